/*
 * Responds to a genre picked in the genres fragment's first spinner by showing the genre's name,
 * writing its id into the view model's query, and observing a fresh paged list that SwitchObserver
 * case 0 renders into the grid. The last observed LiveData is kept in a field so the next
 * selection can detach it first.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvara.tv.data.model.genres.Genre;

import app.viewmodel.RequestMapper;

public class GenreSelectedListener implements AdapterView.OnItemSelectedListener  {

    public final GenresFragment3 fragment;

    private LiveData<?> pagedListLiveData;


    public GenreSelectedListener(GenresFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The first pick swaps the bare spinner for the labelled layout.
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.firstLayout.setVisibility(View.VISIBLE);
        Genre item = (Genre) parent.getItemAtPosition(position);
        int id2 = item.getId();
        String name = item.getName();

        fragment.binding.fourthText.setText(name);

        // Without this, each selection would leave one more observer on the view lifecycle, and
        // every query change would reach the grid once per past selection.
        if (pagedListLiveData != null) {
            pagedListLiveData.removeObservers(fragment.getViewLifecycleOwner());
        }
        // The id is stored as text, e.g. genre 28 becomes "28"; the switchMap below reacts to this
        // value through RequestMapper case 0.
        fragment.viewModel.query.setValue(String.valueOf(id2));

        // Each selection replaces the previous observer, bound to the view lifecycle; the genre
        // name is passed along for the no-results text.
        pagedListLiveData = Transformations.switchMap(fragment.viewModel.query, new RequestMapper(fragment.viewModel, 0));
        pagedListLiveData.observe(fragment.getViewLifecycleOwner(), new SwitchObserver(GenreSelectedListener.this, name, 0));

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

            }
}
