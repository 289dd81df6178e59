/*
 * Applies the sort option chosen in the second spinner of GenresFragment2. It labels fifthText
 * with the option text, sets a three-column grid on listRecycler, switches observation to one of
 * four HomeViewModel streams and attaches genresAdapter. observeStream remembers the stream and
 * observer it last added and removes that pair before adding the next, so at most one of its
 * observers is registered at a time. Positions 0 to 3 match the order of sortOptions; any other
 * position does nothing.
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

import app.ui.listeners.ChangeObserver;

import app.ui.common.DetailsObserver;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class SortSpinnerListener2 implements AdapterView.OnItemSelectedListener {


    public final GenresFragment2 fragment;

    /**
     * Stream and observer last registered by observeStream; both are null until the first
     * selection.
     */
    private LiveData currentStream;
    private Observer currentObserver;

    public SortSpinnerListener2(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    private void observeStream(LiveData stream, Observer observer) {
        // The first call removes nothing. Later calls detach the previous observer even when the
        // same stream is chosen again, so re-selecting position 0 leaves one observer on
        // moviesByGenre, not two.
        if (currentStream != null) {
            currentStream.removeObserver(currentObserver);
        }
        currentStream = stream;
        currentObserver = observer;
        // Bound to the view lifecycle owner, so the observer is also dropped when the view is
        // destroyed.
        stream.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        // Each case passes this listener to its observer. Picking position 1 after 0, for example,
        // removes the ScreenObserver from moviesByGenre and adds a ChangeObserver to
        // tvShowsByGenre.
        switch (position) {
            case 0: {

                String option_selected = fragment.sortOptions.get(0);
                fragment.binding.fifthText.setText(option_selected);

                // The layout setup repeats in every case, so the grid manager and animator are
                // replaced on each choice.
                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());


                // A new observer is registered on each selection. The observer added by the
                // previous selection is removed first.
                observeStream(fragment.genresViewModel.moviesByGenre, new ScreenObserver(this, 2));


                // The adapter is attached after observation starts; the observer gets the stream's
                // current value once the view lifecycle is active.
                fragment.binding.listRecycler.setAdapter(fragment.genresAdapter);


            }
            break;
            case 1: {

                String option_selected = fragment.sortOptions.get(1);
                fragment.binding.fifthText.setText(option_selected);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());

                // Position 1 observes tvShowsByGenre.
                observeStream(fragment.genresViewModel.tvShowsByGenre, new ChangeObserver(this, 2));


                fragment.binding.listRecycler.setAdapter(fragment.genresAdapter);


            }
            break;
            case 2: {

                String option_selected = fragment.sortOptions.get(2);
                fragment.binding.fifthText.setText(option_selected);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());
                // Position 2 observes recommendedMedia through a LiveDataObserver3, the only case
                // that uses kind 3.
                observeStream(fragment.genresViewModel.recommendedMedia, new LiveDataObserver3(this, 3));


                fragment.binding.listRecycler.setAdapter(fragment.genresAdapter);


            }
            break;
            case 3: {

                String option_selected = fragment.sortOptions.get(3);
                fragment.binding.fifthText.setText(option_selected);

                fragment.binding.listRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.listRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listRecycler.setItemAnimator(new DefaultItemAnimator());
                // Position 3 observes similarMedia, then attaches the same adapter as the other
                // cases.
                observeStream(fragment.genresViewModel.similarMedia, new DetailsObserver(this, 2));


                fragment.binding.listRecycler.setAdapter(fragment.genresAdapter);

                break;
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


}
