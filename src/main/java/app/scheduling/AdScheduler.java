/*
 * Holds the ad timing arrays, the index of the last matched time and two one-shot flags. It also
 * holds its own AdController, which is created together with the scheduler.
 */
package app.scheduling;

import app.adcontrol.AdController;

/**
 * When the player's ads are due: adCallTimes are the positions (ms) where an ad is requested and
 * adTimes, at the same indexes, where it is shown. The armed flags make each time fire once.
 */
public class AdScheduler {
    public final AdController adController = new AdController();
    public long[] adCallTimes = new long[0];
    public long[] adTimes = new long[0];
    public int adIndex = -1;
    public boolean adCallArmed = true;
    public boolean showAdsArmed = true;

    /**
     * True while position is in the second that starts at one of times (the player checks once a
     * second); adIndex becomes that time's index, or -1 when none is due.
     */
    public boolean isDue(long[] times, long position) {
        // adIndex is reset first so that a miss always leaves it at -1, and the first matching
        // time wins. Example: with times {30000, 60000}, position 60400 sets adIndex to 1, while
        // position 61000 falls outside every window.
        adIndex = -1;
        for (int i = 0; i < times.length; i++) {
            if (position >= times[i] && position < times[i] + 1000L) {
                adIndex = i;
                return true;
            }
        }
        return false;
    }
}
