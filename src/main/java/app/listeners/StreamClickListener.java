/*
 * Responds to picking one stream of an episode in a dialog, where which indexes
 * episodeItem.getItems() and position identifies the episode. It first copies the stream's
 * non-empty title and poster into static AppConstants fields. It then takes the first matching
 * route: embed type 1 opens EmbedActivity, cast type 1 resolves the link through a fresh
 * VideoUrlResolver with a quality callback, and otherwise playback runs locally or goes to the
 * cast queue popup. Those last two choices depend on the session captured at construction. Kind 0
 * uses a comments holder and any other kind a seasons holder, with mirrored steps and
 * seasons-specific listeners.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.BottomSheetOptionListener;
import ads.DownloadClickListener;
import ads.DownloadOptionsListener;
import ads.ItemClickListener;
import ads.SeasonOptionClickListener;
import ads.SeasonsAdapter;
import utils.AppConstants;
import app.ui.dialogs.MediaActionListener;
import app.media.EpisodeItem;
import app.resolver.VideoUrlResolver;

import java.util.Objects;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    // 0 serves a comments holder, any other value a seasons holder
    public final int kind;

    /**
     * Cast in onClick to a CommentsHolder for kind 0 or a SeasonViewHolder otherwise.
     */
    public final Object holder;
    public final EpisodeItem episode;
    /**
     * Captured at construction and possibly null; only the local-or-cast choice reads it, while
     * the cast-type route fetches the current session anew.
     */
    public final CastSession castSession;
    /**
     * Episode position, passed to the player and sheet listeners; the stream index is which.
     */
    public final int position;

    /**
     * Accepts any RecyclerView.ViewHolder but stores it as Object; its real class must match kind.
     */
    public StreamClickListener(RecyclerView.ViewHolder viewHolder, EpisodeItem episodeItem, CastSession castSession, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.episode = episodeItem;
        this.castSession = castSession;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                CommentsFragment.CommentsHolder commentsHolder = (CommentsFragment.CommentsHolder) this.holder;
                EpisodeItem episodeItem = this.episode;
                CastSession castSession = this.castSession;
                int position = this.position;
                // Throws NullPointerException at once if the holder is null, before any static
                // state is changed.
                Objects.requireNonNull(commentsHolder);

                // Empty or null titles leave AppConstants.showTitle untouched, so the value from
                // an earlier click stays in place.
                if (episodeItem.getItems().get(which).getTitle() != null && !episodeItem.getItems().get(which).getTitle().isEmpty()) {
                    AppConstants.showTitle = episodeItem.getItems().get(which).getTitle();
                }
                // The poster follows the same rule, kept separately from the title, so one can
                // update without the other.
                if (episodeItem.getItems().get(which).getPoster() != null && !episodeItem.getItems().get(which).getPoster().isEmpty()) {
                    AppConstants.showPoster = episodeItem.getItems().get(which).getPoster();
                }

                // Embed type is tested first, so an item with both embed type 1 and cast type 1
                // opens EmbedActivity.
                if (episodeItem.getItems().get(which).getEmbedType() == 1) {
                    Intent intent = new Intent(commentsHolder.owner.context, EmbedActivity.class);
                    // The embed screen receives the raw link under the "link" extra key.
                    intent.putExtra("link", episodeItem.getItems().get(which).getLink());
                    commentsHolder.owner.context.startActivity(intent);
                } else if (episodeItem.getItems().get(which).getCastType() == 1) {
                    // Fetched now rather than taken from the field, and may be null; it is handed
                    // to the quality callback.
                    CastSession currentSession = CastContext.getSharedInstance(commentsHolder.owner.context)
                        .getSessionManager()
                        .getCurrentCastSession();
                    // A new resolver replaces the owner's field on every click, so the listener
                    // and resolve call below go to this new instance.
                    commentsHolder.owner.streamResolver = new VideoUrlResolver(commentsHolder.owner.context);
                    
                    // The token is written through the class, so it is a static; when the settings
                    // token is null or empty, the value from a previous click persists.
                    if (commentsHolder.owner.configProvider.getSettings().getToken() != null && !commentsHolder.owner.configProvider.getSettings().getToken().isEmpty()) {
                        CommentsFragment commentsFragment = commentsHolder.owner;
                        VideoUrlResolver videoUrlResolver = commentsFragment.streamResolver;
                        String token = commentsFragment.configProvider.getSettings().getToken();
                        Objects.requireNonNull(videoUrlResolver);
                        VideoUrlResolver.token = token;
                    }
                    VideoUrlResolver resolver = commentsHolder.owner.streamResolver;
                    String baseUrl = AppConstants.easyplexBaseUrl;
                    Objects.requireNonNull(resolver);
                    // The base URL is written into the static on every cast-type click, after the
                    // token step.
                    VideoUrlResolver.easyplexBaseUrl = baseUrl;
                    // Set before resolveUrl so the callback is in place for whatever result the
                    // resolver reports.
                    commentsHolder.owner.streamResolver.listener = new CastQualityCallback(commentsHolder, episodeItem, which, currentSession);
                    commentsHolder.owner.streamResolver.resolveUrl(episodeItem.getItems().get(which).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    // Player mode 1 shows the player-choice sheet; any other mode plays the
                    // selected stream directly.
                    if (commentsHolder.owner.configProvider.getSettings().getPlayerMode() == 1) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(commentsHolder.owner.context);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        // Forced fully expanded so every player row is visible.
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        LinearLayout vlcLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        ((LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith)).setOnClickListener(new MediaActionListener(commentsHolder, bottomSheetDialog, episodeItem, position));

                        // Each row listener gets which and the sheet, so it acts on the chosen
                        // stream.
                        vlcLayout.setOnClickListener(new AdActionClickListener(commentsHolder, episodeItem, which, bottomSheetDialog, 1));
                        mxPlayerLayout.setOnClickListener(new ReportClickListener(commentsHolder, episodeItem, which, bottomSheetDialog));
                        webCastLayout.setOnClickListener(new StreamOptionClickListener2(commentsHolder, episodeItem, which, bottomSheetDialog, 0));
                        easyplexLayout.setOnClickListener(new StreamOptionClickListener3(commentsHolder, episodeItem, position, which, bottomSheetDialog));
                    } else {
                        // Passes the selected stream item itself, unlike the quality-option path,
                        // which passes the first item.
                        commentsHolder.openPlayer(episodeItem, position, episodeItem.getItems().get(which).getLink(), episodeItem.getItems().get(which));
                    }
                } else {
                    // Casting uses the stream's link and the session captured at construction.
                    commentsHolder.showCastQueuePopup(episodeItem, castSession, episodeItem.getItems().get(which).getLink());
                }
                return;
            }
            default: {
                // Seasons holders take the same route order as the comments branch above.
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) this.holder;
                EpisodeItem episodeItem = this.episode;
                CastSession castSession = this.castSession;
                int position = this.position;
                int typeItem = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                // Fails fast on a null holder before AppConstants is touched.
                Objects.requireNonNull(seasonViewHolder);

                if (episodeItem.getItems().get(which).getTitle() != null && !episodeItem.getItems().get(which).getTitle().isEmpty()) {
                    AppConstants.showTitle = episodeItem.getItems().get(which).getTitle();
                }
                if (episodeItem.getItems().get(which).getPoster() != null && !episodeItem.getItems().get(which).getPoster().isEmpty()) {
                    AppConstants.showPoster = episodeItem.getItems().get(which).getPoster();
                }

                // Embed type wins over cast type here too.
                if (episodeItem.getItems().get(which).getEmbedType() == 1) {
                    Intent intent = new Intent(seasonViewHolder.owner.context, EmbedActivity.class);
                    intent.putExtra("link", episodeItem.getItems().get(which).getLink());
                    seasonViewHolder.owner.context.startActivity(intent);
                } else if (episodeItem.getItems().get(which).getCastType() == 1) {
                    CastSession currentSession = CastContext.getSharedInstance(seasonViewHolder.owner.context)
                        .getSessionManager()
                        .getCurrentCastSession();
                    // A fresh resolver is stored on the SeasonsAdapter owner, replacing any
                    // earlier one.
                    seasonViewHolder.owner.streamResolver = new VideoUrlResolver(seasonViewHolder.owner.context);
                    
                    if (seasonViewHolder.owner.configProvider.getSettings().getToken() != null && !seasonViewHolder.owner.configProvider.getSettings().getToken().isEmpty()) {
                        SeasonsAdapter seasonsAdapter = seasonViewHolder.owner;
                        VideoUrlResolver videoUrlResolver = seasonsAdapter.streamResolver;
                        String token = seasonsAdapter.configProvider.getSettings().getToken();
                        Objects.requireNonNull(videoUrlResolver);
                        // Same static-token rule: an empty settings token keeps the earlier value.
                        VideoUrlResolver.token = token;
                    }
                    VideoUrlResolver resolver = seasonViewHolder.owner.streamResolver;
                    String baseUrl = AppConstants.easyplexBaseUrl;
                    Objects.requireNonNull(resolver);
                    VideoUrlResolver.easyplexBaseUrl = baseUrl;
                    // Uses ads.CastQualityCallback, a different class from the one the comments
                    // branch installs.
                    seasonViewHolder.owner.streamResolver.listener = new ads.CastQualityCallback(seasonViewHolder, episodeItem, which, currentSession);
                    seasonViewHolder.owner.streamResolver.resolveUrl(episodeItem.getItems().get(which).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    if (seasonViewHolder.owner.configProvider.getSettings().getPlayerMode() == 1) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(seasonViewHolder.owner.context);
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
                        BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.show();
                        LinearLayout vlcLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                        // Download and comment rows exist only in the seasons wiring of this
                        // sheet.
                        LinearLayout downloadLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyDownWith);
                        LinearLayout commentLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCommentWith);
                        ((LinearLayout) bottomSheetDialog.findViewById(R.id.lyReportWith)).setOnClickListener(new ReportClickListener2(seasonViewHolder, bottomSheetDialog, episodeItem, position, 2));
                        // Reads getEnableComments; only exactly 1 shows the comment row, and any
                        // other value removes it with GONE.
                        if (seasonViewHolder.owner.configProvider.getSettings().getEnableComments() == 1) {
                            commentLayout.setVisibility(View.VISIBLE);
                        } else {
                            commentLayout.setVisibility(View.GONE);
                        }
                        // Download, VLC, MX, web-cast and easyplex rows each get a
                        // seasons-specific listener, with codes 0, 1 and 2 on the three player
                        // rows.
                        downloadLayout.setOnClickListener(new BottomSheetOptionListener(seasonViewHolder, bottomSheetDialog, episodeItem, position));
                        vlcLayout.setOnClickListener(new SeasonOptionClickListener(seasonViewHolder, episodeItem, which, bottomSheetDialog, 0));
                        mxPlayerLayout.setOnClickListener(new DownloadClickListener(seasonViewHolder, episodeItem, which, bottomSheetDialog, 1));
                        webCastLayout.setOnClickListener(new DownloadOptionsListener(seasonViewHolder, episodeItem, which, bottomSheetDialog, 2));
                        easyplexLayout.setOnClickListener(new ItemClickListener(seasonViewHolder, episodeItem, position, which, bottomSheetDialog));
                    } else {
                        // Direct play passes the selected stream's link and item.
                        seasonViewHolder.openPlayer(episodeItem, position, episodeItem.getItems().get(which).getLink(), episodeItem.getItems().get(which));
                    }
                } else {
                    // Cast popup with the constructor's session, known to be connected on this
                    // path.
                    seasonViewHolder.showCastQueuePopup(episodeItem, castSession, episodeItem.getItems().get(which).getLink());
                }
                return;
            }
        }
    }
}
