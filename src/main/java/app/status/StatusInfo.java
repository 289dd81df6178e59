package app.status;

/**
 * A request's failure status: the base of the app's request errors (app.errors), and the result
 * that app.callback.ResultCallback hands over with a value.
 */
public class StatusInfo extends Exception {
}
