/*
 * The click handler only reads the text and starts a thread. buscar does every blocking call on
 * that thread and posts one Runnable back, so all view work stays on the UI thread.
 */
package com.lk.trevo;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lk.trevo.http.Compartilha;

import java.util.ArrayList;

import cnx.BilheteUtil;
import cnx.CotacaoUtil;
import trv.Bilhete;
import trv.Cotacao;
import trv.ModalidadeDeserializer;

/**
 * The launcher: the seller types a ticket number and taps the button; the ticket and the quotes
 * of its seller's tipo are fetched on a background thread, then Compartilha prints and shares it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final EditText numero = (EditText) findViewById(R.id.numero);
        findViewById(R.id.compartilhar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String id = numero.getText().toString().trim();
                // Network calls run off the main thread, where Android refuses them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        buscar(id);
                    }
                }).start();
            }
        });
    }

    private void buscar(String numero) {
        // This ANDROID_ID goes to each cnx call, which sends it as the android_id header.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Gson gson = ModalidadeDeserializer.gson();
        // Each step runs only when the one before gave something, so an empty number, a missing
        // ticket or missing quotes all leave cotas null.
        String json = numero.isEmpty() ? null : new BilheteUtil().buscarBilhetePorId(android_id, numero);
        final Bilhete bilhete = json == null ? null : gson.fromJson(json, Bilhete.class);
        String jsonCotas = bilhete == null ? null : new CotacaoUtil().getCotas(android_id, bilhete.getVendedor().getTipo());
        final ArrayList<Cotacao> cotas = jsonCotas == null ? null
                : gson.<ArrayList<Cotacao>>fromJson(jsonCotas, new TypeToken<ArrayList<Cotacao>>() {}.getType());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Testing cotas alone is enough, because it is non-null only when bilhete was
                // found too.
                if (cotas == null) {
                    Toast.makeText(MainActivity.this, R.string.bilhete_nao_encontrado, Toast.LENGTH_LONG).show();
                } else {
                    new Compartilha(MainActivity.this, bilhete, cotas, getString(R.string.app_name));
                }
            }
        });
    }
}
