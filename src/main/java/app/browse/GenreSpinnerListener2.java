/*
 * Reacts to a genre picked in the genre spinner of a GenresFragment2. It swaps the spinner for the
 * layout that shows the chosen name and pushes the genre id, as a string, into the view model's
 * query. It then ties a switchMap over that query to an observer bound to the fragment's view
 * lifecycle, building that switchMap lazily.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.listeners.LiveDataObserver2;
import app.viewmodel.PagedListMapper;

import com.garvara.tv.data.model.genres.Genre;

public class GenreSpinnerListener2 implements AdapterView.OnItemSelectedListener {


    public final GenresFragment2 fragment;

    private LiveData<?> pagedListLiveData;


    public GenreSpinnerListener2(GenresFragment2 fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.firstLayout.setVisibility(View.VISIBLE);

        // Items come from the genre list set on the spinner, so each one is cast to Genre; for id
        // 12 the query becomes "12".
        Genre data = (Genre) parent.getItemAtPosition(position);
        int id_ent = data.getId();
        String name = data.getName();

        fragment.binding.fourthText.setText(name);
        // The query is set before the observer is added, so a newly registered observer receives
        // this selection first.
        fragment.genresViewModel.query.setValue (String.valueOf(id_ent));

        // The switchMap is built once, and its observer is registered on the view lifecycle
        // only when none is currently registered.
        if (pagedListLiveData == null) {
            pagedListLiveData = Transformations.switchMap(
                    fragment.genresViewModel.query,
                    new PagedListMapper(fragment.genresViewModel, 1)
            );
        }
        if (!pagedListLiveData.hasObservers()) {
            pagedListLiveData.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver2(this, 2));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
