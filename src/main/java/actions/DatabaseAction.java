/*
 * Wraps one repository write as an RxJava Action, so a caller can run it on a background
 * scheduler; run branches on kind and sends the series to removeSeries or saveSeries on the view
 * model's repository.
 */
package actions;

import com.garvara.tv.data.local.entity.Series;

import io.reactivex.functions.Action;
import viewmodel.SeriesDetailViewModel;

/**
 * A series screen's write to the local "my list", run off the main thread: kind 4 removes the
 * series, kind 5 adds it.
 */
public final class DatabaseAction implements Action {
    public final SeriesDetailViewModel viewModel;
    public final Series series;
    public final int kind;

    public DatabaseAction(SeriesDetailViewModel viewModel, Series series, int kind) {
        this.viewModel = viewModel;
        this.series = series;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 4 removes, and every other value saves, including 5.
        if (kind == 4) {
            viewModel.repository.removeSeries(series);
        } else {
            viewModel.repository.saveSeries(series);
        }
    }
}
