/*
 * Lets one class stand in for several unrelated callback interfaces by storing a target, a payload
 * and an integer type, then casting both objects to whatever the invoked callback and type call
 * for before forwarding the call. onDeleteResult sends a comment deletion through the holder's
 * repository and delivers the result to an observer built from that holder. run removes
 * favourites, pushes history or removes a stream. invoke replays one analytics event on a
 * listener. The creator must pair each type with target and payload objects of the matching
 * classes, or the casts throw ClassCastException when the callback fires.
 */
package app.listeners;

import android.content.Intent;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.local.entity.Stream;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import ads.SeasonsAdapter;
import app.listeners.CommentsFragment;
import ads.EpisodeListObserver;
import app.ui.actions.CommentAdapter;
import app.viewmodel.DetailViewModel;
import app.viewmodel.DetailsViewModel;
import io.reactivex.functions.Action;
import favourites.SeriesAdapter;
import favourites.StreamsAdapter;
import app.media.EpisodeItem;

public final class DispatchAction implements CommentAdapter.OnDeleteListener, Action, ListenerSet.Event, OnCompleteListener, com.my.target.f_2.c_2 {
   public final Object target;
   public final Object payload;
   /**
    * Branch selector whose meaning depends on the callback: onDeleteResult tests 0, run tests 1, 2
    * and 4, invoke tests 6 and 7. onComplete and a ignore it.
    */
   public final int type;

   public DispatchAction(final Object target, final Object payload, final int type) {
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public void onDeleteResult(boolean success) {
      // Only type 0 treats the target as a CommentsHolder. Every other value, for example 1, falls
      // to the SeasonViewHolder branch.
      switch (type) {
         case 0: {
            CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) this.target;
            final EpisodeItem item = (EpisodeItem) this.payload;
            // A false result skips the request entirely, so nothing is deleted and no observer is
            // created.
            if (success) {
               // loadTokens() runs synchronously on the calling thread while the chain is built.
               // Only the subscription to the delete request moves to the io scheduler, and
               // results come back on the main thread.
               holder.fragment.repository.deleteComment(item.getId(), holder.fragment.userProvider.loadTokens().userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListUpdateObserver(holder));
            }
            break;
         }
         default: {
            SeasonsAdapter.SeasonViewHolder holder = (SeasonsAdapter.SeasonViewHolder) this.target;
            final EpisodeItem item = (EpisodeItem) this.payload;
            int typeItem = CommentsFragment.CommentsHolder.TYPE_ITEM;
            if (success) {
               holder.host.repository.deleteComment(item.getId(), holder.host.userProvider.loadTokens().userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeListObserver(holder));
            }
         }
      }

   }

   @Override
   public void onComplete(Task task) {
      EnhancedIntentService service = (EnhancedIntentService) this.target;
      Intent intent = (Intent) this.payload;
      int i = EnhancedIntentService.g;
      service.a(intent);
   }

   @Override
   public void run() {
      // Types 1 and 2 drop a series or a stream from a favourites adapter, and type 4 updates
      // history. Any other value, 0 and 3 included, removes a stream through the DetailViewModel
      // repository.
      switch (type) {
         case 1: {
            SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) this.target;
            final Series series = (Series) this.payload;
            holder.adapter.favouriteHandler.removeSeries(series);
            break;
         }
         case 2: {
            StreamsAdapter.StreamViewHolder holder = (StreamsAdapter.StreamViewHolder) this.target;
            final Stream stream = (Stream) this.payload;
            holder.adapter.favouriteHandler.removeStream(stream);
            break;
         }
         case 4: {
            DetailsViewModel holder = (DetailsViewModel) this.target;
            final History history = (History) this.payload;
            // Updates the LiveData held by the nested detail view model, not by the outer
            // DetailsViewModel itself.
            holder.detailViewModel.mediaLiveData.update(history);
            break;
         }
         default: {
            DetailViewModel holder = (DetailViewModel) this.target;
            final Stream stream = (Stream) this.payload;
            holder.repository.removeStream(stream);
         }
      }

   }

   @Override
   public void a(com.my.target.q2_2 ad, String source) {
      com.my.target.t0_2.a((com.my.target.t0_2) this.target, (com.my.target.u2_2) this.payload, (com.my.target.r2_2) ad, source);
   }

   @Override
   public void invoke(Object sendable) {
      // The target is always an EventTime. Type 6 reports a player error, 7 a disabled video
      // renderer, and any other value an upstream discard, with the payload cast to match.
      switch (type) {
         case 6:
            ((AnalyticsListener) sendable).onPlayerErrorChanged((AnalyticsListener.EventTime) this.target, (PlaybackException) this.payload);
            break;
         case 7:
            ((AnalyticsListener) sendable).onVideoDisabled((AnalyticsListener.EventTime) this.target, (DecoderCounters) this.payload);
            break;
         default:
            ((AnalyticsListener) sendable).onUpstreamDiscarded((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.payload);
      }

   }
}
