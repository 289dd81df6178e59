/*
 * Handles a pick in a stream-choice dialog, where the picked position i indexes the list being
 * played; the constructor used fixes which of two flows runs. The details-screen flow plays an
 * episode from the feed's first episode group: it resolves the link first when the episode is
 * marked resolvable, otherwise offers external players when the settings enable them, and
 * otherwise plays directly. The trailer flow copies the chosen video's header and user agent into
 * shared AppConstants statics. It then opens embeds in EmbedActivity, resolves resolvable links,
 * casts over a connected CastSession, or plays locally or through an external-player sheet, and
 * dismisses the dialog at the end.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeDetailsActivity.AnimeDetailsHost;
import com.garvara.tv.ui.animes.AnimeDetailsController;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.details.AdConstants;
import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.details.QualityChoiceCallback;
import app.comments.CommentItem;
import app.feed.HomeFeed;
import app.resolver.VideoUrlResolver;
import utils.AppConstants;
import ads.ClickDispatcher;

import java.util.Objects;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    // Selects which of the handlers in onClick runs
    public final int variant;
    /**
     * A HomeFeed in the details flow and a CastSession, possibly null, in the trailer flow;
     * onClick casts it back according to variant.
     */
    public final Object mExtraResolver;
    public final History mHistory;
    /**
     * An AnimeDetailsHost or a FeaturedTrailerHolder, matching the same variant.
     */
    public final Object mHost;
    public final Media mMedia;

    /**
     * Builds the details-screen flow (variant 0); the feed supplies the episode list that the
     * dialog position indexes.
     */
    public StreamChoiceClickListener(AnimeDetailsHost animeDetailsHost, HomeFeed homeFeed, History history, Media media) {
        this.variant = 0;
        this.mHost = animeDetailsHost;
        this.mExtraResolver = homeFeed;
        this.mHistory = history;
        this.mMedia = media;
    }

    /**
     * Builds the trailer flow (variant 1); the cast session may be null, which onClick treats the
     * same as a disconnected one.
     */
    public StreamChoiceClickListener(FeaturedTrailerHolder featuredTrailerHolder, Media media, CastSession castSession, History history) {
        this.variant = 1;
        this.mHost = featuredTrailerHolder;
        this.mMedia = media;
        this.mExtraResolver = castSession;
        this.mHistory = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 goes to the details branch; every other value, here only 1, falls to default.
        switch (this.variant) {
            case 0:
                AnimeDetailsHost animeDetailsHost = (AnimeDetailsHost) this.mHost;
                HomeFeed homeFeed = (HomeFeed) this.mExtraResolver;
                History history = this.mHistory;
                Media media = this.mMedia;
                // Fails fast with NullPointerException if the host is null, before any of its
                // fields are reached.
                Objects.requireNonNull(animeDetailsHost);
                // The first episode group's list is indexed by the dialog position, so picking the
                // third entry (i = 2) reads its third episode. A resolvable flag of 1 sends the
                // link through a resolver.
                if (homeFeed.getEpisodes().get(0).getEpisodes().get(i).getResolvable() == 1) {
                    // A new resolver is created for each pick and stored on the activity. Its
                    // listener, built with the same host, history, feed and media, is set before
                    // resolveUrl is called.
                    animeDetailsHost.activity.urlResolver = new VideoUrlResolver(animeDetailsHost.activity);
                    VideoUrlResolver videoUrlResolver = animeDetailsHost.activity.urlResolver;
                    videoUrlResolver.listener = new AnimeDetailsController(animeDetailsHost, history, homeFeed, media);
                    videoUrlResolver.resolveUrl(homeFeed.getEpisodes().get(0).getEpisodes().get(i).getLink());
                } else if (animeDetailsHost.activity.settingsManager.getSettings().getExternalPlayerEnabled() == 1) {
                    Dialog dialog = new Dialog(animeDetailsHost.activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back presses and outside taps do not close it.
                    dialog.setCancelable(false);
                    // A ColorDrawable of 0 is fully transparent.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starts from the window's current attributes and overrides gravity and size;
                    // -1 is MATCH_PARENT, so the dialog fills the width and height, anchored to
                    // the bottom.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    // Each player row gets its own listener carrying the host, feed, episode index
                    // and this dialog; the third row's listener also receives history and media.
                    ExternalPlayerClickListener externalPlayerClickListener = new ExternalPlayerClickListener(animeDetailsHost, homeFeed, i, dialog, 0);
                    linearLayout.setOnClickListener(externalPlayerClickListener);
                    ActionClickListener6 actionClickListener6 = new ActionClickListener6(animeDetailsHost, homeFeed, i, dialog, 0);
                    linearLayout2.setOnClickListener(actionClickListener6);
                    PlayerOptionClickListener playerOptionClickListener = new PlayerOptionClickListener(animeDetailsHost, history, homeFeed, media, dialog, 0);
                    linearLayout3.setOnClickListener(playerOptionClickListener);
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    DismissClickListener dismissClickListener = new DismissClickListener(dialog, 0);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(dismissClickListener);
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // The episode is neither resolvable nor sent to the external-player chooser,
                    // so it is played straight from the activity with the same history, feed and
                    // media.
                    AnimeDetailsActivity.playEpisode(animeDetailsHost.activity, history, homeFeed, media);
                }
                break;
            default:
                FeaturedTrailerHolder featuredTrailerHolder = (FeaturedTrailerHolder) this.mHost;
                Media media2 = this.mMedia;
                History history2 = this.mHistory;
                Objects.requireNonNull(featuredTrailerHolder);
                // Header and user agent go into static AppConstants fields and are written only
                // when non-empty, so an empty or null value keeps whatever a previously played
                // video stored there.
                if (media2.getVideos().get(i).getHeader() != null && !media2.getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.videoHeader = media2.getVideos().get(i).getHeader();
                }
                if (media2.getVideos().get(i).getUserAgent() != null && !media2.getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.videoUserAgent = media2.getVideos().get(i).getUserAgent();
                }
                // An embed flag of 1 takes precedence over the resolvable flag; the link is handed
                // to EmbedActivity under the "link" extra.
                if (media2.getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(featuredTrailerHolder.outer.outer.context, EmbedActivity.class);
                    intent.putExtra("link", media2.getVideos().get(i).getLink());
                    featuredTrailerHolder.outer.outer.context.startActivity(intent);
                } else if (media2.getVideos().get(i).getResolvable() == 1) {
                    AdConstants adConstants = featuredTrailerHolder.outer.outer;
                    // A new resolver is created on AdConstants for each pick, using its context.
                    adConstants.urlResolver = new VideoUrlResolver(adConstants.context);
                    // token and easyplexBaseUrl are static on VideoUrlResolver, so setting them
                    // here affects every resolver instance. The token is overwritten only when the
                    // setting is non-empty, while the base URL is always copied.
                    if (!(featuredTrailerHolder.outer.outer.settingsManager.getSettings().getResolverToken() == null || featuredTrailerHolder.outer.outer.settingsManager.getSettings().getResolverToken().isEmpty())) {
                        VideoUrlResolver videoUrlResolver2 = featuredTrailerHolder.outer.outer.urlResolver;
                        String token = featuredTrailerHolder.outer.outer.settingsManager.getSettings().getResolverToken();
                        Objects.requireNonNull(videoUrlResolver2);
                        VideoUrlResolver.token = token;
                    }
                    VideoUrlResolver videoUrlResolver3 = featuredTrailerHolder.outer.outer.urlResolver;
                    String str = AppConstants.easyplexBaseUrl;
                    Objects.requireNonNull(videoUrlResolver3);
                    VideoUrlResolver.easyplexBaseUrl = str;
                    VideoUrlResolver videoUrlResolver4 = featuredTrailerHolder.outer.outer.urlResolver;
                    // The callback is attached before resolveUrl and carries the cast session,
                    // media, history and index of the chosen video.
                    videoUrlResolver4.listener = new QualityChoiceCallback(featuredTrailerHolder, (CastSession) this.mExtraResolver, media2, history2, i);
                    videoUrlResolver4.resolveUrl(media2.getVideos().get(i).getLink());
                } else {
                    CastSession castSession = (CastSession) this.mExtraResolver;
                    // A null session is handled like a disconnected one; only a connected session
                    // casts the link, in the else below.
                    if (castSession == null || !castSession.isConnected()) {
                        AdConstants adConstants2 = featuredTrailerHolder.outer.outer;
                        if (adConstants2.settingsManager.getSettings().getExternalPlayerEnabled() == 1) {
                            // The sheet opens fully expanded and closes on back press or outside
                            // tap.
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adConstants2.context);
                            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                            BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                            bottomSheetDialog.setCanceledOnTouchOutside(true);
                            bottomSheetDialog.setCancelable(true);
                            bottomSheetDialog.show();
                            LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout6 = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout7 = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                            LinearLayout linearLayout8 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                            LinearLayout linearLayout9 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWith);
                            LinearLayout linearLayout10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith);
                            LinearLayout linearLayout11 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                            LinearLayout linearLayout12 = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyMoreWith);
                            // Among the extra actions only the more row is shown; the share,
                            // download, report and comment rows are hidden, while the four player
                            // rows stay as laid out.
                            linearLayout12.setVisibility(View.VISIBLE);
                            linearLayout9.setVisibility(View.GONE);
                            linearLayout8.setVisibility(View.GONE);
                            linearLayout10.setVisibility(View.GONE);
                            linearLayout11.setVisibility(View.GONE);
                            linearLayout12.setOnClickListener(new ClickDispatcher(featuredTrailerHolder, history2, 4));
                            linearLayout4.setOnClickListener(new ReportClickListener2(featuredTrailerHolder, media2, i, bottomSheetDialog));
                            // Variant 2 of StreamOptionClickListener2 opens this video's link
                            // through MediaOpener.openWithMxPlayer and then hides the sheet.
                            linearLayout5.setOnClickListener(new StreamOptionClickListener2(featuredTrailerHolder, media2, i, bottomSheetDialog, 2));
                            linearLayout7.setOnClickListener(new SheetActionListener(featuredTrailerHolder, media2, i, bottomSheetDialog, 2));
                            linearLayout6.setOnClickListener(new AdRewardClickListener(featuredTrailerHolder, media2, i, history2, bottomSheetDialog, 9));
                        } else {
                            // With no external-player setting, the chosen link is played locally
                            // with its media, index and history.
                            AdConstants.HistoryRemover.playLocal(featuredTrailerHolder.outer, media2, i, history2, media2.getVideos().get(i).getLink());
                        }
                    } else {
                        AdConstants.HistoryRemover.castToDevice(featuredTrailerHolder.outer, (CastSession) this.mExtraResolver, media2.getVideos().get(i).getLink(), media2);
                    }
                }
                // Every trailer path reaches this line, so the choice dialog closes even after a
                // new sheet or activity has opened; the details branch never dismisses it here.
                dialogInterface.dismiss();
                break;
        }
    }
}
