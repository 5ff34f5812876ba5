/*
 * The ticket's gift milhar, which carries only the jogo text.
 */
package trv;

public class MilharBrinde {

    private String jogo;

    public String getJogo() {
        return jogo;
    }
}
