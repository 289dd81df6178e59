/*
 * Room callback that, when the database is first created, runs DatabaseResetTask on RxJava's io
 * scheduler so the setup work stays off the thread that opened the database.
 */
package app.handlers;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class DatabaseResetScheduler extends RoomDatabase.Callback {

    public final Context context;

    public DatabaseResetScheduler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {

        Completable.fromAction(new DatabaseResetTask(context))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

}
