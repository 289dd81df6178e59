/*
 * Reacts to a choice in a list dialog of episode sources: the clicked index selects a
 * QualityOption from the episodes list. When the player chooser mode setting is 1, it builds a
 * bottom dialog that offers web cast, VLC, MX Player and easyplex buttons, each given the
 * controller, the list, the index and the history. With any other mode it starts the player at
 * once with the selected URL.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeDetailsController;

import java.util.ArrayList;

import app.feed.HomeFeed;
import quality.QualityOption;

public final class PlayerChoiceDialogListener implements android.content.DialogInterface.OnClickListener {
    public final AnimeDetailsController controller;
    /**
     * Raw list expected to hold QualityOption items. onClick casts the element at the clicked
     * index.
     */
    public final ArrayList episodes;
    public final History history;
    public final HomeFeed source;
    public final Media media;

    public PlayerChoiceDialogListener(AnimeDetailsController animeDetailsController, ArrayList episodes, History history, HomeFeed source, Media media) {
        super();
        controller = animeDetailsController;
        this.episodes = episodes;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    /**
     * The index i is both the list position that supplies the URL and the value passed to every
     * option listener.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeDetailsController animeDetailsController = controller;
        ArrayList episodesClone = episodes;
        History episodePosition = history;
        HomeFeed source2 = source;
        Media selectedMedia = media;
        // Only mode 1 shows the chooser. Every other value, 0 included, skips it and goes straight
        // to startPlayer.
        if (animeDetailsController.owner.outer.settingsManager.getSettings().getPlayerChooserMode() == 1) {
            Dialog dialog = new Dialog(animeDetailsController.owner.outer);
            android.view.WindowManager.LayoutParams layoutParams = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the dialog fills the width and height while gravity pins it
            // to the bottom.
            layoutParams.width = -1;
            layoutParams.height = -1;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mXplayer2 = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new AdActionClickListener(animeDetailsController, episodesClone, i, episodePosition, 0));
            vlc.setOnClickListener(new DialogOptionClickListener(animeDetailsController, episodesClone, i, episodePosition, dialog, 0));
            mXplayer2.setOnClickListener(new EpisodeActionClickListener(animeDetailsController, episodesClone, i, episodePosition, dialog, 0));
            // Only the easyplex option also receives the source feed and the media, besides the
            // list, index, history and dialog.
            easyplex.setOnClickListener(new AnimeItemClickListener(animeDetailsController, episodesClone, i, episodePosition, source2, selectedMedia, dialog));
            dialog.show();
            // The adjusted attributes are applied to the window after show() has run.
            dialog.getWindow().setAttributes(layoutParams);
            android.support.v4.media.TextDialogHelpers.showClosable(dialog, 1, dialog.findViewById(R.id.bt_close), layoutParams);
            return;
        }
        // Example: with three options and i = 1, the second option's url is played together with
        // the history, source and media.
        AnimeDetailsActivity.startPlayer(animeDetailsController.owner.outer, ((QualityOption) episodesClone.get(i)).url, episodePosition, source2, selectedMedia);
    }
}
