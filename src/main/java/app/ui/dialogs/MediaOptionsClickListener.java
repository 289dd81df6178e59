/*
 * A single click listener serves three adapters, choosing behaviour by kind and casting the stored
 * holder back to the matching holder type. Kind 0 delegates to MediaListAdapter2.showMediaSheet.
 * Kind 1 builds a fully expanded mini-play bottom sheet, fills it from the media and wires its
 * buttons according to the media type. Every other kind opens a cinema sheet with one access
 * button. The constructor accepts any RecyclerView holder, so the holder passed in must belong to
 * the adapter that the kind expects.
 */
package app.ui.dialogs;

import android.graphics.Color;
import android.view.View;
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

import app.listeners.ButtonClickListener;
import app.clicks.ClickHandler;
import app.clicks.ActionClickListener;
import app.clicks.MediaActionListener;
import app.listeners.ClickHandler2;
import app.listeners.ActionClickListener4;
import app.ads.MediaClickListener;
import utils.ViewUtils;
import ui.search.SearchAdapter;

public final class MediaOptionsClickListener
        implements View.OnClickListener {
    /**
     * Kept as Object so that one field can hold holders from different adapters; each branch casts
     * it back.
     */
    public final Object holder;
    public final Media media;
    public final int position;
    public final int kind; // switch selector

    public MediaOptionsClickListener(RecyclerView.ViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Throws ClassCastException if the listener was built with a holder from another
                // adapter.
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.holder;
                MediaListAdapter2.showMediaSheet(holder.outer, media, position);
                break;
            }

            case 1: {
                MediaListAdapter5.MediaViewHolder holder2 = (MediaListAdapter5.MediaViewHolder) this.holder;
                Media media = this.media;
                MediaListAdapter5 adapter = holder2.outer;
                final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
                dialog.setContentView(R.layout.miniplay);

                // Expanding the material sheet container shows the whole layout at once rather
                // than only its peek height.
                BottomSheetBehavior berttomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                berttomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                LinearLayout linearLayout = dialog.findViewById(R.id.PlayButtonIcon);
                LinearLayout linearLayout2 = dialog.findViewById(R.id.shareIcon);

                linearLayout2.setOnClickListener(new ButtonClickListener(adapter, media, dialog, 10));
                LinearLayout linearLayout3 = dialog.findViewById(R.id.PlayButtonIcon2);
                LinearLayout linearLayout4 = dialog.findViewById(R.id.donateIcon);
                // The donate row is shown and wired only when the flag is exactly 1; any other
                // value hides it.
                if (adapter.settings.loadConfig().getDonateEnabled() == 1) {
                    linearLayout4.setOnClickListener(new ClickHandler(adapter, dialog, 5));
                    linearLayout4.setVisibility(View.VISIBLE);
                } else {
                    linearLayout4.setVisibility(View.GONE);
                }
                LinearLayout linearLayout5 = dialog.findViewById(R.id.lyReportWith);

                // Putting the constant first means a null type matches no branch instead of
                // throwing; a type that matches none leaves the play buttons unwired and the type
                // label unset. For "movie", the release date, the duration as for example "95
                // MIN", and the label "Filme" are shown.
                if ("movie".equals(media.getType())) {
                    ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getReleaseDate());
                    ((TextView) dialog.findViewById(R.id.mtime)).setText(media.getDurationMinutes() + " MIN");
                    linearLayout.setOnClickListener(new MediaActionClickListener2(adapter, media, dialog, 7));
                    linearLayout3.setOnClickListener(new ActionClickListener(adapter, media, dialog, 7));
                    linearLayout5.setOnClickListener(new MediaActionListener(adapter, dialog, media, 9));
                    ((TextView) dialog.findViewById(R.id.type)).setText("Filme");
                }
                // Series show the air date in the same field and hide the duration.
                if ("serie".equals(media.getType())) {
                    ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getAirDate());
                    linearLayout.setOnClickListener(new ClickHandler2(adapter, media, 9));
                    linearLayout3.setOnClickListener(new MediaClickListener(adapter, media, 7));
                    linearLayout5.setOnClickListener(new DialogActionListener(adapter, dialog, media, 4));
                    ((TextView) dialog.findViewById(R.id.mtime)).setVisibility(View.GONE);
                    ((TextView) dialog.findViewById(R.id.type)).setText("Tv");
                }
                // Anime also shows the air date and hides the duration, but uses its own listener
                // classes for both play buttons.
                if ("anime".equals(media.getType())) {
                    ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getAirDate());
                    linearLayout.setOnClickListener(new app.listeners.MediaActionListener(adapter, media, 9));
                    linearLayout3.setOnClickListener(new ActionClickListener4(adapter, media, 6));
                    ((TextView) dialog.findViewById(R.id.mtime)).setVisibility(View.GONE);
                    ((TextView) dialog.findViewById(R.id.type)).setText("Anime");
                }
                TextView textView = (TextView) dialog.findViewById(R.id.mgenres);
                // Each genre overwrites the previous text, so the view ends up showing the last
                // genre's name; an empty list leaves it untouched.
                for (Genre genre : media.getGenres()) {
                    textView.setText(genre.getName());
                }
                ((TextView) dialog.findViewById(R.id.myear)).setText(media.getYear());
                // The views string is parsed as an int, so non-numeric text throws
                // NumberFormatException; for example "1500" is passed to formatCount and " views"
                // is appended.
                if (media.getViews() != null) {
                    ((TextView) dialog.findViewById(R.id.views)).setText(ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))) + " views");
                }

                TextView textView2 = (TextView) dialog.findViewById(R.id.textLanguage);
                LinearLayout linearLayout6 = (LinearLayout) dialog.findViewById(R.id.language);
                // National takes precedence over subtitled; if neither flag is 1, the item is
                // labelled "Dublado". The colours are ARGB values with the same alpha.
                if (media.getNational() == 1) {
                    linearLayout6.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.orange2));
                    textView2.setText("Nacional");
                    textView2.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
                } else if (media.getSubtitled() == 1) {
                    linearLayout6.setBackgroundColor(Color.parseColor("#a6cb0000"));
                    textView2.setText("Legendado");
                } else {
                    linearLayout6.setBackgroundColor(Color.parseColor("#a63DDC84"));
                    textView2.setText("Dublado");
                }
                ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(media.getOverview());
                ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
                com.bumptech.glide.Glide.with(adapter.context).load(media.getCoverUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                break;
            }

            default: {
                // Reached for any kind other than 0 and 1.
                SearchAdapter.MediaViewHolder holder2 = (SearchAdapter.MediaViewHolder) this.holder;
                Media media2 = this.media;

                BottomSheetDialog sheetDialog = new BottomSheetDialog(holder2.outer.context);
                sheetDialog.setContentView(R.layout.dialog_cinema);

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(sheetDialog.findViewById(R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                sheetDialog.setCanceledOnTouchOutside(true);
                sheetDialog.setCancelable(true);
                sheetDialog.show();

                ((LinearLayout) sheetDialog.findViewById(R.id.lyAcessWith))
                        .setOnClickListener(new app.clicklisteners.MediaActionListener(holder2, media2, 10));

                break;
            }
        }
    }
}
