package crypto.algorithms;

/**
 * Base class of app.shim.MediaSourceBase. No caller reads a member of it, so it has none.
 */
public class CipherAlgorithms {
}
