/*
 * Builds the same genre layout as GenresFragment2, backed by a GenresViewModel kept in its own
 * ViewModelStore under the default provider key. It hides the sort area, builds the media adapter
 * and starts loading genres. The genresResult stream is observed on the view lifecycle through
 * SwitchObserver kind 2. NetworkSpinnerListener works against this fragment's binding and
 * networksViewModel.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterBaseBinding;
import app.injection.HolderType;
import app.listeners.SwitchObserver;
import app.viewmodel.GenresViewModel;

import com.garvara.tv.R;

import helpers.StringHelper;

import repository.MediaRepository;

import storage.ConfigPrefs;
import storage.UserPrefs;

public class GenresTabFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {


    public FilterBaseBinding binding;
    /**
     * Shared with NetworkSpinnerListener, which writes the selected network id into its
     * errorMessage and pages results from it.
     */
    public GenresViewModel networksViewModel;
    public ConfigPrefs sessionStore;
    public MediaRepository mediaRepository;
    public ViewModelProvider.Factory viewModelFactory;
    public MediaListAdapter genresAdapter;
    public UserPrefs preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // create is called on this factory when the store has no GenresViewModel yet, so it must
        // be non-null then.
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        Class<GenresViewModel> abstractViewModel = GenresViewModel.class;
        ViewModelStore owner = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        // A null canonical name, which Java returns for local and anonymous classes, leads to the
        // exception instead of a view.
        if (canonicalName != null) {
            // Reuse the stored view model for the default key, or create and store a new one
            String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = owner.get(key);
            if (abstractViewModel.isInstance(viewModel)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                }
            } else {
                viewModel = viewModelFactory.create(GenresViewModel.class);
                owner.put(key, viewModel);
            }
            networksViewModel = (GenresViewModel) viewModel;


            // No sort spinner is set up here, and secondLayout stays hidden.
            binding.secondLayout.setVisibility(View.GONE);

            // sessionStore, preferences and mediaRepository must be set before onCreateView,
            // since the adapter is built from them here.
            genresAdapter = new MediaListAdapter(getContext(), sessionStore, preferences, mediaRepository, 2);


            // Loading starts before genresResult is observed; the observer still receives the
            // latest value once the view lifecycle is active.
            networksViewModel.loadGenres();


            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed and a new one is added on each onCreateView.
            networksViewModel.genresResult.observe(getViewLifecycleOwner(), new SwitchObserver(this, 2));


            return binding.getRoot();
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.listRecycler.setAdapter(null);
        binding.frame.removeAllViews();
        // binding is null after this until the next onCreateView.
        binding = null;
    }


}
