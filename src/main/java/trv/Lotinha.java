/*
 * ModalidadeDeserializer picks it for nome Lotinha; it adds nothing to Modalidade.
 */
package trv;

public class Lotinha extends Modalidade {
}
