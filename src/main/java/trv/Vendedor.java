/*
 * The seller on a ticket. MainActivity uses its tipo to choose which quotes to fetch.
 */
package trv;

public class Vendedor {

    private int id;
    private String numero;
    private int regiao;
    private int tipo;

    public String getNumero() {
        return numero;
    }

    public int getRegiao() {
        return regiao;
    }

    public int getTipo() {
        return tipo;
    }
}
