/*
 * Observes the feed loaded for a latest episode and decides how to play it. With quality mode 1 it
 * asks the user to pick a source quality first. Otherwise it records the show name and poster in
 * global constants and then chooses one route: an embed page, URL resolution, casting, a bottom
 * sheet of players, or direct playback. Every sheet option and delegate receives this callback
 * together with its holder and context.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.cast.WebCastClickListener;
import app.clicks.ActionClickListener;
import app.clicks.MediaActionListener;
import utils.AppConstants;
import app.feed.HomeFeed;
import app.helpers.DialogUtils;
import app.listeners.ClickActionListener;
import app.resolver.VideoUrlResolver;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

public class EpisodeCallback implements io.reactivex.Observer {
    /**
     * owner and holder refer to the same holder object.
     */
    public final LatestEpisodesAdapter.CastMenuHolder owner;
    public final LatestEpisodesAdapter.CastMenuHolder holder;
    public final LatestEpisodes episode;

    public EpisodeCallback(LatestEpisodesAdapter.CastMenuHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.owner = holder;
        this.episode = episode;
        this.target = this.controller = this.viewHolder = holder;
        this.context = holder.adapter.context;
    }

    // The same holder and its screen's context under the names the sheet's listeners use.
    public final LatestEpisodesAdapter.CastMenuHolder target, controller, viewHolder;
    public final android.content.Context context;

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        HomeFeed response = (HomeFeed) object;
        // Quality mode 1 shows a picker and stops there. The choice is then handled by
        // EpisodeClickListener.
        if (holder.adapter.settings.loadConfig().getQualityMode() == 1) {
            // Reads only the first episode in the response, so the feed must contain at least one
            // episode. With no sources the picker opens with an empty list.
            String[] sources = new String[response.getEpisodes().get(0).getSources().size()];
            for (int i = 0; i < response.getEpisodes().get(0).getSources().size(); i++) {
                sources[i] = String.valueOf(response.getEpisodes().get(0).getSources().get(i).getQuality());
            }
            AlertDialog.Builder mDialog = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            mDialog.setTitle(R.string.source_quality);
            androidx.appcompat.app.AlertDialog.Builder mBuilder = mDialog;
            mBuilder.setCancelable(true);
            // Hands this callback, the full response and the episode to the click listener, which
            // receives the index of the chosen quality.
            EpisodeClickListener clickListener = new EpisodeClickListener(this, response, episode, 1);
            mBuilder.setItems(sources, clickListener);
            mDialog.show();
        } else {

            // Each global constant is overwritten only when the new value is non-empty, so an
            // empty value keeps the one set by the previous episode.
            if (episode.getShowName() != null && !episode.getShowName().isEmpty()){
                AppConstants.showName = episode.getShowName();
            }
            if (episode.getPosterUrl() != null && !episode.getPosterUrl().isEmpty()){
                AppConstants.posterUrl = episode.getPosterUrl();
            }
            String link = episode.getLink();
            // Each pass overwrites the field, so the adapter keeps the name of the last genre.
            // With no genres it keeps its previous value.
            for (Genre genre: episode.getGenres()){
                holder.adapter.genreName = genre.getName();
            }
            // equals is called on the type itself, so a null type throws here.
            if (episode.getType().equals("1")) {
                Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                holder.adapter.context.startActivity(intent);
            }else {
                // Source type 1 sends the first source's URL through the resolver, and
                // StreamSourcesCallback receives the result.
                if (episode.getSourceType() == 1) {
                    String url = response.getEpisodes().get(0).getSources().get(0).getUrl();
                    VideoUrlResolver resolver = new VideoUrlResolver(holder.adapter.context);
                    resolver.listener = new StreamSourcesCallback(holder, episode);
                    resolver.resolveUrl(url);
                } else {

                    // An active cast session takes priority over the stream-mode setting.
                    Session castSession = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(holder.adapter.context);
                    if (castSession != null && castSession.isConnected()) {
                        LatestEpisodesAdapter.CastMenuHolder.castEpisode(holder, episode, episode.getLink());
                    } else if (holder.adapter.settings.loadConfig().getStreamMode() == 1) {

                        // Stream mode 1 lets the user pick a player from a bottom sheet instead of
                        // starting playback directly.
                        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(holder.adapter.context);

                        DialogUtils.setupBottomSheet(mBottomSheetDialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
                        LinearLayout vlc = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(mBottomSheetDialog, true, R.id.vlc);
                        LinearLayout mxPlayer = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);
                        LinearLayout more = mBottomSheetDialog.findViewById(R.id.lyMoreWith);
                        LinearLayout download = mBottomSheetDialog.findViewById(R.id.lyDownWith);
                        LinearLayout comment = mBottomSheetDialog.findViewById(R.id.lyCommentWith);
                        LinearLayout report = mBottomSheetDialog.findViewById(R.id.lyReportWith);
                        // Only the "more" row is shown from the extra actions. Download, comment
                        // and report are hidden for this entry point.
                        more.setVisibility(View.VISIBLE);
                        download.setVisibility(View.GONE);
                        comment.setVisibility(View.GONE);
                        report.setVisibility(View.GONE);
                        // Each row gets its own listener class and type code, and all except
                        // "more" also receive the sheet so that they can close it.
                        more.setOnClickListener(new ClickActionListener(this, episode, 3));
                        vlc.setOnClickListener(new ActionClickListener(this, episode, mBottomSheetDialog, 1));
                        mxPlayer.setOnClickListener(new MediaActionListener(this, episode,  mBottomSheetDialog, 1));
                        webCast.setOnClickListener(new WebCastClickListener(this, episode, mBottomSheetDialog, 1));
                        easyplexPlayer.setOnClickListener(new MediaOptionsClickListener2(this, episode, mBottomSheetDialog, 0));
                    } else {
                        // Plays the episode directly with its own link.
                        LatestEpisodesAdapter.CastMenuHolder.playEpisode(holder, episode, episode.getLink());
                    }

                }
            }
        }
    }

    /**
     * Errors are dropped, so a failed load shows nothing to the user.
     */
    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }
}
