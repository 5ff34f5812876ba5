/*
 * Builds a narrow, receipt-style PDF of a ticket (Bilhete) in the public Downloads folder and
 * hands it to another app through an ACTION_SEND intent. The constructor drives the whole flow.
 * First, the no-argument gerarResponsivo lays the ticket out into a throwaway document and into a
 * ColumnText placed in a 10000-unit-tall column, and returns how far that column was filled. That
 * height then goes to gerarResponsivo(float), which repeats the layout on a page of that height,
 * keeps the file and starts the share intent. Both passes read the context, ticket, quota list and
 * company name stored by the constructor, and write to the same file path, which each pass deletes
 * before writing. Failures in either pass are shown in a Toast rather than thrown.
 */
package com.lk.trevo.http;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.Barcode;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import trv.Aposta;
import trv.Bilhete;
import trv.Cotacao;
import trv.Lotinha;
import trv.Loto;
import trv.LotoFacil;
import trv.MilharBrinde;
import trv.QuinaBrasil;
import trv.Quininha;
import trv.Seninha;

/**
 * Creating an instance immediately builds and shares the PDF, so the Context passed in must be
 * able to show Toasts and start activities.
 */
public class Compartilha {

    private static String USER_PASS = "USER_PASSWORD_PLACEHOLDER";
    private static String OWNER_PASS = "OWNER_PASSWORD_PLACEHOLDER";
    private MilharBrinde mb;
    private int linha;
    /**
     * Quota list that the Quininha, Seninha and LotoFacil branches search to work out the return
     * shown for each guess.
     */
    private ArrayList<Cotacao> cotas;

    private AlertDialog alerta;
    private ProgressDialog dialogo_buscar;

