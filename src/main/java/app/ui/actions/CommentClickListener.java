/*
 * Handles clicks with one integer action that picks among five unrelated behaviours, each casting
 * the stored holder and item to the types it expects. Action 0 opens a report dialog for a comment
 * row and hands the typed text to ReportClickListener. Action 2 builds an expanded bottom sheet
 * describing a Media item, with play, share, donate and report buttons. Actions 1 and 3 delegate
 * to the static showMediaOptions of two list adapters, and any other value forwards an episode
 * click to a season row. A holder or item of the wrong type for the action throws
 * ClassCastException at click time, not at construction.
 */
package app.ui.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.Objects;

import ads.SeasonsAdapter;
import app.comments.CommentItem;
import app.media.EpisodeItem;
import app.clicks.MediaActionListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.MediaClickListener;
import app.ui.dialogs.MediaActionClickListener2;
import app.ui.dialogs.MediaAdapter3;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.MediaOptionsClickListener2;

import utils.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imaging.ImageLoader;

public final class CommentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed for the listener's lifetime.
     */
    private final int action;
    /**
     * Held as a plain Object so one class can serve several holder types; onClick casts it.
     */
    private final Object holder;
    private final Object item;
    /**
     * Row position, read only by actions 1 and 3 and by the default branch.
     */
    private final int position;

    public CommentClickListener(RecyclerView.ViewHolder viewHolder,  Object object,  int n, int action) {
        this.action = action;
        this.holder = viewHolder;
        this.item = object;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                
                CommentAdapter.CommentViewHolder commentRow = (CommentAdapter.CommentViewHolder) holder;
                CommentItem comment = (CommentItem) item;
                CommentAdapter commentAdapter = commentRow.adapter;
                // Throws NullPointerException before any dialog work if the row has no adapter.
                Objects.requireNonNull(commentAdapter);
                Dialog dialog = new Dialog(commentAdapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report_episode);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // copyFrom keeps the window's existing attributes, including the animation style
                // set just above; only gravity, width and height are overridden.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText editText = dialog.findViewById(R.id.et_post);
                EditText editText2 = dialog.findViewById(R.id.et_email);
                ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
                TextView textView = dialog.findViewById(R.id.epoverview);
                TextView textiew = dialog.findViewById(R.id.nEpisodio);
                // Report subject: user name, comment text and status joined with no separator.
                // Example: name "user1", comment "hi" and status 0 give "user1hi0". It goes to
                // ReportClickListener together with the signed-in user's email.
                String string2 = comment.getUserName() + comment.getComment() + comment.getStatus();
                String c = commentAdapter.userSession.loadUser().getEmail();
                // loadUser() is called again here, and both calls need a non-null user.
                editText2.setText("Email: " + commentAdapter.userSession.loadUser().getEmail());
                textView.setText(comment.getUserName() + " disse: \"" + comment.getComment() + "\"");
                textiew.setText("Reportar a este comentário ?");
                textView.setVisibility(View.VISIBLE);
                textiew.setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
                dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener(dialog, 0));
                // Action 0 of ReportClickListener receives the adapter as its tag and this plain
                // Dialog, not a BottomSheetDialog.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(commentAdapter, editText, editText2, string2, c, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // A view keeps only one click listener, so this replaces the
                // DialogDismissListener2 set on bt_close earlier.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
            
            break;
            case 1: {
               
                // Action 1 needs a MediaListAdapter4 row and a Media item; all the dialog work
                // happens in showMediaOptions.
                MediaListAdapter4.MediaViewHolder mediaViewHolder = (MediaListAdapter4.MediaViewHolder) holder;
                Media item2 = (Media) item;
                int position = this.position;
                MediaListAdapter4.showMediaOptions(mediaViewHolder.adapter, item2, position);
            }
            
            break;
            case 2: {
                
                MediaAdapter3.MediaViewHolder MediaViewHolderObject = (MediaAdapter3.MediaViewHolder) holder;
                Media declaredClass = (Media) item;
                MediaAdapter3 MediaAdapterObject = MediaViewHolderObject.adapter;
                Objects.requireNonNull(MediaAdapterObject);
                BottomSheetDialog modernBottomSheetDialog = new BottomSheetDialog(MediaAdapterObject.context);
                modernBottomSheetDialog.setContentView(R.layout.miniplay);
                // design_bottom_sheet is the Material bottom sheet container; forcing
                // STATE_EXPANDED shows the whole sheet instead of its peek height.
                BottomSheetBehavior.from(modernBottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                modernBottomSheetDialog.setCanceledOnTouchOutside(true);
                modernBottomSheetDialog.setCancelable(true);
                modernBottomSheetDialog.show();
                LinearLayout linearLayout = modernBottomSheetDialog.findViewById(R.id.PlayButtonIcon);
                LinearLayout linearLayout2 = modernBottomSheetDialog.findViewById(R.id.shareIcon);
                linearLayout2.setOnClickListener(new MediaActionClickListener2(MediaAdapterObject, declaredClass, modernBottomSheetDialog, 3));
                LinearLayout linearLayout3 = modernBottomSheetDialog.findViewById(R.id.PlayButtonIcon2);
                LinearLayout linearLayout4 = modernBottomSheetDialog.findViewById(R.id.donateIcon);
                // The donate button is wired and shown only when the config flag equals 1; any
                // other value hides it without a listener.
                if (MediaAdapterObject.configPrefs.get().getDonateEnabled() == 1) {
                    linearLayout4.setOnClickListener(new MediaClickListener(MediaAdapterObject, modernBottomSheetDialog, 5));
                    linearLayout4.setVisibility(View.VISIBLE);
                } else {
                    linearLayout4.setVisibility(View.GONE);
                }
                LinearLayout linearLayout5 = modernBottomSheetDialog.findViewById(R.id.lyReportWith);
                TextView textView = modernBottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
                textView.setText(declaredClass.getReleaseDate());
                // The two play buttons use different MediaActionListener classes: the one from
                // app.clicks with action 4, and the one from app.player.action with action 3.
                linearLayout.setOnClickListener(new MediaActionListener(MediaAdapterObject, declaredClass, modernBottomSheetDialog, 4));
                linearLayout3.setOnClickListener(new app.player.action.MediaActionListener(MediaAdapterObject, declaredClass, modernBottomSheetDialog, 3));
                linearLayout5.setOnClickListener(new MediaOptionsClickListener2(MediaAdapterObject, modernBottomSheetDialog, declaredClass));
                TextView textView2 = modernBottomSheetDialog.findViewById(R.id.mtime);
                textView2.setVisibility(View.GONE);
                TextView textView7 = modernBottomSheetDialog.findViewById(R.id.type);
                // The type label is fixed to "Tv" for every item.
                textView7.setText("Tv");
                TextView textView3 = modernBottomSheetDialog.findViewById(R.id.mgenres);
                // Each genre overwrites the previous text, so the label ends up showing the last
                // genre's name. An empty list leaves the layout's text, and a null list throws.
                Iterator<Genre> it4 = declaredClass.getGenres().iterator();
                while (it4.hasNext()) {
                    Genre genre = it4.next();
                    textView3.setText(genre.getName());
                }
                TextView textView4 = modernBottomSheetDialog.findViewById(R.id.myear);
                textView4.setText(declaredClass.getYear());
                TextView textView5 = modernBottomSheetDialog.findViewById(R.id.views);
                // getViews, when present, must be a decimal integer string; otherwise Integer.parseInt
                // throws NumberFormatException. For example, "1500" passes 1500 to formatCount.
                if (declaredClass.getViews() != null) {
                    textView5.setText(ViewUtils.formatCount(Integer.parseInt(declaredClass.getViews()))  + " views");
                }
                TextView textViewLab = modernBottomSheetDialog.findViewById(R.id.textLanguage);
                LinearLayout linearLayoutLg = modernBottomSheetDialog.findViewById(R.id.language);
                // National flag 1 takes priority over subtitled. Otherwise subtitled 1 shows
                // "Legendado" and any other value shows "Dublado", each with its own background
                // colour.
                if (declaredClass.getNational() == 1) {
                    linearLayoutLg.setBackgroundColor(ContextCompat.getColor(MediaAdapterObject.context, R.color.orange2));
                    textViewLab.setText("Nacional");
                    textViewLab.setTextColor(ContextCompat.getColor(MediaAdapterObject.context, R.color.black));
                } else {
                    if (declaredClass.getSubtitled() == 1) {
                        linearLayoutLg.setBackgroundColor(Color.parseColor("#a6cb0000"));
                        textViewLab.setText("Legendado");
                    } else {
                        linearLayoutLg.setBackgroundColor(Color.parseColor("#a63DDC84"));
                        textViewLab.setText("Dublado");
                    }
                }
                TextView textView8 = modernBottomSheetDialog.findViewById(R.id.text_overview_label);
                textView8.setText(declaredClass.getOverview());
                ImageView imageView = modernBottomSheetDialog.findViewById(R.id.next_cover_media);

                ImageLoader.with(MediaAdapterObject.context).load(declaredClass.getCover()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            
            }
            
            break;
            case 3: {
                
               // Mirrors action 1, but for MediaListAdapter6, passing the holder's outer adapter.
               MediaListAdapter6.MediaViewHolder mediaViewHolder = (MediaListAdapter6.MediaViewHolder) holder;
               Media item2 = (Media) item;
               int position = this.position;
                MediaListAdapter6.showMediaOptions(mediaViewHolder.outer, item2, position);
            }
           
            break;
            // Every action outside 0 to 3 lands here, so the holder must then be a SeasonsAdapter
            // row and the item an EpisodeItem.
            default: {
               
                SeasonsAdapter.SeasonViewHolder seasonsAdapterObject = (SeasonsAdapter.SeasonViewHolder) holder;
                EpisodeItem declaredClass = (EpisodeItem) item;
                int n = this.position;
                seasonsAdapterObject.onEpisodeClick(declaredClass, n);
            }
        }
    }

}
