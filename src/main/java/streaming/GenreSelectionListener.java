package streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import ads.StateObserver;

import app.viewmodel.GenresViewModel2;

import com.garvara.tv.data.model.genres.Genre;

import mappers.CastersMapper;

/**
 * Handles a spinner genre pick: swaps the spinner for the filter row, shows the name and queries
 * by genre id.
 */
public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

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
        // The query value is the id as text; for example, id 28 becomes "28".
        String genreIdStr = String.valueOf(genreId);
        fragment.viewModel.queryLiveData.setValue(genreIdStr);
        GenresViewModel2 viewModel = fragment.viewModel;
        // Each selection adds another observer bound to the view lifecycle, and these observers
        // are dropped only when the view is destroyed.
        Transformations.switchMap(viewModel.queryLiveData, new CastersMapper(viewModel, 2))
                .observe(fragment.getViewLifecycleOwner(), new StateObserver(this, genreName, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
