package app.status;

/**
 * The base of the app's request errors (app.errors): a failed request, with no detail of its own.
 */
public class StatusInfo extends Exception {
}
