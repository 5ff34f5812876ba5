/*
 * Pairs a list of extracoes with a list of simple bets; both lists are kept as given, not copied.
 */
package trv;

import java.util.ArrayList;

public class Acumulador {

    private ArrayList<Extracao> extracoes;
    private ArrayList<ApostaSimples> apostas;

    public Acumulador(ArrayList<Extracao> extracoes, ArrayList<ApostaSimples> apostas) {
        this.extracoes = extracoes;
        this.apostas = apostas;
    }
}
