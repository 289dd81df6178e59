/*
 * Switches the genre list between four sort orders. Each position sets its label, gives the list a
 * three-column grid with spacing, observes one view model LiveData and attaches the shared
 * adapter. observeOnly keeps at most one of these sources observed by this listener, so a new
 * choice stops updates from the previous one.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.LiveDataObserver3;
import app.listeners.ScreenObserver;
import app.ui.common.DetailsObserver;
import app.ui.listeners.ChangeObserver;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment f;

    /**
     * Holds the source and observer from the last observeOnly call; both are null before the first
     * call.
     */
    private LiveData activeSource;
    private Observer activeObserver;

    public SortSpinnerListener(GenresFragment f) {
        this.f = f;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void observeOnly(LiveData source, Observer observer) {
        if (activeSource != null) {
            activeSource.removeObserver(activeObserver);
        }
        activeSource = source;
        activeObserver = observer;
        source.observe(f.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow sortLabels: 0 observes trendingTvShows, 1 upcomingMovies, 2
        // trendingMovies and 3 mostViewedMedia; any other position does nothing.
        switch (position) {
            case 0:
                String latestLabel = f.sortLabels.get(0);
                f.binding.fifthText.setText(latestLabel);

                // Each selection puts a new three-column GridLayoutManager in place of the
                // previous one.
                f.binding.listRecycler.setLayoutManager(new GridLayoutManager(f.requireActivity(), 3));
                f.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.spacingFor(f.requireActivity(), 0), true));

                f.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());
                observeOnly(f.genresViewModel.trendingTvShows, new LiveDataObserver3(this, 2));

                // The adapter is attached after observation starts, and the same genresAdapter
                // instance serves every sort order.
                f.binding.listRecycler.setAdapter(f.genresAdapter);

                break;
            case 1:
                String ratingLabel = f.sortLabels.get(1);
                f.binding.fifthText.setText(ratingLabel);

                f.binding.listRecycler.setLayoutManager(new GridLayoutManager(f.requireActivity(), 3));
                f.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.spacingFor(f.requireActivity(), 0), true));

                f.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());
                observeOnly(f.genresViewModel.upcomingMovies, new ChangeObserver(this, 1));

                f.binding.listRecycler.setAdapter(f.genresAdapter);

                break;
            case 2:
                String yearLabel = f.sortLabels.get(2);
                f.binding.fifthText.setText(yearLabel);

                f.binding.listRecycler.setLayoutManager(new GridLayoutManager(f.requireActivity(), 3));
                f.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.spacingFor(f.requireActivity(), 0), true));

                f.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());
                observeOnly(f.genresViewModel.trendingMovies, new ScreenObserver(this, 1));

                f.binding.listRecycler.setAdapter(f.genresAdapter);

                break;
            case 3:
                String viewsLabel = f.sortLabels.get(3);
                f.binding.fifthText.setText(viewsLabel);

                f.binding.listRecycler.setLayoutManager(new GridLayoutManager(f.requireActivity(), 3));
                f.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.spacingFor(f.requireActivity(), 0), true));

                f.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());
                observeOnly(f.genresViewModel.mostViewedMedia, new DetailsObserver(this, 1));

                f.binding.listRecycler.setAdapter(f.genresAdapter);

                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
