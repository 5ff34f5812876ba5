/*
 * Fetches the date list from a fixed path with no arguments and returns Get's reply, or null on
 * any exception.
 */
package cnx;

public class DataUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/datas";

    public String getDatas(String android_id) {
        try {
            Get get = new Get();
            return get.doGet(LINK, android_id);
        } catch (Exception e) {
            return null;
        }
    }

}
