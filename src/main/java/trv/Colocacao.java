/*
 * Placing text plus the cotacao that Modalidade.calcularTotal multiplies into the prize.
 */
package trv;

public class Colocacao {

    private int id;
    private String colocacao;
    private double cotacao;

    public String getColocacao() {
        return colocacao;
    }

    public double getCotacao() {
        return cotacao;
    }
}
