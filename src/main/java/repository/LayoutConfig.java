/*
 * Wraps the ApiService favourites and subscription endpoints for the signed-in user. Each method
 * returns the endpoint's Observable unchanged, so subscribing and threading are left to the
 * caller. Every request goes through the apiService field. The Media overload of removeFavourite
 * routes by media type to the series, anime or movie removal.
 */
package repository;

import app.api.ApiService;
import app.status.ExpiryResponse;
import storage.TokenPrefs;
import user.UserProfile;

import io.reactivex.Observable;

/**
 * The signed-in user's repository: the online favourites lists and the subscription. The server
 * knows the user from the token that the requests carry.
 */
public class LayoutConfig {
    public final ApiService api;
    public final TokenPrefs tokenPrefs;
    public final ApiService apiService;
    /**
     * Set by the component once the repository is built.
     */
    public ApiService analyticsApi;

    public LayoutConfig(ApiService api, TokenPrefs tokenPrefs, ApiService apiService) {
        this.api = api;
        this.tokenPrefs = tokenPrefs;
        this.apiService = apiService;
    }

    public Observable<ExpiryResponse> removeFavourite(String id) {
        return apiService.deleteMovieFavorite(id);
    }

    /** A title of the favourites page's sheet, from the list of its kind (the media's type). */
    public Observable<ExpiryResponse> removeFavourite(com.garvara.tv.data.local.entity.Media media) {
        // The constant-first equals handles a null type. Example: type "serie" goes to
        // removeSeriesFromFavorites, "anime" goes to removeAnimeFromFavorites, and any other type,
        // null included, goes to deleteMovieFavorite through the String overload.
        if ("serie".equals(media.getType())) {
            return removeItem(media.getId());
        }
        return "anime".equals(media.getType()) ? deleteFavoriteAnime(media.getId()) : removeFavourite(media.getId());
    }

    /** The favourites page's animes tab's sheet removes an anime. */
    public Observable<ExpiryResponse> removeFromWatchlist(String id) {
        // removeFromWatchlist and deleteFavoriteAnime send the same anime-favourites removal.
        return apiService.removeAnimeFromFavorites(id);
    }

    public Observable<ExpiryResponse> removeItem(String id) {
        return apiService.removeSeriesFromFavorites(id);
    }

    public Observable<ExpiryResponse> deleteFavoriteAnime(String id) {
        return apiService.removeAnimeFromFavorites(id);
    }

    public Observable<ExpiryResponse> addToFavorites(String id) {
        return apiService.addStreamingFavorite(id);
    }

    public Observable<ExpiryResponse> removeFromFavorites(String id) {
        // removeFromFavorites and deleteStreamInWatchlist both reach the same streaming-favourite
        // removal endpoint.
        return apiService.removeStreamingFavorite(id);
    }

    public Observable<ExpiryResponse> deleteStreamInWatchlist(String id) {
        return apiService.removeStreamingFavorite(id);
    }

    public Observable<UserProfile> cancelPaypalSubscription() {
        return apiService.cancelPaypalSubscription();
    }

    public Observable<UserProfile> cancelStripeSubscription() {
        // Stripe plans go to the generic cancelSubscription endpoint, not to a Stripe-named one.
        return apiService.cancelSubscription();
    }

    /** The plain cancel the account screen sends for a PayPal plan and for an unknown type. */
    public Observable<UserProfile> cancelSubscription() {
        // This sends the same request as cancelPaypalSubscription; a Stripe plan must use
        // cancelStripeSubscription instead.
        return apiService.cancelPaypalSubscription();
    }
}
