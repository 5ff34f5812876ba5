package cnx;

import java.io.OutputStream;
import java.net.HttpURLConnection;

public class Post {

    /**
     * Sends json as the UTF-8 body and returns the body of the answer; a non-2xx answer throws.
     */
    public String doPost(String link, String json, String android_id) throws Exception {
        HttpURLConnection con = Get.abrir(link, android_id);
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        return Get.ler(con);
    }

}
