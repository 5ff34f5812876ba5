/*
 * Seller id and amount of a pix deposit, passed to PixUtil.enviarPix.
 */
package com.pix;

public class DepositoPix {

    private int vendedor;
    private double valor;

    public DepositoPix(int vendedor, double valor) {
        this.vendedor = vendedor;
        this.valor = valor;
    }
}
