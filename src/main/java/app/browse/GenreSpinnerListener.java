/*
 * Reacts to a genre pick in three steps. It shows the genre's name, points the view model's query
 * at the genre id, and observes a new switchMap of that query after dropping the observers of the
 * previous one.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvara.tv.data.model.genres.Genre;

import app.listeners.LiveDataObserver2;
import app.player.ads.PlayerDataSourceMapper;
import app.viewmodel.HomeViewModel;

public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Both fields hold the same fragment passed to the constructor.
     */
    public final GenresFragment fragment;
    public final GenresFragment f;

    /**
     * Holds the result of the latest switchMap; it is null until the first selection.
     */
    private LiveData<?> pagedListLiveData;

    public GenreSpinnerListener(GenresFragment fragment) {
        this.f = fragment;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Hides the first spinner and shows the layout that holds the chosen genre's name.
        f.binding.firstSpinner.setVisibility(View.GONE);
        f.binding.firstLayout.setVisibility(View.VISIBLE);

        Genre result = (Genre) parent.getItemAtPosition(position);

        int genreId = result.getId();
        String genreName = result.getName();

        f.binding.fourthText.setText(genreName);

        if (pagedListLiveData != null) {
            pagedListLiveData.removeObservers(f.getViewLifecycleOwner());
        }
        // The query holds the genre id as a decimal string, and it is set before the observer
        // below is attached. Each selection replaces the previous switchMap and observer.
        f.genresViewModel.query.setValue(String.valueOf(genreId));
        HomeViewModel viewModel = f.genresViewModel;
        pagedListLiveData = Transformations.switchMap(viewModel.query, new PlayerDataSourceMapper(viewModel, 1));
        pagedListLiveData.observe(f.getViewLifecycleOwner(), new LiveDataObserver2(this, 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
