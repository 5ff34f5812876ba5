/*
 * Fetches results for a date and an agency, with the date first in the path, and returns Get's
 * reply, or null on any exception.
 */
package cnx;

public class ResultadoUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/resultados/por_data";

    public String getResultados(String android_id, String data, int agencia) {
        try {
            Get get = new Get();
            return get.doGet(LINK + "/" + data + "/" + agencia, android_id);
        } catch (Exception e) {
            return null;
        }
    }

}
