package app.adstate;

/**
 * An ad request that waits for its answer; its type says which event the answer reports.
 */
public abstract class AdRequest {
}
