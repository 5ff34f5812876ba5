package com.lk.trevo.http;

public class Format {

    /**
     * nome on the left and turno on the right, spaces between them up to largura characters. When
     * the two reach largura or more, no space is added.
     */
    public static String format(String nome, String turno, int largura) {
        StringBuilder linha = new StringBuilder(nome);
        for (int x = nome.length() + turno.length(); x < largura; x++) {
            linha.append(" ");
        }
        return linha.append(turno).toString();
    }

}
