/*
 * Builds a default AdRequest with no extras; create only forwards to build.
 */
package ads;

import com.google.android.gms.ads.AdRequest;

/** The plain AdMob request every ad load of the screens sends. */
public final class AdRequests {

    private AdRequests() {
    }

    /**
     * Returns a new request on every call.
     */
    public static AdRequest build() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest create() {
        return build();
    }
}
