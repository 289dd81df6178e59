/*
 * Click handler shared by two list dialogs and told apart by kind; which is the picked row's index
 * and selects a video or a size from data.
 */
package ads2;

import android.content.DialogInterface;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.ArrayList;

import playback.PlaybackRequest;

/**
 * A row picked in a list dialog. Kind 0: the live TV server dialog (target a LiveTvAdapter, data
 * the Media): streams the picked video as the adapter streams the first one. Kind 1: the
 * settings subtitle size (target SettingsActivity, data the sizes): stores it under "subs_size"
 * and shows it.
 */
public final class FontSizeDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public FontSizeDialogListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            LiveTvAdapter adapter = (LiveTvAdapter) target;
            Media media = (Media) data;
            // Fills a streaming request one positional argument at a time: the id, the type
            // "streaming", the name, the picked video's link and the poster, and at the end the
            // same video's DRM license URI, UUID and flag; every other slot is null or zero. The
            // adapter's context must be an EasyPlexMainPlayer, or the cast throws.
            PlaybackRequest request = PlaybackRequest.create(
                    media.getId(), null, null, "streaming", media.getName(), media.getVideos().get(which).getLink(), media.getPosterPath(), null, null,
                    null, null, null, null, null, null,
                    null, null, 0, null,
                    null, null, 0, 0, null,
                    null, 0.0F, media.getVideos().get(which).getDrmLicenseUri(), media.getVideos().get(which).getDrmUuid(), media.getVideos().get(which).getDrm());
            ((EasyPlexMainPlayer) adapter.context).playStreaming(request);
            // Returning here keeps the live-TV path away from the SettingsActivity cast below.
            return;
        }
        // Every kind other than 0 lands here, so data must be an ArrayList of strings.
        SettingsActivity activity = (SettingsActivity) target;
        activity.prefsEditor.putString("subs_size", (String) ((ArrayList) data).get(which)).apply();
        // apply has already updated the in-memory value, so the label shows the new size; "16f"
        // appears only when the key is absent.
        activity.binding.noteText.setText(String.format(activity.getString(R.string.current_subtitle), activity.prefs.getString("subs_size", "16f")));
        dialog.dismiss();
    }
}
