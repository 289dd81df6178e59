package convert;

/**
 * The chosen format's holder (ChoiceCallback): the convert answer's callback reads its labels, index,
 * sources and listener.
 */
public interface ConversionListener {
}
