package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

import helpers.StringHelper;
import androidx.work.Logger;

/**
 * Instantiates {@link ListenableWorker}s by class name.
 */
public abstract class WorkerFactory {

    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * Returns null instead of throwing when the class cannot be loaded, is not a ListenableWorker,
     * or cannot be built through a (Context, WorkerParameters) constructor. Each such failure is
     * logged under TAG.
     */
    public final ListenableWorker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Load the worker class by name and call its (Context, WorkerParameters) constructor.

        Class<? extends ListenableWorker> clazz = null;
        ListenableWorker baseWorker = null;
        try {
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable exception) {
            Logger.get().error(TAG, StringHelper.concat("Invalid class: ", workerClassName), exception);
        }
        if (clazz != null) {
            try {
                Constructor<? extends ListenableWorker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                baseWorker = constructor.newInstance(context, workerParameters);
            } catch (Throwable exception) {
                Logger.get().error(TAG, StringHelper.concat("Could not instantiate ", workerClassName), exception);
            }
        }
        ListenableWorker worker = baseWorker;

        // Make sure that the same ListenableWorker instance is not handed out more than once
        // by checking that it is not already in use.
        if (worker != null && worker.isUsed()) {
            // A reused worker is the one failure that escapes as an exception.
            String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", getClass().getName(), workerClassName);
            throw new IllegalStateException(message);
        }
        return worker;
    }
}
