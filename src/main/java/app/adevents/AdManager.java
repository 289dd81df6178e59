package app.adevents;

/**
 * A kind of ad handling, the AdController's currentHandler.
 */
public abstract class AdManager {
}
