/*
 * Fetches a report for an agency, start date, end date (final_) and type, placed in the path in
 * that order, and returns null on any exception.
 */
package cnx;

public class RelatorioUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/relatorios/por_data";

    public String getRelatorio(String android_id, int agencia, String data, String final_,int tipo) {
        try {
            Get get = new Get();
            return get.doGet(LINK + "/" + agencia + "/" + data+"/"+final_+"/"+tipo, android_id);
        } catch (Exception e) {
            return null;
        }
    }

}
