/*
 * Handles Pix deposits and withdrawals. enviarPix and sacarPix serialize a DepositoPix or SaquePix
 * with Gson and POST it. buscarPix, buscarSaquePix and buscarStatusPix put their arguments in a
 * GET path. Every method passes the caller's android_id to Post or Get and returns its string
 * reply, or null when any exception is caught.
 */
package cnx;

import com.google.gson.Gson;
import com.pix.DepositoPix;
import com.pix.SaquePix;

public class PixUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/pix/depositar";
    public static String LINK2 = "http://servidor.example:8080/sistema/sistema/pix/get_depositos_vendedor/";
    public static String LINK3 = "http://servidor.example:8080/sistema/sistema/pix/get_saques_vendedor/";
    public static String LINK4 = "http://servidor.example:8080/sistema/sistema/pix/sacar";
    public static String LINK5 = "http://servidor.example:8080/sistema/sistema/pix/get_status";

    public String enviarPix(String android_id, DepositoPix deposito) {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(deposito, DepositoPix.class);

            Post post = new Post();
            return post.doPost(LINK, json, android_id);
        } catch (Exception e) {

            return null;
        }

    }

    public String sacarPix(String android_id, SaquePix saque) {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(saque, SaquePix.class);

            Post post = new Post();
            return post.doPost(LINK4, json, android_id);
        } catch (Exception e) {

            return null;
        }

    }

    public String buscarPix(String android_id, String data_inicial, String data_final, int vendedor) {

        try {
            Get get = new Get();
            // LINK2 already ends in a slash, so data_inicial follows it directly. For example,
            // "a", "b" and vendor 3 yield get_depositos_vendedor/a/b/3, with the dates inserted
            // unencoded.
            return get.doGet(LINK2 + data_inicial + "/" + data_final + "/" + vendedor, android_id);
        } catch (Exception e) {

            return null;
        }
    }
    
    public String buscarStatusPix(String android_id, String txid) {

        try {
            Get get = new Get();
            // Unlike LINK2 and LINK3, LINK5 has no trailing slash, so the separator is added here
            // before txid.
            return get.doGet(LINK5 + "/" + txid, android_id);
        } catch (Exception e) {

            return null;
        }
    }

    public String buscarSaquePix(String android_id, String data_inicial, String data_final, int vendedor) {

        try {
            Get get = new Get();
            // Builds the same path shape as buscarPix, but against LINK3, the withdrawals listing.
            return get.doGet(LINK3 + data_inicial + "/" + data_final + "/" + vendedor, android_id);
        } catch (Exception e) {

            return null;
        }
    }
}
