/*
 * Turns a click into one of thirty actions, chosen by the integer kind fixed at construction:
 * kinds 0 to 28 each have a case, and every other value runs the default. Each branch casts target
 * to the adapter or view holder that supplies a Context and its collaborators, and casts payload
 * to the clicked item, mostly a Media. It then starts a details, trailer, settings or share
 * activity, opens a popup menu or a replacement bottom sheet, starts a series-details fetch, or
 * calls a static dialog helper on the holder's outer adapter. Several branches first check the
 * forceLogin setting and a stored token, and show a custom toast instead of navigating. Nothing is
 * shared between clicks; each instance keeps its own fixed target and payload.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ui.listeners.ActionClickListener2;
import app.ui.media2.MediaDetailAdapter;
import app.ui.common.CastListAdapter;
import app.ads.CloseDialogListener;
import app.player.action.DownloadListActions;
import utils.NetworkUtils;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.media2.MediaGridAdapter;
import app.ui.media.MovieListAdapter;
import app.ui.dialogs.PixKeyClipListener;
import app.ui.dialogs.LatestEpisodesHolder;
import app.ui.dialogs.SerieDetailsCallback;
import app.ui.dialogs.SheetCloseListener;
import app.callbacks4.MultiActionHandler;
import navigation.ActivityNavigator;
import app.clicklisteners.MediaAdapter3;
import app.clicklisteners.MediaListAdapter;
import app.ui.media.MediaAdapter2;
import app.ui.media.SearchMediaAdapter;
import app.ui.media.SerieListAdapter;

// One click listener shared by many lists; kind selects which target/payload pair and action apply.
public final class MediaActionListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; a negative value or anything above 28 falls through to the
    * default branch.
    */
   public final int kind;
   /**
    * The adapter or view holder whose Context and collaborators the chosen branch uses; its
    * runtime type must match the cast in that kind's case, or onClick throws ClassCastException.
    */
   public final Object target;
   /**
    * The clicked item or dialog for the branch: a Cast for kind 1, a bookmark or download item for
    * 2 and 3, a BottomSheetDialog for 4, a Dialog for 5, a LatestEpisodes for 10 and a Media for
    * the rest.
    */
   public final Object payload;

   /**
    * Arguments come as target, payload, kind. Nothing is checked here, so a mismatched pair only
    * fails when the view is clicked.
    */
   public MediaActionListener(Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Runs on the UI thread for each click, and every branch ends after its one action. The clicked
    * view itself is used only by kinds 2 and 3, as the context and anchor for their popup menus.
    */
   @Override
   public final void onClick(View view) {
      switch(kind) {
      case 0: {
         MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder)target;
         Media media = (Media)payload;
            // Throws NullPointerException up front when the holder is null, before its outer
            // adapter's context is read.
            Objects.requireNonNull(viewHolder);
         Intent intent = new Intent(viewHolder.outer.context, AnimeDetailsActivity.class);
         // Every details and trailer launch in this listener passes the item under the extra key
         // "movie", including the anime and series screens. Kinds 0, 9 and 21 send it to the anime
         // screen.
         intent.putExtra("movie", media);
         viewHolder.outer.context.startActivity(intent);
         return;
      }
      case 1: {
         CastListAdapter castAdapter = (CastListAdapter)this.target;
         Cast cast = (Cast)this.payload;
         Objects.requireNonNull(castAdapter);
         // Cast items go to the cast screen under the key "cast" instead, started from the
         // adapter's own context.
         Intent i = new Intent(castAdapter.context, CastDetailsActivity.class);
         i.putExtra("cast", cast);
         castAdapter.context.startActivity(i);
         return;
      }
      case 2: {
         BookmarkAdapter.BookmarkHolder bookmarkHolder = (BookmarkAdapter.BookmarkHolder)this.target;
         BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem)this.payload;
         int currentState = BookmarkAdapter.BookmarkListState.state;
         // The popup is anchored to the clicked view. Its item clicks go to MultiActionHandler
         // with kind 1, which receives the same holder and bookmark item.
         PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
         popupMenu.inflate(R.menu.browser_bookmark_popup);
         popupMenu.setOnMenuItemClickListener(new MultiActionHandler(bookmarkHolder, bookmarkItem, 1));
         popupMenu.show();
         return;
      }
      case 3: {
         DownloadListActions.DownloadItemHolder downloadHolder = (DownloadListActions.DownloadItemHolder)this.target;
         DownloadItem downloadItem = (DownloadItem)this.payload;
         int downloadState = DownloadListActions.DownloadListState.state;
         PopupMenu downloadPopupMenu = new PopupMenu(view.getContext(), view);
         downloadPopupMenu.inflate(R.menu.download_item_popup);
         // Follows the bookmark branch, but with the download menu resource and MultiActionHandler
         // kind 2.
         downloadPopupMenu.setOnMenuItemClickListener(new MultiActionHandler(downloadHolder, downloadItem, 2));
         downloadPopupMenu.show();
         return;
      }
      case 4: {
         MediaListAdapter4 adapter4 = (MediaListAdapter4)this.target;
         BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.payload;
         Objects.requireNonNull(adapter4);
         // A new sheet is built from the adapter's context to take over from the sheet in payload,
         // which is dismissed only after the new one is set up and shown.
         BottomSheetDialog sheetDialog2 = new BottomSheetDialog(adapter4.context);
         sheetDialog2.setContentView(R.layout.dialog_custom);
         // Forces the bottom-sheet container into the expanded state, so the whole content shows
         // without dragging.
         BottomSheetBehavior.from(sheetDialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
         sheetDialog2.setCanceledOnTouchOutside(true);
         sheetDialog2.setCancelable(true);
         sheetDialog2.show();
         TextView suporteText = sheetDialog2.findViewById(R.id.suporteConsumidor);
         TextView contentText1 = sheetDialog2.findViewById(R.id.description_dialog);
         LinearLayout linearLayout1 = sheetDialog2.findViewById(R.id.acessarsite);
         LinearLayout acessarSite = sheetDialog2.findViewById(R.id.acessarsite);
         // linearLayout1 and acessarSite are looked up by the same id, so the later VISIBLE call
         // on linearLayout1 is what remains. The description text stays hidden even though it is
         // filled in below.
         acessarSite.setVisibility(View.GONE);
         contentText1.setVisibility(View.GONE);
         linearLayout1.setVisibility(View.VISIBLE);
         // Copies the window attributes and sets width to match parent (-1) and height to wrap
         // content (-2). They are applied only after the final show call at the end of this
         // branch.
         WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
         layoutParams1.copyFrom(sheetDialog2.getWindow().getAttributes());
         layoutParams1.width = -1;
         layoutParams1.height = -2;
         // The key from settings goes to PixKeyClipListener together with the text and image
         // views, so the copy row handles the clipboard and its feedback itself.
         String pixKey = adapter4.settingsRepository.getSettings().getPixKey();
         LinearLayout linearCopiar = sheetDialog2.findViewById(R.id.copiarText);
         TextView chavePixText2 = sheetDialog2.findViewById(R.id.chavepixText);
         ImageView chavePixImg = sheetDialog2.findViewById(R.id.chavepixImg);
         chavePixText2.setText("Toque no botão copiar para obeter a chavepix");
         linearCopiar.setOnClickListener(new PixKeyClipListener(adapter4, pixKey, chavePixText2, chavePixImg));
         suporteText.setText("ACESSAR SITE PARA DONATE");
         // Tapping the site row goes to ActionClickListener2 with kind 2 on the same adapter.
         linearLayout1.setOnClickListener(new ActionClickListener2(adapter4, 2));
         // Only a showSupport value of exactly 1 reveals the support label; any other value, 0
         // included, hides it.
         if (adapter4.settingsRepository.getSettings().getShowSupport() == 1) {
            suporteText.setVisibility(View.VISIBLE);
         } else {
            suporteText.setVisibility(View.GONE);
         }

         contentText1.setText(adapter4.settingsRepository.getSettings().getDialogDescription());
         // Each of the two buttons closes the new sheet through its own listener class, both given
         // kind 1.
         sheetDialog2.findViewById(R.id.bt_getcode).setOnClickListener(new SheetCloseListener(sheetDialog2, 1));
         sheetDialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(sheetDialog2, 1));
         sheetDialog2.show();
         sheetDialog2.getWindow().setAttributes(layoutParams1);
         // The original sheet is dismissed last, so both sheets exist briefly while the new one is
         // already showing.
         bottomSheetDialog.dismiss();
         return;
      }
      case 5: {
         LatestEpisodesAdapter.AdNetworkHandler adNetworkHandler = (LatestEpisodesAdapter.AdNetworkHandler)this.target;
         Dialog dialog2 = (Dialog)this.payload;
         // Opens settings from the outer adapter's context, then dismisses the dialog given as
         // payload.
         adNetworkHandler.outer.context.startActivity(new Intent(adNetworkHandler.outer.context, SettingsActivity.class));
         dialog2.dismiss();
         return;
      }
      case 6: {
         MovieListAdapter.MediaViewHolder mediaViewHolder = (MovieListAdapter.MediaViewHolder)this.target;
         Media mediaItem = (Media)this.payload;
         int mediaViewType = MovieListAdapter.MediaViewHolder.viewType;
         Objects.requireNonNull(mediaViewHolder);
         // Movie list rows go straight to the movie details screen, without the login check used
         // by the adapter-level kinds such as 9 and 14.
         Intent mediaIntent = new Intent(mediaViewHolder.outer.context, MovieDetailsActivity.class);
         mediaIntent.putExtra("movie", mediaItem);
         mediaViewHolder.outer.context.startActivity(mediaIntent);
         return;
      }
      case 7: {
         MediaAdapter4.MediaViewHolder mediaHolder2 = (MediaAdapter4.MediaViewHolder)this.target;
         Media mediaMovie2 = (Media)this.payload;
         int viewTypeMedia2 = MediaAdapter4.MediaViewHolder.VIEW_TYPE_MEDIA;
         Objects.requireNonNull(mediaHolder2);
         // Opens the series details screen with no login check and no transition animation, unlike
         // kinds 14, 24, 26 and the default.
         Intent intentSeries2 = new Intent(mediaHolder2.outer.context, SerieDetailsActivity.class);
         intentSeries2.putExtra("movie", mediaMovie2);
         mediaHolder2.outer.context.startActivity(intentSeries2);
         return;
      }
      case 8: {
         MediaListAdapter2.MediaViewHolder listMediaHolder1 = (MediaListAdapter2.MediaViewHolder)this.target;
         Media listMediaMovie1 = (Media)this.payload;
         int viewType2 = MediaListAdapter2.MediaViewHolder.VIEW_TYPE;
         Objects.requireNonNull(listMediaHolder1);
         Intent movieDetailIntent2 = new Intent(listMediaHolder1.outer.context, MovieDetailsActivity.class);
         movieDetailIntent2.putExtra("movie", listMediaMovie1);
         listMediaHolder1.outer.context.startActivity(movieDetailIntent2);
         return;
      }
      case 9: {
         MediaListAdapter5 mediaListAdapter5 = (MediaListAdapter5)this.target;
         Media imediaList = (Media)this.payload;
         // Login check: the click stops at a toast only when forceLogin is exactly 1 and the saved
         // token is null. With forceLogin 1 and any token, or forceLogin 0 and no token, the anime
         // screen opens.
         if (mediaListAdapter5.settings.getSettings().getForceLogin() == 1 && mediaListAdapter5.presenter.loadTokens().getToken() == null) {
            View separarLayout2 = LayoutInflater.from(mediaListAdapter5.context).inflate(R.layout.snackbar_watching, null, true);
            TextView toastText = separarLayout2.findViewById(R.id.txtvw);
            toastText.setText("Ops, Entre com sua conta para acessar esse conteúdo");
            Toast toastSeparar = new Toast(mediaListAdapter5.context.getApplicationContext());
            // The toast sits at the bottom, raised by 200 pixels, and duration 1 is
            // Toast.LENGTH_LONG. A custom view is set because the message text lives in the
            // inflated layout.
            toastSeparar.setGravity(Gravity.BOTTOM, 0, 200);
            toastSeparar.setDuration(1);
            toastSeparar.setView(separarLayout2);
            toastSeparar.show();
         } else {
            Intent intent2 = new Intent(mediaListAdapter5.context, AnimeDetailsActivity.class);
            intent2.putExtra("movie", imediaList);
            mediaListAdapter5.context.startActivity(intent2);
            // The transition helper is called right after startActivity with the same context, so
            // the animation belongs to this launch.
            ActivityNavigator.animateTransition(mediaListAdapter5.context);
         }
         return;
      }
      case 10: {
         LatestEpisodesHolder qualityPickerCallback2 = (LatestEpisodesHolder)this.target;
         Object rawPayload = this.payload;
         LatestEpisodes latest2 = (LatestEpisodes)rawPayload;
         // Fetches series details by the episode's series id, converted to a String, on the RxJava
         // io scheduler. The result is delivered on the Android main thread to
         // SerieDetailsCallback, which gets the same holder. The click handler returns at once,
         // before the result arrives.
         qualityPickerCallback2.owner.outer.repository.getSerieDetails(String.valueOf(latest2.getSerieId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsCallback(qualityPickerCallback2));
         return;
      }
      case 11: {
         app.ui.dialogs.MediaAdapter2.MediaViewHolder mediaHolder1 = (app.ui.dialogs.MediaAdapter2.MediaViewHolder)this.target;
         Media mediaMovie1 = (Media)this.payload;
         int viewTypeMedia1 = MediaGridAdapter.MediaViewHolder.VIEW_TYPE;
         Objects.requireNonNull(mediaHolder1);
         Intent movieDetailIntent1 = new Intent(mediaHolder1.outer.context, MovieDetailsActivity.class);
         movieDetailIntent1.putExtra("movie", mediaMovie1);
         mediaHolder1.outer.context.startActivity(movieDetailIntent1);
         return;
      }
      case 12: {
         SearchMediaAdapter searchMediaAdapter4 = (SearchMediaAdapter)this.target;
         Media searchMediaM2 = (Media)this.payload;
            Objects.requireNonNull(searchMediaAdapter4);
         Intent shareIntent3 = new Intent();
         // Builds a plain-text ACTION_SEND intent. Its EXTRA_TEXT combines the title, the app_name
         // string, a link built from the media id and the app link from settings.
         shareIntent3.setAction("android.intent.action.SEND");
         Bundle bundleShare3 = new Bundle();
         bundleShare3.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + searchMediaM2.getTitle() + "' na " + searchMediaAdapter4.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://media-app.example/series/" + searchMediaM2.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(searchMediaAdapter4.config.getSettings().getAppLink()));
         shareIntent3.putExtras(bundleShare3);
         shareIntent3.setType("text/plain");
         // The share intent is started directly from the adapter's context, without a chooser.
         searchMediaAdapter4.context.startActivity(shareIntent3);
         return;
      }
      case 13: {
         SearchMediaAdapter.SearchMediaViewHolder searchMediaHolder1 = (SearchMediaAdapter.SearchMediaViewHolder)this.target;
         Media searchMediaMovie1 = (Media)this.payload;
         int viewTypeSearchMedia1 = SearchMediaAdapter.SearchMediaViewHolder.VIEW_TYPE;
            Objects.requireNonNull(searchMediaHolder1);
         Intent movieDetailIntent3 = new Intent(searchMediaHolder1.outer.context, MovieDetailsActivity.class);
         movieDetailIntent3.putExtra("movie", searchMediaMovie1);
         searchMediaHolder1.outer.context.startActivity(movieDetailIntent3);
         return;
      }
      case 14: {
         MediaAdapter2 mediaAdapter22 = (MediaAdapter2)this.target;
         Media mediaMovie0 = (Media)this.payload;
         // Same login check as kind 9, written in the opposite form: it navigates when forceLogin
         // is not 1 or a token exists, so only forceLogin 1 with a null token reaches the toast.
         if (mediaAdapter22.settings.getSettings().getForceLogin() != 1 || mediaAdapter22.session.loadTokens().getToken() != null) {
            Intent intent2 = new Intent(mediaAdapter22.context, SerieDetailsActivity.class);
            intent2.putExtra("movie", mediaMovie0);
            mediaAdapter22.context.startActivity(intent2);
            ActivityNavigator.animateTransition(mediaAdapter22.context);
         } else {
            // Uses the custom_toast layout where kind 9 uses snackbar_watching; both hold the
            // message view under the id txtvw.
            View separarLayout1 = LayoutInflater.from(mediaAdapter22.context).inflate(R.layout.custom_toast, null, true);
            TextView txtvw = separarLayout1.findViewById(R.id.txtvw);
            txtvw.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            Toast separar = new Toast(mediaAdapter22.context.getApplicationContext());
            separar.setGravity(Gravity.BOTTOM, 0, 200);
            separar.setDuration(1);
            separar.setView(separarLayout1);
            separar.show();
         }
         return;
      }
      case 15: {
         MediaAdapter2.MediaViewHolder mediaHolder = (MediaAdapter2.MediaViewHolder)this.target;
         Media mediaModel = (Media)this.payload;
         // Hands off to the adapter's static movie dialog with an empty third argument. Kind 20
         // follows this pattern too, 17 and 28 use the anime dialog, and 23 and 25 the series
         // dialog.
         MediaAdapter2.showMovieDialog(mediaHolder.outer, mediaModel, "");
         return;
      }
      case 16: {
         SerieListAdapter serieListAdapter = (SerieListAdapter)this.target;
         Media serieMedia = (Media)this.payload;
         // Same login check as kind 9, using this adapter's settingsStore and sessionStore. A
         // passing check opens the movie details screen with the transition animation.
         if (serieListAdapter.settingsStore.getSettings().getForceLogin() == 1 && serieListAdapter.sessionStore.loadTokens().getToken() == null) {
            View md5Layout2 = LayoutInflater.from(serieListAdapter.context).inflate(R.layout.custom_toast, null, true);
            TextView toastText = md5Layout2.findViewById(R.id.txtvw);
            toastText.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            Toast md52 = new Toast(serieListAdapter.context.getApplicationContext());
            md52.setGravity(Gravity.BOTTOM, 0, 200);
            md52.setDuration(1);
            md52.setView(md5Layout2);
            md52.show();
         } else {
            Intent intent1 = new Intent(serieListAdapter.context, MovieDetailsActivity.class);
            intent1.putExtra("movie", serieMedia);
            serieListAdapter.context.startActivity(intent1);
            ActivityNavigator.animateTransition(serieListAdapter.context);
         }
         return;
      }
      case 17: {
         // Kinds 17 and 18 share this holder type: 17 opens the anime dialog, and 18 opens the
         // series screen directly.
         app.ui.media2.MediaAdapter2.MediaViewHolder mediaHolder4 = (app.ui.media2.MediaAdapter2.MediaViewHolder)this.target;
         Media mediaModel5 = (Media)this.payload;
         app.ui.media2.MediaAdapter2.showAnimeDialog(mediaHolder4.outer, mediaModel5, "");
         return;
      }
      case 18: {
         app.ui.media2.MediaAdapter2.MediaViewHolder mediaHolder3 = (app.ui.media2.MediaAdapter2.MediaViewHolder)this.target;
         Media mediaMovie3 = (Media)this.payload;
         int viewTypeMedia3 = app.ui.media2.MediaAdapter2.MediaViewHolder.VIEW_TYPE;
         Objects.requireNonNull(mediaHolder3);
         Intent serieIntent3 = new Intent(mediaHolder3.outer.context, SerieDetailsActivity.class);
         serieIntent3.putExtra("movie", mediaMovie3);
         mediaHolder3.outer.context.startActivity(serieIntent3);
         return;
      }
      case 19: {
         MediaDetailAdapter mediaDetailAdapter2 = (MediaDetailAdapter)this.target;
         Media mediaModel4 = (Media)this.payload;
         // Same check as kind 14, read through this adapter's account store. Passing it opens
         // movie details with the transition.
         if (mediaDetailAdapter2.settings.getSettings().getForceLogin() != 1 || mediaDetailAdapter2.account.loadTokens().getToken() != null) {
            Intent md2 = new Intent(mediaDetailAdapter2.context, MovieDetailsActivity.class);
            md2.putExtra("movie", mediaModel4);
            mediaDetailAdapter2.context.startActivity(md2);
            ActivityNavigator.animateTransition(mediaDetailAdapter2.context);
         } else {
            View md4Layout1 = LayoutInflater.from(mediaDetailAdapter2.context).inflate(R.layout.custom_toast, null, true);
            TextView mdValue = md4Layout1.findViewById(R.id.txtvw);
            mdValue.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            Toast md4Toast0 = new Toast(mediaDetailAdapter2.context.getApplicationContext());
            md4Toast0.setGravity(Gravity.BOTTOM, 0, 200);
            md4Toast0.setDuration(1);
            md4Toast0.setView(md4Layout1);
            md4Toast0.show();
         }
         return;
      }
      case 20: {
         MediaDetailAdapter.MediaDetailViewHolder mediaDetailHolder1 = (MediaDetailAdapter.MediaDetailViewHolder)this.target;
         Media mediaDetailModel1 = (Media)this.payload;
         MediaDetailAdapter.showMovieDialog(mediaDetailHolder1.outer, mediaDetailModel1, "");
         return;
      }
      case 21: {
         app.ui.media2.MediaAdapter3.MediaViewHolder mediaHolder2 = (app.ui.media2.MediaAdapter3.MediaViewHolder)this.target;
         Media mediaMovie2 = (Media)this.payload;
         int viewTypeMedia2 = app.ui.media2.MediaAdapter3.MediaViewHolder.VIEW_TYPE;
         Objects.requireNonNull(mediaHolder2);
         // Opens the anime details screen without the login check, as kind 0 does.
         Intent movieDetailIntent2 = new Intent(mediaHolder2.outer.context, AnimeDetailsActivity.class);
         movieDetailIntent2.putExtra("movie", mediaMovie2);
         mediaHolder2.outer.context.startActivity(movieDetailIntent2);
         return;
      }
      case 22: {
         app.ui.media2.MediaAdapter4 trailerAdapter = (app.ui.media2.MediaAdapter4)this.target;
         Media mediaM = (Media)this.payload;
         // When the wifi_check preference is on (false if unset) and the connection is mobile,
         // only a warning dialog appears; otherwise the trailer preview opens. For example, the
         // preference set to true while on Wi-Fi still opens the preview.
         if (trailerAdapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(trailerAdapter.context)) {
            DialogHelper.showWifiWarning(trailerAdapter.context);
         } else {
            Intent intent1 = new Intent(trailerAdapter.context, TrailerPreviewActivity.class);
            intent1.putExtra("movie", mediaM);
            trailerAdapter.context.startActivity(intent1);
            ActivityNavigator.animateTransition(trailerAdapter.context);
         }
         return;
      }
      case 23: {
         app.ui.media2.MediaAdapter4.ItemViewHolder itemViewHolder = (app.ui.media2.MediaAdapter4.ItemViewHolder)this.target;
         Media mediaModel2 = (Media)this.payload;
         app.ui.media2.MediaAdapter4.showSerieDialog(itemViewHolder.outer, mediaModel2, "");
         return;
      }
      case 24: {
         app.clicklisteners.MediaAdapter2 serieRowAdapter = (app.clicklisteners.MediaAdapter2)this.target;
         Media mediaMovie1 = (Media)this.payload;
         // Same login check as kind 9, read through appConfig and session. Passing it opens the
         // series screen with the transition.
         if (serieRowAdapter.appConfig.getSettings().getForceLogin() == 1 && serieRowAdapter.session.loadTokens().getToken() == null) {
            View md3Layout2 = LayoutInflater.from(serieRowAdapter.context).inflate(R.layout.custom_toast, null, true);
            TextView mdText = md3Layout2.findViewById(R.id.txtvw);
            mdText.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            Toast md3Toast2 = new Toast(serieRowAdapter.context.getApplicationContext());
            md3Toast2.setGravity(Gravity.BOTTOM, 0, 200);
            md3Toast2.setDuration(1);
            md3Toast2.setView(md3Layout2);
            md3Toast2.show();
         } else {
            Intent intent1 = new Intent(serieRowAdapter.context, SerieDetailsActivity.class);
            intent1.putExtra("movie", mediaMovie1);
            serieRowAdapter.context.startActivity(intent1);
            ActivityNavigator.animateTransition(serieRowAdapter.context);
         }
         return;
      }
      case 25: {
         app.clicklisteners.MediaAdapter2.MediaViewHolder mediaHolder0 = (app.clicklisteners.MediaAdapter2.MediaViewHolder)this.target;
         Media mediaModel3 = (Media)this.payload;
         app.clicklisteners.MediaAdapter2.showSerieDialog(mediaHolder0.outer, mediaModel3, "");
         return;
      }
      case 26: {
         MediaAdapter3 mediaAdapter32 = (MediaAdapter3)this.target;
         Media mediaMovie0 = (Media)this.payload;
         // Inverted form of the same check, through appConfig and userSession. Only forceLogin 1
         // with a null token shows the toast; any other case opens series details.
         if (mediaAdapter32.appConfig.getSettings().getForceLogin() != 1 || mediaAdapter32.userSession.loadTokens().getToken() != null) {
            Intent md2 = new Intent(mediaAdapter32.context, SerieDetailsActivity.class);
            md2.putExtra("movie", mediaMovie0);
            mediaAdapter32.context.startActivity(md2);
            ActivityNavigator.animateTransition(mediaAdapter32.context);
         } else {
            View md3Layout1 = LayoutInflater.from(mediaAdapter32.context).inflate(R.layout.custom_toast, null, true);
            TextView msgText = md3Layout1.findViewById(R.id.txtvw);
            msgText.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            Toast md3Toast1 = new Toast(mediaAdapter32.context.getApplicationContext());
            md3Toast1.setGravity(Gravity.BOTTOM, 0, 200);
            md3Toast1.setDuration(1);
            md3Toast1.setView(md3Layout1);
            md3Toast1.show();
         }
         return;
      }
      case 27: {
         MediaAdapter3.MediaViewHolder mediaHolderSeries = (MediaAdapter3.MediaViewHolder)this.target;
         Media mediaModelSeries = (Media)this.payload;
         int viewTypeDefault = MediaAdapter3.MediaViewHolder.DEFAULT_VIEW_TYPE;
         Objects.requireNonNull(mediaHolderSeries);
         // Opens movie details without the login check, as kinds 6, 8, 11 and 13 do.
         Intent intentSeries = new Intent(mediaHolderSeries.outer.context, MovieDetailsActivity.class);
         intentSeries.putExtra("movie", mediaModelSeries);
         mediaHolderSeries.outer.context.startActivity(intentSeries);
         return;
      }
      case 28: {
         MediaListAdapter.ItemHolder itemHolder = (MediaListAdapter.ItemHolder)this.target;
         Media listModel = (Media)this.payload;
         MediaListAdapter.showAnimeDialog(itemHolder.outer, listModel, "");
         return;
      }
      default: {
         // Runs for any kind outside 0 to 28, so target must then be the clicklisteners
         // MediaAdapter or this cast throws.
         app.clicklisteners.MediaAdapter serieGridAdapter = (app.clicklisteners.MediaAdapter)this.target;
         Media mediaMovie0 = (Media)this.payload;
         // Login check through settingsProvider and the token from itemClickHandler. Passing it
         // opens series details with the transition animation.
         if (serieGridAdapter.settingsProvider.getSettings().getForceLogin() != 1 || serieGridAdapter.itemClickHandler.loadTokens().getToken() != null) {
            Intent intent1 = new Intent(serieGridAdapter.context, SerieDetailsActivity.class);
            intent1.putExtra("movie", mediaMovie0);
            serieGridAdapter.context.startActivity(intent1);
            ActivityNavigator.animateTransition(serieGridAdapter.context);
         } else {
            View md1Layout1 = LayoutInflater.from(serieGridAdapter.context).inflate(R.layout.custom_toast, null, true);
            TextView nameText = md1Layout1.findViewById(R.id.txtvw);
            nameText.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            Toast md1Toast1 = new Toast(serieGridAdapter.context.getApplicationContext());
            md1Toast1.setGravity(Gravity.BOTTOM, 0, 200);
            md1Toast1.setDuration(1);
            md1Toast1.setView(md1Layout1);
            md1Toast1.show();
         }
      }
      }
   }
}
