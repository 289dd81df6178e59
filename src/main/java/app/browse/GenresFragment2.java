/*
 * Builds the genre browsing screen. On view creation it fetches or creates a HomeViewModel from
 * its own ViewModelStore, builds the media adapter, fills the sort spinner and starts loading
 * genres. The genre list arrives through LiveDataObserver kind 0, which fills the genre spinner
 * and hands selections to GenreSpinnerListener2. Sort choices go to SortSpinnerListener2, which
 * binds one of the view model's streams to listRecycler. Those listeners and observers read
 * binding, genresViewModel, genresAdapter and sortOptions directly from the public fields.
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

import app.ads.TaggedClickListener;
import app.databinding.FilterBaseBinding;
import app.injection.HolderType;
import app.ui.listeners.LayoutClickListener;
import app.viewmodel.HomeViewModel;

import com.garvara.tv.R;

import helpers.StringHelper;

import repository.MediaRepository;

import storage.ConfigPrefs;
import storage.UserPrefs;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GenresFragment2 extends Fragment implements HolderType<RecyclerView.ViewHolder> {

    /**
     * Index of the sort option selected when the view is created; 0 is the first entry of
     * sortOptions, the latest-added label.
     */
    public static final int DEFAULT_SORT = 0;
    public FilterBaseBinding binding;
    public MediaRepository mediaRepository;
    public ViewModelProvider.Factory viewModelFactory;
    public HomeViewModel genresViewModel;
    public UserPrefs preferences;
    public MediaListAdapter genresAdapter;
    /**
     * Labels in spinner order. SortSpinnerListener2 reads them by the selected position, so the
     * order here must match its cases 0 to 3.
     */
    public List<String> sortOptions;
    public ConfigPrefs sessionStore;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // create is called on this factory whenever the store holds no HomeViewModel under the
        // key, so it must be non-null by then.
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        Class<HomeViewModel> abstractViewModel = HomeViewModel.class;
        ViewModelStore owner = getViewModelStore();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        // Java returns a null canonical name for local and anonymous classes; that case skips
        // straight to the exception at the end.
        if (canonicalName != null) {
            // Reuse the stored view model for the default key, or create and store a new one
            String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = owner.get(key);
            if (abstractViewModel.isInstance(viewModel)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                }
            } else {
                viewModel = viewModelFactory.create(HomeViewModel.class);
                owner.put(key, viewModel);
            }
            genresViewModel = (HomeViewModel) viewModel;

            // sessionStore, preferences and mediaRepository are read here, so they must be set
            // before onCreateView runs.
            genresAdapter = new MediaListAdapter(getContext(), sessionStore, preferences, mediaRepository, 2);

            sortOptions = new ArrayList<>();
            sortOptions.add(getString(R.string.latest_added));
            sortOptions.add(getString(R.string.by_rating));
            sortOptions.add(getString(R.string.by_year));
            sortOptions.add(getString(R.string.by_views));


            binding.secondLayout.setOnClickListener(new LayoutClickListener(this, 4));
            binding.thirdLayout.setVisibility(View.GONE);
            binding.secondSpinner.setItem(sortOptions);
            binding.secondSpinner.setSelection(DEFAULT_SORT);
            binding.secondSpinner.setOnItemSelectedListener(new SortSpinnerListener2(this));

            // Loading starts before genres is observed. LiveData still delivers its latest value
            // to the new observer once the view lifecycle is active.
            genresViewModel.loadGenres();


            // Kind 0 routes each GenresByID emission to the genre spinner setup in
            // LiveDataObserver.
            genresViewModel.genres.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));

            binding.secondText.setVisibility(View.VISIBLE);

            binding.imageView.setOnClickListener(new TaggedClickListener(this, 5));


            // In right-to-left locales both filter layouts are flipped and given
            // direction-specific backgrounds.
            if (ViewUtils.isRtl(Locale.getDefault())) {

                binding.firstLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                binding.firstLayout.setBackgroundResource(R.drawable.bg_episodes_rtl);

                binding.secondLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                binding.secondLayout.setBackgroundResource(R.drawable.bg_episodes);

            }

            return binding.getRoot();
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and frame emptied before the binding is dropped. From here until
        // the next onCreateView binding is null, so any listener or observer reaching
        // fragment.binding must run only while the view exists.
        binding.listRecycler.setAdapter(null);
        binding.frame.removeAllViews();
        binding = null;
    }


}
