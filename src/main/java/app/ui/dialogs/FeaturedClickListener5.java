/*
 * Handles taps on a featured carousel item, and the int given to the constructor picks what a tap
 * does. The list toggle reads the adapter reached through the holder. When online favourites are
 * off or no user id is stored, it checks the local favourites store and queues the add or remove
 * on an io-scheduler Completable. Otherwise it calls the remote favourites API and hands the
 * result to MyListCallback or RemovedFromListCallback. In every toggle path the icon and label
 * change right away, before the background work ends, and the preview path fills a miniplay Dialog
 * from the Featured fields.
 */
package app.ui.dialogs;

import timber.log.Timber;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.model.featureds.Featured;

import repository.LayoutConfig;
import imaging.ImageLoader;
import app.listeners.BackgroundTaskDispatcher;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissDialogClickListener;

/**
 * Click handler for a featured item: {@code type} 0 toggles the "Minha lista" state,
 * any other value opens the mini preview dialog.
 */
public final class FeaturedClickListener5 implements android.view.View.OnClickListener {
    /**
     * Selects the action in onClick: 0 runs the list toggle, and every other value opens the
     * preview dialog.
     */
    public final int type;
    /**
     * Gives access to the adapter (settings, stores, services, disposables, context) and to the
     * row's favourite icon and label views.
     */
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    /**
     * Item whose id, title, poster and details feed both the toggle and the preview.
     */
    public final Featured featured;

