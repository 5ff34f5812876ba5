package trv;

public class Seninha extends Modalidade {

    /**
     * The id of the Cotacao for a palpite of that many numbers.
     */
    public static int getIdCota(int quantidade) {
        return 200 + quantidade;
    }
}
