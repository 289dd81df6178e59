/*
 * Runs DatabaseTask mode 2 in one transaction on the AppDatabase singleton, then posts TRUE to
 * databaseCreated, which ChangeHandler mode 0 waits for; posting after runInTransaction returns
 * means the flag follows the committed work.
 */
package app.handlers;

import android.content.Context;

import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.functions.Action;

import tasks.DatabaseTask;

public final class DatabaseResetTask implements Action {
  public final Context context;
  @Override
  public final void run() {
    Context context = this.context;

    AppDatabase database = AppDatabase.getInstance(context);
    database.runInTransaction(new DatabaseTask(context, database, 2));
    database.databaseCreated.postValue(Boolean.TRUE);
  }

  public DatabaseResetTask(Context context) {
    this.context = context;
  }
}
