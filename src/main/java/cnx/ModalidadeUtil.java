/*
 * Fetches the modalities for one agency at LINK/id_agencia and returns Get's reply, or null when
 * any exception is caught.
 */
package cnx;

public class ModalidadeUtil {
    
    public static String LINK = "http://servidor.example:8080/sistema/sistema/modalidades";
    
    public String getModalidade(String android_id, int id_agencia){
        try {
            Get get = new Get();
            return get.doGet(LINK+"/"+id_agencia, android_id);
        } catch (Exception e) {
            return null;
        }
    }
    
    
}
