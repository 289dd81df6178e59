/*
 * Routes view clicks for many screens through one listener class. Each instance stores a host
 * object, a payload object and an integer action, and onClick switches on the action to cast host
 * and payload to the types that branch expects. A branch does one of these: starts a details,
 * trailer or share activity through the host's context; builds a dialog or bottom sheet and
 * attaches further listeners to its buttons; toggles a favourite through the server or a local
 * repository; or forwards to a static dialog helper or a holder method. The action number must
 * match the host and payload types given to the constructor, because every branch casts without
 * checking and a mismatch throws ClassCastException when the view is clicked.
 */
package app.listeners;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.ui.actions.MultiActionListener;
import app.bookmark.ClickListener;
import app.download.prefs.PickerCallbackDispatcher;
import app.clicks.ClickHandler;
import app.clicks.HomeFragment;
import app.clicks.MediaActionListener;
import imaging.ImageLoader;
import navigation.ActivityNavigator;
import helpers.NetworkChecker;
import app.player.action.DownloadListActions;
import app.ui.common.FilmographyAdapter;
import app.ui.dialogs.AnimeOpenCallback;
import app.ads.CloseDialogListener;
import app.ui.dialogs.CopyPixClickListener;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.GenreAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.MovieOpenCallback;
import app.ui.dialogs.PixKeyCopyListener3;
import app.ui.dialogs.SerieOpenCallback2;
import app.ui.media.MediaDetailsClickListener;
import app.ui.media.MediaDialogAdapter;
import app.ui.media2.MediaGridAdapter;
import app.ui.media.MovieListAdapter;
import app.ui.media.SeriesOrMovieClickListener;
import app.ui.media.ShareClickListener;
import app.ui.media.TrailerClickListener2;
import app.ui.media2.MediaAdapter;
import app.ui.media2.MediaAdapter2;
import app.ui.media2.MediaAdapter3;
import app.ui.media2.MediaAdapter4;
import app.ui.media2.MediaAdapter5;
import app.ui.media2.MediaDetailAdapter;
import app.ui.media2.MediaListAdapter;
import user.UserProfile;

// Shared click listener: the action index selects how host and payload are used.
public final class ClickHandler2 implements View.OnClickListener {
  /**
   * Selects the branch in onClick. It is final, so one instance always runs the same branch for
   * every click.
   */
  public final int action;
  /**
   * The object whose fields the chosen branch reads: an activity, fragment, adapter or view
   * holder. Its runtime type must be the one the action's branch casts to.
   */
  public final Object host;
  /**
   * The branch's data. It is usually a Media item, but it is a DownloadItem for action 2, a
   * UserProfile for 3, LatestEpisodes for 5, Featured for 6 and the BottomSheetDialog to close for
   * 7 and 10.
   */
  public final Object payload;

  /**
   * The argument order is host, payload, action. Nothing is validated here, so a wrong pairing
   * only fails later, at the cast inside onClick.
   */
  public ClickHandler2(Object host, Object payload, int action) {
    this.action = action;
    this.host = host;
    this.payload = payload;
  }

