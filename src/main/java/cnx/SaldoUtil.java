/*
 * Fetches a balance by id; LINK ends in a slash, so the id is appended directly. Returns null on
 * failure.
 */
package cnx;

public class SaldoUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/saldos/get/";

    public String buscarPix(String android_id, int id) {
        try {
            Get get = new Get();
            return get.doGet(LINK + id, android_id);
        } catch (Exception e) {
            return null;
        }
    }
}
