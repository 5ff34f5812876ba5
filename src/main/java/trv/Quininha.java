package trv;

public class Quininha extends Modalidade {

    /**
     * The id of the Cotacao for a palpite of that many numbers.
     */
    public static int getIdCota(int quantidade) {
        return 100 + quantidade;
    }
}
