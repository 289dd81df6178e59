package display;

import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;

/** Outline of the app's media dialogs: the year line and the synopsis. */
public final class MediaInfoBinder {

    private MediaInfoBinder() {
    }

    public static void bind(TextView yearView, String year, Media media, TextView overview) {
        yearView.setText(year);
        overview.setText(media.getOverview());
    }

    public static void bindYearAndOverview(TextView yearView, String year, Media media, TextView overview) {
        bind(yearView, year, media, overview);
    }
}
