/*
 * Seller id, amount and destination pix key of a withdrawal, passed to PixUtil.sacarPix.
 */
package com.pix;

public class SaquePix {

    private int vendedor;
    private double valor;
    private String chave;

    public SaquePix(int vendedor, double valor, String chave) {
        this.vendedor = vendedor;
        this.valor = valor;
        this.chave = chave;
    }
}
