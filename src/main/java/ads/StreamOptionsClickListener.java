/*
 * Handles a tap in a stream list dialog, and kind chooses between two setups. With kind 0, context
 * is an EpisodeQualityCallback, items a list of QualityOption and item a LatestEpisodes; the tap
 * either opens a player-choice dialog or plays the chosen quality's url. With any other kind,
 * context is a RemoverObserver, items a HomeFeed and item a History; the tap takes a video from
 * the feed's first episode and opens it as an embed, through the URL resolver, through a
 * player-choice sheet, or directly. In both setups the tapped index selects the quality or video.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.View;

import app.clicklisteners.WatchlistClickListener;
import app.details.AdConstants;
import app.details.AdConstants.HistoryRemover;
import app.details.AdConstants.HistoryRemover.RemoverObserver;
import app.details.QualityListCallback;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.QualityChoiceClickListener;
import app.feed.HomeFeed;
import app.listeners.ActionItemClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogOptionClickListener2;
import app.listeners.SheetActionListener;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;
import utils.AppConstants;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    public final Object items;
    public final Object item;
    /**
     * 0 selects the episode path; every other value takes the history path.
     */
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. A context of the wrong type for kind
     * fails with ClassCastException in onClick.
     */
    public final Object context;

    public StreamOptionsClickListener(Object context, Object items, Object item, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (this.kind) {
            case 0:
                EpisodeQualityCallback callback = (EpisodeQualityCallback) this.context;
                ArrayList qualities = (ArrayList) this.items;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                // Player choice 1 lets the user pick a player; any other value plays the tapped
                // quality at once.
                if (callback.activity.settingsManager.getSettings().getChoosePlayer() == 1) {
                    Dialog dialog = new Dialog(callback.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back presses and outside taps don't close it. bt_close
                    // and the row listeners all receive the dialog.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    // -1 is MATCH_PARENT, so the window fills the screen width and height,
                    // anchored at the bottom.
                    params.width = -1;
                    params.height = -1;
                    LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    EpisodeQualityCallback qualityCallback;
                    ArrayList qualityList;
                    LatestEpisodes episodes;
                    Dialog dialogRef;
                    ActionItemClickListener actionListener;
                    // Each player row gets its own listener class with the same callback,
                    // qualities, tapped index, episode and dialog, plus a trailing number. The
                    // easyplex row takes the episode and the qualities in swapped order.
                    layout.setOnClickListener(actionListener = new ActionItemClickListener(qualityCallback = callback, qualityList = qualities, index, episodes = episode, dialogRef = dialog, 5));
                    layout1.setOnClickListener(new DialogOptionClickListener2(qualityCallback, qualityList, index, episodes, dialogRef, 4));
                    layout3.setOnClickListener(new DialogActionListener2(qualityCallback, qualityList, index, episodes, dialogRef, 3));
                    layout2.setOnClickListener(new QualityChoiceClickListener(qualityCallback, episode, qualities, index, dialogRef, 3));
                    dialog.show();
                    // Gravity and size are applied to the window after the dialog is shown.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Direct play: index 2 plays the url of the third QualityOption.
                    callback.activity.playEpisodeLink(episode, ((QualityOption) qualities.get(index)).url);
                }
                return;
            default:
                RemoverObserver observer = (RemoverObserver) this.context;
                HomeFeed feed = (HomeFeed) this.items;
                History history = (History) this.item;
                // Fails at once with NullPointerException if no observer was given.
                Objects.requireNonNull(observer);
                // Only the first episode's videos are used. A header or user agent is stored in
                // static AppConstants fields only when it is non-empty, so a video without one
                // keeps the value from an earlier pick.
                if (feed.getEpisodes().get(0).getVideos().get(index).getHeader() != null && !feed.getEpisodes().get(0).getVideos().get(index).getHeader().isEmpty()) {
                    AppConstants.streamHeader = feed.getEpisodes().get(0).getVideos().get(index).getHeader();
                }
                if (feed.getEpisodes().get(0).getVideos().get(index).getUserAgent() != null && !feed.getEpisodes().get(0).getVideos().get(index).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = feed.getEpisodes().get(0).getVideos().get(index).getUserAgent();
                }
                // The checks run in order: embed 1 wins over resolvable 1, which wins over player
                // choice. For example, a video with both flags set opens only EmbedActivity.
                if (feed.getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {
                    Intent intent = new Intent(observer.remover.constants.context, EmbedActivity.class);
                    intent.putExtra("link", feed.getEpisodes().get(0).getVideos().get(index).getLink());
                    observer.remover.constants.context.startActivity(intent);
                } else if (feed.getEpisodes().get(0).getVideos().get(index).getResolvable() == 1) {
                    // A new resolver is created on each pick and stored on the shared AdConstants,
                    // replacing any earlier one.
                    observer.remover.constants.videoUrlResolver = new VideoUrlResolver(observer.remover.constants.context);
                    if (observer.remover.constants.settingsManager.getSettings().getResolverToken() != null && !observer.remover.constants.settingsManager.getSettings().getResolverToken().isEmpty()) {
                        AdConstants constants = observer.remover.constants;
                        VideoUrlResolver resolver = constants.videoUrlResolver;
                        String tokenValue = constants.settingsManager.getSettings().getResolverToken();
                        Objects.requireNonNull(resolver);
                        // token and easyplexBaseUrl are static fields assigned through the class,
                        // so they apply to every resolver. The token is replaced only when the
                        // setting is non-empty.
                        VideoUrlResolver.token = tokenValue;
                    }
                    VideoUrlResolver resolver = observer.remover.constants.videoUrlResolver;
                    String baseUrl = AppConstants.resolverBaseUrl;
                    Objects.requireNonNull(resolver);
                    VideoUrlResolver.easyplexBaseUrl = baseUrl;
                    VideoUrlResolver linkResolver = observer.remover.constants.videoUrlResolver;
                    // The listener is set before resolveUrl is called, so resolved results go to a
                    // QualityListCallback holding the observer, history, feed and index.
                    linkResolver.listener = new QualityListCallback(observer, history, feed, index);
                    linkResolver.resolveUrl(feed.getEpisodes().get(0).getVideos().get(index).getLink());
                } else if (observer.remover.constants.settingsManager.getSettings().getChoosePlayer() == 1) {
                    // Unlike the episode path's dialog, this sheet opens expanded and can be
                    // closed by back or an outside tap.
                    BottomSheetDialog dialog = new BottomSheetDialog(observer.remover.constants.context);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    ((BottomSheetBehavior) BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet))).setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    LinearLayout layout4 = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
                    LinearLayout layout5 = (LinearLayout) dialog.findViewById(R.id.lyShareWith);
                    LinearLayout layout6 = (LinearLayout) dialog.findViewById(R.id.lyReportWith);
                    LinearLayout layout7 = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
                    LinearLayout layout8 = (LinearLayout) dialog.findViewById(R.id.lyMoreWith);
                    // Of the extra rows only More is shown; download, share, report and comment
                    // are hidden. More gets a WatchlistClickListener for the history.
                    layout8.setVisibility(View.VISIBLE);
                    layout5.setVisibility(View.GONE);
                    layout4.setVisibility(View.GONE);
                    layout6.setVisibility(View.GONE);
                    layout7.setVisibility(View.GONE);
                    layout8.setOnClickListener(new WatchlistClickListener(observer, history, 7));
                    RemoverObserver sheetObserver;
                    HomeFeed sheetFeed;
                    BottomSheetDialog sheetDialog;
                    // Player rows get the observer, feed, tapped index and sheet; only the
                    // easyplex row also gets the history.
                    layout.setOnClickListener(new SheetActionListener(sheetObserver = observer, sheetFeed = feed, index, sheetDialog = dialog, 4));
                    layout1.setOnClickListener(new BottomSheetOptionListener(sheetObserver, sheetFeed, index, sheetDialog, 2));
                    layout3.setOnClickListener(new BottomSheetClickListener(sheetObserver, sheetFeed, index, sheetDialog, 1));
                    layout2.setOnClickListener(new ActionClickListener(sheetObserver, sheetFeed, history, index, dialog, 5));
                } else {
                    // With no embed, no resolver and no player choice, the tapped video's link is
                    // played through HistoryRemover.playVideo.
                    HistoryRemover.playVideo(observer.remover, feed, history, index, feed.getEpisodes().get(0).getVideos().get(index).getLink());
                }
                break;
        }
    }
}
