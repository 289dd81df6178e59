package db;

import android.content.Context;

/**
 * Hands out the download manager's storage helper (one per process) and its system helper.
 */
public final class StorageFactory {

    private static volatile FileNameChecker storage;

    private static volatile SystemFacade systemFacade;

    private StorageFactory() {
    }

    public static StorageBackend getInstance(Context context) {
        if (storage == null) {
            synchronized (StorageFactory.class) {
                if (storage == null) {
                    storage = new FileNameChecker(context.getApplicationContext());
                }
            }
        }
        return storage;
    }

    public static StorageBackend create(Context context) {
        return getInstance(context);
    }

    public static StorageBackend getFileSystemFacade(Context context) {
        return getInstance(context);
    }

    /** Whether the Cast framework can be set up on this device (the screens show their cast button then). */
    public static boolean isCastSupported(Context context) {
        try {
            return com.google.android.gms.cast.framework.CastContext.getSharedInstance(context) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static SystemFacade getSystemFacade(Context context) {
        if (systemFacade == null) {
            synchronized (StorageFactory.class) {
                if (systemFacade == null) {
                    systemFacade = new SystemFacade(context.getApplicationContext());
                }
            }
        }
        return systemFacade;
    }
}
