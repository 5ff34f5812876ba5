/*
 * Each test starts a fresh ServidorStub with its own in-memory state, so tickets, pix entries and
 * paid prizes never carry over between tests. Tickets go in through Ambiente.enviar. Answers are
 * checked as raw strings ("true", "false", null) or by the ids they list, and the expected values
 * follow from the stub's rules and its seed file.
 */
package cnx;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lk.trevo.Ambiente;
import com.pix.DepositoPix;
import com.pix.SaquePix;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import servidor.ServidorStub;
import trv.ApostaSimples;
import trv.Bilhete;
import trv.Extracao;
import trv.ModalidadeDeserializer;
import trv.Quininha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Each cnx call as the app makes it, against the stand-in of the betting server. */
@RunWith(RobolectricTestRunner.class)
public class CnxTest {

    /**
     * Sent as the android_id header on every call; the stub server never reads it.
     */
    private static final String ID = "aparelho-1";
    private final Gson gson = ModalidadeDeserializer.gson();
    private ServidorStub servidor;

    @Before
    public void iniciar() throws Exception {
        // This also points http.proxyHost and http.proxyPort at the stub, for the whole JVM.
        servidor = Ambiente.servidor();
    }

    @After
    public void parar() {
        servidor.parar();
    }

    /**
     * Collects each array element's id as text, so lists compare in order.
     */
    private static List<String> ids(String json) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /**
     * Asks whether a simple bet of valor on milhar 1234, modalidade 1, in extracao 1 still fits
     * the limit; the server's raw "true" or "false" is returned.
     */
    private String limite(double valor) {
        ArrayList<Extracao> es = gson.fromJson("[{\"id\":1}]", new TypeToken<ArrayList<Extracao>>() {}.getType());
        ArrayList<ApostaSimples> apostas = gson.fromJson("[{\"modalidade\":1,\"palpite\":\"1234\",\"valor\":" + valor + "}]",
                new TypeToken<ArrayList<ApostaSimples>>() {}.getType());
        return new BilheteUtil().verficaAcumulado(ID, es, apostas);
    }

    @Test
    public void bilhetesEnviarBuscarListarLimiteECancelar() {
        BilheteUtil util = new BilheteUtil();
        String id = Ambiente.enviar("2026-12-18");
        String outro = Ambiente.enviar("2026-12-17");

        Bilhete copia = gson.fromJson(util.buscarBilhetePorId(ID, id), Bilhete.class);
        // The stub's poule is the id padded to six digits, so the five-zero prefix matches only
        // while ids have one digit.
        assertEquals("00000" + id, copia.getPoule());
        // Decoding with ModalidadeDeserializer.gson turns nome Quininha into the subclass.
        assertTrue(copia.getApostas().get(0).getModalidade() instanceof Quininha);
        assertEquals(Arrays.asList(id), ids(util.buscarBilhetePorData(ID, "2026-12-18", 1)));
        assertEquals(Arrays.asList(outro), ids(util.buscarBilhetePorData(ID, "2026-12-17", 1)));
        // The last argument is the seller id; both tickets belong to seller 1, so seller 2 gets an
        // empty list.
        assertEquals(0, ids(util.buscarBilhetePorData(ID, "2026-12-18", 2)).size());
        // each ticket puts 10 on milhar 1234 in extracao 1; the seed's limit is 1000
        assertEquals("true", limite(980));
        // Two tickets give 20 on that key: 20 + 980 = 1000 is not above the limit, but 20 + 981 =
        // 1001 is.
        assertEquals("false", limite(981));
        // Seller 2 did not sell this ticket, so the ticket stays uncancelled.
        assertEquals("false", util.cancelarBilhete(ID, id, 2));
        assertEquals("true", util.cancelarBilhete(ID, id, 1));
        // A ticket that is already cancelled answers false.
        assertEquals("false", util.cancelarBilhete(ID, id, 1));
        // The cancelled ticket no longer counts, so 10 + 990 = 1000 fits again.
        assertEquals("true", limite(990));
    }

    @Test
    public void dadosDeReferenciaFiltradosPeloCaminho() {
        // Each argument after the id becomes a path segment that the stub matches against seed
        // fields, so these ids depend on the seed file.
        assertEquals(Arrays.asList("1", "2"), ids(new ColocacaoUtil().getColocacoes(ID, 1, 1, 1)));
        assertEquals(Arrays.asList("103"), ids(new CotacaoUtil().getCotas(ID, 2)));
        assertEquals("[\"2026-12-17\",\"2026-12-18\"]", new DataUtil().getDatas(ID));
        assertEquals(Arrays.asList("3"), ids(new ExtracaoUtil().getExtracao(ID, 20)));
        assertEquals(Arrays.asList("1", "2", "3"), ids(new ModalidadeUtil().getModalidade(ID, 10)));
        assertEquals(Arrays.asList("1"), ids(new ResultadoUtil().getResultados(ID, "2026-12-17", 10)));
    }

