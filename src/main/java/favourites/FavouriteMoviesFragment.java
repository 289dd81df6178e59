/*
 * Shows one favourites page as a three-column grid. onCreateView fetches a LibraryViewModel and a
 * MovieViewModel from this fragment's own store, creates the MediaAdapter, then calls observeData.
 * observeData subscribes to one of the two view models depending on a setting and the stored
 * token. It runs again on every onResume and whenever onVisibilityChanged reports the page
 * visible, each time followed by an adapter refresh. A change of setting or sign-in since the last
 * visit therefore switches the source. viewModelFactory is never assigned here and must be set
 * before onCreateView, which calls it.
 */
package favourites;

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

import app.databinding.EmptyListBinding;
import app.listeners.ScreenObserver;
import app.moviedetails.listeners.ReportChangeObserver;
import app.injection.HolderType;
import app.viewmodel.LibraryViewModel;
import app.viewmodel.MovieViewModel;

import com.garvara.tv.R;

import repository.AdConfig2;
import repository.LayoutConfig;

import helpers.StringHelper;

import org.jetbrains.annotations.NotNull;

import storage.ConfigPrefs;
import storage.TokenPrefs;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class FavouriteMoviesFragment extends Fragment implements Refreshable, HolderType<RecyclerView.ViewHolder> {

    public EmptyListBinding binding;

    public MovieViewModel movieViewModel;

    public LibraryViewModel animeViewModel;

    public ConfigPrefs preferences;

    public TokenPrefs accountManager;

    public ViewModelProvider.Factory viewModelFactory;

    public AdConfig2 animeRepository;

    public LayoutConfig watchlistRepository;

    /**
     * Created in onCreateView; onResume and onVisibilityChanged call notifyDataSetChanged on it.
     */
    public MediaAdapter adapter;

    /**
     * Online favourites are used only when the setting is 1 and an access token exists. Otherwise
     * they come from the library view model. Each call replaces earlier observers with a fresh one
     * tied to the view lifecycle.
     */
    public final void observeData() {
        // Both sources lose their observers first, because the branch taken can differ from the
        // one taken on the previous call.
        movieViewModel.favouriteMovies.removeObservers(getViewLifecycleOwner());
        animeViewModel.animeItems.removeObservers(getViewLifecycleOwner());
        // Any setting other than 1 takes the library branch. So does a token set without an access
        // token.
        if (preferences.getSettings().getFavouritesOnline() == 1 && accountManager.loadTokens().getAccessToken() != null) {
            // The load is requested on each call, so every return to the page fetches again.
            movieViewModel.loadFavourites();
            movieViewModel.favouriteMovies.observe(getViewLifecycleOwner(), new ScreenObserver(this, 3));
        } else {
            // A fresh AnimeAdapter is made on each library-branch call and handed only to the
            // observer.
            final AnimeAdapter adapter = new AnimeAdapter(this.animeRepository);
            animeViewModel.animeItems.observe(this.getViewLifecycleOwner(), new ReportChangeObserver(this, adapter, 1));
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // A false value leaves the observers and the adapter as they are.
        if (isVisibleToUser) {
            observeData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (EmptyListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // Reuse the stored view model for this key, or create and store a new one with the factory
        ViewModelProvider.Factory libraryFactory = this.viewModelFactory;
        ViewModelStore libraryStore = getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, hence the check.
        String libraryName = LibraryViewModel.class.getCanonicalName();
        if (libraryName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key matches the default key ViewModelProvider uses. A lookup by class through
        // ViewModelProvider on this fragment's store therefore finds the same instance.
        String libraryKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", libraryName);
        ViewModel libraryModel = libraryStore.get(libraryKey);
        // A stored model is reused, and an OnRequeryFactory is told about the reuse. Anything else
        // under the key, including nothing, is replaced by a new model from the factory.
        if (LibraryViewModel.class.isInstance(libraryModel)) {
            if (libraryFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) libraryFactory).onRequery(libraryModel);
            }
        } else {
            libraryModel = libraryFactory.create(LibraryViewModel.class);
            libraryStore.put(libraryKey, libraryModel);
        }
        this.animeViewModel = (LibraryViewModel) libraryModel;

        // Same lookup as above, keyed on MovieViewModel.
        ViewModelProvider.Factory movieFactory = this.viewModelFactory;
        ViewModelStore movieStore = getViewModelStore();
        String movieName = MovieViewModel.class.getCanonicalName();
        if (movieName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String movieKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", movieName);
        ViewModel movieModel = movieStore.get(movieKey);
        if (MovieViewModel.class.isInstance(movieModel)) {
            if (movieFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) movieFactory).onRequery(movieModel);
            }
        } else {
            movieModel = movieFactory.create(MovieViewModel.class);
            movieStore.put(movieKey, movieModel);
        }
        this.movieViewModel = (MovieViewModel) movieModel;

        // The adapter receives this fragment as its Refreshable.
        adapter = new MediaAdapter(animeRepository, watchlistRepository, this);
        observeData();
        // The grid's span of 3 and the decoration's first argument of 3 must change together, or
        // the spacing will not match the columns.
        binding.listView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        binding.listView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(requireActivity(), 0), true));
        // Tells RecyclerView that item changes never resize the list itself, so it can skip asking
        // its parent for a new layout.
        binding.listView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter first lets the list drop its holders before the binding is
        // cleared.
        binding.listView.setAdapter(null);
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming re-reads the setting and the token through observeData, then redraws the grid.
        observeData();
        adapter.notifyDataSetChanged();
    }
}
