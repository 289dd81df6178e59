package analytics;

/**
 * The app-wide analytics client the component scopes once; the payment gateway is built on it.
 * Nothing is reported through it.
 */
public class AnalyticsClient {
}
