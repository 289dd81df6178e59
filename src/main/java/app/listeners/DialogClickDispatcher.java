/*
 * Handles a click inside a dialog in one of seven ways, chosen by the integer type. All branches
 * except type 4 take the first quality option's URL and pass it to a MediaOpener method that fits
 * the kind of item. They use the context and settings manager reached through the owner, then hide
 * the dialog. Type 4 sends feedback text from a settings bottom sheet to the subscription view
 * model and watches its suggestions LiveData. Each owner, list, media and dialog value must have
 * the class its branch casts to.
 */
package app.listeners;

import app.media.EpisodeItem;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.details.QualityChooserCallback;
import app.handlers.ChangeHandler;
import app.comments.CommentItem;
import app.util.MediaOpener;
import quality.QualityOption;
import app.feed.HomeFeed;
import app.ui.dialogs.StreamSourcesCallback;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Holds the constructor's second argument: a quality-option list in the playback branches, or
     * the name field in branch 4.
     */
    public final Object list;
    public final Object dialog;
    /**
     * Holds the constructor's third argument: the item to play, or the feedback field in branch 4.
     */
    public final Object media;

    /**
     * The arguments are stored crosswise: first goes into list and second into media. The dialog
     * parameter is a plain Dialog, but most branches cast it to BottomSheetDialog.
     */
    public DialogClickDispatcher(Object owner, Object first, Object second, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.list = first;
        this.media = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommentsFragment.CommentsHolder.DetailsRowHolder rowHolder = (CommentsFragment.CommentsHolder.DetailsRowHolder) this.owner;
                ArrayList<QualityOption> videoUrlResults = (ArrayList<QualityOption>) this.list;
                EpisodeItem actionItem = (EpisodeItem) this.media;
                Dialog dialog = (BottomSheetDialog) this.dialog;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                MediaOpener.openEpisode(rowHolder.parent.outer.context,
                        videoUrlResults.get(0).url,
                        actionItem, rowHolder.parent.outer.settingsManager);
                // hide keeps the dialog instance alive so it can be shown again, unlike dismiss.
                dialog.hide();
                return;
            case 1:
                // Uses the CastQualityCallback from this package, which is a different class from
                // the ones cast in branches 3 and 5.
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.owner;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.list;
                EpisodeItem commentItem = (EpisodeItem) this.media;
                Dialog dialog1 = (BottomSheetDialog) this.dialog;
                MediaOpener.openEpisode(castQualityCallback.owner.outer.context,
                        qualityOptions.get(0).url,
                        commentItem,
                        castQualityCallback.owner.outer.settingsManager);
                dialog1.hide();
                return;
            case 2:
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) this.owner;
                ArrayList<QualityOption> qualityOptions2 = (ArrayList<QualityOption>) this.list;
                LatestEpisodes episodeItem = (LatestEpisodes) this.media;
                Dialog dialog2 = (BottomSheetDialog) this.dialog;
                // Same flow as the episode branches, but for a LatestEpisodes item through
                // openLatestEpisode.
                MediaOpener.openLatestEpisode(streamSourcesCallback.owner.outer.context, qualityOptions2.get(0).url, episodeItem, streamSourcesCallback.owner.outer.settingsManager);
                dialog2.hide();
                return;
            case 3:
                app.ui.dialogs.CastQualityCallback castQualityCallback1 = (app.ui.dialogs.CastQualityCallback) this.owner;
                ArrayList<QualityOption> qualityOption2 = (ArrayList<QualityOption>) this.list;
                Media episodeItem2 = (Media) this.media;
                // Casts only to Dialog, so unlike the other branches any Dialog subclass is
                // accepted here.
                Dialog dialog3= (Dialog) this.dialog;
                // Plays the first episode of the first season; a media with no seasons, or whose
                // first season has no episodes, throws here.
                MediaOpener.openSeriesEpisode(castQualityCallback1.owner.outer.context, qualityOption2.get(0).url,
                        episodeItem2.getSeasons().get(0).getEpisodes().get(0), castQualityCallback1.owner.outer.settingsManager);
                dialog3.hide();
                return;
                case 4:
                // In this branch list and media hold the two EditText fields instead of a quality
                // list and an item.
                SettingsActivity activity = (SettingsActivity) this.owner;
                EditText fullNameEditText = (EditText) this.list;
                EditText feedbackEditText = (EditText) this.media;
                BottomSheetDialog dialog4 = (BottomSheetDialog) this.dialog;
                fullNameEditText.getText();
                feedbackEditText.getText();
                if (fullNameEditText.getText() != null) {
                    String name = activity.trialManager.loadUser().getName();
                    // TextUtils.isEmpty is true for both null and "", so a user with no stored
                    // name is sent as "User"; a stored name of "Ana" would be sent as is.
                    if (!TextUtils.isEmpty(name)) {
                        activity.subscriptionViewModel.searchSuggestions(name, fullNameEditText.getText().toString());
                    } else {
                        activity.subscriptionViewModel.searchSuggestions("User", fullNameEditText.getText().toString());
                    }
                    // The outcome is handled by a ChangeHandler with code 4, which receives the
                    // activity and the sheet.
                    activity.subscriptionViewModel.suggestions.observe(activity, new ChangeHandler(activity, dialog4, 4));
                }

                return;
                case 5:
                app.details.CastQualityCallback outerClass = (app.details.CastQualityCallback) this.owner;
                ArrayList<QualityOption> qualityOptions5 = (ArrayList<QualityOption>) this.list;
                Media episodeList = (Media) this.media;
                Dialog dialog5 = (BottomSheetDialog) this.dialog;
                // Requires at least one video on the media: an empty list throws here before
                // anything is opened.
                episodeList.getVideos().get(0);
                // The context and settings come one level deeper than in the other branches,
                // through owner.parent.outer.
                MediaOpener.openMedia(outerClass.owner.parent.outer.context,
                        qualityOptions5.get(0).url, episodeList,
                        outerClass.owner.parent.outer.settingsManager);
                dialog5.hide();
                return;
            // Reached for type 6 and any other value not listed above.
            default:
                QualityChooserCallback qualityChooserCallback = (QualityChooserCallback) this.owner;
                ArrayList<QualityOption> qualityOptions7 = (ArrayList<QualityOption>) this.list;
                HomeFeed episodeItem7 = (HomeFeed) this.media;
                Dialog dialog7 = (BottomSheetDialog) this.dialog;
                // Opens the feed's first episode; a HomeFeed with no episodes throws
                // IndexOutOfBoundsException.
                MediaOpener.openEpisode(qualityChooserCallback.owner.parent.outer.context,
                        qualityOptions7.get(0).url,
                        episodeItem7.getEpisodes().get(0),
                        qualityChooserCallback.owner.parent.outer.settingsManager);
                dialog7.hide();
        }
    }
}
