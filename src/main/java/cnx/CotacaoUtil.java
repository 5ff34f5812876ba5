/*
 * Fetches quotes for one type id at LINK/id_tipo and returns Get's reply, or null if the request
 * throws.
 */
package cnx;

public class CotacaoUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/cotacoes/get";

    public String getCotas(String android_id, int id_tipo) {
        try {
            Get get = new Get();
            return get.doGet(LINK + "/" + id_tipo, android_id);
        } catch (Exception e) {
            return null;
        }
    }

}
