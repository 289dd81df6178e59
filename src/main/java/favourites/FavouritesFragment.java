/*
 * Builds the favourites grid and chooses which list to watch. onCreateView inflates the layout and
 * fetches both view models from the fragment's own ViewModelStore using viewModelFactory. It then
 * builds fresh streaming adapters, starts observing and sets up a two-column grid.
 * observeFavourites picks the data source from two values: the stored streaming mode and whether a
 * token is saved. onResume and onVisibilityChanged re-run that choice, so a change made while the
 * screen was hidden is picked up. The public collaborator fields are dereferenced without null
 * checks, so they must be filled in before onCreateView runs.
 */
package favourites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import app.viewmodel.DetailViewModel;

import app.viewmodel.MovieViewModel;

import app.databinding.EmptyListBinding;

import app.injection.HolderType;

import app.listeners.SwitchObserver;

import app.ui.common.ViewModelObserver;

import storage.ConfigPrefs;

import storage.TokenPrefs;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

public class FavouritesFragment extends Fragment implements HolderType<RecyclerView.ViewHolder>, Refreshable {

    public repository.MediaRepository favouriteHandler;
    public repository.LayoutConfig watchlistHandler;
    public ConfigPrefs configPrefs;
    public TokenPrefs favouritesRepository;
    public EmptyListBinding binding;
    public StreamingMoviesAdapter streamingMoviesAdapter;
    public StreamsAdapter streamsAdapter;

    public MovieViewModel moviesViewModel;
    public DetailViewModel seriesViewModel;

    /**
     * Shared by both view-model lookups below; it is only called when the store has no instance of
     * the requested class yet.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment returns the root and the container attaches
        // it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // Look the view model up in the fragment's store, creating it with the factory when missing
        ViewModelProvider.Factory seriesFactory = viewModelFactory;
        ViewModelStore seriesStore = getViewModelStore();
        String seriesCanonicalName = DetailViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and the key below cannot
        // be built without it.
        if (seriesCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as ViewModelProvider's default key, so this finds the same
        // instance that new ViewModelProvider(this, factory).get(DetailViewModel.class) would
        // return.
        String seriesKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + seriesCanonicalName;
        ViewModel seriesModel = seriesStore.get(seriesKey);
        if (DetailViewModel.class.isInstance(seriesModel)) {
            // An existing instance is reused, and a requery-aware factory gets the chance to
            // refresh it before use.
            if (seriesFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) seriesFactory).onRequery(seriesModel);
            }
        } else {
            // The store outlives the view, so a later onCreateView in the same fragment finds this
            // instance instead of creating a second one.
            seriesModel = seriesFactory.create(DetailViewModel.class);
            seriesStore.put(seriesKey, seriesModel);
        }
        seriesViewModel = (DetailViewModel) seriesModel;

        ViewModelProvider.Factory moviesFactory = viewModelFactory;
        ViewModelStore moviesStore = getViewModelStore();
        String moviesCanonicalName = MovieViewModel.class.getCanonicalName();
        if (moviesCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Built the same way as the series key, only with MovieViewModel's name; the two models
        // live under separate entries in one store.
        String moviesKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + moviesCanonicalName;
        ViewModel moviesModel = moviesStore.get(moviesKey);
        if (MovieViewModel.class.isInstance(moviesModel)) {
            if (moviesFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) moviesFactory).onRequery(moviesModel);
            }
        } else {
            moviesModel = moviesFactory.create(MovieViewModel.class);
            moviesStore.put(moviesKey, moviesModel);
        }
        moviesViewModel = (MovieViewModel) moviesModel;

        // Both adapters are rebuilt on each view creation and share favouriteHandler and
        // configPrefs; the fragment passes itself as the Refreshable.
        streamsAdapter = new StreamsAdapter(favouriteHandler, configPrefs);
        streamingMoviesAdapter = new StreamingMoviesAdapter(favouriteHandler, configPrefs, this, watchlistHandler);

        // Must come after both view-model fields are assigned, because observeFavourites
        // dereferences them.
        observeFavourites();
        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The spacing is 1 dp, converted to pixels for the activity's screen density.
        binding.listView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 1), true));
        binding.listView.setHasFixedSize(true);

        return binding.getRoot();
    }

    /**
     * Removing both observers first lets this run repeatedly from onCreateView, onResume and
     * visibility changes without stacking duplicate observers on the same owner.
     */
    public final void observeFavourites() {
        moviesViewModel.favouriteMovies.removeObservers(getViewLifecycleOwner());
        seriesViewModel.streams.removeObservers(getViewLifecycleOwner());
        // For example, mode 1 with a saved token loads and shows favouriteMovies; mode 1 without a
        // token, or any other mode, shows seriesViewModel.streams instead.
        if (configPrefs.loadConfig().getStreamingMode() == 1 && favouritesRepository.loadTokens().getToken() != null) {
            moviesViewModel.loadFavourites();
            // Observers are tied to the view lifecycle; each call replaces the earlier ones.
            moviesViewModel.favouriteMovies.observe(getViewLifecycleOwner(), new SwitchObserver(this, 5));
        } else {
            seriesViewModel.streams.observe(
                    getViewLifecycleOwner(),
                    new ViewModelObserver(this, 3)
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        observeFavourites();
        // Rebinds every row of the streaming adapter; the lint suppression covers this coarse
        // refresh.
        streamingMoviesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the adapter before the binding is dropped; after this point binding is null
        // until the next onCreateView.
        binding.listView.setAdapter(null);
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Only becoming visible refreshes anything; hiding the fragment leaves observers and rows
        // as they are.
        if (isVisible) {
            observeFavourites();
            streamingMoviesAdapter.notifyDataSetChanged();
        }
    }
}
