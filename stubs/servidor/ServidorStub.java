/*
 * A stand-in for the betting system's server, which can't be had here; it is not that server.
 * A JDK com.sun.net.httpserver program, seeded from semente.json beside it, that answers every
 * path the app's cnx classes call under /sistema/sistema/, from the request's own values and what
 * it holds in memory: what is posted is stored and comes back from the matching GETs. An unknown
 * path or id is a 404. The app reaches it through the JVM's http.proxyHost/http.proxyPort.
 * On its own: java -cp gson.jar stubs/servidor/ServidorStub.java [porta] [semente.json]
 */
package servidor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class ServidorStub {

    private final HttpServer http;
    private final JsonObject semente;
    private final JsonArray bilhetes = new JsonArray();
    private final JsonArray depositos = new JsonArray();
    private final JsonArray saques = new JsonArray();
    private int sequencia = 0;

    public ServidorStub(int porta, String arquivoSemente) throws IOException {
        semente = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(arquivoSemente)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        http.createContext("/sistema/sistema/", this::atender);
        http.start();
    }

    public int getPorta() {
        return http.getAddress().getPort();
    }

    public void parar() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ServidorStub s = new ServidorStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/servidor/semente.json");
        System.out.println("Servidor stand-in em 127.0.0.1:" + s.getPorta());
    }

    private void atender(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getRawPath().substring("/sistema/sistema/".length()).split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), "UTF-8");
        }
        String corpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object resposta;
        int codigo = 200;
        try {
            synchronized (this) {
                resposta = responder(ex.getRequestMethod(), p, corpo);
            }
            if (resposta == null) {
                codigo = 404;
                resposta = "nao encontrado";
            }
        } catch (RuntimeException e) {
            codigo = 400;
            resposta = "pedido invalido: " + e;
        }
        byte[] saida = (resposta instanceof JsonElement ? new Gson().toJson((JsonElement) resposta) : resposta.toString())
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(codigo, saida.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(saida);
        }
    }

    /** The answer for that path, or null for a 404. */
    private Object responder(String metodo, String[] p, String corpo) {
        boolean umNivel = p.length == 1 || p[0].equals("colocacoes") || p[0].equals("modalidades");
        String rota = umNivel ? p[0] : p[0] + "/" + p[1];
        boolean post = metodo.equals("POST");
        switch (rota) {
            case "bilhetes/enviar":
                return post ? guardarBilhete(JsonParser.parseString(corpo).getAsJsonObject()) : null;
            case "bilhetes/copiar":
                return procurar(bilhetes, "id", p[2]);
            case "bilhetes/get_bilhetes": {
                JsonArray lista = new JsonArray();
                for (JsonElement b : bilhetes) {
                    if (texto(b, "data").equals(p[2]) && doVendedor(b, "id").equals(p[3])) {
                        lista.add(b);
                    }
                }
                return lista;
            }
            case "bilhetes/cancelar": {
                JsonObject b = procurar(bilhetes, "id", p[2]);
                if (b == null) {
                    return null;
                }
                boolean pode = doVendedor(b, "id").equals(p[3]) && !cancelado(b);
                if (pode) {
                    b.addProperty("cancelado", true);
                }
                return String.valueOf(pode);
            }
            case "bilhetes/verifica_limite":
                return post ? String.valueOf(dentroDoLimite(JsonParser.parseString(corpo).getAsJsonObject())) : null;
            case "colocacoes":
                return filtrar("colocacoes", "modalidade", p[1], "regiao", p[2], "tipo", p[3]);
            case "cotacoes/get":
                return filtrar("cotacoes", "tipo", p[2]);
            case "datas":
                return semente.get("datas");
            case "extracoes/app":
                return filtrar("extracoes", "agencia", p[2]);
            case "modalidades":
                return filtrar("modalidades", "agencia", p[1]);
            case "resultados/por_data":
                return filtrar("resultados", "data", p[2], "agencia", p[3]);
            case "premios/por_data":
                return filtrar("premios", "agencia", p[2], "data", p[3]);
            case "premios/confirmar": {
                JsonArray achados = filtrar("premios", "id", p[2], "data", p[3], "agencia", p[4]);
                if (achados.size() == 0) {
                    return null;
                }
                JsonObject premio = achados.get(0).getAsJsonObject();
                if (premio.get("pago").getAsBoolean()) {
                    return "false";
                }
                String cambista = p[5].replace("_", " ");
                int vendedor = Integer.parseInt(p[6]);
                premio.addProperty("pago", true);
                premio.addProperty("cambista", cambista);
                premio.addProperty("vendedor", vendedor);
                return "true";
            }
            case "relatorios/por_data":
                return relatorio(p[2], p[3], p[4], p[5]);
            case "pix/depositar":
                return post ? guardarPix(depositos, corpo, "CONCLUIDA") : null;
            case "pix/sacar":
                return post ? guardarPix(saques, corpo, "SOLICITADO") : null;
            case "pix/get_status": {
                JsonObject deposito = procurar(depositos, "txid", p[2]);
                return deposito == null ? null : deposito.get("status").getAsString();
            }
            case "pix/get_depositos_vendedor":
                return doPeriodo(depositos, p[2], p[3], p[4]);
            case "pix/get_saques_vendedor":
                return doPeriodo(saques, p[2], p[3], p[4]);
            case "saldos/get": {
                JsonObject vendedor = procurar(semente.getAsJsonArray("vendedores"), "id", p[2]);
                if (vendedor == null) {
                    return null;
                }
                double saldo = vendedor.get("saldo").getAsDouble()
                        + somar(depositos, "vendedor", p[2]) - somar(saques, "vendedor", p[2]);
                for (JsonElement b : bilhetes) {
                    if (!cancelado(b) && doVendedor(b, "id").equals(p[2])) {
                        saldo -= b.getAsJsonObject().get("total").getAsDouble();
                    }
                }
                return String.valueOf(saldo);
            }
            default:
                return null;
        }
    }

    private JsonObject guardarBilhete(JsonObject b) {
        int id = ++sequencia;
        b.addProperty("id", id);
        b.addProperty("poule", String.format("%06d", id));
        b.addProperty("codebar", b.get("data").getAsString().replace("-", "") + String.format("%06d", id));
        b.addProperty("cancelado", false);
        bilhetes.add(b);
        return b;
    }

    private JsonObject guardarPix(JsonArray lista, String corpo, String status) {
        JsonObject pix = JsonParser.parseString(corpo).getAsJsonObject();
        int id = ++sequencia;
        pix.addProperty("id", id);
        pix.addProperty("txid", "TX" + String.format("%08d", id));
        pix.addProperty("data", LocalDate.now().toString());
        pix.addProperty("status", status);
        lista.add(pix);
        return pix;
    }

    /**
     * False when a palpite of a modalidade, in one extracao, sums more than the seed's limite over
     * the stored tickets not cancelled and the bets asked for.
     */
    private boolean dentroDoLimite(JsonObject acumulador) {
        Map<String, Double> somas = new HashMap<>();
        for (JsonElement b : bilhetes) {
            JsonObject bilhete = b.getAsJsonObject();
            if (cancelado(bilhete)) {
                continue;
            }
            for (JsonElement a : bilhete.getAsJsonArray("apostas")) {
                JsonObject aposta = a.getAsJsonObject();
                JsonArray palpites = aposta.getAsJsonArray("palpites");
                double valor = aposta.get("valor").getAsDouble();
                for (JsonElement palpite : palpites) {
                    acumular(somas, bilhete.getAsJsonArray("extracoes"), texto(aposta.get("modalidade"), "id"), palpite.getAsString(),
                            aposta.get("dividir").getAsBoolean() ? valor / palpites.size() : valor);
                }
            }
        }
        for (JsonElement a : acumulador.getAsJsonArray("apostas")) {
            acumular(somas, acumulador.getAsJsonArray("extracoes"), texto(a, "modalidade"), texto(a, "palpite"), a.getAsJsonObject().get("valor").getAsDouble());
        }
        double limite = semente.get("limite").getAsDouble();
        for (double soma : somas.values()) {
            if (soma > limite) {
                return false;
            }
        }
        return true;
    }

    private static void acumular(Map<String, Double> somas, JsonArray extracoes, String modalidade, String palpite, double valor) {
        for (JsonElement e : extracoes) {
            somas.merge(texto(e, "id") + "/" + modalidade + "/" + palpite, valor, Double::sum);
        }
    }

    /**
     * The period's sales (tickets not cancelled of the agencia's sellers of that tipo) and the
     * seed's prizes of the agencia in the period.
     */
    private JsonObject relatorio(String agencia, String inicio, String fim, String tipo) {
        int quantidade = 0;
        double vendas = 0;
        double premios = 0;
        for (JsonElement b : bilhetes) {
            JsonObject bilhete = b.getAsJsonObject();
            JsonObject vendedor = procurar(semente.getAsJsonArray("vendedores"), "id", doVendedor(bilhete, "id"));
            if (vendedor != null && texto(vendedor, "agencia").equals(agencia) && doVendedor(bilhete, "tipo").equals(tipo)
                    && noPeriodo(bilhete, inicio, fim) && !cancelado(bilhete)) {
                quantidade++;
                vendas += bilhete.get("total").getAsDouble();
            }
        }
        for (JsonElement premio : filtrar("premios", "agencia", agencia)) {
            if (noPeriodo(premio.getAsJsonObject(), inicio, fim)) {
                premios += premio.getAsJsonObject().get("valor").getAsDouble();
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("agencia", Integer.parseInt(agencia));
        r.addProperty("inicio", inicio);
        r.addProperty("fim", fim);
        r.addProperty("tipo", Integer.parseInt(tipo));
        r.addProperty("bilhetes", quantidade);
        r.addProperty("vendas", vendas);
        r.addProperty("premios", premios);
        r.addProperty("liquido", vendas - premios);
        return r;
    }

    private static JsonArray doPeriodo(JsonArray lista, String inicio, String fim, String vendedor) {
        JsonArray achados = new JsonArray();
        for (JsonElement e : lista) {
            if (texto(e, "vendedor").equals(vendedor) && noPeriodo(e.getAsJsonObject(), inicio, fim)) {
                achados.add(e);
            }
        }
        return achados;
    }

    private static boolean noPeriodo(JsonObject o, String inicio, String fim) {
        String data = o.get("data").getAsString();
        return data.compareTo(inicio) >= 0 && data.compareTo(fim) <= 0;
    }

    private static double somar(JsonArray lista, String campo, String valor) {
        double soma = 0;
        for (JsonElement e : lista) {
            if (texto(e, campo).equals(valor)) {
                soma += e.getAsJsonObject().get("valor").getAsDouble();
            }
        }
        return soma;
    }

    /** The seed's entries of that list whose fields all hold the given values (field, value, ...). */
    private JsonArray filtrar(String lista, String... camposEValores) {
        JsonArray achados = new JsonArray();
        for (JsonElement e : semente.getAsJsonArray(lista)) {
            boolean igual = true;
            for (int i = 0; i < camposEValores.length; i += 2) {
                igual &= texto(e, camposEValores[i]).equals(camposEValores[i + 1]);
            }
            if (igual) {
                achados.add(e);
            }
        }
        return achados;
    }

    private static JsonObject procurar(JsonArray lista, String campo, String valor) {
        for (JsonElement e : lista) {
            if (texto(e, campo).equals(valor)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** That field of a stored ticket's vendedor. */
    private static String doVendedor(JsonElement bilhete, String campo) {
        return texto(bilhete.getAsJsonObject().get("vendedor"), campo);
    }

    private static boolean cancelado(JsonElement bilhete) {
        return bilhete.getAsJsonObject().get("cancelado").getAsBoolean();
    }

    private static String texto(JsonElement o, String campo) {
        JsonElement v = o.getAsJsonObject().get(campo);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
