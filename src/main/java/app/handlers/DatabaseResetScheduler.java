package app.handlers;

import android.content.Context;

import completable.ActionCompletable;

import persistence.Database;

import schedulers.SchedulerPool;

import sqlite.SqlDatabase;

public class DatabaseResetScheduler extends Database.Callback {

    public final Context context;

    public DatabaseResetScheduler(Context context) {
        super();
        this.context = context;
    }

    /**
     * Runs only when the database is first created. The reset work runs on the background
     * scheduler.
     */
    @Override
    public void onCreate(SqlDatabase db) {

        new ActionCompletable(new DatabaseResetTask(context))
                .subscribeOn(SchedulerPool.background)
                .subscribe();
    }

}
