/*
 * Click handler for a player row in the quality bottom sheet. It passes the chosen quality's URL,
 * the media and the app config to ViewUtils.playWithMxPlayer, then hides the sheet. Its context
 * and config come from the callback's parent remover owner.
 */
package app.details;

import android.content.Context;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import quality.QualityOption;
import utils.ViewUtils;
import app.episode.MediaLink;
import storage.ConfigPrefs;

public final class ShareActionClickListener implements View.OnClickListener {
    public final QualityChoiceCallback callback;
    /**
     * Holds QualityOption entries, and optionIndex selects the one to play.
     */
    public final ArrayList options;
    public final int optionIndex;
    public final Media media;
    public final int videoIndex;
    public final BottomSheetDialog dialog;

    public ShareActionClickListener(QualityChoiceCallback callback, ArrayList options, int optionIndex, Media media, int videoIndex, BottomSheetDialog bottomSheetDialog) {
        this.callback = callback;
        this.options = options;
        this.optionIndex = optionIndex;
        this.media = media;
        this.videoIndex = videoIndex;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback callback = this.callback;
        Context context = callback.parent.remover.owner.context;
        // optionIndex must be within the bounds of options, or get throws
        // IndexOutOfBoundsException before playback starts.
        String url = ((QualityOption) this.options.get(this.optionIndex)).url;
        ConfigPrefs config = callback.parent.remover.owner.config;
        MediaLink video = this.media.getVideos().get(this.videoIndex);
        ViewUtils.playWithMxPlayer(context, url, this.media, config);
        // The sheet closes only after playWithMxPlayer returns, so an exception from that call
        // leaves it open.
        this.dialog.hide();
    }
}
