package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * There are two shared instances, FIRST (kind 0) and SECOND (kind 1). Neither holds per-ad state,
 * so both can be reused for every ad load.
 */
public final class AdLoadedListener implements OnAdLoaded{

    public final int kind;

    public AdLoadedListener(int kind){
        this.kind = kind;
    }
    public static final AdLoadedListener FIRST;

    public static final AdLoadedListener SECOND;

    // FIRST, under the name the anime episode list's rewarded ad reads
    public static final AdLoadedListener INSTANCE;

    static {
        FIRST = new AdLoadedListener(0);
        SECOND = new AdLoadedListener(1);
        INSTANCE = FIRST;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Neither listener does anything once the ad has loaded.
        switch (this.kind){

            case 0:
                break;

            default:

        }
    }

}
