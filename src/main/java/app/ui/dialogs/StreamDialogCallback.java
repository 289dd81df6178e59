/*
 * An RxJava Action whose run removes the adapter's selectedSeries through its repository. Both
 * values are read when run executes, not when the callback is built, so the selection current at
 * that moment is removed.
 */
package app.ui.dialogs;

import io.reactivex.functions.Action;

/**
 * Database work of the featured card's "my list" button when the list is kept on the device: the
 * selected series leaves the list.
 */
public final class StreamDialogCallback implements Action {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    public final int kind;

    public StreamDialogCallback(FeaturedCarouselAdapter.AdDismissIdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.adapter.repository.removeSeries(holder.adapter.selectedSeries);
    }
}
