/*
 * Fetches the extractions for one agency at LINK/id_agencia and returns Get's reply, or null if
 * anything throws.
 */
package cnx;

public class ExtracaoUtil {
    
    public static String LINK = "http://servidor.example:8080/sistema/sistema/extracoes/app";
    
    public String getExtracao(String android_id, int id_agencia){
        try {
            Get get = new Get();
            return get.doGet(LINK+"/"+id_agencia, android_id);
        } catch (Exception e) {
            return null;
        }
    }
    
    
}
