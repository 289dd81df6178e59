/*
 * Click handler for two actions on the series details screen, chosen by mode. Mode 0 opens a
 * report dialog showing the media's title and poster, and any other value opens a picker listing
 * the media's latest episodes. Both build an untitled Dialog with a transparent background and
 * copy its window attributes into a LayoutParams. They set bottom gravity and full size on that
 * copy and apply it after show. The latest-episodes adapter also receives the activity's config
 * and user preferences.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

import app.listeners.DialogCloseListener;
import app.listeners.DialogClickListener;
import app.ui.dialogs.LatestEpisodesAdapter;
import utils.ViewUtils;

public final class MediaActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the report dialog; every other value selects the latest-episodes picker.
     */
    public final int mode;

    public final SerieDetailsActivity activity;

    public final Media media;

    public MediaActionClickListener(SerieDetailsActivity activity, Media media, int i) {
        this.mode = i;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Report dialog
                SerieDetailsActivity activity = this.activity;
                Media media = this.media;
                // Throws NullPointerException before any dialog is built if the activity reference
                // is null.
                Objects.requireNonNull(activity);
                String title = media.getName();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so back presses and outside taps leave the report dialog open.
                dialog.setCancelable(false);
                // Color 0 is fully transparent ARGB, so the default dialog frame does not show
                // around the layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT for both width and height; with BOTTOM gravity the dialog
                // fills the window from its bottom edge.
                params.width = -1;
                params.height = -1;
                EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                titleView.setText(title);
                ViewUtils.loadImage(activity, posterView, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 15));
                dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogCloseListener(dialog, 15));
                // The report listener receives the text input, the title and the dialog, and 7 is
                // the case number passed to it.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener(activity, reportText, title, dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // From here on, bt_close uses case 22, replacing the case 15 listener set above.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 22));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            default: {
                // Latest episodes picker
                Activity activity2 = this.activity;
                Media media2 = this.media;
                Objects.requireNonNull(activity2);
                // When the list is null or empty, no dialog is built and the click does nothing.
                if (media2.getLatestEpisodes() != null && !media2.getLatestEpisodes().isEmpty()) {
                    Dialog dialog = new Dialog(activity2);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.fragment_item_picker);
                    // Unlike the report dialog, this picker closes on a back press or an outside
                    // tap.
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    RecyclerView optionsList = (RecyclerView) dialog.findViewById(R.id.options_list);
                    LinearLayout seasonPicker = (LinearLayout) dialog.findViewById(R.id.season_picker);
                    // The adapter is configured through its public fields, episodes, context and
                    // both preference objects, before it is attached to the list.
                    LatestEpisodesAdapter latestEpisodesAdapter = new LatestEpisodesAdapter();
                    latestEpisodesAdapter.episodes = media2.getLatestEpisodes();
                    latestEpisodesAdapter.context = activity2;
                    latestEpisodesAdapter.remoteConfig = this.activity.configPrefs;
                    latestEpisodesAdapter.userPrefs = this.activity.userPrefs;
                    optionsList.setLayoutManager(new LinearLayoutManager(activity2));
                    optionsList.setAdapter(latestEpisodesAdapter);
                    ((TextView) dialog.findViewById(R.id.movietitle))
                            .setText(activity2.getString(R.string.latest_episodes));
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close icon uses case 24 of DialogCloseListener.
                    dialog.findViewById(R.id.close_icon).setOnClickListener(new DialogCloseListener(dialog, 24));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                break;
            }
        }
    }
}
