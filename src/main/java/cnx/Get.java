/*
 * Opens a connection to a link with the device id as the android_id request header, and reads the
 * answer body as UTF-8 text after rejecting any status outside 200–299. abrir and ler are
 * package-level, so Post reuses the same setup and reading around its own request body.
 */
package cnx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Get {

    /**
     * Returns the body of the answer; a non-2xx answer throws.
     */
    public String doGet(String link, String android_id) throws Exception {
        return ler(abrir(link, android_id));
    }

    static HttpURLConnection abrir(String link, String android_id) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(link).openConnection();
        // Both waits are capped at 15 seconds, so a server that doesn't answer ends in an
        // exception instead of blocking the caller's thread.
        con.setConnectTimeout(15000);
        con.setReadTimeout(15000);
        con.setRequestProperty("android_id", android_id);
        return con;
    }

    static String ler(HttpURLConnection con) throws IOException {
        int codigo = con.getResponseCode();
        if (codigo < 200 || codigo > 299) {
            con.disconnect();
            throw new IOException("HTTP " + codigo + " em " + con.getURL());
        }
        try (InputStream in = con.getInputStream()) {
            ByteArrayOutputStream corpo = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                corpo.write(buffer, 0, n);
            }
            return corpo.toString("UTF-8");
        }
    }

}
