/*
 * Receives LiveData emissions for several screens. For each kind, it casts target and the value to
 * that screen's types and updates its views; kinds 6, 7 and any other unlisted value are ignored.
 * Kind 3 hands off to showMovie, which fills the movie details screen, wires its buttons and
 * starts network look-ups whose own observers fill the cast row, the related titles and the
 * favourite and watched marks. A mismatched target or value type fails with ClassCastException on
 * the first emission.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import java.text.ParseException;

import adapter.CastAdapter;
import app.ads.MediaClickListener;
import app.clicklisteners.MediaActionListener;
import app.clicklisteners.WatchlistClickListener;
import app.moviedetails.listeners.MovieDetailsChangeObserver;
import app.tasks.UiRunnable;
import app.ui.listeners.ChangeObserver;
import app.viewmodel.MovieViewModel;
import credits.Credits;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import utils.ViewUtils;

import app.ui.listeners.AddDownloadViewModel;
import app.ui.listeners.DownloadNameFragment;

/**
 * One observer class for several screens; kind picks the screen and what the value is.
 * Kind 0: the episodes page's season. Kind 1: the add-download dialog's link look-up state.
 * Kind 2: the browse networks page. Kind 3: the loaded movie of the movie details screen.
 * Kinds 4 and 5: the favourites page's movies (device) and live channels (server). Kind 8: the
 * profile. Kind 9: the series details screen's credits. Kind 10: settings.
 */
