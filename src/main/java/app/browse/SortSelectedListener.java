/*
 * Applies the sort chosen in the genres fragment's second spinner. It updates the sort label, sets
 * a three-column grid, switches the grid's source to the view model list for that position, and
 * attaches the shared adapter. observeList keeps the single active LiveData and observer, so a new
 * choice detaches the previous one first.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

import app.callbacks.LiveDataObserver;


public class SortSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment3 fragment;

    public SortSelectedListener(GenresFragment3 fragment) {
        this.fragment = fragment;
    }

    /**
     * The source and observer attached by the last selection; both are null until the first one.
     */
    private LiveData currentData;
    private Observer currentObserver;

    @SuppressWarnings("unchecked")
    private void observeList(LiveData data, Observer observer) {
        // Only one source feeds the adapter at a time; without this removal an earlier list could
        // overwrite the chosen one whenever it emits.
        if (currentData != null) {
            currentData.removeObserver(currentObserver);
        }
        currentData = data;
        currentObserver = observer;
        data.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String option;
        // Positions follow sortOptions: 0 nowPlayingMovies, 1 topRatedMovies, 2 popularTvShows, 3
        // airingTodayTvShows. Any other position leaves the screen unchanged.
        switch(i) {
            case 0:
                option = fragment.sortOptions.get(0);


                fragment.binding.fifthText.setText(option);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                // The observer is tied to the view lifecycle, so it stays active until the view is
                // destroyed or the next selection.
                observeList(fragment.viewModel.nowPlayingMovies,
                        new LiveDataObserver(SortSelectedListener.this, 2));

                // The adapter is attached after observing and is the same fragment.adapter for
                // every sort, so its contents are replaced instead of a new adapter being created.
                fragment.binding.listRecycler.setAdapter(fragment.adapter);

                break;
            case 1:
                option = fragment.sortOptions.get(1);
                fragment.binding.fifthText.setText(option);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                observeList(fragment.viewModel.topRatedMovies,
                        new LiveDataObserver(SortSelectedListener.this, 2));

                fragment.binding.listRecycler.setAdapter(fragment.adapter);

                break;
            case 2:
                option = fragment.sortOptions.get(2);
                fragment.binding.fifthText.setText(option);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                // Unlike the other positions, this one uses FragmentObserver case 0, which submits
                // each emitted PagedList straight to fragment.adapter.
                observeList(fragment.viewModel.popularTvShows,
                        new FragmentObserver(SortSelectedListener.this, 0));

                fragment.binding.listRecycler.setAdapter(fragment.adapter);

                break;
            case 3:
                option = fragment.sortOptions.get(3);
                fragment.binding.fifthText.setText(option);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                observeList(fragment.viewModel.airingTodayTvShows,
                        new LiveDataObserver(SortSelectedListener.this, 2));

                fragment.binding.listRecycler.setAdapter(fragment.adapter);

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
