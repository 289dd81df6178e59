/*
 * Handles taps inside episode and media bottom sheets, branching on kind. A branch starts an
 * episode, reports one, or plays the media link at the stored position. The episode branches act
 * only while their sheet is still showing. The media branches open the link at the stored index
 * and then hide the dialog. Which field holds the dialog and which holds the media depends on the
 * constructor, so each branch casts them in the order its constructor stored them.
 */
package app.listeners;

import ads.SeasonsAdapter;
import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;
import app.details.AdConstants;
import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.listeners.CommentsFragment.CommentsHolder.DetailsRowHolder;
import app.ui.dialogs.FeaturedCarouselAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import app.episode.MediaLink;
import app.util.MediaOpener;
import storage.ConfigPrefs;

import java.util.Objects;

public final class ReportClickListener2 implements View.OnClickListener {

    /**
     * The general constructor takes it as a parameter. The featured-trailer constructor fixes 4
     * and the carousel constructor fixes 1.
     */
    public final int kind;
    public final Object holder;
    public final Object media;
    /**
     * Episode index for kinds 0 and 3 and link index for kinds 1 and 4. Kind 2 ignores it.
     */
    public final int position;
    public final Object dialog;

    /**
     * Stores an EpisodeItem in media, so it suits kinds 0, 2 and 3. Kinds 1 and 4 need the other
     * constructors, whose branches cast to Media.
     */
    public ReportClickListener2(Object holder, BottomSheetDialog dialog, EpisodeItem media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                DetailsRowHolder row = (DetailsRowHolder) holder;
                Dialog dialog = (BottomSheetDialog) this.dialog;
                EpisodeItem episode = (EpisodeItem) media;
                int position = this.position;
                Objects.requireNonNull(row);
                // A tap that arrives after the sheet has closed does nothing.
                if (dialog.isShowing()) {
                    row.outer.startEpisode(episode, position);
                }
                return;
            }
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder adHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) holder;
                // Reads the swapped fields back: dialog holds the Media and media holds the
                // Dialog.
                Media media1 = (Media) dialog;
                int idx = position;
                Dialog dialog = (Dialog) media;
                FeaturedCarouselAdapter bridge = adHolder.outer;
                Context context = bridge.context;
                // The url of the link at idx is what playMedia receives. idx must lie inside the
                // link list or get throws.
                String title = media1.getLinks().get(idx).getUrl();
                ConfigPrefs config = bridge.settingsManager;
                MediaLink link = media1.getLinks().get(idx);

                MediaOpener.playMedia(context, title, media1, config);
                dialog.hide();
                return;
            }
            case 2: {
                SeasonsAdapter.SeasonViewHolder seasonHolder = (SeasonsAdapter.SeasonViewHolder) holder;
                BottomSheetDialog bsDialog = (BottomSheetDialog) dialog;
                EpisodeItem episode = (EpisodeItem) media;

                Objects.requireNonNull(seasonHolder);
                if (bsDialog.isShowing()) {
                    // A user with no id gets a sign-in toast and the sheet stays open. A signed-in
                    // user gets the report dialog, and the sheet is dismissed.
                    if (seasonHolder.outer.authManager.getUser().getId() == null) {
                        View toastView = LayoutInflater.from(seasonHolder.outer.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para reportar esse conteúdo.");
                        Toast toast = new Toast(seasonHolder.outer.context.getApplicationContext());
                        // The toast sits at the bottom, 200 pixels up from the edge.
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        seasonHolder.showReportDialog(episode);
                        bsDialog.dismiss();
                    }
                }
                return;
            }
            case 3: {
                AdNetworkBridge bridge = (AdNetworkBridge) holder;
                Dialog dialog = (BottomSheetDialog) this.dialog;
                EpisodeItem episode = (EpisodeItem) media;
                int idx = position;

                Objects.requireNonNull(bridge);
                if (dialog.isShowing()) {
                    bridge.outer.onEpisodeClick(episode, idx);
                }
                return;
            }
            // Kind 4, from the featured-trailer constructor: plays the link at idx, passing the
            // MediaLink object itself, then hides the sheet.
            default: {
                FeaturedTrailerHolder trailerHolder = (FeaturedTrailerHolder) holder;
                Media media = (Media) this.media;
                int idx = position;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                AdConstants.HistoryRemover adapter = trailerHolder.outer;
                android.content.Context context = adapter.outer.context;
                String title = media.getLinks().get(idx).getUrl();
                storage.ConfigPrefs config = adapter.outer.settingsManager;
                app.episode.MediaLink link = media.getLinks().get(idx);
                MediaOpener.playMediaLink(context, title, media, link);
                dialog.hide();
            }
        }
    }

    /**
     * Fixes kind 4 and keeps media and dialog in their usual fields.
     */
    public ReportClickListener2(FeaturedTrailerHolder holder, Media media, int position, BottomSheetDialog dialog) {
        this.kind = 4;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    // In this variant the media goes into the dialog field and the dialog into the media field.
    public ReportClickListener2(FeaturedCarouselAdapter.AdDismissIdHolder holder, Media media, int position, Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.dialog = media;
        this.position = position;
        this.media = dialog;
    }
}
