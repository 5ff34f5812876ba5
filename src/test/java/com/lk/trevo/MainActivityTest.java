/*
 * Drives MainActivity end to end under Robolectric against ServidorStub. A real ticket number must
 * yield the PDF and a share intent; an empty number must yield the not-found toast and start
 * nothing.
 */
package com.lk.trevo;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import servidor.ServidorStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ServidorStub servidor;
    private File downloads;

    @Before
    public void iniciar() throws Exception {
        // Runs before each test: the server sets the proxy that the activity's HTTP goes through,
        // and downloads fixes where the PDF is written.
        servidor = Ambiente.servidor();
        downloads = Ambiente.downloads();
    }

    @After
    public void parar() {
        servidor.parar();
    }

    /** Types the number, taps the button, and runs the main looper until the fetch has answered. */
    private MainActivity tocar(String numero) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.numero)).setText(numero);
        activity.findViewById(R.id.compartilhar).performClick();
        // The fetch runs on the activity's own thread, so this loop polls up to 300 rounds of 50
        // ms (15 s) until a toast or a started activity appears. Each round idles the main looper
        // so the Runnable from runOnUiThread actually executes.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void buscaOBilheteECompartilha() throws Exception {
        String id = Ambiente.enviar("2026-12-18");

        MainActivity activity = tocar(id);

        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(new File(downloads, "bilhete_template_novo.pdf").getPath()), 1);
        // The server pads the id to six digits as the poule, so id 1 prints as 000001.
        assertTrue(texto, texto.contains("Bilhete..: 00000" + id));
        assertTrue(texto, texto.contains("( retorno [3] 500 )"));
        Intent enviado = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, enviado.getAction());
        assertEquals("content", ((Uri) enviado.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void numeroVazioMostraAviso() throws Exception {
        MainActivity activity = tocar("");

        // This is the app's bilhete_nao_encontrado string.
        assertEquals("Bilhete não encontrado", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
