/*
 * Builds a ticket from Ambiente's JSON, runs Compartilha on a bare Robolectric activity, and
 * checks both the PDF left in the redirected Downloads folder and the share intent it starts. The
 * second test checks only the page count of a ten-pair ticket.
 */
package com.lk.trevo.http;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.lk.trevo.Ambiente;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import trv.Bilhete;
import trv.Cotacao;
import trv.ModalidadeDeserializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompartilhaTest {

    /**
     * Ids 102 and 103 are the Quininha ids for two and three numbers, matching the palpites 04-05
     * and 01-02-03. The expected returns fit valor 5 times the quote: 5 × 100 = 500 for [3] and 5
     * × 20 = 100 for [2].
     */
    private final ArrayList<Cotacao> cotas = ModalidadeDeserializer.gson().fromJson(
            "[{\"id\":102,\"valor\":20},{\"id\":103,\"valor\":100}]", new TypeToken<ArrayList<Cotacao>>() {}.getType());

    private PdfReader compartilhar(Activity activity, int pares) throws Exception {
        // Downloads is redirected before Compartilha runs, so the PDF lands in a known folder the
        // reader can open.
        File downloads = Ambiente.downloads();
        Bilhete bilhete = ModalidadeDeserializer.gson().fromJson(Ambiente.bilhete("2026-12-18", pares), Bilhete.class);
        new Compartilha(activity, bilhete, cotas, "Banca Teste");
        return new PdfReader(new File(downloads, "bilhete_template_novo.pdf").getPath());
    }

    @Test
    public void compartilhaOBilheteNumaPaginaPdf() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PdfReader pdf = compartilhar(activity, 1);

        assertEquals(1, pdf.getNumberOfPages());
        String texto = PdfTextExtractor.getTextFromPage(pdf, 1);
        // 1234  5678 is imprimir's two-space join, (DIV) marks the divided Milhar bet, and 30.00
        // is the total of one pair.
        for (String esperado : new String[]{"Bilhete..: 000777", "Banca Teste", "( retorno [3] 500 )",
                "( retorno [2] 100 )", "1234  5678", "(DIV)", "MILHAR BRINDE...:    4321", "30.00"}) {
            assertTrue(esperado + " em:\n" + texto, texto.contains(esperado));
        }
        Intent enviado = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, enviado.getAction());
        assertEquals("application/pdf", enviado.getType());
        Uri uri = enviado.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The content URI has to come from the app's FileProvider under this authority, not from a
        // file path.
        assertEquals("com.lk.saojorge.http.provider", uri.getAuthority());
    }

    /** Twenty bets: without each modality's name in the measuring pass, this ticket spills. */
    @Test
    public void vinteApostasCabemNumaPagina() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals(1, compartilhar(activity, 10).getNumberOfPages());
    }
}
