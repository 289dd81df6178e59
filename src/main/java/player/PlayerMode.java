/*
 * A process-wide flag read through isPrimary; it starts as true.
 */
package player;

/**
 * Which of the holder's two players is in use: the primary one unless set otherwise.
 */
public final class PlayerMode {
    private static boolean primary = true;

    public static boolean isPrimary() {
        return primary;
    }
}
