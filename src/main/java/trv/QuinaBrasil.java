/*
 * ModalidadeDeserializer picks it for nome Quina Brasil once spaces are removed; it adds nothing.
 */
package trv;

public class QuinaBrasil extends Modalidade {
}
