/*
 * Handles a tap in a list dialog for two different screens, with mode choosing the branch and the
 * four constructor objects cast to the types that branch expects. In mode 0 the tapped index picks
 * an episode of the series' first season. That episode is opened in an embed screen, resolved to
 * playable links, cast, offered in a player chooser sheet or played directly. Any other mode
 * treats the index as a trailer quality, launches the main player with it and then closes the
 * trailer screen.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieLinksCallback;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.feed.HomeFeed;
import app.listeners.ActionClickListener6;
import app.listeners.ExternalPlayerClickListener;
import app.listeners.PlayerOptionClickListener;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the series episode branch; every other value selects the trailer branch.
     */
    public final int mode;
    /**
     * Untyped slots whose meaning depends on mode: for 0 they hold the host, the HomeFeed series,
     * the History and the Media; otherwise the trailer callback, the title String, the quality
     * list and the image String.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public StreamChoiceListener(Object target, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // mode 0 handles a series episode link, any other mode a trailer quality
        switch (mode) {
            case 0:
                // These casts throw ClassCastException if the constructor received objects of
                // other types for mode 0.
                SerieDetailsActivity.SerieDetailsHost host = (SerieDetailsActivity.SerieDetailsHost) this.target;
                HomeFeed series = (HomeFeed) this.first;
                History history = (History) this.second;
                Media m = (Media) this.third;
                // Only seasons.get(0) is read, so i indexes the episodes of the first season; an
                // embed flag of 1 is checked before the resolvable flag.
                if (series.getSeasons().get(0).getEpisodes().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(host.activity, EmbedActivity.class);
                    intent.putExtra("link", series.getSeasons().get(0).getEpisodes().get(i).getLink());
                    host.activity.startActivity(intent);
                } else if (series.getSeasons().get(0).getEpisodes().get(i).getResolvable() == 1) {
                    // A new resolver is stored on the activity, and its listener is set before
                    // resolution starts, so SerieLinksCallback receives this request's links.
                    host.activity.linkResolver = new VideoUrlResolver(host.activity);
                    VideoUrlResolver resolver = host.activity.linkResolver;
                    resolver.listener = new SerieLinksCallback(host, series, history, m);
                    resolver.resolveUrl(series.getSeasons().get(0).getEpisodes().get(i).getLink());
                } else {
                    // A connected cast session skips every local player option.
                    Session castSession = host.activity.castSession;
                    if (castSession != null && castSession.isConnected()) {
                        host.startCasting(series, series.getSeasons().get(0).getEpisodes().get(i).getLink());
                        return;
                    }
                    // Chooser value 1 builds the sheet inline: it is expanded, can be cancelled by
                    // touching outside, has its download, report, share and comment rows hidden
                    // and has two titles relabelled.
                    if (host.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(host.activity);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        LinearLayout lyDownWith = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                        LinearLayout lyShareWith = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWith);
                        LinearLayout lyCommentWith = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                        LinearLayout lyReportWith = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                        TextView titleType = (TextView) bottomSheetDialog.findViewById(R.id.titleType);
                        TextView titleWebcast = (TextView) bottomSheetDialog.findViewById(R.id.titleWebcast);
                        titleType.setText("Assistir");
                        titleWebcast.setText("Transmitir");
                        lyDownWith.setVisibility(View.GONE);
                        lyReportWith.setVisibility(View.GONE);
                        lyShareWith.setVisibility(View.GONE);
                        lyCommentWith.setVisibility(View.GONE);
                        // The external player listeners get the series and the tapped index; the
                        // in-app player listener gets history, series and media but no index.
                        vlc.setOnClickListener(new ExternalPlayerClickListener(host, series, i, bottomSheetDialog, 3));
                        mxPlayer.setOnClickListener(new ActionClickListener6(host, series, i, bottomSheetDialog, 6));
                        easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(host, history, series, m, bottomSheetDialog, 4));
                        // The cast button sends the same first-season episode link as the
                        // connected-session branch above, then dismisses the sheet.
                        webCast.setOnClickListener(v -> {
                            host.startCasting(series, series.getSeasons().get(0).getEpisodes().get(i).getLink());
                            bottomSheetDialog.dismiss();
                        });

                    } else {
                        // With the chooser off, playback uses history, series and media; the
                        // tapped index is not passed.
                        SerieDetailsActivity.playEpisode(host.activity, history, series, m);
                    }
                }
                return;
            default:
                // Trailer branch: the slots hold the callback, the title, the list of
                // QualityOption and the image.
                TrailerPreviewActivity.TrailerLinksCallback callback = (TrailerPreviewActivity.TrailerLinksCallback) this.target;
                String title = (String) this.first;
                ArrayList qualities = (ArrayList) this.second;
                String image = (String) this.third;
                Intent intent = new Intent(callback.activity, EasyPlexMainPlayer.class);
                // The request carries type "trailer", the title, the tapped quality's URL and the
                // image; the leading "4" and the null and zero arguments are passed as they stand.
                intent.putExtra("easyplex_media_key",
                        PlaybackRequest.create("4", null, null, "trailer", title, ((QualityOption) qualities.get(i)).url, image, null,
                        null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, 0));
                callback.activity.startActivity(intent);
                // The trailer screen finishes right after the player starts, so going back skips
                // it.
                callback.activity.finish();
                return;
        }
    }
}
