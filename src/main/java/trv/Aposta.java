/*
 * One bet of a ticket, filled by Gson: its Modalidade (a subclass when read with
 * ModalidadeDeserializer.gson), the palpites, whether valor is divided among them, and the
 * colocacao whose cotacao sets the prize.
 */
package trv;

import java.util.ArrayList;

public class Aposta {

    private Modalidade modalidade;
    private ArrayList<String> palpites;
    private boolean dividir;
    private double valor;
    private Colocacao colocacao;

    public Modalidade getModalidade() {
        return modalidade;
    }

    public ArrayList<String> getPalpites() {
        return palpites;
    }

    public boolean isDividir() {
        return dividir;
    }

    public double getValor() {
        return valor;
    }

    public Colocacao getColocacao() {
        return colocacao;
    }
}