    /**
     * The constructor takes the holder, then the item, then the type, which is not the field
     * order.
     */
    public FeaturedClickListener5(FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder, Featured featured, int i) {
        this.type = i;
        this.holder = adDismissIdHolder;
        this.featured = featured;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = this.holder;
                Featured featured = this.featured;
                // Every store, service and the context in the toggle path come from this adapter,
                // not from fields of the listener.
                FeaturedCarouselAdapter featuredCarouselAdapter = adDismissIdHolder.adapter;
                // Without online favourites or a signed-in user, the list is kept in the local database
                if (featuredCarouselAdapter.configPrefs.getSettings().getOnlineFavorites() != 1 || featuredCarouselAdapter.accountStore.loadUser().getId() == null) {
                    // The id string fills both of the first two Animes arguments. The entity is
                    // stored on the adapter before either background action is queued.
                    featuredCarouselAdapter.selectedAnime = new Animes(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getTitle());
                    // The id goes through String and is parsed back to an int for the local
                    // lookup. A stored favourite takes the remove branch, and anything else falls
                    // through to the add branch below.
                    if (featuredCarouselAdapter.favouriteRepository.isFavoriteAnime(java.lang.Integer.parseInt(String.valueOf(featured.getId())))) {
                        io.reactivex.disposables.CompositeDisposable disposableBag = featuredCarouselAdapter.disposables;
                        com.appodeal.ads.services.crash_hunter.internal.b_2 removeAction = new com.appodeal.ads.services.crash_hunter.internal.b_2(adDismissIdHolder, 11);
                        // The work is fire-and-forget: subscribe() gets no callbacks. The
                        // Disposable joins the adapter's CompositeDisposable, so it is tracked
                        // with the adapter's other work.
                        disposableBag.add(io.reactivex.Completable.fromAction(removeAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        // Icon and label flip back to the not-in-list state at once, without
                        // waiting for the io work.
                        adDismissIdHolder.views.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        adDismissIdHolder.views.favoriteLabel.setText("Minha lista");
                        // The toast shows a custom view inflated from custom_toast, and its txtvw
                        // TextView carries the message.
                        View inflate = LayoutInflater.from(featuredCarouselAdapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) inflate.findViewById(R.id.txtvw)).setText("Removido da Minha lista.");
                        Toast toast = new Toast(featuredCarouselAdapter.context.getApplicationContext());
                        // The toast sits at the bottom edge, lifted by 200 pixels, and a duration
                        // of 1 is Toast.LENGTH_LONG.
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(inflate);
                        toast.show();
                        return;
                    }
                    // This line is reached only when the local lookup found no favourite, so this
                    // is the add path.
                    io.reactivex.disposables.CompositeDisposable disposableBag2 = featuredCarouselAdapter.disposables;
                    BackgroundTaskDispatcher backgroundTaskDispatcher = new BackgroundTaskDispatcher(adDismissIdHolder, 5);
                    disposableBag2.add(io.reactivex.Completable.fromAction(backgroundTaskDispatcher).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    // The in-favourite icon and the "Adicionado" label are set immediately,
                    // mirroring the remove branch.
                    adDismissIdHolder.views.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    adDismissIdHolder.views.favoriteLabel.setText("Adicionado");
                    View inflate2 = LayoutInflater.from(featuredCarouselAdapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Adicionado à Minha Lista.");
                    Toast toast2 = new Toast(featuredCarouselAdapter.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                    return;
                }
                // On the remote path, the adapter's isFavorite flag decides between add and
                // delete, not a fresh lookup. This listener never changes that flag itself.
                if (!featuredCarouselAdapter.isFavorite) {
                    Object[] args = new Object[0];
                    Timber.i("Adicionado à Minha lista", args);
                    LayoutConfig layoutConfig = featuredCarouselAdapter.favouriteService;
                    // The request runs on io and is observed on the main thread, where
                    // MyListCallback receives it. cache() makes any later subscriber replay the
                    // same result instead of issuing the call again.
                    layoutConfig.api.addMovieToFavorites(java.lang.String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MyListCallback(adDismissIdHolder));
                    // Label and icon switch to "Adicionado" before the server has answered.
                    adDismissIdHolder.views.favoriteLabel.setText("Adicionado");
                    adDismissIdHolder.views.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                LayoutConfig layoutConfig2 = featuredCarouselAdapter.favouriteService;
                // The delete call uses the same scheduling as the add call, with
                // RemovedFromListCallback receiving the result.
                layoutConfig2.api.deleteMovieFavorite(java.lang.String.valueOf(featured.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new RemovedFromListCallback(adDismissIdHolder));
                adDismissIdHolder.views.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                adDismissIdHolder.views.favoriteLabel.setText("Minha lista");
                return;
            default:
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder2 = this.holder;
                Featured featured2 = this.featured;
                adDismissIdHolder2.adapter.getItemCount();
                // On the preview path, a new Dialog is built on the adapter's context on every
                // tap.
                Dialog dialog2 = new Dialog(adDismissIdHolder2.adapter.context);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the miniplay layout's own
                // background shows. Window animations come from AlertDialogStyle.
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The params copy the current window attributes, then pin the dialog to the bottom
                // with width and height of -1, which is MATCH_PARENT.
                android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView textView = (TextView) dialog2.findViewById(R.id.text_view_video_next_release_date);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                TextView textView3 = (TextView) dialog2.findViewById(R.id.view_movie_rating);
                ImageView imageView = (ImageView) dialog2.findViewById(R.id.next_cover_media);
                TextView textView4 = (TextView) dialog2.findViewById(R.id.epResumeTitle);
                TextView textView5 = (TextView) dialog2.findViewById(R.id.myear);
                TextView textView6 = (TextView) dialog2.findViewById(R.id.mtime);
                TextView textView7 = (TextView) dialog2.findViewById(R.id.mgenres);
                ((LinearLayout) dialog2.findViewById(R.id.PlayButtonIcon2)).setOnClickListener(new FeaturedClickListener2(adDismissIdHolder2, featured2, 2));
                textView6.setVisibility(View.VISIBLE);
                // Runtime and rating are concatenated with an empty string to turn them into text.
                // The runtime view is forced visible first.
                textView6.setText("" + featured2.getRuntime());
                textView3.setText("" + featured2.getVoteAverage());
                textView.setText(featured2.getTitle());
                textView3.setText(java.lang.String.valueOf(featured2.getVoteAverage()));
                textView5.setText(featured2.getReleaseDate());
                textView2.setText(featured2.getOverview());
                // The poster is center-cropped into the cover ImageView. DiskCacheStrategy.ALL
                // keeps both the source and the transformed image in Glide's disk cache.
                ImageLoader.with(adDismissIdHolder2.adapter.context).load(featured2.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                // Both close buttons get listeners that are handed this dialog, each with its own
                // listener class and number.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 5));
                dialog2.findViewById(R.id.bt_close2).setOnClickListener(new DismissDialogClickListener(dialog2, 4));
                dialog2.show();
                // The bottom-anchored, full-size params are written to the window only after
                // show().
                dialog2.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
