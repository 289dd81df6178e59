/*
 * An RxJava error consumer shared by several callers. Kind selects the handler, and target is cast
 * to the type that handler needs.
 */
package app.ads;

import android.view.View;

import app.viewmodel.DetailsViewModel;
import app.viewmodel.SearchViewModel;
import io.reactivex.functions.Consumer;
import ui.search.SearchFragment;

/**
 * A failed request: kind 11 is the cast credits request of DetailsViewModel (logged by it), kind 14 is the player view model's (logged by it); any other kind is the
 * search screen's query, which then shows its "no results" view.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Kinds 11 and 14 pass the throwable to a static onError of the matching view model. The
        // default branch ignores the throwable and only switches the search screen's views: it
        // hides the loader and the results list and shows the empty view, so that only the empty
        // view is left visible.
        switch (kind) {
            case 11:
                DetailsViewModel.onError((DetailsViewModel) target, throwable);
                break;
            case 14:
                SearchViewModel.onError((SearchViewModel) target, throwable);
                break;
            default:
                SearchFragment fragment = (SearchFragment) target;
                fragment.binding.loader.setVisibility(View.GONE);
                fragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                fragment.binding.noResultsView.setVisibility(View.VISIBLE);
        }
    }
}
