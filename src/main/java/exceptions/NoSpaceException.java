/*
 * Always carries the same fixed message and holds no sizes or path.
 */
package exceptions;

/**
 * The download's folder has less free space than the file needs.
 */
public class NoSpaceException extends Exception {

    public NoSpaceException() {
        super("Not enough free space");
    }
}
