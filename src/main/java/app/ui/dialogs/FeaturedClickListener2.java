package app.ui.dialogs;

import android.view.View;

import com.garvara.tv.data.model.featureds.Featured;


/**
 * Kind 0 loads anime details, kind 1 the media details for the trailer, kind 3 the anime details
 * for its play button, and any other kind the series details. All requests run on the IO
 * scheduler and deliver on the main thread.
 */
public final class FeaturedClickListener2 implements View.OnClickListener {
   public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
   public final Featured featured;
   public final int kind;

   @Override
   public final void onClick(View view) {
      switch(this.kind){
      case 0:
        this.holder.outer.animeRepository
                .getAnimeDetails(String.valueOf(this.featured.getFeaturedId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache()
                .subscribe(new AnimeDetailsSubscriber(this.holder));
        return;
      case 1:
        // The access key from settings is sent with every media details request.
        this.holder.outer.mediaRepository.apiService
                .getMediaDetail(String.valueOf(this.featured.getFeaturedId()), this.holder.outer.settingsManager.getSettings().accessKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new TrailerOpenObserver(this.holder));
        return;
      case 3:
        // the anime's play button: EpisodeObserver decides whether it plays or opens
        this.holder.outer.animeRepository
                .getAnimeDetails(String.valueOf(this.featured.getFeaturedId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EpisodeObserver(this.holder));
        return;
      default:
        // the series' own details request (SerieDetailsObserver2 opens the series screen)
        this.holder.outer.mediaRepository.apiService
                .getSeriesShow(String.valueOf(this.featured.getFeaturedId()), this.holder.outer.settingsManager.getSettings().accessKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new SerieDetailsObserver2(this.holder));
      }
   }

   public FeaturedClickListener2(FeaturedCarouselAdapter.AdDismissIdHolder holder, Featured featured, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.featured = featured;
   }
}
