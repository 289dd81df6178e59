package convert;

/**
 * The format dialog's holder (SourceResolverArgs): the search answer's callback reads its context,
 * sources and listener.
 */
public interface FormatsListener {
}
