/*
 * Dispatches four click kinds to their screens. Per case, target is cast to a MediaListAdapter6
 * holder, a clicklisteners MediaAdapter2, or that adapter's view holder. Kind 14, like any
 * unlisted kind, needs no target and uses the clicked view's context.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import app.clicklisteners.MediaAdapter2;
import helpers.NetworkChecker;
import navigation.ActivityNavigator;

/**
 * Media row and mini-play dialog clicks; kind picks the case: 5 a movie card opens the movie
 * details, 14 the movie dialog's second play button does the same, 19 the anime dialog's trailer
 * button opens the trailer (unless only Wi-Fi streaming is allowed), 20 a series card in card mode
 * opens the series mini-play dialog.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaItemClickListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // The context comes from the row's item view rather than from an adapter field.
                ActionClickListener4.open(((app.ui.dialogs.MediaListAdapter6.MediaViewHolder) target).itemView.getContext(), MovieDetailsActivity.class, media);
                return;
            case 19: {
                MediaAdapter2 adapter = (MediaAdapter2) target;
                Context context = adapter.context;
                // The Wi-Fi rule applies only when the stored wifi_check flag is true (false when
                // unset) and the device is on mobile data. In that case the warning dialog
                // replaces the trailer.
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkChecker.isMobileNetwork(context)) {
                    DialogHelper.showWifiWarningDialog(context);
                    return;
                }
                Intent intent = new Intent(context, TrailerPreviewActivity.class);
                // The trailer screen receives the media under the "movie" extra. The transition is
                // applied after startActivity so it belongs to this launch.
                intent.putExtra("movie", media);
                context.startActivity(intent);
                ActivityNavigator.applyTransition(context);
                return;
            }
            case 20: {
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) target;
                // The dialog opens from the adapter the holder is currently bound to.
                MediaAdapter2.showSerieDialog((MediaAdapter2) holder.getBindingAdapter(), media, "");
                return;
            }
            default:
                // 14: the home movie dialog's second play button.
                ActionClickListener4.open(view.getContext(), MovieDetailsActivity.class, media);
        }
    }
}
