package download;

import android.content.Context;

/**
 * The downloader's entry point; it keeps the application context that requests run in.
 */
public final class AdsHelper {
    public static Context context;
    private static AdsHelper instance;

    public static synchronized AdsHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new AdsHelper();
            context = ctx.getApplicationContext();
        }
        return instance;
    }
}
