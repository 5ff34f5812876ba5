/*
 * ModalidadeDeserializer picks it for nome Loto; it adds nothing to Modalidade.
 */
package trv;

public class Loto extends Modalidade {
}
