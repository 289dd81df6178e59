/*
 * Runnable holding a context, a database and a mode; run acts on the mode, inserting the default
 * user agents through the DAO one by one.
 */
package tasks;

import android.content.Context;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;
import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;

import utils.UserAgent;

/**
 * First-run work on the download manager's database, run inside one transaction. mode 2 stores
 * the built-in user agents the browser and the add-download dialog offer.
 */
public final class DatabaseTask implements Runnable {
    public final int mode;
    public final Context context;
    public final AppDatabase database;

    public DatabaseTask(Context context, AppDatabase database, int mode) {
        this.mode = mode;
        this.context = context;
        this.database = database;
    }

    @Override
    public void run() {
        // Any mode other than 2 makes run a no-op, with no error.
        if (mode == 2) {
            // Inserts every entry of UserAgent.defaultUserAgents in list order.
            for (UserAgentItem item : UserAgent.defaultUserAgents) {
                database.userAgentDao().insert(item);
            }
        }
    }
}
