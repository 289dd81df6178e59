/*
 * Builds the genre browsing screen. onCreateView inflates the layout, gets a HomeViewModel from
 * the fragment's own store, creates the list adapter, fills the sort spinner and attaches the
 * listeners that drive loading. Genre data is requested with loadGenres and observed on the view
 * lifecycle; SortSpinnerListener and GenreSpinnerListener then read binding, genresViewModel,
 * genresAdapter and sortLabels from this fragment. onDestroyView releases the adapter and child
 * views and sets binding to null.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.TaggedClickListener;
import app.bookmark.ClickListener;
import app.databinding.FilterBaseBinding;
import app.injection.HolderType;
import app.listeners.LiveDataObserver;
import repository.MediaRepository;
import app.ui.listeners.ActionClickListener;
import utils.ViewUtils;
import app.viewmodel.HomeViewModel;
import storage.ConfigPrefs;
import storage.UserPrefs;

public class GenresFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * These fields are assigned from outside before onCreateView, which passes them and the
     * repository to the adapter and uses the factory to get the view model.
     */
    public UserPrefs preferences;
    public ConfigPrefs sessionStore;
    public ViewModelProvider.Factory viewModelFactory;
    public MediaRepository repository;
    /**
     * Holds the sort labels in spinner order; SortSpinnerListener reads index 0 to 3 by the
     * selected position.
     */
    public List<String> sortLabels;
    public FilterBaseBinding binding;
    public HomeViewModel genresViewModel;
    public MediaListAdapter genresAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        genresViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(HomeViewModel.class);
        genresAdapter = new MediaListAdapter(requireActivity(), sessionStore, preferences, repository, 2);


        sortLabels = new ArrayList<>();
        sortLabels.add(getString(R.string.latest_added));
        sortLabels.add(getString(R.string.by_rating));
        sortLabels.add(getString(R.string.by_year));
        sortLabels.add(getString(R.string.by_views));

        binding.secondLayout.setOnClickListener(new ClickListener(GenresFragment.this, 3));
        binding.thirdLayout.setVisibility(View.GONE);

        binding.secondSpinner.setItem(sortLabels);
        // Selecting DEFAULT_POSITION, which is 0, makes the first label, latest added, the
        // starting sort.
        binding.secondSpinner.setSelection(DEFAULT_POSITION);
        binding.secondSpinner.setOnItemSelectedListener(new SortSpinnerListener(GenresFragment.this));

        binding.firstLayout.setOnClickListener(new ActionClickListener(GenresFragment.this, 3));

        genresViewModel.loadGenres();
        genresViewModel.genres.observe(getViewLifecycleOwner(), new LiveDataObserver(GenresFragment.this, 2));

        binding.firstText.setVisibility(View.VISIBLE);
        binding.imageView.setOnClickListener(new TaggedClickListener(GenresFragment.this, 4));

        // Adjust layout for RTL languages
        if (ViewUtils.isRtl(Locale.getDefault())) {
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
        // Detaching the adapter drops the RecyclerView's reference to it; once binding is null,
        // any listener that still reads binding throws NullPointerException until the view is
        // recreated.
        binding.listRecycler.setAdapter(null);
        binding.frame.removeAllViews();
        binding.firstSpinner.setSelection(AdapterView.INVALID_POSITION);
        binding = null;
    }


}
