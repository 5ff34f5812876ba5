/*
 * Looks up prizes by agency and date, and confirms one prize, through GET requests whose arguments
 * form the path.
 */
package cnx;

import java.net.URLEncoder;

public class PremioUtil {

    public static String LINK = "http://servidor.example:8080/sistema/sistema/premios/por_data";
    public static String LINK2 = "http://servidor.example:8080/sistema/sistema/premios/confirmar";

    public String getPremio(String android_id, int agencia, String data) {
        try {
            Get get = new Get();
            return get.doGet(LINK + "/" + agencia + "/" + data, android_id);
        } catch (Exception e) {
            return null;
        }
    }

    public String confirmartPremio(String android_id, String id, String data, int agencia, String cambista, int vendedor) {
        try {
            // Spaces become underscores before URL encoding, so "x y" is sent as x_y and other
            // reserved characters are percent-encoded. A null cambista throws, and the exception
            // message is returned instead of null.
            String cambista2 = URLEncoder.encode(cambista.replace(" ", "_"), "UTF-8");
            Get get = new Get();
            return get.doGet(LINK2 + "/" + id + "/" + data + "/" + agencia + "/" + cambista2 + "/" + vendedor, android_id);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

}
