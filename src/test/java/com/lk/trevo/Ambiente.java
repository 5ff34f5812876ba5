package com.lk.trevo;

import android.os.Environment;

import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import cnx.BilheteUtil;
import servidor.ServidorStub;
import trv.Bilhete;
import trv.ModalidadeDeserializer;

/** The host set up like a device, the stand-in server, and the tickets the tests send. */
public final class Ambiente {

    private Ambiente() {
    }

    /**
     * Puts external storage and its public Downloads at one fixed folder under target/, as on a
     * device, so FileProvider's cached root stays valid; returns the Downloads folder.
     */
    public static File downloads() {
        Path raiz = Paths.get("target", "armazenamento").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(raiz);
        ShadowEnvironment.setExternalStoragePublicDirectory(raiz);
        return raiz.resolve(Environment.DIRECTORY_DOWNLOADS).toFile();
    }

    /** Starts the stand-in server on a free port and sends the JVM's HTTP through it. */
    public static ServidorStub servidor() throws IOException {
        ServidorStub servidor = new ServidorStub(0, "stubs/servidor/semente.json");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(servidor.getPorta()));
        return servidor;
    }

    /**
     * A ticket of seller 1 (tipo 1) for extracoes 1 and 2, with pares times a Quininha bet of two
     * palpites (10 in all) and a divided Milhar bet of 20, total 30 each pair, and a milhar brinde.
     */
    public static String bilhete(String data, int pares) {
        StringBuilder apostas = new StringBuilder();
        for (int i = 0; i < pares; i++) {
            apostas.append(i > 0 ? "," : "")
                    .append("{\"modalidade\":{\"id\":2,\"nome\":\"Quininha\",\"imprimir_centro\":true},")
                    .append("\"palpites\":[\"01-02-03\",\"04-05\"],\"dividir\":false,\"valor\":5,")
                    .append("\"colocacao\":{\"id\":4,\"colocacao\":\"1/1\",\"cotacao\":1}},")
                    .append("{\"modalidade\":{\"id\":1,\"nome\":\"Milhar\",\"imprimir_centro\":false},")
                    .append("\"palpites\":[\"1234\",\"5678\"],\"dividir\":true,\"valor\":20,")
                    .append("\"colocacao\":{\"id\":2,\"colocacao\":\"1/5\",\"cotacao\":800}}");
        }
        return "{\"poule\":\"000777\",\"codebar\":\"20261218000777\",\"data\":\"" + data + "\",\"hora\":\"10:30\","
                + "\"vendedor\":{\"id\":1,\"numero\":\"0101\",\"regiao\":1,\"tipo\":1},"
                + "\"extracoes\":[{\"id\":1,\"nome\":\"PT\",\"turno\":\"14:00\"},{\"id\":2,\"nome\":\"FEDERAL\",\"turno\":\"19:00\"}],"
                + "\"apostas\":[" + apostas + "],\"brinde\":{\"jogo\":\"4321\"},\"total\":" + 30 * pares + "}";
    }

    /** Sends a one-pair ticket of that date through BilheteUtil, as the app does; returns its id. */
    public static String enviar(String data) {
        Bilhete bilhete = ModalidadeDeserializer.gson().fromJson(bilhete(data, 1), Bilhete.class);
        String resposta = new BilheteUtil().enviarBilhete("aparelho-1", bilhete);
        return JsonParser.parseString(resposta).getAsJsonObject().get("id").getAsString();
    }
}