public final class SwitchObserver implements Observer<Object> {
    /**
     * Set once at construction; it fixes what target and every emitted value must be.
     */
    public final int kind;
    public final Object target;

    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // a season picked on the episodes page: its episodes, page by page
                ((EpisodesFragment) target).adapter.submitList((androidx.paging.PagedList) value);
                break;
            case 1:
                ((DownloadNameFragment) target).onFetchStateChanged((AddDownloadViewModel.FetchState) value);
                break;
            case 2: {
                // the browse networks page (any layout but "Layout1"): the spinner lists the
                // networks and a pick lists that network's titles; none shows the empty layout
                app.browse.GenresTabFragment fragment = (app.browse.GenresTabFragment) target;
                java.util.List<com.garvara.tv.data.model.networks.Network> networks = ((com.garvara.tv.data.model.genres.GenresByID) value).getNetworks();
                // With no networks, the empty layout is shown and the spinner is left untouched.
                // Nothing here hides that layout again.
                if (networks.isEmpty()) {
                    fragment.binding.thirdLayout.setVisibility(android.view.View.VISIBLE);
                    break;
                }
                fragment.binding.firstSpinner.setItem(networks);
                // A new selection listener is set on every emission, replacing the previous one.
                fragment.binding.firstSpinner.setOnItemSelectedListener(new app.browse.NetworkSpinnerListener(fragment));
                break;
            }
            case 3:
                showMovie((MovieDetailsActivity) target, (Media) value);
                break;
            case 4: {
                // the favourites page's movies kept on the device (favourites offline), as
                // ViewModelObserver kind 2 shows the server's
                favourites.FavouriteMoviesFragment2 fragment = (favourites.FavouriteMoviesFragment2) target;
                // The adapter gets the new list, the activity and the fragment. The adapter and
                // empty view are set again on each emission, so the list view shows the empty
                // layout whenever the list has no items.
                fragment.adapter.updateData((java.util.List<Media>) value, fragment.requireActivity(), fragment, 0);
                fragment.binding.listView.setAdapter(fragment.adapter);
                fragment.binding.listView.setEmptyView(fragment.binding.emptyLayout);
                break;
            }
            case 5: {
                // the favourites page's live channels the server keeps for the user, as
                // ViewModelObserver kind 3 shows the device's
                favourites.FavouritesFragment fragment = (favourites.FavouritesFragment) target;
                // The adapter's movies field is replaced directly and notifyDataSetChanged redraws
                // it. The context is refreshed from the fragment's activity on each emission.
                fragment.streamingMoviesAdapter.movies = ((user.UserProfile) value).getFavoritesStreaming();
                fragment.streamingMoviesAdapter.context = fragment.requireActivity();
                fragment.streamingMoviesAdapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(fragment.streamingMoviesAdapter);
                fragment.binding.listView.setEmptyView(fragment.binding.emptyLayout);
                break;
            }
            case 8:
                // the profile saved with a new password: the same answer as a save without one
                new app.ui.common.DetailsObserver(target, 5).onChanged(value);
                break;
            case 9: {
                // the series' credits: one adapter feeds both cast rows
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                // A fresh CastAdapter is built per emission and shared by both cast rows, so one
                // list feeds both.
                CastAdapter castAdapter = new CastAdapter(activity.settingsManager, activity, activity.localCast);
                castAdapter.castList = ((Credits) value).getCast();
                castAdapter.notifyDataSetChanged();
                activity.castAdapter = castAdapter;
                // Each row gets its own LinearLayoutManager, because a layout manager can be
                // attached to only one RecyclerView.
                activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.castRecyclerView.setAdapter(castAdapter);
                activity.binding.castRecyclerViewSecondary.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.castRecyclerViewSecondary.setAdapter(castAdapter);
                break;
            }
            case 10: {
                // settings, a Stripe payer: no active subscription (0) ends it on the server, as
                // the other payment types do once their expiry date has passed
                com.garvara.tv.ui.settings.SettingsActivity settings = (com.garvara.tv.ui.settings.SettingsActivity) target;
                // A value of 0 or below counts as no active subscription. For example, 0 triggers
                // the status fetch, while 1 leaves settings untouched.
                if (((user.SubscriptionCheck) value).getValue() <= 0) {
                    settings.purchaseViewModel.fetchSubscriptionStatus();
                    // UserStateObserver kind 2 receives the status the fetch posts, bound to the
                    // settings screen's lifecycle.
                    settings.purchaseViewModel.subscriptionStatus.observe(settings, new app.settings.listeners.UserStateObserver(settings, 2));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kind 3: binds the loaded movie to its details screen and wires its buttons: play goes
     * through the access checks of ClickDispatcher3, favourites through WatchlistClickListener
     * kind 1, the trailer through MediaClickListener kind 23 and the report sheet through
     * MediaActionListener kind 3. The related titles, the favourite and watched marks load
     * afterwards.
     */
    public static void showMovie(MovieDetailsActivity activity, Media media) {
        activity.media = media;
        activity.binding.titleLabel.setText(media.getTitle());
        activity.binding.overviewLabel.setText(media.getOverview());
        activity.binding.rateCountLabel.setText(String.valueOf(media.getVoteAverage()));
        if (media.getGenres() != null) {
            // Each genre overwrites the label and genreName, so the last one wins: genres Action
            // then Drama leave both set to Drama. A null list leaves them unchanged.
            for (Genre genre : media.getGenres()) {
                activity.binding.genreLabel.setText(genre.getName());
                activity.genreName = genre.getName();
            }
        }
        ViewUtils.loadImage(activity, activity.binding.coverBanner, media.getBackdropPath());
        ViewUtils.loadImage(activity, activity.binding.iptvPoster, media.getPosterPath());
        // A release date that fails to parse only prints the stack trace; the binding and wiring
        // below still run.
        try {
            activity.showReleaseYear(media.getReleaseDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Play and the watch frame both use kind 29 through different listener classes. The banner
        // and the ad placeholder both get MediaClickListener kind 23.
        activity.binding.playButton.setOnClickListener(new ClickDispatcher3(activity, media, 29));
        activity.binding.favoriteIcon.setOnClickListener(new WatchlistClickListener(activity, media, 1));
        activity.binding.bannerImage.setOnClickListener(new MediaClickListener(activity, media, 23));
        // the trailer, report, download and share buttons of the layout (ButtonPlayTrailer,
        // report, downloadMovie, shareIcon)
        activity.binding.adPlaceholder.setOnClickListener(new MediaClickListener(activity, media, 23));
        activity.binding.seasonListContainer.setOnClickListener(new MediaActionListener(activity, media, 3));
        activity.binding.watchFrame2.setOnClickListener(new MultiClickListener(activity, media, 29));
        activity.binding.descriptionContainer.setOnClickListener(new app.moviedetails.listeners.ShareOrRateClickListener(activity, 1));
        activity.binding.commentsButton.setOnClickListener(new app.clicklisteners.DetailsClickListener(activity, media.getId(), 2));
        activity.binding.backButton.setOnClickListener(new ClickDispatcher(activity, 3));

        // id must be a decimal integer string. The related and local favourite look-ups parse it
        // with Integer.parseInt, which throws NumberFormatException on anything else.
        String id = media.getId();
        MediaRepository repository = activity.mediaRepository;
        // the cast row, as the series and anime screens: the "IMDB" source fetches the movie's
        // credits by TMDB id (DetailsObserver kind 1 shows them), any other the media's own cast,
        // where a tap on an actor opens the actor
        if (activity.configPrefs.getSettings().getCastSource().equals("IMDB")) {
            // With the IMDB source but no TMDB id, no credits are requested. The TMDB id must also
            // parse as an integer.
            if (media.getTmdbId() != null) {
                // The request joins the view model's CompositeDisposable. Its result is set into
                // castCredits on the main thread, and a failure is dropped, leaving the cast row
                // empty.
                activity.viewModel.compositeDisposable.add(repository.api.getMovieCredits(Integer.parseInt(media.getTmdbId()), activity.configPrefs.getSettings().getTmdbKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(activity.viewModel.castCredits::setValue, error -> { }));
                // The observer is registered right after subscribing. The reply arrives later on
                // the main thread, so DetailsObserver kind 1 still receives it.
                activity.viewModel.castCredits.observe(activity, new app.moviedetails.listeners.DetailsObserver(activity, 1));
            }
        } else {
            // Any other source binds the cast that came with the media straight into the main cast
            // row.
            activity.adapterHelper = new CastAdapter(activity.configPrefs, activity, true);
            activity.adapterHelper.castList = media.getCast();
            activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.binding.castRecyclerView.setAdapter(activity.adapterHelper);
        }

        // the favourite state from the list the favourite button writes to (WatchlistClickListener kind 1)
        boolean favoritesOnline = activity.configPrefs.loadConfig().getFavoritesOnline() == 1 && activity.tokenPrefs.loadTokens().getAccessToken() != null;
        // Related titles are requested whether or not the user is logged in.
        // MovieDetailsChangeObserver kind 1 binds them, and errors are ignored.
        repository.api.getMediaRelated(Integer.parseInt(id), activity.configPrefs.loadConfig().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feed -> new MovieDetailsChangeObserver(activity, 1).onChanged(feed), error -> { });
        // Without an access token, neither the favourite state nor the watched state is asked from
        // the server.
        if (activity.tokenPrefs.loadTokens().getAccessToken() != null) {
            MovieViewModel movieViewModel = activity.detailsViewModel;
            if (favoritesOnline) {
                movieViewModel.compositeDisposable.add(repository.api.isMovieFavorite(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(movieViewModel.statusLiveData::setValue, error -> { }));
                movieViewModel.statusLiveData.observe(activity, new LiveDataObserver3(activity, 4));
            }
            movieViewModel.compositeDisposable.add(repository.api.isMovieWatching(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(movieViewModel.watchLiveData::setValue, error -> { }));
            // ChangeObserver kind 3 shows the watched state. It is requested whenever a token
            // exists, in either favourites mode.
            movieViewModel.watchLiveData.observe(activity, new ChangeObserver(activity, 3));
        }
        if (!favoritesOnline) {
            // The local favourite check returns directly on the calling thread and sets the text
            // and icon in place.
            boolean saved = repository.isFavorite(Integer.parseInt(id));
            activity.binding.textFavorite.setText(saved ? "Adicionado" : "Minha lista");
            activity.binding.imageFavorite.setImageResource(saved ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
        // UiRunnable kind 3 runs inline here, as the last step after all the wiring.
        new UiRunnable(activity, 3).run();
    }
}
