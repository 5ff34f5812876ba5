/*
 * Sends, looks up and cancels tickets (Bilhete) and checks accumulated limits over HTTP. Each
 * method builds a request from a fixed endpoint string, passes it with the caller's android_id to
 * Post or Get, and returns the reply string. Sending and the limit check serialize objects with
 * Gson, while the lookups and cancellation put their arguments in the path. On any exception
 * verficaAcumulado returns "true" and the other methods return null.
 */
package cnx;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import trv.Acumulador;
import trv.ApostaSimples;
import trv.Bilhete;
import trv.Extracao;

public class BilheteUtil {

    @SerializedName("LINK")
    public static String LINK = "http://servidor.example:8080/sistema/sistema/bilhetes/enviar";
    @SerializedName("LINK2")
    public static String LINK2 = "http://servidor.example:8080/sistema/sistema/bilhetes/copiar";
    @SerializedName("LINK3")
    public static String LINK3 = "http://servidor.example:8080/sistema/sistema/bilhetes/get_bilhetes";
    @SerializedName("LINK4")
    public static String LINK4 = "http://servidor.example:8080/sistema/sistema/bilhetes/cancelar";
    @SerializedName("LINK5")
    public static String LINK5 = "http://servidor.example:8080/sistema/sistema/bilhetes/verifica_limite/";

    public String enviarBilhete(String android_id, Bilhete bilhete) {

        try {
            Gson gson = new Gson();
            // Serializing with the runtime class keeps the fields of any Bilhete subclass in the
            // JSON.
            String json = gson.toJson(bilhete, bilhete.getClass());

            Post post = new Post();
            return post.doPost(LINK, json, android_id);
        } catch (Exception e) {

            return null;
        }

    }

    public String buscarBilhetePorId(String android_id, String id) {
        try {
            Get get = new Get();
            return get.doGet(LINK2 + "/" + id, android_id);
        } catch (Exception e) {

            return null;
        }
    }

    public String buscarBilhetePorData(String android_id, String data, int id_vendedor) {
        try {
            Get get = new Get();
            // Path is LINK3/data/id_vendedor, so vendor 7 gives get_bilhetes/<data>/7; data is
            // inserted unencoded.
            return get.doGet(LINK3 + "/" + data + "/" + id_vendedor, android_id);
        } catch (Exception e) {

            return null;
        }
    }

    public String cancelarBilhete(String android_id, String id, int id_vendedor) {
        try {
            Get get = new Get();
            return get.doGet(LINK4 + "/" + id + "/" + id_vendedor, android_id);
        } catch (Exception e) {

            return null;
        }
    }

    public String verficaAcumulado(String android_id, ArrayList<Extracao> es, ArrayList<ApostaSimples> a) {
        try {
            // Wraps the extractions and simple bets in an Acumulador; LINK5 already ends in a
            // slash and gets no path arguments.
            Acumulador ac = new Acumulador(es, a);
            Gson gson = new Gson();
            String json = gson.toJson(ac, Acumulador.class);
            Log.e("ERERE", json);
            Post post = new Post();
            return post.doPost(LINK5, json, android_id);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null"; after logging, the failure
            // is answered with the string "true".
            Log.e("ER626526", String.valueOf(e.getMessage()));
            return "true";
        }
    }

}
