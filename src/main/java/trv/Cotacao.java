/*
 * A quote value keyed by id, looked up by Modalidade.getCotaById.
 */
package trv;

public class Cotacao {

    private int id;
    private double valor;

    public int getId() {
        return id;
    }

    public double getValor() {
        return valor;
    }
}