    @Test
    public void pixDepositoStatusESaque() {
        PixUtil pix = new PixUtil();
        // The stub stamps each pix with today's date, so the queried period must contain today.
        String hoje = LocalDate.now().toString();
        // The deposit's answer is the stored entry, which carries the generated txid.
        String txid = JsonParser.parseString(pix.enviarPix(ID, new DepositoPix(1, 50))).getAsJsonObject().get("txid").getAsString();

        // Deposits are stored as CONCLUIDA at once. An unknown txid is a 404, which comes back as
        // null.
        assertEquals("CONCLUIDA", pix.buscarStatusPix(ID, txid));
        assertNull(pix.buscarStatusPix(ID, "TX-desconhecido"));
        JsonArray depositos = JsonParser.parseString(pix.buscarPix(ID, hoje, hoje, 1)).getAsJsonArray();
        assertEquals(txid, depositos.get(0).getAsJsonObject().get("txid").getAsString());
        // Seller 2 has no deposits, and the empty array arrives as the text [].
        assertEquals("[]", pix.buscarPix(ID, hoje, hoje, 2));
        pix.sacarPix(ID, new SaquePix(1, 30, "chave@pix"));
        JsonObject saque = JsonParser.parseString(pix.buscarSaquePix(ID, hoje, hoje, 1)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("chave@pix", saque.get("chave").getAsString());
        assertEquals(30, saque.get("valor").getAsDouble(), 1e-9);
    }

    @Test
    public void premiosListarEConfirmar() {
        PremioUtil premios = new PremioUtil();
        assertEquals(Arrays.asList("1", "2"), ids(premios.getPremio(ID, 10, "2026-12-17")));

        // The first confirmation pays prize 1; the second sees pago already set and answers false.
        assertEquals("true", premios.confirmartPremio(ID, "1", "2026-12-17", 10, "Joao Silva", 1));
        assertEquals("false", premios.confirmartPremio(ID, "1", "2026-12-17", 10, "Joao Silva", 1));
        // Prize 1 is listed first and now carries the paid flag and the cambista name.
        JsonObject pago = JsonParser.parseString(premios.getPremio(ID, 10, "2026-12-17")).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(pago.get("pago").getAsBoolean());
        assertEquals("Joao Silva", pago.get("cambista").getAsString());
    }

    @Test
    public void relatorioSomaOsBilhetesDoPeriodo() {
        Ambiente.enviar("2026-12-16");
        Ambiente.enviar("2026-12-17");
        Ambiente.enviar("2026-12-18");

        // Only the tickets of the 17th and 18th fall in the period: 2 × 30 = 60 in sales. The 555
        // in prizes is the seed's prizes for agencia 10 on those days.
        JsonObject r = JsonParser.parseString(new RelatorioUtil().getRelatorio(ID, 10, "2026-12-17", "2026-12-18", 1)).getAsJsonObject();
        assertEquals(2, r.get("bilhetes").getAsInt());
        assertEquals(60, r.get("vendas").getAsDouble(), 1e-9);
        assertEquals(555, r.get("premios").getAsDouble(), 1e-9);
    }

    @Test
    public void saldoEServidorForaDoAr() {
        new PixUtil().enviarPix(ID, new DepositoPix(1, 50));
        new PixUtil().sacarPix(ID, new SaquePix(1, 30, "chave@pix"));
        Ambiente.enviar("2026-12-18");

        // seed 500 + 50 deposited - 30 withdrawn - 30 in tickets
        assertEquals(490, Double.parseDouble(new SaldoUtil().buscarPix(ID, 1)), 1e-9);
        // VendedorDAO reads the same balance as a number.
        assertEquals(490, VendedorDAO.getSaldo(1, ID), 1e-9);
        // An unknown seller gets a 404, reported as -1.
        assertEquals(-1, VendedorDAO.getSaldo(99, ID), 1e-9);
        servidor.parar();
        // Once the server is stopped, the connection fails: the balance falls back to -1 and the
        // string calls give null.
        assertEquals(-1, VendedorDAO.getSaldo(1, ID), 1e-9);
        assertNull(new SaldoUtil().buscarPix(ID, 1));
        assertNull(new BilheteUtil().buscarBilhetePorId(ID, "1"));
    }
}
