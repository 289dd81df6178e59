/*
 * Shows the user's favourite movies in a three-column grid, choosing the data source on each load:
 * the remote watchlist when it is enabled and the user is signed in, otherwise the local library.
 * onCreateView builds the view models and adapters and then loads; onResume and becoming visible
 * load again. The public repository, preference and factory fields are read in onCreateView, so
 * they must be set before it runs. loadFavourites needs a live view, because getViewLifecycleOwner
 * throws outside the view's lifetime.
 */
package favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import app.databinding.EmptyListBinding;

import app.injection.HolderType;

import repository.LayoutConfig;
import repository.MediaRepository;

import app.listeners.LiveDataObserver3;

import app.ui.common.DetailsObserver;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

import app.viewmodel.LibraryViewModel;
import app.viewmodel.MovieViewModel;

public class FavouriteMoviesFragment3 extends Fragment implements HolderType<RecyclerView.ViewHolder>, Refreshable {

    public EmptyListBinding binding;
    public SeriesAdapter adapter;
    public MoviesAdapter mediaAdapter;
    // the favourites the server keeps for the user (LiveDataObserver3 kind 5 fills it)
    public FavouriteMoviesAdapter favouritesAdapter;

    public LibraryViewModel favouritesViewModel;

    public MediaRepository watchlistRepository;
    public LayoutConfig historyRepository;
    public ConfigPrefs settingsManager;
    public TokenPrefs sessionManager;

    public ViewModelProvider.Factory viewModelFactory;

    public MovieViewModel watchlistViewModel;


    /**
     * Only becoming visible triggers a reload; hiding leaves the current observers in place.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            loadFavourites();
        }
    }

    /**
     * Chooses the source on every call: the remote watchlist when it is enabled (1) and a session
     * token exists, otherwise the local library. It runs from onCreateView, onResume and
     * visibility changes, and each call replaces earlier observers with a new one tied to the view
     * lifecycle.
     */
    public final void loadFavourites() {
        this.watchlistViewModel.favouriteMovies.removeObservers(this.getViewLifecycleOwner());
        this.favouritesViewModel.seriesItems.removeObservers(this.getViewLifecycleOwner());

        // Example: watchlist enabled (1) with no token, or a token with the flag at 0, both fall
        // through to the local library.
        if (this.settingsManager.loadConfig().isWatchlistEnabled() == 1 && this.sessionManager.loadTokens().getToken() != null) {
            // The remote path asks the view model to fetch before observing; the local path only
            // observes what the view model already exposes.
            this.watchlistViewModel.loadFavourites();
            this.watchlistViewModel.favouriteMovies.observe(this.getViewLifecycleOwner(), new LiveDataObserver3(this, 5));
        } else {
            this.favouritesViewModel.seriesItems.observe(this.getViewLifecycleOwner(), new DetailsObserver(this, 4));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (EmptyListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // Both view models come from the same factory and are scoped to this fragment.
        favouritesViewModel = new ViewModelProvider(this,viewModelFactory).get(LibraryViewModel.class);
        watchlistViewModel = new ViewModelProvider(this,viewModelFactory).get(MovieViewModel.class);


        this.adapter = new SeriesAdapter(this.watchlistRepository);
        this.mediaAdapter = new MoviesAdapter(this.watchlistRepository, this.historyRepository, this, 0);
        this.favouritesAdapter = new FavouriteMoviesAdapter(this.watchlistRepository, this.settingsManager, this.historyRepository, this.sessionManager, 0);
        // a removal reloads this tab (ActionRunnable kind 3)
        this.favouritesAdapter.listener = this;
        this.loadFavourites();

        this.binding.listView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        int columnCount = 3;
        // A spacing of 0 dp converts to 0 px, so the decoration adds no gap between cells.
        int dpValue = 0;
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(columnCount, ViewUtils.dpToPx(this.requireActivity(), dpValue), true);
        this.binding.listView.addItemDecoration(itemDecoration);
        this.binding.listView.setHasFixedSize(true);


        return this.binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter first means the RecyclerView no longer references it; binding then
        // stays null until the next onCreateView.
        this.binding.listView.setAdapter(null);
        this.binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        this.loadFavourites();
    }

}
