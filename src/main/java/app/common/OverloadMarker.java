/*
 * Has no instances: its private constructor leaves null as its only value.
 */
package app.common;

/**
 * Only picks a constructor overload (callers pass null); it carries nothing.
 */
public final class OverloadMarker {
    private OverloadMarker() {
    }
}
