/*
 * Gathers process-wide accessors. The four image methods all return Glide's request manager for a
 * context. The remaining methods create or reuse the download manager's settings store and
 * downloads repository, and build the bookmark helper. The two stores are created lazily once and
 * shared through volatile static fields; the helper is new on every call.
 */
package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide: every name its callers use hands back Glide's request manager for the
 * context, so the request lives as long as that screen.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager forContext(Context context) {
        return with(context);
    }

    public static RequestManager from(Context context) {
        return with(context);
    }

    public static RequestManager getGlide(Context context) {
        return with(context);
    }

    /**
     * volatile ensures a store published by one thread is fully visible to threads that read it
     * without taking the lock.
     */
    private static volatile settings.SettingsStore settings;

    private static volatile app.handlers.DownloadRepository downloadRepository;

    /** The download manager's settings (one store per process). */
    public static settings.SettingsRepository getSettings(Context context) {
        // Double-checked locking: the unlocked check skips synchronisation once the store exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (settings == null) {
            synchronized (ImageLoader.class) {
                if (settings == null) {
                    // The application context is kept instead of the caller's, so the shared store
                    // does not hold on to a short-lived screen.
                    settings = new settings.SettingsStore(context.getApplicationContext());
                }
            }
        }
        return settings;
    }

    /** The download manager's downloads store (one per process). */
    public static app.handlers.DownloadRepository getDownloadRepository(Context context) {
        if (downloadRepository == null) {
            synchronized (ImageLoader.class) {
                if (downloadRepository == null) {
                    // Uses the same class lock as the settings store; the database comes from
                    // AppDatabase.getInstance with the caller's context.
                    downloadRepository = new app.handlers.DownloadRepository(context.getApplicationContext(),
                            com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase.getInstance(context));
                }
            }
        }
        return downloadRepository;
    }

    /** The browser bookmarks' store. */
    public static app.handlers.ClientAuthHelper getRepository(Context context) {
        // Unlike the two cached stores, this builds a new helper on every call.
        return new app.handlers.ClientAuthHelper(com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase.getInstance(context));
    }
}
