/*
 * Holds one process-wide picture-in-picture flag in a static field; it starts false and reads back
 * whatever setActive last stored.
 */
package playercontrols;

/**
 * Whether the player screen is in picture-in-picture mode; the player activity sets it when the
 * mode changes.
 */
public final class PipState {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }
}
