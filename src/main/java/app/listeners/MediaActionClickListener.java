/*
 * Handles clicks in media dialogs and detail screens by casting four generic Object fields to the
 * types the chosen kind expects. It then either posts a comment or hands a URL to a ViewUtils
 * playback helper. Kind 0 submits an anime comment through the repository's API service, and
 * CommentSubmitHandler receives the result on the main thread. Kinds 1 to 3 and the default play
 * the first episode or media link of a Media, with a URL taken from a string or from the first
 * QualityOption of a list, and kind 4 plays a streaming URL. Every playback branch hides its
 * dialog after starting playback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import repository.MediaRepository;
import app.media.EpisodeItem;
import quality.QualityOption;
import storage.ConfigPrefs;
import app.ui.dialogs.CastQualityCallback;
import app.ui.dialogs.FeaturedCarouselAdapter;
import utils.ViewUtils;

public final class MediaActionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch, and with it how host, payload, label and dialog are cast. If kind
     * does not match the stored objects, the mismatch throws ClassCastException on click, not at
     * construction.
     */
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object label;
    public final Object dialog;

    /**
     * Generic constructor that stores its arguments as host, payload, label, dialog. Nothing is
     * checked until onClick casts them.
     */
    public MediaActionClickListener(Object host, Object payload, Object label, Object dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each kind is a different click action sharing this listener class.
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.host;
                EditText editText = (EditText) this.payload;
                String str = (String) this.label;
                RecyclerView recyclerView = (RecyclerView) this.dialog;
                int i = AnimeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                // An empty text field (length zero) shows the type_comment toast instead of
                // calling the API. Text made only of whitespace still counts as text and is sent.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    MediaRepository mediaRepository = activity.mediaRepository;
                    String comment = editText.getText().toString();
                    // The request runs on the computation scheduler and its result is delivered on
                    // the main thread. CommentSubmitHandler receives the activity, the input
                    // field, the id string and the RecyclerView.
                    mediaRepository.apiService.addAnimeComment(comment, str)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubmitHandler(activity, editText, str, recyclerView));
                } else {
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                return;
            }
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder Aholder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.host;
                String videoUrl = (String) this.label;
                Media seriesPlaylist = (Media) this.payload;
                Dialog dialog = (Dialog) this.dialog;

                // Always takes the first episode of the first season. An empty season or episode
                // list throws IndexOutOfBoundsException here, before any playback starts.
                EpisodeItem episode = seriesPlaylist.getSeasons().get(0).getEpisodes().get(0);

                ViewUtils.playEpisodeExternally(Aholder.outer.context, videoUrl, episode, Aholder.outer.settingsManager);

                // hide() only makes the window invisible, so the dialog object stays usable and
                // can be shown again, unlike after dismiss().
                dialog.hide();

                return;
            }
            case 2: {
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.host;
                ArrayList itsic = (ArrayList) this.payload;
                Media seriesPlaylistc = (Media) this.label;
                Dialog dialogc = (Dialog) this.dialog;

                EpisodeItem episodeItem = seriesPlaylistc.getSeasons().get(0).getEpisodes().get(0);

                // The URL is the one at index 0 of the payload list, so with two options only the
                // first one is cast. An empty list throws before the dialog is hidden.
                ViewUtils.castEpisode(castQualityCallback.owner.outer.context, ((QualityOption) itsic.get(0)).url, episodeItem, castQualityCallback.owner.outer.settingsManager);

                dialogc.hide();
                return;
            }
            case 3: {
                FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector playerSourceSelector = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector) this.host;
                ArrayList itsi1 = (ArrayList) this.payload;
                Media seriesPlaylist1 = (Media) this.label;
                Dialog dialog1 = (Dialog) this.dialog;

                EpisodeItem episodeItem1 = seriesPlaylist1.getSeasons().get(0).getEpisodes().get(0);

                ViewUtils.playEpisodeExternally(playerSourceSelector.outerHolder.outer.context, ((QualityOption) itsi1.get(0)).url, episodeItem1, playerSourceSelector.outerHolder.outer.settingsManager);

                dialog1.hide();

                return;
            }
            case 4: {
                StreamingetailsActivity streamingetailsActivity1 = (StreamingetailsActivity) this.host;
                String cast = (String) this.label;
                Dialog dialogg = (Dialog) this.dialog;

                // Here label holds the stream URL, while the media and settings come from the
                // activity's own currentMedia and appSettings fields.
                ViewUtils.playStreamExternally(streamingetailsActivity1, cast, streamingetailsActivity1.currentMedia, streamingetailsActivity1.appSettings);
                dialogg.hide();

                return;
            }
            default: {
                app.details.CastQualityCallback qualityCallback = (app.details.CastQualityCallback) this.host;
                ArrayList castlist = (ArrayList) this.payload;
                Media cartmedia = (Media) this.label;
                // This branch needs a BottomSheetDialog; any other Dialog type fails the cast.
                Dialog dialoga = (BottomSheetDialog) this.dialog;
                Context context = qualityCallback.owner.outerHolder.outer.context;
                String url = ((QualityOption) castlist.get(0)).url;
                ConfigPrefs settingsManager = qualityCallback.owner.outerHolder.outer.settingsManager;

                // Passes both the chosen URL and the media's first MediaLink, so the media must
                // have at least one link or get(0) throws.
                ViewUtils.playMediaLink(context, url, cartmedia, cartmedia.getMediaLinks().get(0));
                dialoga.hide();
                return;
            }
        }
    }

    /**
     * Overload with a String label second and a Dialog fourth. When the arguments are statically
     * typed String and Dialog, Java picks this more specific constructor, so label comes before
     * payload here, the reverse of the generic constructor.
     */
    public MediaActionClickListener(Object host, String label, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.label = label;
        this.payload = payload;
        this.dialog = dialog;
    }
}
