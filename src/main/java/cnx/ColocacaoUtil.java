/*
 * Fetches the colocações for a modality, region and type, placed in the path in that order, and
 * returns Get's reply, or null on any exception.
 */
package cnx;

public class ColocacaoUtil {
    
    public static String LINK = "http://servidor.example:8080/sistema/sistema/colocacoes";
    
    public String getColocacoes(String android_id, int id_modalidade,int id_regiao, int id_tipo){
        try {
            Get get = new Get();
            return get.doGet(LINK+"/"+id_modalidade+"/"+id_regiao+"/"+id_tipo, android_id);
        } catch (Exception e) {
            return null;
        }
    }
    
    
}
