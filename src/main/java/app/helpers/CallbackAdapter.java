/*
 * Adapts one object to several callback interfaces: an ad reward, an RxJava action, a Volley
 * response and two ExoPlayer listener events. Each callback casts target and value to the types it
 * needs, so whoever constructs an instance must pair the right objects with the callback it is
 * registered for. A wrong pairing shows up only as a ClassCastException when the callback fires.
 * kind matters only for the single-argument listener event. The Volley path parses a JSON answer
 * into quality links and opens a picker dialog whose click listener receives the link data and the
 * resolver callback.
 */
package app.helpers;

import android.app.AlertDialog;
import android.content.Context;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;

import app.viewmodel.DetailsViewModel;
import app.scraper.DialogClickAction;
import app.scraper.QualityDialogClickListener;
import app.scraper.SourceResolverArgs;
import app.resolver.VideoUrlResolver;

import io.reactivex.functions.Action;

import com.android.volley.Response;

import convert.FormatsListener;
import extractor.QualityLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CallbackAdapter implements OnUserEarnedRewardListener, Action, Response.Listener, ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    // Selects which callback body this instance runs where several share a method
    public final int kind;
    /**
     * First captured object; its runtime type depends on the callback served, such as a list, an
     * activity, a view model or an event time.
     */
    public final Object target;
    /**
     * Second captured object, cast in each callback to the type that pairs with target.
     */
    public final Object value;

    /**
     * Stores both values without any check, so type mismatches surface only when a callback runs.
     */
    public CallbackAdapter(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    // Parses the quality links from the JSON response and offers them in a dialog
    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        // target must be a mutable List that receives the links. Entries already in it are kept
        // and shown too. value must also be a SourceResolverArgs, cast below.
        List list = (List) this.target;
        FormatsListener extractorListener = (FormatsListener) this.value;
        String str = (String) obj;
        Class<JsonObject> cls2 = JsonObject.class;
        Object parsed;
        // Malformed JSON becomes null instead of propagating, so it ends in the early return below
        // just like a missing field.
        try {
            parsed = new Gson().fromJson(str, cls2);
        } catch (com.google.gson.JsonParseException e) {
            parsed = null;
        }
        Class<JsonObject> cls3 = JsonObject.class;
        // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked cast to
        // JsonObject that lets null through.
        JsonObject jsonObject = Primitives.wrap(cls3).cast(parsed);
        // An answer without a video id or its mp4 links is ignored, like a failed request. An
        // empty id skips adding links.
        if (jsonObject == null || !jsonObject.has("vid") || !jsonObject.has("links")
                || !jsonObject.getAsJsonObject("links").has("mp4")) {
            return;
        }
        String videoId = jsonObject.get("vid").getAsString();
        if (videoId != null && !videoId.isEmpty()) {
            // Each key under links.mp4 yields one link, with the entry's q as the label and k as
            // the key, both paired with the shared video id, in the order Gson keeps the keys.
            for (String qualityKey : jsonObject.get("links").getAsJsonObject().get("mp4").getAsJsonObject().keySet()) {
                JsonObject entry = jsonObject.get("links").getAsJsonObject().get("mp4").getAsJsonObject().get(qualityKey).getAsJsonObject();
                list.add(new QualityLink(entry.get("q").getAsString(), videoId, entry.get("k").getAsString()));
            }
        }
        // With nothing collected, no dialog appears and nothing further happens here.
        if (!list.isEmpty()) {
            SourceResolverArgs pickerListener = (SourceResolverArgs) extractorListener;
            Context context = pickerListener.context;
            // Reverses the caller's list in place; e.g. keys parsed as 360p then 720p end up with
            // 720p first, both in the dialog and in the list the caller holds.
            Collections.reverse(list);
            // Three parallel arrays share indices, so the position tapped in labels selects the
            // matching video id and key in the click listener.
            CharSequence[] labels = new CharSequence[list.size()];
            CharSequence[] videoIds = new CharSequence[list.size()];
            CharSequence[] keys = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {
                labels[i] = ((QualityLink) list.get(i)).quality;
                videoIds[i] = ((QualityLink) list.get(i)).videoId;
                keys[i] = ((QualityLink) list.get(i)).key;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
            ArrayList sources = pickerListener.sources;
            VideoUrlResolver.ResolverListener resolverListener = pickerListener.callback;
            // Item taps go to QualityDialogClickListener with the arrays, sources and resolver
            // callback; the Close button uses the no-op action.
            builder.setItems(labels, new QualityDialogClickListener(pickerListener, context, keys, videoIds, sources, resolverListener)).setPositiveButton("Close", DialogClickAction.NO_OP).show();
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Playing the episode is the reward; the reward item itself is never read.
        EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
        LatestEpisodes latestEpisodes = (LatestEpisodes) this.value;
        int requestCode = EpisodeDetailsActivity.requestCode;
        episodeDetailsActivity.playEpisode(latestEpisodes);
    }

    @Override // functions.ErrorConsumer
    public void run() {
        // Hands the captured media to the view model's repository on whatever thread invokes the
        // action.
        DetailsViewModel detailsViewModel = (DetailsViewModel) this.target;
        Media media = (Media) this.value;
        detailsViewModel.mediaRepository.handleMedia(media);
    }

    /**
     * target must be DefaultTrackSelector.Parameters and value a String.
     */
    // was DefaultTrackSelector.TrackInfo.Factory (private in 2.19.1)
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return java.util.Collections.emptyList(); // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DefaultTrackSelector.selectTextTrack)
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kind 4 forwards a downstream format change; every other kind is treated as an audio sink
        // error, so value is then cast to Exception.
        switch (this.kind) {
            case 4:
                ((AnalyticsListener) obj).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.value);
                return;
            default:
                ((AnalyticsListener) obj).onAudioSinkError((AnalyticsListener.EventTime) this.target, (Exception) this.value);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents((Player) this.value, new AnalyticsListener.Events(flagSet, new android.util.SparseArray<>()));
    }
}
