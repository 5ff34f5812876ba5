/*
 * One palpite with its modalidade id and amount, filled by Gson; it has no getters.
 */
package trv;

public class ApostaSimples {

    private int modalidade;
    private String palpite;
    private double valor;
}
