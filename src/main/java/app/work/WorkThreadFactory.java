/*
 * Creates threads named from one of two prefixes, chosen once at construction, and an appended
 * counter shared by every thread.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that creates numbered, named threads.
 */
public class WorkThreadFactory implements ThreadFactory {

    public final boolean mUseTaskPrefix;
    public final AtomicInteger threadCount;

    public WorkThreadFactory(androidx.work.Configuration configuration, boolean useTaskPrefix) {
        mUseTaskPrefix = useTaskPrefix;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The counter starts at 0 and incrementAndGet runs once per thread, so the first thread
        // gets 1 and concurrent calls never reuse a number.
        String prefix = mUseTaskPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, android.support.v4.media.TextDialogHelpers.textBuilder(prefix)
                .append(threadCount.incrementAndGet())
                .toString());
    }
}
