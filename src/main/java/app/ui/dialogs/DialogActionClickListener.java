/*
 * Handles a click on a quality option in a selection dialog. Each of the two constructors sets a
 * type tag, and onClick uses that tag to choose a branch. Tag 0 plays the chosen stream URL for a
 * Media through ViewUtils.playStream with the adapter's settings. Tag 1 passes an episode, its
 * position, the chosen URL and the matching video to the cast callback's holder so it can open the
 * player. Both branches hide the dialog afterwards.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import ads.CastQualityCallback;
import app.media.EpisodeItem;
import utils.ViewUtils;
import quality.QualityOption;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * The binder or callback, and the media or episode, are stored as Object, so onClick has to
     * cast them according to type.
     */
    public final Object first;
    public final ArrayList list;
    public final int position;
    public final Object second;
    public final int index;
    public final Object dialog;
    /**
     * Set to 0 by the binder/Media constructor and to 1 by the callback/episode constructor. Any
     * value other than 0 takes the default branch.
     */
    public final int type;

    public DialogActionClickListener(FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder binder,
    ArrayList list, int position, Media media, int index, Dialog dialog){
        this.type = 0;
        this.first = binder;
        this.list = list;
        this.position = position;
        this.second = media;
        this.index = index;
        this.dialog = dialog;
    }

    public DialogActionClickListener(CastQualityCallback callback, EpisodeItem item, int position,
            ArrayList list, int index, BottomSheetDialog dialog) {
        this.type = 1;
        this.first = callback;
        this.second = item;
        this.position = position;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder binder = (FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder) first;
                Context context = binder.holder.outer.context;
                ArrayList list = this.list;
                int position = this.position;
                Media media = (Media) second;
                int index = this.index;
                Dialog dialog = (Dialog) this.dialog;
                // In this branch, position indexes the quality list and index indexes the media's
                // videos. For example, position 2 takes the URL of the third QualityOption.
                String url = ((QualityOption) list.get(position)).url;
                // throws if the selected index is out of range
                media.getVideos().get(index);
                ViewUtils.playStream(
                        context,
                        url,
                        media,
                        binder.holder.outer.settingsManager
                );
                // Hiding comes last, so if list.get or playStream throws, the dialog stays
                // visible.
                dialog.hide();
                break;
            }

            default: {
                CastQualityCallback callback = (CastQualityCallback) first;
                EpisodeItem item = (EpisodeItem) second;
                int position = this.position;
                ArrayList list = this.list;
                int index = this.index;
                Dialog dialog = (Dialog) this.dialog;
                // The roles are swapped in this branch: index selects the quality URL and position
                // selects the episode's video. For example, index 1 and position 3 use the second
                // option's URL and the fourth video.
                callback.holder.openPlayer(
                        item,
                        position,
                        ((QualityOption) list.get(index)).url,
                        item.getVideos().get(position)
                );
                dialog.hide();
            }
        }
    }

}
