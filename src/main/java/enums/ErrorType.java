/*
 * Five error kinds: four named after specific exception types, plus a general EXCEPTION.
 */
package enums;

public enum ErrorType {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION,
    EXCEPTION
}