  @Override
  public final void onClick(View v) {
    // Every case ends in break, so each click runs exactly one branch. Any value outside 0 to 28
    // falls to the default branch.
    switch (this.action) {
      case 0: {
        //Animes Fav
        AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
        Media movie = (Media) payload;
        // Three paths are possible. A null user id shows a login snackbar. Online favourites
        // enabled (the setting equals 1) calls the server. Every other case uses the local
        // repository.
        if (activity. accountManager.getUserInfo().getId() == null) {
          // The snackbar text is empty. What the user sees comes from the snackbar_login layout
          // that is inserted at index 0 of the snackbar view below.
          @SuppressLint("RestrictedApi") Snackbar snackbar  = Snackbar.make(activity.binding.rootLayout
                  , "", Snackbar.LENGTH_LONG);
          @SuppressLint("InflateParams") View view  = activity.getLayoutInflater().inflate(R.layout.snackbar_login
                  , null);
          ( (TextView) view.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para adicionar este conteúdo a sua lista!");

          // remove o backgroud default para personalizar a snack bar
          ( (Snackbar.SnackbarLayout) snackbar.getView()) .setBackgroundColor(Color.TRANSPARENT);
          // Padding is zeroed so that the inflated layout, rather than the default snackbar frame,
          // fills the bar.
          Snackbar.SnackbarLayout layout = ( (Snackbar.SnackbarLayout) snackbar.getView());
          layout.setPadding(0, 0, 0, 0);
          View textview = view.findViewById(R.id.tv_undo);
          // The tv_undo view gets a MultiClickListener with action 1, bound to the activity and
          // this snackbar.
          textview.setOnClickListener(
                  new MultiClickListener(activity,snackbar,1));
          layout.addView(view, 0);
          snackbar.show();
        } else if (activity. settingsManager.getSettings().getEnableFavoritesOnline() == 1 &&
                activity. accountManager.getUserInfo().getId() !=null) {
          // isFavorite chooses between removing and adding. The flag and the icon are flipped
          // right after subscribe returns, while the request is still running on the io scheduler,
          // so the UI does not wait for the server's answer.
          if (activity.isFavorite) {
            // Removal goes through layoutConfig.deleteFavoriteAnime, while adding calls apiService
            // directly. Each branch has its own observer class bound to the activity.
            activity.layoutConfig.deleteFavoriteAnime(movie.getId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new AddToListObserver(activity));
            activity. isFavorite = false;
            activity.   binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
          } else {

            //Minha lista
            activity. layoutConfig.apiService
                    .addAnimeToFavorites(movie.getId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new LogoutCallback2(activity));
            activity. isFavorite = true;
            activity. binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
          }
        }
        else {
          // The local path uses the activity's anime field, not the Media payload used by the
          // online path.
          final Animes anime = activity. anime;
          // parseInt throws NumberFormatException unless the id is a plain decimal: "12" becomes
          // 12, but "" or "12a" fails.
          Integer id = Integer.parseInt(anime.getId());

          // The repository lookup decides between removing and adding. Each write runs inside a
          // Completable on the io scheduler, and its Disposable goes into the view model's
          // disposables, so it is tracked with the view model's other subscriptions.
          if (activity. repository.isFavoriteAnime(id)) {
            Timber.i(activity. getString(R.string.remove_watch_list));
            Timber.i("Anime Removed From Watchlist");
            // Removal wraps a MultiActionListener with action 3. Adding wraps a
            // PickerCallbackDispatcher with action 2.
            activity. viewModel.disposables.add(
                    io.reactivex.Completable.fromAction(new MultiActionListener(activity. viewModel, anime, 3)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
            activity.   binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
            // Only the removal path notifies watchlistListener. Adding updates just the icon and
            // shows a toast.
            activity.   watchlistListener.onAnimeRemoved
                    (anime);
          } else {
            Timber.i(activity. getString(R.string.remove_watch_list));
            Timber.i("Anime Added To Watchlist");
            activity. viewModel.disposables.add(
                    io.reactivex.Completable.fromAction(new PickerCallbackDispatcher(activity. viewModel, anime, 2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
            activity.   binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
          }
        }

        break;
      }
      case 1: {
        // The screen is chosen by comparing the type string: "serie" opens series details, "anime"
        // opens anime details, and any other value opens movie details. A null type throws
        // NullPointerException at equals.
        FilmographyAdapter.FilmographyViewHolder holder = (FilmographyAdapter.FilmographyViewHolder) host;
        Media movie = (Media) payload;
        if (movie. getType().equals("serie")) {
          Intent intent = new Intent (holder.outer.context, SerieDetailsActivity.class);
          // Every details screen in this method receives the Media under the extra key "movie".
          intent.putExtra("movie", movie);
          holder.outer.context.startActivity(intent);
        } else if (movie. getType(). equals("anime")) {
          Intent intent = new Intent (holder.outer.context, AnimeDetailsActivity.class);
          intent.putExtra("movie", movie);
          holder.outer.context.startActivity(intent);
        } else {
          Intent intent = new Intent (holder.outer.context, MovieDetailsActivity.class);
          intent.putExtra("movie", movie);
          holder.outer.context.startActivity(intent);
        }
        break;
      }
      case 2: {
        DownloadListActions.MenuActionListener menuActionListener = (DownloadListActions.MenuActionListener) host;
        DownloadItem downloadItem = (DownloadItem) payload;
        // A null host is allowed here, because casting null succeeds. The click then does nothing.
        if (menuActionListener != null) {
          menuActionListener.onMenuItemClicked(downloadItem);
        }
        break;
      }
      case 3: {
        HomeFragment fragment = (HomeFragment) host;
        UserProfile userProfile = (UserProfile) payload;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        final Dialog alertDialog = new Dialog(fragment.requireActivity ());
        alertDialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        alertDialog.setContentView (R.layout.dialog_confirm_cancel_subscription);
        alertDialog.setCancelable (true);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialog.getWindow().getAttributes());
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog is sized to its content in
        // both directions.
        params.width = -2;
        params.height = -2;
        // The confirm button gets MediaActionListener action 0 with the fragment, the profile and
        // this dialog. The close button gets DialogDismissListener3 action 6.
        alertDialog.findViewById(R.id.bt_getcode).setOnClickListener
                (new MediaActionListener(fragment,userProfile,alertDialog,0));

        alertDialog.findViewById(R.id.bt_close).setOnClickListener
                (new DialogDismissListener3(alertDialog,6));
        alertDialog.show();
        // The copied parameters are written back only after show(), the same order used by every
        // dialog branch in this method.
        alertDialog.getWindow().setAttributes(params);
        break;
      }
      case 4: {
        GenreAdapter adapter = (GenreAdapter) host;
        Media movie = (Media) payload;
        // This branch always opens movie details, whatever the media's type.
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
        break;
      }
      case 5: {
        FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) host;
        LatestEpisodes latestEpisode = (LatestEpisodes) payload;
        // Only "anime" and "serie" are handled, and any other type makes the click do nothing. The
        // numeric media id is converted to a string for the repository call.
        if (latestEpisode. getType().equals("anime")) {
          String cur_id = String.valueOf(latestEpisode. getMediaId());
          // The details fetch runs on the io scheduler. The result is delivered on the main thread
          // to AnimeOpenCallback, or to SerieOpenCallback2 for series, both bound to the holder.
          holder.
                  outer. animeRepository
                  .getAnimeDetails(cur_id)
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(new AnimeOpenCallback(holder));
        } else if (latestEpisode. getType().equals("serie")) {
          holder.
                  outer. mediaRepository
                  .getSerieDetails(String.valueOf(latestEpisode. getMediaId()))
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(new SerieOpenCallback2(holder));
        }
        break;
      }
      case 6: {
        FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) host;
        Featured Featureds = (Featured) payload;
        // Fetches the featured item's details with the access token loaded from tokenManager at
        // click time. MovieOpenCallback receives the result on the main thread.
        adDismissIdHolder.outer. featuredRepository
                .apiService.getMediaDetail
                        (String.valueOf(Featureds. getFeaturedId()), adDismissIdHolder.outer. tokenManager.loadTokens().accessToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new MovieOpenCallback(adDismissIdHolder));
        break;
      }
      case 7: {
        // Opens a new donation bottom sheet. The sheet given as payload is dismissed only at the
        // end of this branch.
        app.ui.dialogs.MediaAdapter donationAdapter = (app.ui.dialogs.MediaAdapter) host;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(donationAdapter.context);
        bottomSheet.setContentView(R.layout.dialog_custom);
        // design_bottom_sheet is the container id used by the Material BottomSheetDialog. Taking
        // its behavior lets the sheet open fully expanded instead of peeking.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior
                .from(bottomSheet.findViewById(R.id.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setCanceledOnTouchOutside(true);
        bottomSheet.setCancelable(true);
        // show() is called here and again near the end of the branch. The views are looked up
        // after this first call.
        bottomSheet.show();
        TextView fav = bottomSheet
                .findViewById(R.id.suporteConsumidor);
        TextView par = bottomSheet
                .findViewById(R.id.description_dialog);
        LinearLayout site = bottomSheet
                .findViewById(R.id.acessarsite);
        // par2 and site look up the same acessarsite view. The GONE set through par2 is therefore
        // replaced by the VISIBLE set through site two lines later.
        LinearLayout     par2 = bottomSheet
                .findViewById(R.id.acessarsite);
        par2.setVisibility(View.GONE);
        // description_dialog is hidden here, although its text is still set further down.
        par.setVisibility(View.GONE);
        site.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheet.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The key is read from settings at click time. It is passed to PixKeyCopyListener3
        // together with the adapter and the text and image views.
        String chavePix=donationAdapter.settingsRepo.getSettings().getPixKey();
        LinearLayout ln = (LinearLayout)bottomSheet.findViewById(R.id.copiarText);
        TextView textview = (TextView)bottomSheet.findViewById(R.id.chavepixText);
        ImageView img = (ImageView)bottomSheet.findViewById(R.id.chavepixImg);
        textview.setText("Toque no botão copiar para obeter a chavepix");
        ln.setOnClickListener(new PixKeyCopyListener3(donationAdapter,chavePix,textview,img));


        fav.setText("ACESSAR SITE PARA DONATE");
        // The site row gets ClickListener action 1 with the donation adapter as host.
        site.setOnClickListener(
                new ClickListener(donationAdapter,1));

        // The heading is shown only when getShowDonateSite() returns exactly 1. Any other value
        // hides it.
        if(donationAdapter.settingsRepo.getSettings().getShowDonateSite()==1){
          fav.setVisibility(View.VISIBLE);
        }else {
          fav.setVisibility(View.GONE);
        }
        par.setText(donationAdapter.settingsRepo.getSettings().getDonateDescription());

        // Inside the sheet, the confirm button gets DismissClickListener2 action 0 and the close
        // button gets CloseDialogListener action 1.
        bottomSheet.findViewById(R.id.bt_getcode).setOnClickListener
                (new DismissClickListener2(bottomSheet,0));

        bottomSheet.findViewById(R.id.bt_close).setOnClickListener
                (new CloseDialogListener(bottomSheet,1));
        bottomSheet.show();
        // Full width and content height are applied after show(), as in the other dialog branches.
        bottomSheet.getWindow().setAttributes(params);
        // The payload sheet is dismissed last, after the replacement sheet is already visible.
        bottomSheetDialog.dismiss();
        break;
      }
      case 8: {
        MediaListAdapter2.MediaViewHolder mediaViewHolder = (MediaListAdapter2.MediaViewHolder) host;
        Media movie = (Media) payload;

        // This branch always opens series details, whatever the media's type.
        Intent intent = new Intent(mediaViewHolder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        mediaViewHolder.outer.context.startActivity(intent);

        break;
      }
      case 9: {
        MediaListAdapter5 mediaListAdapter5 = (MediaListAdapter5) host;
        Media movie = (Media) payload;
        // Login gate: when getForceLogin() returns 1 and the user has no id, a custom toast
        // replaces navigation. Otherwise series details open, followed by the ActivityNavigator
        // transition.
        if (mediaListAdapter5.settings.getSettings().getForceLogin() == 1 && mediaListAdapter5.presenter.getUserInfo().getId() == null) {
          LayoutInflater inflater = LayoutInflater.from(mediaListAdapter5.context);
          View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
          TextView textView = (TextView)layout.findViewById(R.id.txtvw);
          textView.setText("Ops, Entre com sua conta para acessar esse conteúdo");
          // The toast uses the application context and the inflated custom view. Gravity BOTTOM
          // with a y offset of 200 places it 200 px above the bottom edge.
          Toast toast = new Toast(mediaListAdapter5.context.getApplicationContext());
          toast.setGravity(Gravity.BOTTOM, 0, 200);
          toast.setDuration(Toast.LENGTH_LONG);
          toast.setView(layout);
          toast.show();
        }else {
          Intent intent = new Intent(mediaListAdapter5.context, SerieDetailsActivity.class);
          intent.putExtra("movie", movie);
          mediaListAdapter5.context.startActivity(intent);
          // The transition is requested right after startActivity, so it applies to this launch.
          ActivityNavigator.animateTransition(mediaListAdapter5.context);
        }
        break;
      }
      case 10: {
        // Same flow as action 7, for a different adapter. Settings come from its settings field,
        // the copy button uses CopyPixClickListener, and the listener actions are 2, 2 and 7
        // instead of 1, 0 and 1.
        app.ui.dialogs.MediaAdapter2 donationListAdapter = (app.ui.dialogs.MediaAdapter2) host;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(donationListAdapter.context);
        bottomSheet.setContentView(R.layout.dialog_custom);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior
                .from(bottomSheet.findViewById(R.id.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setCanceledOnTouchOutside(true);
        bottomSheet.setCancelable(true);
        bottomSheet.show();
        TextView fav = bottomSheet
                .findViewById(R.id.suporteConsumidor);
        TextView par = bottomSheet
                .findViewById(R.id.description_dialog);
        LinearLayout site = bottomSheet
                .findViewById(R.id.acessarsite);
        LinearLayout     par2 = bottomSheet
                .findViewById(R.id.acessarsite);
        par2.setVisibility(View.GONE);
        par.setVisibility(View.GONE);
        site.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheet.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        String chavePix=donationListAdapter.settings.getSettings().getPixKey();
        LinearLayout ln = (LinearLayout)bottomSheet.findViewById(R.id.copiarText);
        TextView textview = (TextView)bottomSheet.findViewById(R.id.chavepixText);
        ImageView img = (ImageView)bottomSheet.findViewById(R.id.chavepixImg);
        textview.setText("Toque no botão copiar para obeter a chavepix");
        ln.setOnClickListener(new CopyPixClickListener(donationListAdapter,chavePix,textview,img));


        fav.setText("ACESSAR SITE PARA DONATE");
        site.setOnClickListener(
                new ClickListener(donationListAdapter,2));

        if(donationListAdapter.settings.getSettings().getShowDonateSite()==1){
          fav.setVisibility(View.VISIBLE);
        }else {
          fav.setVisibility(View.GONE);
        }
        par.setText(donationListAdapter.settings.getSettings().getDonateDescription());

        bottomSheet.findViewById(R.id.bt_getcode).setOnClickListener
                (new DismissClickListener2(bottomSheet,2));

        bottomSheet.findViewById(R.id.bt_close).setOnClickListener
                (new CloseDialogListener(bottomSheet,
                        7));
        bottomSheet.show();
        bottomSheet.getWindow().setAttributes(params);
        bottomSheetDialog.dismiss();
        break;
      }
      case 11: {
        MediaGridAdapter.MediaViewHolder holder = (MediaGridAdapter.MediaViewHolder) host;
        Media movie = (Media) payload;
        // The empty string is passed as the helper's third argument. The same pattern is used by
        // actions 16, 19, 22, 27 and the default branch.
        MediaGridAdapter.showAnimeDialog(holder.outer, movie, "");
        break;
      }
      case 12: {
        app.ui.media.MediaAdapter3.MediaViewHolder holder = (app.ui.media.MediaAdapter3.MediaViewHolder) host;
        Media movie = (Media) payload;
        // Builds a full-screen mini-player dialog for an anime entry. Its window has no title and
        // a transparent background.
        final Dialog alertDialog = new Dialog(holder.outer. context);
        alertDialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        alertDialog.setContentView (R.layout.miniplay);
        alertDialog.setCancelable (true);
        alertDialog.getWindow ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The animation style is set on the live window attributes before copyFrom, so the copied
        // params carry it when they are written back after show().
        alertDialog.getWindow().getAttributes().windowAnimations =R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialog.getWindow().getAttributes());
        params.gravity= Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mreleaseDate =       alertDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mplot =                 alertDialog.findViewById(R.id.text_overview_label);
        TextView mscore =             alertDialog.findViewById(R.id.view_movie_rating);
        ImageView mcovermedia =  alertDialog.findViewById(R.id.next_cover_media);
        TextView mmyear  =                alertDialog.findViewById(R.id.myear);
        TextView mtime    =                alertDialog.findViewById(R.id.mtime);


        LinearLayout mytime1 =                alertDialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout mytime11 =                alertDialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout mytime3 =                alertDialog.findViewById(R.id.shareIcon);
        LinearLayout mytime5 =                alertDialog.findViewById(R.id.ButtonPlayTrailer);

        // Each of the four buttons gets a different listener class. All of them use action 1 and
        // have the outer adapter as host.
        mytime1.setOnClickListener(
                new MediaDetailsClickListener(holder.outer,movie,1));
        mytime11.setOnClickListener(
                new SeriesOrMovieClickListener(holder.outer,movie,1));
        mytime3.setOnClickListener(
                new ShareClickListener(holder.outer,movie,1));
        mytime5.setOnClickListener(
                new TrailerClickListener2(holder.outer,movie,1));

        // The time slot shows the fixed word "Anime". The name, rating, first air date and
        // overview fill the other fields.
        mtime.setText("Anime");
        mreleaseDate.setText(movie. getName());
        mscore.setText(String.valueOf(movie. getRating()));
        mmyear.setText(movie. getFirstAirDate());
        mplot.setText(movie. getOverview());
        // The cover is loaded with DiskCacheStrategy.ALL, so both the original image and the
        // resized image can be kept in Glide's disk cache.
        ImageLoader.with(holder.outer. context)
                .load(movie. getCoverImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(mcovermedia);

        // This dialog has two close buttons, wired to different listener classes with actions 9
        // and 8.
        alertDialog.findViewById(R.id.bt_close).setOnClickListener
                (new DismissDialogClickListener(alertDialog,9));

        alertDialog.findViewById(R.id.bt_close2).setOnClickListener
                (new DialogDismissListener(alertDialog,8));
        alertDialog.show();
        alertDialog.getWindow().setAttributes(params);
        break;
      }
      case 13: {
        MediaDialogAdapter.MediaDialogViewHolder holder = (MediaDialogAdapter.MediaDialogViewHolder) host;
        Media movie = (Media) payload;
        // Same login gate as action 9, reading settings and session from the outer adapter. It
        // uses the custom_toast layout instead of snackbar_watching.
        if (holder.outer. settings.getSettings().getForceLogin() == 1 && holder.outer. session.getUserInfo().getId() == null) {
          LayoutInflater inflater = LayoutInflater.from(holder.outer. context);
          View layout = inflater.inflate(R.layout.custom_toast, null, true);
          TextView textView = (TextView) layout.findViewById(R.id.txtvw);
          textView.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
          Toast toast = new Toast(holder.outer. context.getApplicationContext());
          toast.setGravity(Gravity.BOTTOM, 0, 200);
          toast.setDuration(Toast.LENGTH_LONG);
          toast.setView(layout);
          toast.show();
        } else {
          Intent intent = new Intent(holder.outer. context, SerieDetailsActivity.class);
          intent.putExtra("movie", movie);
          holder.outer. context. startActivity(intent);
          ActivityNavigator.animateTransition(holder.outer. context);
        }
        break;
      }
      case 14: {
        MovieListAdapter.MediaViewHolder holder = (MovieListAdapter.MediaViewHolder) host;
        Media movie = (Media) payload;
        // A movie version of the action 12 mini-player. It also fills genre views and uses runtime
        // and release date in place of the anime fields.
        final Dialog alertDialog = new Dialog(holder.outer. context);

        alertDialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        alertDialog.setContentView (R.layout.miniplay);
        alertDialog.setCancelable (true);
        alertDialog.getWindow ().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations =R.style.AlertDialogStyle;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialog.getWindow().getAttributes());
        params.gravity= Gravity.BOTTOM;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView mreleaseDate =       alertDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mplot =                 alertDialog.findViewById(R.id.text_overview_label);
        TextView mscore =             alertDialog.findViewById(R.id.view_movie_rating);
        ImageView mcovermedia =  alertDialog.findViewById(R.id.next_cover_media);
        TextView mmyear  =                alertDialog.findViewById(R.id.myear);
        TextView mtime    =                alertDialog.findViewById(R.id.mtime);
        TextView mgenre    =                alertDialog.findViewById(R.id.mgenres);

        LinearLayout mytime1 =                alertDialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout mytime11 =                alertDialog.findViewById(R.id.PlayButtonIcon);
        LinearLayout mytime3 =                alertDialog.findViewById(R.id.shareIcon);
        LinearLayout   mytime5 =                alertDialog.findViewById(R.id.ButtonPlayTrailer);

        // Both play buttons share ClickHandler action 11. Share uses ClickActionListener action
        // 13, and the trailer button uses MediaClickListener action 13.
        mytime11.setOnClickListener(
                new ClickHandler(holder.outer,movie,11));
        mytime1.setOnClickListener(
                new ClickHandler(holder.outer,movie,11));
        mytime3.setOnClickListener(
                new ClickActionListener(holder.outer,movie,13));

        mytime5.setOnClickListener(
                new MediaClickListener(holder.outer,movie,13));
        mtime.setVisibility(View.VISIBLE);
        // The runtime is shown as a number plus a suffix: a runtime of 120 displays "120 min ".
        mtime.setText(movie. getRuntime()+" min ");
        mscore.setText(""+ movie. getRating());
        mreleaseDate.setText(movie. getTitle());
        mscore.setText(String.valueOf(movie. getRating()));
        mmyear.setText(movie. getReleaseDate());
        mplot.setText(movie. getOverview());
        ImageLoader.with(holder.outer. context)
                .load(movie. getCoverImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(mcovermedia);


        // This dialog has a single close button, handled by DismissClickListener action 9.
        alertDialog.findViewById(R.id.bt_close).setOnClickListener
                (new DismissClickListener(alertDialog,9));
        alertDialog.show();
        alertDialog.getWindow().setAttributes(params);
        break;
      }
      case 15: {
        MediaAdapter mediaAdapter = (MediaAdapter) host;
        Media movie = (Media) payload;
        // Same login gate as action 9, reading settingsProvider and accountProvider from the
        // adapter.
        if (mediaAdapter.settingsProvider.getSettings().getForceLogin() == 1 && mediaAdapter.accountProvider.getUserInfo().getId() == null) {
          LayoutInflater inflater = LayoutInflater.from(mediaAdapter.context);
          View layout = inflater.inflate(R.layout.custom_toast, null, true);
          TextView textView = (TextView)layout.findViewById(R.id.txtvw);
          textView.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
          Toast toast = new Toast(mediaAdapter.context.getApplicationContext());
          toast.setGravity(Gravity.BOTTOM, 0, 200);
          toast.setDuration(Toast.LENGTH_LONG);
          toast.setView(layout);
          toast.show();
        }else {
          Intent intent = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
          intent.putExtra("movie", movie);
          mediaAdapter.context.startActivity(intent);
          ActivityNavigator.animateTransition(mediaAdapter.context);
        }
        break;
      }
      case 16: {
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) host;
        Media movie = (Media) payload;
        MediaAdapter.showMovieDialog(holder.outer, movie, "");
        break;
      }
      case 17: {
        MediaAdapter2 mediaAdapter2 = (MediaAdapter2) host;
        Media movie = (Media) payload;
        // Same login gate, reading settingsManager and accountManager from this adapter.
        if (mediaAdapter2.settingsManager. getSettings().getForceLogin() == 1 && mediaAdapter2.accountManager. getUserInfo().getId() == null) {
          LayoutInflater inflater = LayoutInflater.from(mediaAdapter2.context);
          View layout = inflater.inflate(R.layout.custom_toast, null, true);
          TextView textView = (TextView)layout.findViewById(R.id.txtvw);
          textView.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
          Toast toast = new Toast(mediaAdapter2.context.getApplicationContext());
          toast.setGravity(Gravity.BOTTOM, 0, 200);
          toast.setDuration(Toast.LENGTH_LONG);
          toast.setView(layout);
          toast.show();
        }else {
          Intent intent = new Intent(mediaAdapter2.context, SerieDetailsActivity.class);
          intent.putExtra("movie", movie);
          mediaAdapter2.context.startActivity(intent);
          ActivityNavigator.animateTransition(mediaAdapter2.context);
        }
        break;
      }
      case 18: {
        MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) host;
        Media movie = (Media) payload;
        // This branch always opens movie details.
        Intent intent = new Intent(holder.outer. context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.outer. context.startActivity(intent);
        break;
      }
      case 19: {
        MediaDetailAdapter.MediaDetailViewHolder holder = (MediaDetailAdapter.MediaDetailViewHolder) host;
        Media movie = (Media) payload;
        MediaDetailAdapter.showAnimeDialog(holder.outer, movie, "");
        break;
      }
      case 20: {
        MediaAdapter3.MediaViewHolder holder = (MediaAdapter3.MediaViewHolder) host;
        Media movie = (Media) payload;
        // This branch always opens series details, with no login check.
        Intent intent = new Intent(holder.outer. context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.outer. context.startActivity(intent);
        break;
      }
      case 21: {
        MediaAdapter4 mediaAdapter4 = (MediaAdapter4) host;
        Media movie = (Media) payload;
        // Same login gate, reading configStore and accountStore from this adapter.
        if (mediaAdapter4.configStore. getSettings().getForceLogin() == 1 && mediaAdapter4.accountStore. getUserInfo().getId() == null) {
          LayoutInflater inflater = LayoutInflater.from(mediaAdapter4.context);
          View layout = inflater.inflate(R.layout.custom_toast, null, true);
          TextView textView = (TextView)layout.findViewById(R.id.txtvw);
          textView.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
          Toast toast = new Toast(mediaAdapter4.context.getApplicationContext());
          toast.setGravity(Gravity.BOTTOM, 0, 200);
          toast.setDuration(Toast.LENGTH_LONG);
          toast.setView(layout);
          toast.show();
        }else {
          Intent intent = new Intent(mediaAdapter4.context, SerieDetailsActivity.class);
          intent.putExtra("movie", movie);
          mediaAdapter4.context.startActivity(intent);
          ActivityNavigator.animateTransition(mediaAdapter4.context);
        }
        break;
      }
      case 22: {
        MediaAdapter4.ItemViewHolder holder = (MediaAdapter4.ItemViewHolder) host;
        Media movie = (Media) payload;
        MediaAdapter4.showMovieDialog(holder.outer, movie, "");
        break;
      }
      case 23: {
        MediaAdapter5.MediaViewHolder holder = (MediaAdapter5.MediaViewHolder) host;
        Media movie = (Media) payload;
        // Navigation is delegated entirely to the holder's openDetails method.
        holder.openDetails(movie);
        break;
      }
      case 24: {
        MediaListAdapter mediaListAdapter = (MediaListAdapter) host;
        Media movie = (Media) payload;
        // The wifi_check preference defaults to false when it is unset. The warning appears only
        // when it is true and NetworkChecker reports a mobile connection. Otherwise the trailer
        // preview opens with the media and the transition.
        if(mediaListAdapter.prefs.getBoolean("wifi_check", false)
                && NetworkChecker.isMobileNetwork(mediaListAdapter.context)) {
          DialogHelper.showWifiWarning(mediaListAdapter.context);
        }
        else {
          Intent intent = new Intent (mediaListAdapter.context, TrailerPreviewActivity.class);
          intent.putExtra("movie", movie);
          mediaListAdapter.context.startActivity(intent);
          ActivityNavigator.animateTransition(mediaListAdapter.context);
        }
        break;
      }
      case 25: {
        MediaListAdapter.MediaListViewHolder holder = (MediaListAdapter.MediaListViewHolder) host;
        Media movie = (Media) payload;
        // This branch always opens series details, with no login check.
        Intent intent = new Intent(holder.outer. context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.outer. context.startActivity(intent);
        break;
      }
      case 26: {
        app.clicklisteners.MediaAdapter2 adapter = (app.clicklisteners.MediaAdapter2) host;
        Media movie = (Media) payload;
        // Builds an ACTION_SEND text/plain intent. The shared text joins the name, the app name, a
        // series link ending in the media id and the app URL from settings. For id 42 the link
        // ends in /series/42.
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        Bundle bundle = new Bundle();
        bundle.putString(Intent.EXTRA_TEXT,
                "Estou assistindo a  '"+movie. getName() + "' na "+ adapter.context.getString(R.string.app_name)+" "
                        + Uri.parse("https://app.example/series/"+movie.getId())
                        + " -  Instale o aplicativo pelo link: " +Uri.parse(adapter.appConfig.getSettings().getAppUrl()));
        share_intent.putExtras(bundle);
        share_intent.setType("text/plain");
        // The share intent is started directly, without a chooser wrapper.
        adapter.context.startActivity(share_intent);
        break;
      }
      case 27: {
        app.clicklisteners.MediaAdapter2.MediaViewHolder holder = (app.clicklisteners.MediaAdapter2.MediaViewHolder) host;
        Media movie = (Media) payload;
        app.clicklisteners.MediaAdapter2.showSerieDialog(holder.outer, movie, "");
        break;
      }
      case 28: {
        app.clicklisteners.MediaListAdapter trailerAdapter = (app.clicklisteners.MediaListAdapter) host;
        Media movie = (Media) payload;
        // Same Wi-Fi gate as action 24, reading the preferences field of this adapter.
        if(trailerAdapter.preferences.getBoolean("wifi_check", false)
                && NetworkChecker.isMobileNetwork(trailerAdapter.context)) {
          DialogHelper.showWifiWarning(trailerAdapter.context);
        }
        else {
          Intent intent = new Intent (trailerAdapter.context, TrailerPreviewActivity.class);
          intent.putExtra("movie", movie);
          trailerAdapter.context.startActivity(intent);
          ActivityNavigator.animateTransition(trailerAdapter.context);
        }
        break;
      }
      default: {
        // Reached for any action outside 0 to 28. The host must be a MediaListAdapter.ItemHolder
        // from the clicklisteners package.
        app.clicklisteners.MediaListAdapter.ItemHolder holder = (app.clicklisteners.MediaListAdapter.ItemHolder) host;
        Media movie = (Media) payload;
        app.clicklisteners.MediaListAdapter.showSeriesDialog(holder.outer, movie, "");
        break;
      }
    }
  }
}
