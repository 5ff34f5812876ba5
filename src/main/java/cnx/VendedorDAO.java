/*
 * Reads a vendor's balance by requesting LINK_SALDO/vendor with GET and parsing the reply as a
 * double.
 */
package cnx;

public class VendedorDAO {

    private static final String LINK_SALDO = "http://servidor.example:8080/sistema/sistema/saldos/get";

    public static void buscarVendedor(String iemi) {
    }

    public static double getSaldo(int vendedor, String android_id) {
        // -1 marks failure: request errors, a null reply and non-numeric text all land in the
        // catch.
        double saldo = -1;
        try {

            Get get = new Get();
            saldo = Double.parseDouble(get.doGet(LINK_SALDO + "/" + vendedor, android_id));
        } catch (Exception e) {
            saldo = -1;
        }

        return saldo;
    }

}
