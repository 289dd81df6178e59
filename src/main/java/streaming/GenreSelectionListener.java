/*
 * Reacts to a genre chosen in the spinner. It swaps the spinner for the filter row labelled with
 * the genre's name, pushes the genre id into the view model's query, and observes a paged list
 * derived from that query.
 */
package streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import ads.StateObserver;

import app.viewmodel.GenresViewModel2;

import com.garvara.tv.data.model.genres.Genre;

import mappers.CastersMapper;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

    private LiveData<?> pagedListLiveData;

    public GenreSelectionListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.genreSpinner.setVisibility(View.GONE);
        fragment.binding.filterRow.setVisibility(View.VISIBLE);
        Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
        final int genreId = selectedGenre.getId();
        final String genreName = selectedGenre.getName();
        fragment.binding.selectGenreText.setText(genreName);
        String genreIdStr = String.valueOf(genreId);
        // Old observers have to be removed before the query changes. Otherwise the previous
        // switchMap would also react to the new id, and its observer, still holding the earlier
        // genre's name, would fire.
        if (pagedListLiveData != null) {
            pagedListLiveData.removeObservers(fragment.getViewLifecycleOwner());
        }
        // For example, a genre with id 28 sets the query to "28".
        fragment.viewModel.queryLiveData.setValue(genreIdStr);
        GenresViewModel2 viewModel = fragment.viewModel;
        // Each selection replaces the previous switchMap and observer bound to the view lifecycle.
        pagedListLiveData = Transformations.switchMap(viewModel.queryLiveData, new CastersMapper(viewModel, 2));
        pagedListLiveData.observe(fragment.getViewLifecycleOwner(), new StateObserver(this, genreName, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