    private static Font catFont = new Font(Font.FontFamily.HELVETICA,24, Font.BOLD);
    /**
     * Red 12-point Times font, applied to the company-name paragraph after that paragraph is built
     * with fonte3.
     */
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.RED);
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD);

    /**
     * Bold 12-point Times font used for the "( retorno [...] ... )" line printed above each
     * lottery guess.
     */
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD);
    /**
     * Company name printed under the header; the constructor always overwrites this default with
     * its emp argument.
     */
    String empresa = "Banca Exemplo";
    /**
     * Printed as the first centred heading line in both passes.
     */
    private String empresa2 = "----------------------";
    private boolean multi = false;
    /**
     * Used for Toasts, the FileProvider lookup and starting the share activity, so it must stay
     * valid while the constructor runs.
     */
    Context con;
    /**
     * Ticket that supplies every printed field: vendor, date, poule, extractions, bets, bonus,
     * total and codebar.
     */
    private Bilhete b;

    /**
     * Both passes run synchronously here, so file I/O and PDF layout happen on the calling thread.
     * A null vendor, extraction list or bet list throws inside a pass, which catches it, shows a
     * Toast and returns 0.
     */
    public Compartilha(Context c, Bilhete b,ArrayList<Cotacao> cotas,String emp){
        this.con = c;
        this.b = b;
        this.cotas = cotas;
        this.empresa = emp;
        // first pass measures the ticket height, second pass builds and shares the PDF
        gerarResponsivo(gerarResponsivo());
    }

    private static String ordenarJogo(String jogo, String delimiter) {
        String[] arrays = jogo.split(delimiter);
        Arrays.sort(arrays);

        return join(arrays, delimiter);
    }

    /**
     * Puts the delimiter between elements only, never after the last one; for example
     * {"07","12","30"} with "-" gives "07-12-30". A null delimiter joins the elements with nothing
     * between them, and an empty array gives an empty string.
     */
    public static String join(String[] strings, String delimiter) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            sb.append(strings[i]);
            if (delimiter != null && i < strings.length - 1) {
                sb.append(delimiter);
            }
        }

        return sb.toString();
    }

    private String formatarValorDecimal(double valor){
        String valorFormatado = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(valor).replace("R$", "");
        return valorFormatado;
    }

    private int getQtdCaracteres(String jogo[]){
        int y = 0;
        for(int x = 0;x<jogo.length;x++){
            y++;
        }
        return y;
    }

    /**
     * Measuring pass: each ticket element is added twice, once to a 216-by-1000 document (216
     * points is three inches) and once to a ColumnText, and the method returns the height the
     * ColumnText used. The document is closed and deleted before returning, so only the number
     * survives. Whatever is added here sets the page height for the sharing pass, so content
     * changed in only one pass changes how well the ticket fits the page.
     */
    @SuppressLint("WrongConstant")
    public float gerarResponsivo() {
        try {
            final String pastaDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";

            // Same path the sharing pass writes to; an older copy is deleted so the writer starts
            // from an empty file.
            File file = new File(pastaDownloads + "bilhete_template_novo.pdf");
            if (file.exists())
                file.delete();

            // Lets create PDF font. It will be used whenever we need write text on PDF
            Font fonte = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.BLACK);
            Font fonte2 = new Font(Font.FontFamily.HELVETICA, 13, Font.UNDEFINED, BaseColor.BLACK);
            Font fonte2bold = new Font(Font.FontFamily.HELVETICA, 13, Font.UNDEFINED, BaseColor.BLACK);
            Font fontenum = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, BaseColor.BLACK);
            Font fonte3 = new Font(Font.FontFamily.HELVETICA, 17, Font.BOLD, BaseColor.BLACK);
            Font fontecinza = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.GRAY);
            Font fontedestaque = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, BaseColor.RED);
            // A single separator Paragraph instance is reused for every divider in both doc and
            // ct.
            Paragraph linhaD = new Paragraph("===================================", fontecinza);
            // This height only has to hold the throwaway document; the height that matters is
            // measured through ct below.
            Rectangle pagina = new Rectangle(216, 1000);
            pagina.setBackgroundColor(new BaseColor(0xFF, 0xFF, 0xDE));
            Document doc = new Document(pagina, 4, 4, 4, 4);
            // If the writer cannot be created, the outer catch shows the cause in a toast and
            // returns 0.
            PdfWriter escreve = PdfWriter.getInstance(doc, new FileOutputStream(file));
            doc.open();
            PdfContentByte cb = escreve.getDirectContent();
            ColumnText ct = new ColumnText(cb);
            // Rectangle(200, 10000) starts at the origin, so ct fills a 200-unit-wide column whose
            // top is y = 10000; the distance it descends is the measured height.
            ct.setSimpleColumn(new Rectangle(200, 10000));
            // From here on, each element goes to both doc and ct: doc gives the flowing layout, ct
            // gives the measurement.
            Paragraph par = new Paragraph(empresa2, fonte3);
            par.setAlignment(Element.ALIGN_CENTER);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph(empresa, fonte3);
            par.setAlignment(Element.ALIGN_CENTER);
            par.setFont(redFont);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph("Este bilhete so tem validade com codigo de seguranca. O Bilhete Virtual é intransferivel", fontecinza);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            // %-10.10s pads or cuts the label to exactly 10 characters, so "Agente: " (8
            // characters) gets two trailing spaces before the vendor number and its " - " suffix.
            par = new Paragraph(String.format(Locale.getDefault(), "%-10.10s %s\n", "Agente: ", b.getVendedor().getNumero() + " - "), fonte2);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph("Data..: " + b.getData() + " " + b.getHora() + "\n", fonte2);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph("Bilhete..: " + b.getPoule() + "\n", fonte2);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            // One line per extraction, built by Format.format from the extraction's name and
            // turno, with 36 as the third argument.
            for (int e = 0; e < b.getExtracoes().size(); e++) {
                par = new Paragraph(Format.format(b.getExtracoes().get(e).getNome(), b.getExtracoes().get(e).getTurno(), 36), fontenum);
                doc.add(par);
                ct.addElement(par);
            }

            doc.add(linhaD);
            ct.addElement(linhaD);
            String jogo;

            // For each bet: a heading with the modality name in upper case, then its guesses, then
            // an amount line and a separator.
            for (int ap = 0; ap < b.getApostas().size(); ap++) {
                Paragraph mod_nome = new Paragraph(b.getApostas().get(ap).getModalidade().getNome().toUpperCase(), fonte2bold);

                doc.add(mod_nome);
                ct.addElement(mod_nome);

                Aposta aposta = b.getApostas().get(ap);

                // Modalities whose getImprimir_centro is true print each guess as its own centred
                // line; the others print a single block produced by imprimir.
                if(aposta.getModalidade().getImprimir_centro()){
                    if(aposta.getModalidade() instanceof Quininha){
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            // calcularTotal is called again for every guess with the same
                            // arguments, so each iteration sees the same valores.
                            double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                                    aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                            int palpites = aposta.getPalpites().size();
                            // Return for one guess: valores[0] shared evenly over the guesses,
                            // times the quota that getCotaById finds for the id getIdCota assigns
                            // to this guess's count of "-"-separated numbers. For example, 10 over
                            // 4 guesses is 2.5, and a quota of 3 shows 7.5. The loop only runs
                            // when there is at least one guess, so the division never sees zero.
                            double cotacao = (valores[0] / palpites) * Quininha.getCotaById(cotas,Quininha.getIdCota(aposta.getPalpites().get(a).split("-").length));
                            // "#.##" prints up to two decimals with no grouping and no trailing
                            // zeros: 7.5 prints as "7.5" and 2500.0 as "2500".
                            DecimalFormat df = new DecimalFormat("#.##");
                            String aux = df.format(cotacao);
                            // The bracketed figure is the number of values in the guess, e.g.
                            // "[5]" for "01-02-03-04-05".
                            String adicao = "( retorno ["+aposta.getPalpites().get(a).split("-").length+"] "+aux+" )\n";
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph pal = new Paragraph(adicao,smallBold);
                            pal.setAlignment(Element.ALIGN_CENTER);
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(pal);
                            ct.addElement(pal);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                    else if(aposta.getModalidade() instanceof Seninha){
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                                    aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                            int palpites = aposta.getPalpites().size();
                            double cotacao = (valores[0] / palpites) * Seninha.getCotaById(cotas,Seninha.getIdCota(aposta.getPalpites().get(a).split("-").length));
                            DecimalFormat df = new DecimalFormat("#.##");
                            String aux = df.format(cotacao);
                            String adicao = "( retorno ["+aposta.getPalpites().get(a).split("-").length+"] "+aux+" )\n";
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph pal = new Paragraph(adicao,smallBold);
                            pal.setAlignment(Element.ALIGN_CENTER);
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(pal);
                            ct.addElement(pal);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                    else if(aposta.getModalidade() instanceof LotoFacil){
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                                    aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                            int palpites = aposta.getPalpites().size();
                            double cotacao = (valores[0] / palpites) * LotoFacil.getCotaById(cotas,LotoFacil.getIdCota(aposta.getPalpites().get(a).split("-").length));
                            DecimalFormat df = new DecimalFormat("#.##");
                            String aux = df.format(cotacao);
                            String adicao = "( retorno ["+aposta.getPalpites().get(a).split("-").length+"] "+aux+" )\n";
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph pal = new Paragraph(adicao,smallBold);
                            pal.setAlignment(Element.ALIGN_CENTER);
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(pal);
                            ct.addElement(pal);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                    else {
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                }
                else {
                    // Here ct receives an equal but separate Paragraph built from the same
                    // summary; the two-line Chunk then adds spacing in both doc and ct.
                    String resumo = aposta.getModalidade().imprimir(aposta.getPalpites());
                    Paragraph re = new Paragraph(resumo, fonte2);
                    doc.add(re);
                    ct.addElement(new Paragraph(resumo, fonte2));
                    doc.add(new Chunk("\n\n"));
                    ct.addElement(new Chunk("\n\n"));
                }

                // Split bets print the placement with "(DIV)" and valores[0]; other bets print the
                // placement, " a ", then valores[1], with valores[0] right-aligned to 31 columns.
                if (aposta.isDividir()) {
                    double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                            aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                    doc.add(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " (DIV) ", valores[0], 31)));
                    ct.addElement(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " (DIV) ", valores[0], 31)));
                    doc.add(linhaD);
                    ct.addElement(linhaD);
                } else {
                    double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                            aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                    // "###,##0.00" always shows two decimals and at least one integer digit.
                    String valorFormatadoAte= new DecimalFormat("###,##0.00").format(valores[1]);
                    doc.add(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " a " + valorFormatadoAte, valores[0], 31)));
                    ct.addElement(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " a " + valorFormatadoAte, valores[0], 31)));
                    doc.add(linhaD);
                    ct.addElement(linhaD);
                }
            }

            // Only tickets with a bonus milhar get this line and its separator.
            if (b.getBrinde() != null) {
                Paragraph sob = new Paragraph("MILHAR BRINDE...:    " + b.getBrinde().getJogo() + " 01/01", fonte2);
                doc.add(sob);
                doc.add(linhaD);
                ct.addElement(sob);
                ct.addElement(linhaD);
            }
            double total = b.getTotal();
            // %-30.30s pads "TOTAL R$ " (9 characters) with 21 spaces; %.2f prints the total with
            // two decimals in the device locale, so 15.5 becomes 15.50 or 15,50.
            String chunk = String.format(Locale.getDefault(), "%-30.30s %.2f\n", "TOTAL R$ ", total);
            par = new Paragraph(chunk, fonte2);
            doc.add(par);
            doc.add(linhaD);
            ct.addElement(par);
            ct.addElement(linhaD);
            Barcode128 code128 = new Barcode128();
            // The encoded value is the codebar followed by a fixed digit suffix; the text
            // paragraph below the barcode shows the codebar alone.
            code128.setCode(b.getCodebar() + "000000109871213218765412987");
            code128.setCodeType(Barcode.CODE128);
            code128.setBarHeight(40);
            code128.setTextAlignment(Element.ALIGN_TOP);
            // Passing null for the bar and text colours leaves iText's default colours in place.
            Image code128Image = code128.createImageWithBarcode(cb, null, null);
            doc.add(code128Image);
            ct.addElement(code128Image);
            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph(b.getCodebar() + "\n");
            par.setAlignment(Element.ALIGN_CENTER);
            doc.add(par);
            ct.addElement(par);
            doc.add(linhaD);
            ct.addElement(linhaD);
            par = new Paragraph("O Pagamento é feito apenas 1 vez por pule, portanto não transfira seu bilhete virtual\n", fontecinza);
            doc.add(par);
            doc.add(linhaD);
            ct.addElement(par);
            ct.addElement(linhaD);
            // ct gets the separator twice while doc gets it once, so the measured height includes
            // one more line than the page shows.
            ct.addElement(linhaD);
            // go() lays out everything queued; getYLine then holds the y of the last line, so
            // 10000 minus it is the height used from the top of the column.
            ct.go();
            float value = 10000 - ct.getYLine();
            try {
                // A failure while closing or deleting the measuring file is shown in a Toast, but
                // the measured value is still returned.
                doc.close();
                file.delete();
            } catch (Exception e) {
                Toast.makeText(con, "ERRO: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            return value;
        } catch (Exception e) {
            Toast.makeText(con, "ERRO: " + e.getMessage(), Toast.LENGTH_LONG).show();
            return 0;
        }
    }

    /**
     * Sharing pass: lays out the same ticket on a page 216 wide and exactly altura tall, keeps the
     * file, and sends it with ACTION_SEND. It still runs ct and returns the height it measures,
     * which the constructor ignores. Amount lines here are padded to 35 columns, and lottery
     * modalities get a placement-only amount line.
     */
    @SuppressLint("WrongConstant")
    public float gerarResponsivo(float altura) {
        try {
            final String pastaDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
            final String DEST = pastaDownloads + "bilhete_template_novo.pdf";

            File file = new File(DEST);
            if (file.exists())
                file.delete();

            // Lets create PDF font. It will be used whenever we need write text on PDF
            Font fonte = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.BLACK);
            Font fonte2 = new Font(Font.FontFamily.HELVETICA, 13, Font.UNDEFINED, BaseColor.BLACK);
            Font fonte2bold = new Font(Font.FontFamily.HELVETICA, 13, Font.UNDEFINED, BaseColor.BLACK);
            Font fontenum = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, BaseColor.BLACK);
            Font fonte3 = new Font(Font.FontFamily.HELVETICA, 17, Font.BOLD, BaseColor.BLACK);
            Font fontecinza = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.GRAY);
            Font fontedestaque = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, BaseColor.RED);
            Paragraph linhaD = new Paragraph("===================================", fontecinza);
            // A single page as tall as the measuring pass reported, so the ticket fits on one page
            // when that height covers the document's layout.
            Rectangle pagina = new Rectangle(216, altura);
            pagina.setBackgroundColor(new BaseColor(0xFF, 0xFF, 0xDE));
            Document doc = new Document(pagina, 4, 4, 4, 4);
            PdfWriter escreve = PdfWriter.getInstance(doc, new FileOutputStream(file));
            doc.open();
            PdfContentByte cb = escreve.getDirectContent();
            ColumnText ct = new ColumnText(cb);
            // ct is filled and run here only so that this method can also return a height.
            ct.setSimpleColumn(new Rectangle(200, 10000));
            Paragraph par = new Paragraph(empresa2, fonte3);
            par.setAlignment(Element.ALIGN_CENTER);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph(empresa, fonte3);
            par.setAlignment(Element.ALIGN_CENTER);
            par.setFont(redFont);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph("Este bilhete so tem validade com codigo de seguranca. O Bilhete Virtual é intransferivel", fontecinza);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph(String.format(Locale.getDefault(), "%-10.10s %s\n", "Agente: ", b.getVendedor().getNumero() + " - "), fonte2);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph("Data..: " + b.getData() + " " + b.getHora() + "\n", fonte2);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph("Bilhete..: " + b.getPoule() + "\n", fonte2);
            doc.add(par);
            ct.addElement(par);

            doc.add(linhaD);
            ct.addElement(linhaD);

            for (int e = 0; e < b.getExtracoes().size(); e++) {
                par = new Paragraph(Format.format(b.getExtracoes().get(e).getNome(), b.getExtracoes().get(e).getTurno(), 36), fontenum);
                doc.add(par);
                ct.addElement(par);
            }

            doc.add(linhaD);
            ct.addElement(linhaD);
            String jogo;

            for (int ap = 0; ap < b.getApostas().size(); ap++) {
                Paragraph mod_nome = new Paragraph(b.getApostas().get(ap).getModalidade().getNome().toUpperCase(), fonte2bold);

                doc.add(mod_nome);
                ct.addElement(mod_nome);

                Aposta aposta = b.getApostas().get(ap);

                if(aposta.getModalidade().getImprimir_centro()){
                    if(aposta.getModalidade() instanceof Quininha){
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            // Per-guess return worked out the same way as in the measuring pass,
                            // from calcularTotal and the Quininha quota for this guess's size.
                            double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                                    aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                            int palpites = aposta.getPalpites().size();
                            double cotacao = (valores[0] / palpites) * Quininha.getCotaById(cotas,Quininha.getIdCota(aposta.getPalpites().get(a).split("-").length));
                            DecimalFormat df = new DecimalFormat("#.##");
                            String aux = df.format(cotacao);
                            String adicao = "( retorno ["+aposta.getPalpites().get(a).split("-").length+"] "+aux+" )\n";
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph pal = new Paragraph(adicao,smallBold);
                            pal.setAlignment(Element.ALIGN_CENTER);
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(pal);
                            ct.addElement(pal);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                    else if(aposta.getModalidade() instanceof Seninha){
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                                    aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                            int palpites = aposta.getPalpites().size();
                            // Seninha quotas are looked up by the guess's count of numbers, as in
                            // the Quininha branch.
                            double cotacao = (valores[0] / palpites) * Seninha.getCotaById(cotas,Seninha.getIdCota(aposta.getPalpites().get(a).split("-").length));
                            DecimalFormat df = new DecimalFormat("#.##");
                            String aux = df.format(cotacao);
                            String adicao = "( retorno ["+aposta.getPalpites().get(a).split("-").length+"] "+aux+" )\n";
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph pal = new Paragraph(adicao,smallBold);
                            pal.setAlignment(Element.ALIGN_CENTER);
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(pal);
                            ct.addElement(pal);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                    else if(aposta.getModalidade() instanceof LotoFacil){
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                                    aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                            int palpites = aposta.getPalpites().size();
                            // LotoFacil quotas are looked up by the guess's count of numbers, as
                            // in the Quininha branch.
                            double cotacao = (valores[0] / palpites) * LotoFacil.getCotaById(cotas,LotoFacil.getIdCota(aposta.getPalpites().get(a).split("-").length));
                            DecimalFormat df = new DecimalFormat("#.##");
                            String aux = df.format(cotacao);
                            String adicao = "( retorno ["+aposta.getPalpites().get(a).split("-").length+"] "+aux+" )\n";
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph pal = new Paragraph(adicao,smallBold);
                            pal.setAlignment(Element.ALIGN_CENTER);
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(pal);
                            ct.addElement(pal);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    } else {
                        for (int a = 0; a < aposta.getPalpites().size(); a++) {
                            jogo = aposta.getPalpites().get(a)+"\n";
                            Paragraph palj = new Paragraph(jogo, fonte2);
                            palj.setAlignment(Element.ALIGN_CENTER);
                            doc.add(palj);
                            ct.addElement(palj);
                        }
                    }
                }
                else {
                    // Non-centred modalities are printed as one text block from imprimir, followed
                    // by two blank lines.
                    String resumo = aposta.getModalidade().imprimir(aposta.getPalpites());
                    Paragraph re = new Paragraph(resumo, fonte2);
                    doc.add(re);
                    ct.addElement(new Paragraph(resumo, fonte2));
                    doc.add(new Chunk("\n\n"));
                    ct.addElement(new Chunk("\n\n"));
                }

                if (aposta.isDividir()) {
                    double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                            aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                    // Padding here is 35 columns, against 31 in the measuring pass, so amount
                    // lines are four characters wider than the lines that were measured.
                    doc.add(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " (DIV) ", valores[0], 35)));
                    ct.addElement(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " (DIV) ", valores[0], 35)));
                    doc.add(linhaD);
                    ct.addElement(linhaD);
                }else if(aposta.getModalidade() instanceof QuinaBrasil || aposta.getModalidade() instanceof Quininha || aposta.getModalidade() instanceof Seninha
                        || aposta.getModalidade() instanceof LotoFacil || aposta.getModalidade() instanceof Lotinha || aposta.getModalidade() instanceof Loto){
                    double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                            aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                    String valorFormatadoAte= new DecimalFormat("###,##0.00").format(valores[1]);
                    doc.add(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() , valores[0], 35)));
                    ct.addElement(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao(), valores[0], 35)));
                    doc.add(linhaD);
                    ct.addElement(linhaD);
                } else {
                    double[] valores = aposta.getModalidade().calcularTotal(aposta.getPalpites(),
                            aposta.isDividir(), aposta.getValor(), aposta.getColocacao(), b.getVendedor().getRegiao());
                    String valorFormatadoAte= new DecimalFormat("###,##0.00").format(valores[1]);
                    doc.add(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " a " + valorFormatadoAte, valores[0], 35)));
                    ct.addElement(new Chunk(imprimirValorFormatado(aposta.getColocacao().getColocacao() + " a " + valorFormatadoAte, valores[0], 35)));
                    doc.add(linhaD);
                    ct.addElement(linhaD);
                }
            }

            if (b.getBrinde() != null) {
                Paragraph sob = new Paragraph("MILHAR BRINDE...:    " + b.getBrinde().getJogo() + " 01/01", fonte2);
                doc.add(sob);
                doc.add(linhaD);
                ct.addElement(sob);
                ct.addElement(linhaD);
            }
            double total = b.getTotal();
            String chunk = String.format(Locale.getDefault(), "%-30.30s %.2f\n", "TOTAL R$ ", total);
            par = new Paragraph(chunk, fonte2);
            doc.add(par);
            doc.add(linhaD);
            ct.addElement(par);
            ct.addElement(linhaD);

            // Barcode built exactly as in the measuring pass, so its image height matches what was
            // measured.
            Barcode128 code128 = new Barcode128();
            code128.setCode(b.getCodebar() + "000000109871213218765412987");
            code128.setCodeType(Barcode.CODE128);
            code128.setBarHeight(40);
            code128.setTextAlignment(Element.ALIGN_TOP);
            Image code128Image = code128.createImageWithBarcode(cb, null, null);
            doc.add(code128Image);
            ct.addElement(code128Image);
            doc.add(linhaD);
            ct.addElement(linhaD);

            par = new Paragraph(b.getCodebar() + "\n");
            par.setAlignment(Element.ALIGN_CENTER);
            doc.add(par);
            ct.addElement(par);
            doc.add(linhaD);
            ct.addElement(linhaD);
            par = new Paragraph("O Pagamento é feito apenas 1 vez por pule, portanto não transfira seu bilhete virtual\n", fontecinza);
            doc.add(par);
            doc.add(linhaD);
            ct.addElement(par);
            ct.addElement(linhaD);
            ct.addElement(linhaD);
            ct.go();
            float value = 10000 - ct.getYLine();
            // The share intent is started only after close(), because close() finishes writing the
            // file the receiving app will read.
            try {
                doc.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri photoURI = FileProvider.getUriForFile(con, "com.lk.saojorge.http.provider", file);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("application/pdf");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when con is not an
                    // Activity.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    con.startActivity(sendIntent);
                    return value;
                }
            } catch (Exception e) {
                Toast.makeText(con, "ERRO: " + e.getMessage(), Toast.LENGTH_LONG).show();
                return value;
            }
            try {
                // Before API 24, the receiving app reads the PDF directly from its Downloads path.
                Uri uri = Uri.parse("file://" + DEST);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("application/pdf");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                con.startActivity(sendIntent);
            } catch (Exception e) {
                try {
                    Toast.makeText(con, "Erro: " + e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e2) {
                    Toast.makeText(con, "ERRO: " + e2.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Returns the height measured in this pass; the constructor discards it.
            return value;
        } catch (Exception e) {
            Toast.makeText(con, "ERRO: " + e.getMessage(), Toast.LENGTH_LONG).show();
            return 0;
        }
    }

    /**
     * Builds one line with nome on the left and valor on the right, padded with spaces to
     * quantidade characters, then adds a newline. For example, nome "1/5 (DIV) " (10 characters),
     * valor 12.5 shown as "12.50" (5 characters) and quantidade 31 give 16 spaces between them. If
     * nome and the value together are longer than quantidade, the count is negative, no spaces are
     * added and the line runs longer.
     */
    private String imprimirValorFormatado(String nome, double valor, int quantidade) {
        // A DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
        // and grouping separators follow the device settings.
        String valorFormatadoAte= new DecimalFormat("###,##0.00").format(valor);
        StringBuilder imprimir = new StringBuilder();

        int i = quantidade - (nome.length() + valorFormatadoAte.length());
        imprimir.append(nome);

        for (int x = 0; x < i; x++) {
            imprimir.append(" ");
        }

        imprimir.append(valorFormatadoAte);
        imprimir.append("\n");

        return imprimir.toString();
    }

    private String getStringOfArrayList(ArrayList<String> l){
        String aux = "";
        for(int x = 0; x<l.size(); x++){
            aux += l.get(x)+"  ";
        }
        return aux;
    }
}
