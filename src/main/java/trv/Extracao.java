/*
 * A draw's id, nome and turno; only nome and turno have getters.
 */
package trv;

public class Extracao {

    private int id;
    private String nome;
    private String turno;

    public String getNome() {
        return nome;
    }

    public String getTurno() {
        return turno;
    }
}
