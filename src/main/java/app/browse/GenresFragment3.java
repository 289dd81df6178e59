/*
 * Builds the genre browsing screen. It inflates the layout, takes a HomeViewModel from its own
 * store, creates the grid adapter and the four sort labels, and wires the spinners and layouts to
 * their listeners. Genres are loaded and observed through DetailsObserver case 3, while
 * SortSelectedListener and GenreSelectedListener fill the grid through the shared adapter.
 * viewModelFactory and the three stores must be assigned before the view is created, and the
 * binding is released when the view is destroyed.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.garvara.tv.R;

import helpers.StringHelper;

import app.viewmodel.HomeViewModel;

import app.ui.listeners.ClickDispatcher;

import utils.ViewUtils;

import repository.MediaRepository;

import app.databinding.FilterBaseBinding;

import app.injection.HolderType;

import filemanager.ClickHandler;

import app.ui.common.DetailsObserver;

import storage.ConfigPrefs;
import storage.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GenresFragment3 extends Fragment implements HolderType {

    public static final int DEFAULT_POSITION = 0;

    public FilterBaseBinding binding;

    public HomeViewModel viewModel;
    /**
     * Used only when the store holds no HomeViewModel yet, and it must be non-null then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public MediaListAdapter adapter;
    // the adapter, under the name GenreMoviesLoader's pages reach it by
    public MediaListAdapter moviesAdapter;
    public ConfigPrefs sessionStore;

    public List<String> sortOptions;
    public UserPrefs preferences;
    public MediaRepository mediaRepository;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        binding = (FilterBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        // Reuse the view model kept in this fragment's store, or create it with the factory
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        // getCanonicalName() is null for local and anonymous classes, and the store key is built
        // from it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key format as ViewModelProvider's default key, so this instance is the
        // one a default ViewModelProvider.get for HomeViewModel on this fragment would return.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel storedViewModel = viewModelStore.get(key);
        if (HomeViewModel.class.isInstance(storedViewModel)) {
            // A reused instance is handed back to a requery-aware factory before use.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
            }
        } else {
            storedViewModel = factory.create(HomeViewModel.class);
            viewModelStore.put(key, storedViewModel);
        }
        viewModel = (HomeViewModel) storedViewModel;

        // sessionStore, preferences and mediaRepository are read here once, so they must be set
        // before onCreateView runs.
        adapter = new MediaListAdapter(getContext() , sessionStore, preferences, mediaRepository, 2);
        moviesAdapter = adapter;
        // Order matters: SortSelectedListener maps spinner positions 0 to 3 onto these labels in
        // this order.
        sortOptions = new ArrayList<>();
        sortOptions.add(getString(R.string.latest_added));
        sortOptions.add(getString(R.string.by_rating));
        sortOptions.add(getString(R.string.by_year));
        sortOptions.add(getString(R.string.by_views));

        binding.secondLayout.setOnClickListener(new ClickHandler(GenresFragment3.this , 3));
        binding.thirdLayout.setVisibility(View.GONE);


        binding.secondSpinner.setItem(sortOptions);
        binding.secondSpinner.setSelection(0);
        binding.secondSpinner.setOnItemSelectedListener(new SortSelectedListener(GenresFragment3.this));




        binding.firstLayout.setOnClickListener(new ClickDispatcher(GenresFragment3.this, 2));



        // The genres request starts before observing; the observer lives only as long as the
        // current view.
        viewModel.loadGenres();

        viewModel.genres.observe(getViewLifecycleOwner(), new DetailsObserver(GenresFragment3.this, 3));

        // Under a right-to-left default locale both filter layouts are mirrored and given these
        // backgrounds; otherwise they keep the ones from the layout.
        if (ViewUtils.isRtl(Locale.getDefault()))
        {
            binding.firstLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.firstLayout.setBackgroundResource(R.drawable.bg_episodes_rtl);

            binding.secondLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.secondLayout.setBackgroundResource(R.drawable.bg_episodes);

        }


        return binding.getRoot();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and clearing the frame drop references held by the old view
        // hierarchy before the binding is released.
        binding.listRecycler.setAdapter(null);
        binding.frame.removeAllViews();

        binding.firstSpinner.setSelection(-1);
        // binding stays null until the next onCreateView, so any callback that runs in between
        // must not touch it.
        binding = null;

    }
}
