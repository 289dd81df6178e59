/*
 * Handles two clicks from an episode's bottom sheet; which one depends on the constructor used.
 * Type 1 streams the episode's video at position, and type 0 opens a report form. The report path
 * acts only while the sheet is showing. Without an access token it shows a custom toast asking the
 * user to sign in. Otherwise it fills a full-width, bottom-anchored dialog from the episode, the
 * series and the user's email, wires its close and submit buttons and dismisses the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import utils.ViewUtils;

public final class ReportClickListener implements View.OnClickListener {
    public final int type;
    public final EpisodeItem item;
    public final int position;
    public final CommentsFragment.CommentsHolder owner;
    public final BottomSheetDialog sheet;

    /**
     * This argument order selects type 1 (streaming); the other constructor differs only in where
     * the sheet comes in the argument list.
     */
    public ReportClickListener(CommentsFragment.CommentsHolder commentsHolder, EpisodeItem episodeItem,
                               int n, BottomSheetDialog bottomSheetDialog) {
        this.type = 1;
        this.owner = commentsHolder;
        this.item = episodeItem;
        this.position = n;
        this.sheet = bottomSheetDialog;
    }

    public ReportClickListener(CommentsFragment.CommentsHolder commentsHolder, BottomSheetDialog bottomSheetDialog,
                               EpisodeItem episodeItem, int n) {
        this.type = 0;
        this.owner = commentsHolder;
        this.sheet = bottomSheetDialog;
        this.item = episodeItem;
        this.position = n;
    }

    public final void onClick(View view) {
        // Any type other than 0 streams.
        if (this.type != 0) {
            CommentsFragment.CommentsHolder commentsHolder = this.owner;
            EpisodeItem episodeItem = this.item;
            int n = this.position;
            Dialog dialog = this.sheet;
            // position indexes the episode's videos, so it must be below their count.
            ViewUtils.openEpisodeStream(commentsHolder.outer.context,
                    episodeItem.getVideos().get(n).getLink(),
                    episodeItem, commentsHolder.outer.settingsManager);
            // hide() keeps the sheet instance, unlike dismiss().
            dialog.hide();
        } else {
            CommentsFragment.CommentsHolder commentsHolder = this.owner;
            BottomSheetDialog bottomSheetDialog = this.sheet;
            EpisodeItem episodeItem = this.item;
            // If the sheet is no longer showing, the click does nothing.
            if (bottomSheetDialog.isShowing()) {
                if (commentsHolder.outer.tokenManager.loadTokens().getAccessToken() == null) {
                    View view2 = LayoutInflater.from(commentsHolder.outer.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) view2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para reportar esse conteúdo.");
                    Toast toast = new Toast(commentsHolder.outer.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // Duration 1 is Toast.LENGTH_LONG; the toast sits 200 px above the bottom
                    // edge.
                    toast.setDuration(1);
                    toast.setView(view2);
                    toast.show();
                } else {
                    Dialog dialog = new Dialog(commentsHolder.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_report_episode);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    // -1 is MATCH_PARENT in both directions, with the dialog anchored to the
                    // bottom.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                    EditText editText2 = (EditText) dialog.findViewById(R.id.et_email);
                    // The visible field gets an "Email: " prefix; the plain address is read again
                    // below for the submit listener.
                    editText2.setText("Email: " + commentsHolder.outer.authManager.loadUser().getEmail());
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                    TextView textView = (TextView) dialog.findViewById(R.id.epoverview);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.nEpisodio);

                    // For season 2 and episode 5 this reads "Série: <series> - Temporada: 2 -
                    // Episódio: 5 - <episode name>", and it is sent along with the report.
                    String serie = "Série: " + commentsHolder.outer.seriesName +
                            " - Temporada: " + commentsHolder.outer.seasonNumber +
                            " - Episódio: " + episodeItem.getEpisodeNumber() +
                            " - " + episodeItem.getName();


                    String email = commentsHolder.outer.authManager.loadUser().getEmail();
                    textView.setText(episodeItem.getOverview());
                    textView2.setText("Reportar: Ep: " + episodeItem.getEpisodeNumber() + " - " + episodeItem.getName());
                    textView.setText(episodeItem.getOverview());
                    textView.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(commentsHolder.outer.context, imageView, episodeItem.getStillPath());
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog, 1));
                    dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener4(dialog, 0));
                    // The two fields are passed by reference, so the submit listener can read
                    // their text at click time, not at build time.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new SubmitClickListener(commentsHolder, editText, editText2, serie, email, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The sheet is dismissed only after the report dialog is already on screen.
                    bottomSheetDialog.dismiss();
                }
            }
        }
    }
}
