/*
 * Shows the user's favourite movies in a three-column grid. onCreateView gets an activity-scoped
 * LibraryViewModel and a fragment-scoped MovieViewModel, then builds the adapter and the grid.
 * observeFavourites picks the data source: server favourites from MovieViewModel when online
 * favourites are enabled and an access token exists, otherwise local items from LibraryViewModel.
 * onCreateView, onResume and onVisibilityChanged can each call observeFavourites. Because it
 * removes both observers first, only one source is observed at a time.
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

import app.viewmodel.LibraryViewModel;
import app.viewmodel.MovieViewModel;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import repository.LayoutConfig;
import repository.MediaRepository;
import app.databinding.EmptyListBinding;
import app.injection.HolderType;
import app.listeners.SwitchObserver;
import app.ui.common.ViewModelObserver;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;

public class FavouriteMoviesFragment2 extends Fragment implements HolderType<RecyclerView.ViewHolder>, Refreshable {
    /**
     * Set to null in onDestroyView, so it is only usable between onCreateView and onDestroyView.
     */
    public EmptyListBinding binding;
    public FavouriteMoviesAdapter adapter;
    public LibraryViewModel favouriteViewModel;
    public MovieViewModel movieViewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MediaRepository listSource;
    @Inject
    public LayoutConfig mediaSource;
    @Inject
    public ConfigPrefs configProvider;
    @Inject
    public TokenPrefs userProvider;

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible)
            observeFavourites();
    }

    // Loads the favourites from the server when enabled and signed in, otherwise from local storage
    public final void observeFavourites() {
        // Clearing both observers first keeps repeated calls from stacking observers. It also
        // leaves only one source active when the online setting or the token changes.
        movieViewModel.favouriteMovies.removeObservers(getViewLifecycleOwner());
        favouriteViewModel.mediaItems.removeObservers(getViewLifecycleOwner());
        if (configProvider.loadConfig().getFavoritesOnline() == 1 && userProvider.loadTokens().getAccessToken() != null) {
            // The online path asks for a fresh load before observing. The local path only observes
            // the LiveData that already exists.
            movieViewModel.loadFavourites();
            movieViewModel.favouriteMovies.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 2));
        } else {
            favouriteViewModel.mediaItems.observe(getViewLifecycleOwner(), new SwitchObserver(this, 4));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies,container,false);

        // Scoped to the activity, so other fragments of the same activity get the same instance.
        // The MovieViewModel below is scoped to this fragment.
        favouriteViewModel = new ViewModelProvider(requireActivity(),viewModelFactory).get(LibraryViewModel.class);
        movieViewModel = new ViewModelProvider(this,viewModelFactory).get(MovieViewModel.class);
        // The adapter starts with layout mode 0 and no list; its rows arrive later through
        // updateData.
        this.adapter = new FavouriteMoviesAdapter(this.listSource,this.configProvider,this.mediaSource, this.userProvider, 0);
        // Has to come after both view models are assigned, because observeFavourites dereferences
        // them.
        observeFavourites();
        this.binding.listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.binding.listView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        this.binding.listView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter before the binding is dropped, so the RecyclerView does not keep it
        // beyond the view's lifetime.
        binding.listView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        observeFavourites();
    }
}
