/*
 * Observer of the removal request for one history entry: every value the request emits makes the
 * remover delete the stored entry. Subscription, errors and completion are all ignored, so nothing
 * is cancelled or reported from here.
 */
package history;

import com.garvara.tv.data.local.entity.History;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The server's answer to taking a title off the continue-watching list (the "more" row of the
 * history sheets: clicklisteners.DetailsClickListener / WatchlistClickListener): once it arrives
 * the entry is deleted here too and its row leaves the list. A failure leaves the row.
 */
public class HistoryRemovedObserver implements Observer<Object> {
    public final AdConstants.HistoryRemover remover;
    public final History history;

    public HistoryRemovedObserver(AdConstants.HistoryRemover remover, History history) {
        this.remover = remover;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object status) {
        // The emitted value itself is never read; any emission counts as success and removes the
        // entry held since construction. Several emissions would call remove several times.
        remover.remove(history);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
