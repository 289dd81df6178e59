/*
 * Handles both the featured card click and the play button inside the mini-play dialog it opens.
 * The default branch builds the dialog and gives its play button a new instance with type 0, so
 * that second click fetches the item's detail. The detail request runs on the io scheduler, and
 * its result is delivered on the main thread to a MediaPlaybackObserver built from the same
 * holder. The dialog is also stored in outer.sourceSelector.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;
import com.garvara.tv.data.model.featureds.Featured;
import app.ui.actions.DismissClickListener;
import app.clicks.DialogDismissListener;

/**
 * Click listener for a featured item.
 *
 * type = 0 → requests the item's data and hands it to MediaPlaybackObserver
 * other    → opens the mini-play dialog
 */
public final class FeaturedClickListener4 implements View.OnClickListener {

    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    public final Featured featured;
    public final int type;

    public FeaturedClickListener4(FeaturedCarouselAdapter.AdDismissIdHolder holder, Featured featured, int type) {
        this.holder = holder;
        this.featured = featured;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // The numeric id is sent as a string along with the token from the saved config;
                // cache() replays the single result to any later subscriber.
                holder.outer.mediaRepository.apiService.getMediaDetail(
                        String.valueOf(featured.getId()),
                        holder.outer.configStore.loadConfig().getToken()
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .cache().subscribe(new MediaPlaybackObserver(holder));
                break;

            default:
                // The returned count is not used.
                holder.outer.getItemCount();

                final Dialog dialog = new Dialog(holder.outer.context);
                // Kept on the adapter so that other code holding the adapter can reach the open
                // dialog.
                holder.outer.sourceSelector = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                // The current window attributes are copied and then changed to bottom gravity at
                // full width and height; they are applied only after show() at the end.
                WindowManager.LayoutParams bottomSheetParams = new WindowManager.LayoutParams();
                bottomSheetParams.copyFrom(dialog.getWindow().getAttributes());
                bottomSheetParams.gravity = Gravity.BOTTOM;
                bottomSheetParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomSheetParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                TextView next_release_date = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView text_overview_label = (TextView) dialog.findViewById(R.id.text_overview_label);
                TextView next_episode_title = (TextView) dialog.findViewById(R.id.view_movie_rating);
                ImageView next_cover_media = (ImageView) dialog.findViewById(R.id.next_cover_media);
                TextView epResumeTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
                TextView myear = (TextView) dialog.findViewById(R.id.myear);
                TextView mtime = (TextView) dialog.findViewById(R.id.mtime);
                TextView mgenres = (TextView) dialog.findViewById(R.id.mgenres);

                LinearLayout PlayButtonIcon2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                // Play loads the featured title and opens it (selector 0).
                PlayButtonIcon2.setOnClickListener(new FeaturedClickListener4(holder, featured, 0));

                mtime.setVisibility(View.VISIBLE);
                // Concatenating with "" turns whatever type getRuntime returns into text.
                mtime.setText("" + featured.getRuntime());

                next_episode_title.setText("" + featured.getRating());
                next_release_date.setText(featured.getReleaseDate());
                next_episode_title.setText(String.valueOf(featured.getRating()));
                myear.setText(featured.getYear());
                text_overview_label.setText(featured.getOverview());

                // Glide loads the cover center-cropped, and DiskCacheStrategy.ALL keeps both the
                // original and the transformed image on disk.
                com.bumptech.glide.Glide.with(holder.outer.context).load(featured.getCoverUrl())
                        .centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(next_cover_media);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog, 4));

                // The window attributes prepared above are set right after this call.
                dialog.show();
                dialog.getWindow().setAttributes(bottomSheetParams);
                break;
        }
    }
}
