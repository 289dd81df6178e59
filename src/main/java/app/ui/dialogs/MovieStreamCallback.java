/*
 * Adds no behaviour of its own. The constructor forwards all eighteen arguments, unchanged and in
 * the same order, to CastQualityCallback, so the parent decides how the cast session, link,
 * headers and episode details are used.
 */
package app.ui.dialogs;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The qualities resolved for an anime episode's host link, picked from its stream choice
 * (EpisodeStreamClickListener): CastQualityCallback under the name that caller uses, carrying the
 * episode's label, image, number, season, ids, name, date, type and rating to the player.
 */
public class MovieStreamCallback extends CastQualityCallback {

    /**
     * season and seasonNumber are separate parameters and both pass through as given; rating is a
     * float.
     */
    public MovieStreamCallback(FeaturedCarouselAdapter.AdDismissIdHolder controller, CastSession castSession, Media media, int position, String type, String url, String referer, Integer season, String posterPath, String overview, String backdropPath, String year, String languageTag, String subtitleUrl, String headers, Integer seasonNumber, Integer episodeNumber, float rating) {
        super(controller, castSession, media, position, type, url, referer, season, posterPath, overview, backdropPath, year, languageTag, subtitleUrl, headers, seasonNumber, episodeNumber, rating);
    }
}
