/*
 * LiveData observer shared by several screens. The constructor stores a target and a kind code,
 * and onChanged casts both the target and the emitted value to the types that kind expects before
 * updating that screen. Kinds 0 to 5 fill app views: comments, cast details with filmography and
 * credits requests, paged genre lists, the favourite toggle and a favourites list. Kinds 6, 7 and
 * the default forward the value to static methods on payment-library classes. The Observer is raw,
 * so a wrong pairing of kind and LiveData type fails with a ClassCastException when a value
 * arrives.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.stripe.android.model.Address;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import java.util.List;

import app.browse.SortSpinnerListener;
import app.browse.SortSpinnerListener2;
import app.ui.common.DetailsObserver;
import app.ui.common.FilmographyAdapter;
import repository.MediaRepository;
import app.databinding.EmptyListBinding;
import favourites.FavouriteMoviesAdapter;
import favourites.FavouriteMoviesFragment3;
import app.feed.HomeFeed;
import app.player.ads.PlayerDataSourceMapper;
import androidx.paging.PagedList;
import app.status.ExpiryResponse;
import user.UserProfile;
import app.util.AppUtils;
import utils.SpacingItemDecoration;
import app.ads.ErrorConsumer;
import app.viewmodel.DetailsViewModel;

public final class LiveDataObserver3 implements Observer {

    /**
     * Chooses the onChanged branch; negative values and any value above 7 run the default branch.
     */
    public final int kind;
    /**
     * Screen or helper the emitted value is applied to; its required type depends on kind.
     */
    public final Object target;

    public LiveDataObserver3(Object target, int type) {
      this.kind = type;
      this.target = target;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (this.kind){

            case 0:
                AnimeDetailsActivity receiver = (AnimeDetailsActivity) this.target;
                HomeFeed animeResults = (HomeFeed) obj;
                // Pushes the feed's comment list into the activity's adapter, together with the
                // auth, repository and media-type state it is given.
                receiver.commentsAdapter.update(animeResults.getComments(), receiver, receiver.authManager, receiver.mediaRepository,
                        receiver.mediaType);
                return;

            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                Cast cast = (Cast) obj;
                String name = cast.getName();
                castDetailsActivity.binding.textCastName.setText(name);
                String profilePath = cast.getProfilePath();
                AppUtils.loadImage(castDetailsActivity, castDetailsActivity.binding.imageCast, profilePath);
                String birthday = cast.getBirthday();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.textBirthday.setText(birthday);
                // Gender code 1 selects "Actress"; any other value, for example 0 or 2, selects
                // "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.textGender.setText("Actress");
                } else {
                    castDetailsActivity.binding.textGender.setText("Actor");
                }
                castDetailsActivity.binding.textBiography.setText(biography);
                int castId = cast.getId();
                // A fresh adapter is built for each Cast value and set up as a horizontal,
                // fixed-size list with nested scrolling off inside the page.
                FilmographyAdapter filmographyAdapter = new FilmographyAdapter(castDetailsActivity);
                castDetailsActivity.binding.recyclerFilmography.setHasFixedSize(true);
                castDetailsActivity.binding.recyclerFilmography.setNestedScrollingEnabled(false);
                castDetailsActivity.binding.recyclerFilmography.setLayoutManager(new LinearLayoutManager(castDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                castDetailsActivity.binding.recyclerFilmography.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0), true));
                castDetailsActivity.binding.recyclerFilmography.setAdapter(filmographyAdapter);
                // The id is set before the switchMap result is observed. LiveData keeps its latest
                // value, so ObserverDispatcher kind 1 still receives the mapped result, with the
                // new adapter, once the activity is started.
                castDetailsActivity.viewModel.castIdData.setValue(String.valueOf(castId));
                DetailsViewModel viewModel = castDetailsActivity.viewModel;
                Transformations.switchMap(viewModel.castIdData, new PlayerDataSourceMapper(viewModel, 2))
                        .observe(castDetailsActivity, new ObserverDispatcher(castDetailsActivity, filmographyAdapter, 1));
                int creditsCastId = cast.getId();
                DetailsViewModel creditsViewModel = castDetailsActivity.viewModel;
                io.reactivex.disposables.CompositeDisposable disposables = creditsViewModel.compositeDisposable;
                MediaRepository repository = creditsViewModel.mediaRepository;
                // External-id request for the cast id, subscribed on the io scheduler and observed
                // on the main thread; cache() replays the same result to later subscribers without
                // a second call.
                io.reactivex.Observable request = repository.apiService.getPersonExternalIds(creditsCastId, repository.configPrefs.loadConfig().getApiKey())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
                androidx.lifecycle.MutableLiveData<credits.Credits> castCreditsData = creditsViewModel.castCredits;
                DialogCloseListener onNext = new DialogCloseListener(castCreditsData, 4);
                ErrorConsumer onError = new ErrorConsumer(creditsViewModel, 11);
                io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                // The observer is assembled by hand: onNext is a DialogCloseListener holding
                // castCredits, errors go to ErrorConsumer kind 11, and completion and subscription
                // do nothing.
                io.reactivex.internal.observers.LambdaObserver creditsObserver = new io.reactivex.internal.observers.LambdaObserver<>(onNext, onError, onComplete, io.reactivex.internal.functions.Functions.emptyConsumer());
                request.subscribe(creditsObserver);
                // Registering it with the view model's CompositeDisposable means the request is
                // disposed whenever that container is cleared or disposed.
                disposables.add(creditsObserver);
                // castCredits is observed on the activity's lifecycle through DetailsObserver kind
                // 0, so the result written by the request above reaches the UI.
                castDetailsActivity.viewModel.castCredits.observe(castDetailsActivity, new DetailsObserver(castDetailsActivity, 0));
                int views = cast.getViews();
                // The views label is the views string resource followed directly by the formatted
                // count; the format adds no separator.
                castDetailsActivity.binding.textViews.setText(String.format("%s%s", castDetailsActivity.getString(R.string.views), AppUtils.formatCount(Integer.valueOf(views))));
                return;

            case 2:
                ((SortSpinnerListener) this.target).f.genresAdapter.submitList((PagedList) obj);
                return;

            case 3:
               ((SortSpinnerListener2) this.target).fragment.genresAdapter.submitList((PagedList) obj);
                return;

            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                ExpiryResponse expiryResponse = (ExpiryResponse) obj;
                // Status "1" sets the added text and icon; any other status sets the not-added
                // ones. getStatus() must not return null here.
                if (expiryResponse.getStatus().equals("1")) {
                    // The flag is set together with the label and icon, so the field and the views
                    // stay in step.
                    movieDetailsActivity.inFavorites = true;
                    movieDetailsActivity.binding.textFavorite.setText("Adicionado");
                    movieDetailsActivity.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    movieDetailsActivity.inFavorites = false;
                    movieDetailsActivity.binding.textFavorite.setText("Minha lista");
                    movieDetailsActivity.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
                }
                return;

            case 5:
                FavouriteMoviesFragment3 favouriteMoviesFragment3 = (FavouriteMoviesFragment3) this.target;
                UserProfile userProfile = (UserProfile) obj;
                FavouriteMoviesAdapter favouritesAdapter = favouriteMoviesFragment3.favouritesAdapter;
                // Only the series favourites are shown; items, context and mode 0 are set on the
                // adapter before notifyDataSetChanged, so the rebind uses them.
                List<Media> favorites = userProfile.getFavoritesSeries();
                FragmentActivity activity = favouriteMoviesFragment3.requireActivity();
                favouritesAdapter.items = favorites;
                favouritesAdapter.context = activity;
                favouritesAdapter.mode = 0;
                favouritesAdapter.notifyDataSetChanged();
                // The adapter is reattached and emptyView registered with the list on every
                // profile emission.
                favouriteMoviesFragment3.binding.recyclerView.setAdapter(favouriteMoviesFragment3.favouritesAdapter);
                EmptyListBinding favouritesBinding = favouriteMoviesFragment3.binding;
                favouritesBinding.recyclerView.setEmptyView(favouritesBinding.emptyView);
                return;
                
            case 6:
                Object paymentSheetTarget = this.target;
                PaymentSheetViewState paymentSheetViewState = (PaymentSheetViewState) obj;
                // Forwards the view state, with the target left untyped, to the payment sheet's
                // static method.
                PaymentSheetActivity.w(paymentSheetTarget, paymentSheetViewState);
                return;

            case 7:
                CardDataCollectionFragment cardDataCollectionFragment = (CardDataCollectionFragment) this.target;
                Address address = (Address) obj;
                CardDataCollectionFragment.m(cardDataCollectionFragment, address);
                return;

            default:
                // Default branch for every kind above 7; it expects a PaymentAuthWebViewActivity
                // target and a Boolean value, both passed on unchanged.
                PaymentAuthWebViewActivity paymentAuthWebViewActivity = (PaymentAuthWebViewActivity) this.target;
                Boolean bool = (Boolean) obj;
                PaymentAuthWebViewActivity.n(paymentAuthWebViewActivity, bool);

        }

    }

}
