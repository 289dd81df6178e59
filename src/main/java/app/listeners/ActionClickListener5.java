/*
 * Dispatches clicks from bottom sheets and dialogs to one of twelve actions, chosen by the integer
 * type set at construction. Each constructor stores an owner object (adapter, view holder, context
 * or activity), a payload (media, episode, link or text) and the dialog to close. onClick casts
 * these back to the concrete classes its branch expects, so the type and the stored objects must
 * agree or a ClassCastException follows. Most branches open a details screen, start playback or a
 * link through MediaOpener, or gate an action on sign-in, then hide or dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import adapter.DownloadAdapter;
import ads.SeasonsAdapter;
import app.media.EpisodeItem;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter6;
import app.comments.CommentItem;
import app.listeners.CommentsFragment;
import app.util.MediaOpener;
import navigation.PlaybackNavigator;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Kept as Object and cast per branch: a BottomSheetDialog for types 0 through 10, and a plain
     * Dialog for any other type.
     */
    public final Object dialog;
    // Selects the action performed by onClick.
    public final int type;
    /**
     * The object whose context and services the branch uses. Its runtime class is dictated by
     * type, e.g. a MediaListAdapter4 for type 1 or a Context for type 10.
     */
    public final Object target;
    /**
     * The item acted on: a Media for types 1 to 7, an EpisodeItem for 0 and 9, a link string for 8
     * and the default branch, and the text to copy for 10.
     */
    public final Object payload;

    /**
     * General constructor: the caller picks type directly, so the caller must pass a target and
     * payload of the classes that branch casts to.
     */
    public ActionClickListener5(Object target, Object payload, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Binds the report action (type 6) to a MediaListAdapter6 and the media being reported.
     */
    public ActionClickListener5(MediaListAdapter6 mediaListAdapter6, BottomSheetDialog bottomSheetDialog, Media media) {
        this.type = 6;
        this.target = mediaListAdapter6;
        this.dialog = bottomSheetDialog;
        this.payload = media;
    }

    /**
     * Binds the copy-to-clipboard action (type 10). The context goes in target because that branch
     * needs it to reach the clipboard service.
     */
    public ActionClickListener5(BottomSheetDialog bottomSheetDialog, Context context, String text) {
        this.type = 10;
        this.dialog = bottomSheetDialog;
        this.target = context;
        this.payload = text;
    }

    @Override
    public final void onClick(View view) {
        // Any type outside 0 to 10 falls to the default streaming branch rather than being
        // rejected.
        switch (this.type) {
            case 0:
                SeasonsAdapter.SeasonViewHolder episodeViewHolder = (SeasonsAdapter.SeasonViewHolder) this.target;
                EpisodeItem commentItem = (EpisodeItem) this.payload;
                Dialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                Context context = episodeViewHolder.adapter.context;
                // Plays the episode's first video; an episode with an empty video list throws
                // here, before the dialog is hidden.
                String link = commentItem.getVideos().get(0).getLink();
                MediaOpener.playEpisode(context, link, commentItem, episodeViewHolder.adapter.settingsManager);
                // hide rather than dismiss leaves the dialog able to be shown again with show().
                bottomSheetDialog.hide();
                return;
            case 1:
                MediaListAdapter4 mediaListAdapter4 = (MediaListAdapter4) this.target;
                Media media = (Media) this.payload;
                Dialog bottomSheetDialogHolder = (BottomSheetDialog) this.dialog;
                // The detail screen is blocked only when the settings force login (value 1) and no
                // user is signed in. For example, forceLogin 0 with no user still opens it.
                if (mediaListAdapter4.settingsRepository.getSettings().getForceLogin() == 1 && mediaListAdapter4.mediaCallbacks.getAuth().getUser() == null) {
                    // Builds a custom toast view whose text asks the user to sign in to access
                    // this content.
                    View inflate = LayoutInflater.from(mediaListAdapter4.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast = new Toast(mediaListAdapter4.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // Duration 1 is the value of Toast.LENGTH_LONG.
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                } else {
                    Intent intent = new Intent(mediaListAdapter4.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    mediaListAdapter4.context.startActivity(intent);
                    PlaybackNavigator.applyTransition(mediaListAdapter4.context);
                }
                // The sheet is dismissed on both paths, after navigating and after the sign-in
                // toast.
                bottomSheetDialogHolder.dismiss();
                return;
            case 2:
                // Same sign-in gate as type 1 but opens series details; only the names of the
                // settings and auth holders differ per adapter.
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                Media media2 = (Media) this.payload;
                Dialog bottomSheetDialogHolder2 = (BottomSheetDialog) this.dialog;
                if (mediaAdapter.settingsRepo.getSettings().getForceLogin() == 1 && mediaAdapter.config.getAuth().getUser() == null) {
                    View inflate2 = LayoutInflater.from(mediaAdapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast2 = new Toast(mediaAdapter.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                } else {
                    Intent intent2 = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media2);
                    mediaAdapter.context.startActivity(intent2);
                    PlaybackNavigator.applyTransition(mediaAdapter.context);
                }
                bottomSheetDialogHolder2.dismiss();
                return;
            case 3:
                // Same sign-in gate, leading to the anime details screen.
                MediaAdapter4 mediaAdapter4 = (MediaAdapter4) this.target;
                Media media3 = (Media) this.payload;
                Dialog bottomSheetDialogHolder3 = (BottomSheetDialog) this.dialog;
                if (mediaAdapter4.settings.getSettings().getForceLogin() == 1 && mediaAdapter4.apiService.getAuth().getUser() == null) {
                    View inflate3 = LayoutInflater.from(mediaAdapter4.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate3.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast3 = new Toast(mediaAdapter4.context.getApplicationContext());
                    toast3.setGravity(Gravity.BOTTOM, 0, 200);
                    toast3.setDuration(1);
                    toast3.setView(inflate3);
                    toast3.show();
                } else {
                    Intent intent3 = new Intent(mediaAdapter4.context, AnimeDetailsActivity.class);
                    intent3.putExtra("movie", media3);
                    mediaAdapter4.context.startActivity(intent3);
                    PlaybackNavigator.applyTransition(mediaAdapter4.context);
                }
                bottomSheetDialogHolder3.dismiss();
                return;
            case 4:
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) this.target;
                Media media4 = (Media) this.payload;
                Dialog bottomSheetDialogHolder4 = (BottomSheetDialog) this.dialog;
                // Written as the negation of the other branches' test, so it admits exactly the
                // same users. The blocked-user toast here inflates custom_toast instead of
                // snackbar_watching.
                if (mediaViewHolder.adapter.appConfig.getSettings().getForceLogin() != 1 || mediaViewHolder.adapter.adsConfig.getAuth().getUser() != null) {
                    Intent intent4 = new Intent(mediaViewHolder.adapter.context, MovieDetailsActivity.class);
                    intent4.putExtra("movie", media4);
                    mediaViewHolder.adapter.context.startActivity(intent4);
                    PlaybackNavigator.applyTransition(mediaViewHolder.adapter.context);
                } else {
                    View inflate4 = LayoutInflater.from(mediaViewHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate4.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast4 = new Toast(mediaViewHolder.adapter.context.getApplicationContext());
                    toast4.setGravity(Gravity.BOTTOM, 0, 200);
                    toast4.setDuration(1);
                    toast4.setView(inflate4);
                    toast4.show();
                }
                bottomSheetDialogHolder4.dismiss();
                return;
            case 5:
                // Same as type 2, for a MediaAdapter2 whose auth comes from tokenPrefs.
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) this.target;
                Media media5 = (Media) this.payload;
                Dialog bottomSheetDialogHolder5 = (BottomSheetDialog) this.dialog;
                if (mediaAdapter2.settings.getSettings().getForceLogin() == 1 && mediaAdapter2.tokenPrefs.getAuth().getUser() == null) {
                    View inflate5 = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) inflate5.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast5 = new Toast(mediaAdapter2.context.getApplicationContext());
                    toast5.setGravity(Gravity.BOTTOM, 0, 200);
                    toast5.setDuration(1);
                    toast5.setView(inflate5);
                    toast5.show();
                } else {
                    Intent intent5 = new Intent(mediaAdapter2.context, SerieDetailsActivity.class);
                    intent5.putExtra("movie", media5);
                    mediaAdapter2.context.startActivity(intent5);
                    PlaybackNavigator.applyTransition(mediaAdapter2.context);
                }
                bottomSheetDialogHolder5.dismiss();
                return;
            case 6:
                MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6) this.target;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.dialog;
                Media media6 = (Media) this.payload;
                // Fails fast with a NullPointerException if the adapter was null.
                Objects.requireNonNull(mediaListAdapter6);
                // Acts only while the sheet is still visible; a tap after it has closed just
                // reaches the final dismiss.
                if (bottomSheetDialog2.isShowing()) {
                    // Reporting needs a signed-in user regardless of the force-login setting,
                    // unlike types 1 to 5.
                    if (mediaListAdapter6.userRepo.getAuth().getUser() == null) {
                        View inflate6 = LayoutInflater.from(mediaListAdapter6.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) inflate6.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                        Toast toast6 = new Toast(mediaListAdapter6.context.getApplicationContext());
                        toast6.setGravity(Gravity.BOTTOM, 0, 200);
                        toast6.setDuration(1);
                        toast6.setView(inflate6);
                        toast6.show();
                    } else {
                        mediaListAdapter6.showReportDialog(media6);
                        bottomSheetDialog2.dismiss();
                    }
                }
                // Closes the sheet on every path, including after the sign-in toast.
                bottomSheetDialog2.dismiss();
                return;
            case 7:
                // Type 7 opens movie details with no sign-in check at all.
                app.browse.MediaListAdapter shareHolder = (app.browse.MediaListAdapter) this.target;
                Media media7 = (Media) this.payload;
                Dialog bottomSheetDialogHolder6 = (BottomSheetDialog) this.dialog;
                Objects.requireNonNull(shareHolder);
                Intent intent6 = new Intent(shareHolder.context, MovieDetailsActivity.class);
                intent6.putExtra("movie", media7);
                shareHolder.context.startActivity(intent6);
                PlaybackNavigator.applyTransition(shareHolder.context);
                bottomSheetDialogHolder6.dismiss();
                return;
            case 8:
                DownloadAdapter.DownloadViewHolder adsHolder = (DownloadAdapter.DownloadViewHolder) this.target;
                String adLink = (String) this.payload;
                Dialog bottomSheetDialogHolder7 = (BottomSheetDialog) this.dialog;
                DownloadAdapter adsFragment = adsHolder.outer;
                // Hands the download link to MediaOpener along with the owning adapter's context,
                // media and listener.
                MediaOpener.openLink(adsFragment.context, adLink, true, adsFragment.media, adsFragment.listener, null, false);
                bottomSheetDialogHolder7.dismiss();
                return;
            case 9:
                // Same as type 0, except the adapter is reached through the holder's host field
                // rather than adapter.
                SeasonsAdapter.SeasonViewHolder commentsHostHolder = (SeasonsAdapter.SeasonViewHolder) this.target;
                EpisodeItem commentItem2 = (EpisodeItem) this.payload;
                Dialog dialog = (BottomSheetDialog) this.dialog;
                Context context3 = commentsHostHolder.host.context;
                String link2 = commentItem2.getVideos().get(0).getLink();
                MediaOpener.playEpisode(context3, link2, commentItem2, commentsHostHolder.host.settingsManager);
                dialog.hide();
                return;
            case 10:
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.dialog;
                Context context4 = (Context) this.target;
                String text = (String) this.payload;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                // Closes the sheet with its animation only if it is still open. The copy that
                // follows runs either way, and concatenating with "" turns a null text into the
                // string "null".
                if (bottomSheetDialog3.isShowing()) {
                    bottomSheetDialog3.setDismissWithAnimation(true);
                    bottomSheetDialog3.dismiss();
                }
                ((ClipboardManager) context4.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Link", "" + text));
                return;
            default:
                // Default: streams the URL from the streaming details screen with that activity's
                // media and auth manager, then hides the plain dialog.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                String url = (String) this.payload;
                Dialog dialog2 = (Dialog) this.dialog;
                MediaOpener.openStream(streamingetailsActivity, url, streamingetailsActivity.media, streamingetailsActivity.authManager);
                dialog2.hide();
                return;
        }
    }
}
