package trv;

import java.util.ArrayList;

public class Modalidade {

    private int id;
    private String nome;
    private boolean imprimir_centro;

    public String getNome() {
        return nome;
    }

    public boolean getImprimir_centro() {
        return imprimir_centro;
    }

    /**
     * Returns {total, premio}: the total is valor itself when the bet is divided, else valor for
     * each palpite; the prize is the share of one palpite times the colocacao's cotacao.
     */
    public double[] calcularTotal(ArrayList<String> palpites, boolean dividir, double valor, Colocacao colocacao, int regiao) {
        double total = dividir ? valor : valor * palpites.size();
        double premio = (total / palpites.size()) * colocacao.getCotacao();
        return new double[]{total, premio};
    }

    public String imprimir(ArrayList<String> palpites) {
        StringBuilder texto = new StringBuilder();
        for (int x = 0; x < palpites.size(); x++) {
            if (x > 0) {
                texto.append("  ");
            }
            texto.append(palpites.get(x));
        }
        return texto.toString();
    }

    /**
     * The valor of the Cotacao with that id, or 0 when the list has none.
     */
    public static double getCotaById(ArrayList<Cotacao> cotas, int id) {
        for (Cotacao cota : cotas) {
            if (cota.getId() == id) {
                return cota.getValor();
            }
        }
        return 0;
    }
}
