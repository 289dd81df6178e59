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


    public GenreSpinnerListener2(GenresFragment2 fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // After a pick, the spinner is hidden and the first layout shows the chosen genre's name.
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.firstLayout.setVisibility(View.VISIBLE);

        Genre data = (Genre) parent.getItemAtPosition(position);
        int id_ent = data.getId();
        String name = data.getName();

        fragment.binding.fourthText.setText(name);
        // The genre id goes into the query as a string. The switchMap below maps each query value
        // to a fresh paged list.
        fragment.genresViewModel.query.setValue (String.valueOf(id_ent));

        // Each selection builds another switchMap and registers another observer on the view
        // lifecycle, and the earlier ones stay registered until the view is destroyed.
        LiveData<?> pagedListLiveData = Transformations.switchMap(
                fragment.genresViewModel.query,
                new PagedListMapper(fragment.genresViewModel, 1)
        );
        pagedListLiveData.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver2(this, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
