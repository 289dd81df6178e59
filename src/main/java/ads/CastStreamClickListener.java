/*
 * Handles a tap on one entry of the quality dialog built by CastQualityCallback, where the tapped
 * index selects a link in the stored list. At click time it looks up the current cast session. It
 * then casts that link, opens a bottom sheet of player buttons, or opens the holder's player
 * directly, in that order of precedence. The row holder, its adapter settings and the season item
 * and position all come from the callback it was built with.
 */
package ads;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.media.EpisodeItem;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.QualityChoiceClickListener;
import app.helpers.DialogUtils;
import app.listeners.DialogOptionClickListener2;
import quality.QualityOption;

public final class CastStreamClickListener implements DialogInterface.OnClickListener {

    public final CastQualityCallback callback;
    public final EpisodeItem season;
    /**
     * Raw list of QualityOption in the same order as the dialog items; onClick reads it back as a
     * typed list.
     */
    public final ArrayList qualities;
    /**
     * Index of the episode within season, used when the player is opened directly.
     */
    public final int seasonPosition;

    public CastStreamClickListener(CastQualityCallback callback, EpisodeItem seasonItem, ArrayList arrayList, int position) {
        this.callback = callback;
        this.season = seasonItem;
        this.qualities = arrayList;
        this.seasonPosition = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastQualityCallback qualityCallback = this.callback;
        EpisodeItem episodeItem = this.season;
        ArrayList<QualityOption> links = this.qualities;
        int position = this.seasonPosition;
        // The session is fetched again from the adapter's context, so a cast connection made after
        // the links were resolved is still used.
        CastSession castSession = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(qualityCallback.holder.adapter.context);
        if (castSession != null && castSession.isConnected()) {
            qualityCallback.holder.showCastQueuePopup(episodeItem, castSession, links.get(i).url);
        } else if (qualityCallback.holder.adapter.configProvider.getSettings().getPlayerChooser() == 1) {
            BottomSheetDialog dialog = new BottomSheetDialog(qualityCallback.holder.adapter.context);
            DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, 3, true);
            LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new DialogOptionClickListener2(qualityCallback, links, i, episodeItem, dialog, 3));
            mxPlayer.setOnClickListener(new DialogActionListener2(qualityCallback, links, i, episodeItem, dialog, 2));
            webCast.setOnClickListener(new QualityChoiceClickListener(qualityCallback, links, i, episodeItem, dialog, 2));
            // This listener also takes the season position so it can find the episode.
            easyplex.setOnClickListener(new DialogActionClickListener(qualityCallback, episodeItem, position, links, i, dialog));

        } else {
            // Example: with no cast and the chooser off, tapping the second quality (i = 1) opens
            // the player with links.get(1).url and the episode at position.
            qualityCallback.holder.openPlayer(episodeItem, position, links.get(i).url, episodeItem.getEpisodes().get(position));
        }
    }
}
