/*
 * One click listener shared by several screens, where mode selects the action and the runtime
 * types of the four Object fields. Modes 0 and 1 open the first quality's URL for a media's first
 * episode through two different external launch helpers, and mode 2 starts a latest episode with
 * that first URL. Mode 3 opens a given link for a season episode, and any other mode posts the
 * typed comment for an episode. Each launch mode closes its dialog after starting playback.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import utils.ViewUtils;
import ads.SeasonsAdapter;
import ads.CommentsListObserver;
import ads.CommentSubmitObserver;
import app.media.EpisodeItem;
import quality.QualityOption;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object items;
    public final Object data;
    public final Object dialog;

    public MultiActionClickListener(Object owner, Object items, Object data, Object dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamSourceCallback owner1 = (StreamSourceCallback) this.owner;
                // Modes 0 to 2 always use the quality at index 0, so the list must hold at least
                // one option or get(0) throws.
                ArrayList items1 = (ArrayList) this.items;
                Media media = (Media) this.data;
                Dialog dialog1 = (Dialog) this.dialog;
                ViewUtils.launchEpisodeExternal(owner1.controller.outer.context, ((QualityOption) items1.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), owner1.controller.outer.settingsManager);
                // hide() only makes the dialog invisible, whereas mode 3 dismisses its sheet.
                dialog1.hide();
                return;
            case 1:
                FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector owner2 = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector) this.owner;
                ArrayList items2 = (ArrayList) this.items;
                Media media2 = (Media) this.data;
                Dialog dialog2 = (Dialog) this.dialog;
                ViewUtils.launchEpisodeExternalAlternate(owner2.controller.outer.context, ((QualityOption) items2.get(0)).url, media2.getSeasons().get(0).getEpisodes().get(0), owner2.controller.outer.settingsManager);
                dialog2.hide();
                return;
            case 2:
                LatestEpisodesHolder owner3 = (LatestEpisodesHolder) this.owner;
                LatestEpisodes episode3 = (LatestEpisodes) this.data;
                ArrayList items3 = (ArrayList) this.items;
                BottomSheetDialog dialog3 = (BottomSheetDialog) this.dialog;
                owner3.parent.startEpisode(episode3, ((QualityOption) items3.get(0)).url, 0);
                dialog3.hide();
                return;
            case 3:
                SeasonsAdapter owner4 = (SeasonsAdapter) this.owner;
                String items4 = (String) this.items;
                EpisodeItem episode4 = (EpisodeItem) this.data;
                BottomSheetDialog dialog4 = (BottomSheetDialog) this.dialog;
                // The link string comes from the items field in this mode, and the adapter's media
                // and config provider go along with the episode.
                ViewUtils.openEpisodeLink(owner4.context, items4, true, owner4.media, owner4.configProvider, episode4, true);
                dialog4.dismiss();
                return;
            default:
                CommentsListObserver owner5 = (CommentsListObserver) this.owner;
                EditText input = (EditText) this.items;
                EpisodeItem episode5 = (EpisodeItem) this.data;
                RecyclerView list = (RecyclerView) this.dialog;
                // Fails with NullPointerException when the observer is null, before any request is
                // sent.
                Objects.requireNonNull(owner5);
                // Only a null text is skipped; an empty string still passes this check and is
                // submitted.
                if (input.getText() != null) {
                    // The request runs on the io scheduler and its result is delivered on the
                    // Android main thread, where CommentSubmitObserver can touch the input field
                    // and list.
                    owner5.owner.outer.repository.addComment(input.getText().toString(), String.valueOf(episode5.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentSubmitObserver(owner5, episode5, input, list));
                }
                return;
        }
    }

    /**
     * Fixed to mode 2; its parameters run owner, data, items, dialog, whereas the general
     * constructor takes items before data.
     */
    public MultiActionClickListener(LatestEpisodesHolder owner, LatestEpisodes data, ArrayList items, BottomSheetDialog dialog) {
        mode = 2;
        this.owner = owner;
        this.data = data;
        this.items = items;
        this.dialog = dialog;
    }
}
