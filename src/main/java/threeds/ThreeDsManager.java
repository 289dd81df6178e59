/*
 * One lazily created manager and a ThreeDsSdk are kept in static fields.
 */
package threeds;

import threedssdk.ThreeDsSdk;

import java.util.Collections;

public class ThreeDsManager {

    public Object state;
    public static ThreeDsManager instance;
    public static ThreeDsSdk sdk;

    /**
     * Synchronized, so concurrent first calls create the pair once; this instance uses mode 0,
     * leaving state null.
     */
    public static synchronized ThreeDsManager getInstance() {
        if (instance == null) {
            instance = new ThreeDsManager(0);
            sdk = new ThreeDsSdk();
        }

        return instance;
    }

    public ThreeDsManager(int mode) {
        // Only mode 1 sets state, to an empty set.
        if (mode != 1) {
            return;
        }
        state = Collections.emptySet();
    }
}
