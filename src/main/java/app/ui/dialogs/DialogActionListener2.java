/*
 * Click handler shared by several quality pickers. Each instance captures a caller object, a list
 * of quality options, a chosen index, a media object and the dialog that listed them, and kind
 * picks which branch reads those untyped fields. On click the branch casts each field back to the
 * type its caller passed, takes the url of the chosen QualityOption, and hands it with the media
 * and the caller's context and settings to a ViewUtils playback helper. It then hides the dialog.
 * The casts hold only if the listener was built with the field types its kind expects; otherwise a
 * ClassCastException is thrown at click time.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.media.EpisodeItem;
import app.details.QualityChoiceCallback;
import app.feed.HomeFeed;
import app.episode.MediaLink;
import utils.ViewUtils;
import quality.QualityOption;

public final class DialogActionListener2 implements View.OnClickListener {
    /**
     * Caller object whose outer chain supplies the context and settings; its runtime type must
     * match the branch chosen by kind.
     */
    public final Object target;
    /**
     * Quality options shown in the dialog; the branches cast the selected element to
     * QualityOption, so the index read from it must be valid.
     */
    public final ArrayList items;
    public final int position;
    /**
     * Concrete type depends on kind: LatestEpisodes for 0 and 3, Media for 1 and 4, EpisodeItem
     * for 2, and HomeFeed for any other value.
     */
    public final Object media;
    /**
     * Branches 2, 4 and default cast this to BottomSheetDialog; branches 0, 1 and 3 cast it to
     * Dialog.
     */
    public final Object dialog;
    // Selects which caller's action runs on click
    public final int kind;
    /**
     * The caller supplies kind, so target and media must be of the types that branch casts to.
     */
    public DialogActionListener2(Object target, ArrayList items, int position, Object media, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Fixes kind at 4, so onClick takes the Media branch for a QualityChoiceCallback caller.
     */
    public DialogActionListener2(QualityChoiceCallback target, ArrayList items, Media media, int position, BottomSheetDialog dialog) {
        this.kind = 4;
        this.target = target;
        this.items = items;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Each branch ends in a return, so one playback helper runs per click, and the dialog is
        // hidden only if that helper returns normally.
        switch (this.kind) {
            case 0: {
                QualitySelectionCallback _t = (QualitySelectionCallback) this.target;
                ArrayList<?> _items = this.items;
                int _pos = this.position;
                LatestEpisodes _m = (LatestEpisodes) media;
                Dialog _d = (Dialog) dialog;
                ViewUtils.streamLatestEpisode(_t.owner.outer.appContext, (
                                (QualityOption) _items.get(_pos)).url, _m,
                        _t.owner.outer.configPrefs);
                // hide() takes the dialog off screen without dismissing it, so dismiss listeners
                // are not triggered here.
                _d.hide();
                return;
            }
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector _t = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector) this.target;
                ArrayList<?> _items = this.items;
                int _pos = this.position;
                Media _m = (Media) media;
                Dialog _d = (Dialog) dialog;
                // Plays the first episode of the first season, so the Media must hold at least one
                // season with at least one episode or get(0) throws.
                ViewUtils.streamEpisode(_t.outer.outer.context, (
                                (QualityOption) _items.get(_pos)).url,
                        _m.getSeasons().get(0).getEpisodes().get(0), _t.outer.outer.configPrefs);
                _d.hide();
                return;
            }
            case 2: {
                ads.CastQualityCallback _t = (ads.CastQualityCallback) this.target;
                ArrayList<?> _items = this.items;
                int _pos = this.position;
                EpisodeItem _it = (EpisodeItem) media;
                com.google.android.material.bottomsheet.BottomSheetDialog _d = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
                // This branch passes the EpisodeItem straight through and takes its settings from
                // the holder's settingsManager instead of configPrefs.
                ViewUtils.playEpisodeLink(_t.holder.outer.context, (
                                (QualityOption) _items.get(_pos)).url, _it,
                        _t.holder.outer.settingsManager);
                _d.hide();
                return;
            }
            case 3: {
                ads.EpisodeQualityCallback _t = (ads.EpisodeQualityCallback) this.target;
                ArrayList<?> _items = this.items;
                int _pos = this.position;
                LatestEpisodes _ep = (LatestEpisodes) media;
                Dialog _d = (Dialog) dialog;
                // The context comes directly from the callback's activity instead of through an
                // outer chain.
                ViewUtils.openLatestEpisode(_t.activity, (
                                (QualityOption) _items.get(_pos)).url, _ep,
                        _t.activity.configPrefs);
                _d.hide();
                return;
            }
            case 4: {
                app.details.QualityChoiceCallback _t = (QualityChoiceCallback) this.target;
                ArrayList<?> _items = this.items;
                Media _m = (Media) this.media;
                int _which = this.position;
                BottomSheetDialog _d = (BottomSheetDialog) this.dialog;
                MediaLink _link = _m.getVideos().get(_which);
                // Streams the whole Media object instead of a single episode, with context and
                // settings taken from three levels up the callback's outer chain.
                ViewUtils.streamMedia(_t.parent.outer.outer.context,
                        ((QualityOption) _items.get(0)).url, _m,
                        _t.parent.outer.outer.configPrefs);
                _d.hide();
                return;
            }
            default: {
                // Any kind other than 0 to 4 lands here: it expects a QualityDownloadCallback
                // target and HomeFeed media and plays the feed's first episode, so an empty
                // episode list throws on get(0).
                app.details.QualityDownloadCallback _t = (app.details.QualityDownloadCallback) this.target;
                ArrayList<?> _items = this.items;
                int _pos = this.position;
                HomeFeed _m = (HomeFeed) this.media;
                com.google.android.material.bottomsheet.BottomSheetDialog _d = (com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog;
                ViewUtils.playEpisodeLink(_t.parent.outer.outer.context, (
                                (QualityOption) _items.get(_pos)).url,
                        _m.getEpisodes().get(0),
                        _t.parent.outer.outer.configPrefs);
                _d.hide();
                return;
            }
        }
    }
}
