/*
 * Dispatches a click to one of several playback, navigation or reporting actions, chosen by the
 * integer kind given at construction. The constructors only store their arguments. onClick then
 * casts host, item and extra to the types that kind expects, so a listener built with mismatched
 * objects fails with ClassCastException only when clicked. Most branches start an action first and
 * then hide or dismiss the sheet or dialog they hold, so a throwing action leaves that sheet open.
 */
package app.listeners;

import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;
import app.listeners.CommentsFragment.CommentsHolder;
import app.listeners.CommentsFragment.CommentsHolder.DetailsRowHolder;
import app.media.EpisodeItem;
import app.feed.HomeFeed;
import app.ui.dialogs.GenreAdapter;
import app.ui.dialogs.MediaActionClickListener;
import app.util.MediaOpener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.animes.AnimeDetailsActivity.AnimeDetailsHost;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity.SerieDetailsHost;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 5 are explicit cases and any other value falls to the
     * default branch.
     */
    public final int kind;

    /**
     * The meaning of host, item and extra depends on kind; for kinds 2 and 5 the dialog sits in
     * item and the episode in extra.
     */
    public final Object host;
    public final Object item;
    public final int position;
    public final Object extra;

    /**
     * Convenience form that stores the dialog as extra, matching the branches that read their
     * dialog from extra.
     */
    public ActionClickListener6(Object host, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.position = position;
        this.extra = dialog;
    }

    public ActionClickListener6(Object host, Object item, Object extra, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default: {
                // Reached for every kind outside 0 to 5; opens at most one episode through
                // MediaOpener, using the series host's activity and settings.
                SerieDetailsHost host = (SerieDetailsHost) this.host;
                HomeFeed item = (HomeFeed) this.item;
                int position = this.position;
                Dialog d = (BottomSheetDialog) extra;
                Objects.requireNonNull(host);

                for (EpisodeItem listItem : item.getItems()) {
                    // The URL always comes from the first item's video at position, so position
                    // must be a valid index there or get throws. Only the first item is opened.
                    MediaOpener.openEpisode(host.activity, item.getItems().get(0).getVideos().get(position).getUrl(), listItem, host.activity.settingsManager);
                    // Runs only when the list is non-empty; with no items nothing opens and the
                    // sheet stays visible.
                    d.hide();
                    break;
                }
                break;

            }
            case 0: {
                AnimeDetailsHost host = (AnimeDetailsHost) this.host;
                HomeFeed item = (HomeFeed) this.item;
                int position = this.position;
                Dialog d = (Dialog) extra;
                Objects.requireNonNull(host);

                // Builds an ACTION_VIEW intent with a video MIME type, restricted to one fixed
                // external player package, so the system cannot offer other players.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(item.getItems().get(0).getVideos().get(position).getUrl()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getItems().get(0).getTitle());
                intent.putExtra("poster", item.getItems().get(0).getPoster());

                Bundle bundle = new Bundle();
                // The configured User-Agent is sent under two extra keys, so a player that reads
                // either key receives the same header bundle.
                bundle.putString("User-Agent", host.activity.settingsManager.getSettings().getUserAgent());

                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    host.activity.startActivity(intent);
                    // The dialog is hidden only after a successful launch; if the player is
                    // missing, the dialog stays open.
                    d.hide();
                } catch (ActivityNotFoundException e) {
                    // Falls back to the store page for the same package, and ignores the failure
                    // when no app can handle the market link either.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        host.activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            case 1: {
                CommentsHolder holder = (CommentsHolder) this.host;
                EpisodeItem item = (EpisodeItem) this.item;
                int position = this.position;
                Dialog d = (BottomSheetDialog) this.extra;

                Objects.requireNonNull(holder);

                // Always plays the episode's first video, so an episode with an empty video list
                // throws here before the sheet is hidden.
                holder.playItem(item, position, item.getVideos().get(0).getUrl(), item.getVideos().get(0));
                d.hide();
                break;
            }
            case 2: {
                DetailsRowHolder holder = (DetailsRowHolder) this.host;
                Dialog d = (BottomSheetDialog) this.item;
                EpisodeItem epi = (EpisodeItem) this.extra;
                int position = this.position;
                Objects.requireNonNull(holder);

                // Acts only while the sheet is still showing, which ignores clicks arriving after
                // dismissal; this branch leaves the sheet open itself.
                if (d.isShowing()) {
                    holder.outer.openItem(epi, position);
                }
                break;
            }
            case 3: {
                GenreAdapter host = (GenreAdapter) this.host;
                Media item = (Media) this.item;
                GenreAdapter.GenreViewHolder h = (GenreAdapter.GenreViewHolder) this.extra;
                int position = this.position;
                Objects.requireNonNull(host);

                // Anime and series open their detail activities with the Media under the "movie"
                // extra; any other type string does nothing.
                switch (item.getType()) {
                    case "anime":
                        Intent j = new Intent(host.context, AnimeDetailsActivity.class);
                        j.putExtra("movie", item);
                        host.context.startActivity(j);
                        break;
                    case "movie":
                        // For a movie nothing opens on this click: the row's info icon and click
                        // listener are reset by status, so status 1 routes the next tap to
                        // MediaActionClickListener kind 0.
                        if (item.getStatus() == 1) {
                            h.infoIcon.setVisibility(View.VISIBLE);
                            h.rootLayout.setOnClickListener(new MediaActionClickListener(host, item, position, 0));
                        } else {
                            h.infoIcon.setVisibility(View.GONE);
                            // Any status other than 1 hides the icon and routes the next tap to
                            // MultiClickListener kind 6.
                            h.rootLayout.setOnClickListener(new MultiClickListener(host, item, 6));
                        }

                        break;
                    case "serie":
                        Intent j2 = new Intent(host.context, SerieDetailsActivity.class);
                        j2.putExtra("movie", item);
                        host.context.startActivity(j2);
                        break;
                }
                break;
            }
            case 4: {
                MovieDetailsActivity host = (MovieDetailsActivity) this.host;
                String url = (String) this.item;
                int position = this.position;
                Dialog d = (Dialog) this.extra;

                // Fails early when the position is outside the media's video list
                host.media.getVideos().get(position);
                // Opens the given url rather than the url of the checked video, with the
                // activity's current media and settings.
                MediaOpener.openMovie(host, url, host.media, host.settingsManager);
                d.hide();

                break;
            }
            case 5: {
                AdNetworkBridge host = (AdNetworkBridge) this.host;
                BottomSheetDialog d = (BottomSheetDialog) this.item;
                EpisodeItem epi = (EpisodeItem) this.extra;
                Objects.requireNonNull(host);

                if (d.isShowing()) {
                    // A null access token means no signed-in user, so a custom toast with a fixed
                    // message is shown instead of the report dialog, and the sheet stays visible.
                    if (host.outer.outer.authManager.getUserAuth().getAccessToken() == null) {
                        LayoutInflater inflater = LayoutInflater.from(host.outer.outer.context);
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) null, true);

                        TextView txtvw = (TextView) layout.findViewById(R.id.txtvw);
                        txtvw.setText("Ops, Entre com sua conta para reportar esse conteúdo.");

                        // Built on the application context with a 200-pixel offset from the
                        // bottom, so it shows above the sheet and does not depend on the adapter's
                        // context.
                        Toast toast = new Toast(host.outer.outer.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    } else {
                        // With a token present, the report dialog opens for this episode and the
                        // sheet is dismissed rather than hidden.
                        host.outer.showReportDialog(epi);
                        d.dismiss();
                    }
                }
                break;
            }
        }
    }
}
