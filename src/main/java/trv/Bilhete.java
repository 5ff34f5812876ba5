/*
 * A sold ticket as the server returns it: poule and codebar as text, sale data and hora, the
 * seller, the extracoes it runs in, its bets, the gift milhar and the total. It is built only by
 * Gson; reading it with ModalidadeDeserializer.gson() keeps each Aposta's Modalidade subclass.
 */
package trv;

import java.util.ArrayList;

public class Bilhete {

    private String poule;
    private String codebar;
    private String data;
    private String hora;
    private Vendedor vendedor;
    private ArrayList<Extracao> extracoes;
    private ArrayList<Aposta> apostas;
    private MilharBrinde brinde;
    private double total;

    public String getPoule() {
        return poule;
    }

    public String getCodebar() {
        return codebar;
    }

    public String getData() {
        return data;
    }

    public String getHora() {
        return hora;
    }

    public Vendedor getVendedor() {
        return vendedor;
    }

    public ArrayList<Extracao> getExtracoes() {
        return extracoes;
    }

    public ArrayList<Aposta> getApostas() {
        return apostas;
    }

    public MilharBrinde getBrinde() {
        return brinde;
    }

    public double getTotal() {
        return total;
    }
}
