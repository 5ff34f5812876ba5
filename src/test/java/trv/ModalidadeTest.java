/*
 * Plain JVM checks, without Android, of Modalidade's arithmetic and printing and of each game's
 * quote ids. They cover calcularTotal with divided and undivided bets, imprimir's join, the
 * getIdCota offsets, and a hit and a miss in getCotaById.
 */
package trv;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ModalidadeTest {

    private final Gson gson = new Gson();
    private final ArrayList<String> palpites = new ArrayList<>(Arrays.asList("1234", "5678"));
    private final Colocacao colocacao = gson.fromJson("{\"colocacao\":\"1/5\",\"cotacao\":800}", Colocacao.class);

    @Test
    public void calcularTotalComESemDividir() {
        Modalidade m = new Modalidade();

        // Undivided: total 5 × 2 palpites = 10, prize (10 / 2) × 800 = 4000.
        assertArrayEquals(new double[]{10, 4000}, m.calcularTotal(palpites, false, 5, colocacao, 1), 1e-9);
        // Divided: the total stays 20, prize (20 / 2) × 800 = 8000.
        assertArrayEquals(new double[]{20, 8000}, m.calcularTotal(palpites, true, 20, colocacao, 1), 1e-9);
        assertEquals("1234  5678", m.imprimir(palpites));
    }

    @Test
    public void cotaPeloIdDaQuantidade() {
        ArrayList<Cotacao> cotas = gson.fromJson("[{\"id\":102,\"valor\":20},{\"id\":103,\"valor\":100}]",
                new TypeToken<ArrayList<Cotacao>>() {}.getType());

        assertEquals(103, Quininha.getIdCota(3));
        assertEquals(205, Seninha.getIdCota(5));
        assertEquals(315, LotoFacil.getIdCota(15));
        assertEquals(100, Modalidade.getCotaById(cotas, Quininha.getIdCota(3)), 1e-9);
        // Seninha with three numbers asks for id 203, which the list lacks, so the value is 0.
        assertEquals(0, Modalidade.getCotaById(cotas, Seninha.getIdCota(3)), 1e-9);
    }
}
