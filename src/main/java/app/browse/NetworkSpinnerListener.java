/*
 * Handles a network chosen in the GenresTabFragment spinner. It shows the chosen name and writes
 * the network id into networksViewModel.errorMessage. It then rebuilds the paged stream over that
 * value and observes it on the fragment's view lifecycle. Unlike GenreSpinnerListener2, it drops
 * the old observers and builds a new switchMap on every selection.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.LiveDataObserver;
import app.viewmodel.RequestMapper;

import com.garvara.tv.data.model.networks.Network;

public class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {


    public final GenresTabFragment fragment;

    private LiveData<?> pagedListLiveData;

    public NetworkSpinnerListener(GenresTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.firstLayout.setVisibility(View.VISIBLE);

        // Items are cast to Network; an id of 7 is written as "7".
        Network data = (Network) parent.getItemAtPosition(position);
        fragment.binding.fourthText.setText(data.getName());
        if (pagedListLiveData != null) {
            // removeObservers with the view lifecycle owner clears every observer that owner
            // registered on the old stream, not only the one added here.
            pagedListLiveData.removeObservers(fragment.getViewLifecycleOwner());
        }
        // The value is set before the new stream is observed, so its first delivery uses this
        // selection.
        fragment.networksViewModel.errorMessage.setValue(String.valueOf(data.getId()));
        // Each selection replaces the previous switchMap and observer tied to the view lifecycle.
        pagedListLiveData = Transformations.switchMap(
                fragment.networksViewModel.errorMessage,
                new RequestMapper(fragment.networksViewModel, 1)
        );
        // The single-type import of app.callbacks.LiveDataObserver takes precedence over the
        // same-package class, so the observer of kind 1 built here is that class, not
        // app.browse.LiveDataObserver.
        pagedListLiveData.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(this, 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
