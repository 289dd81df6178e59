/*
 * Runs one of many click actions from a single View.OnClickListener, picked by the integer kind
 * fixed when the handler is built. Each branch casts target and payload to the types it expects,
 * such as a fragment, adapter or view holder paired with a sheet, dialog or Media item, so the
 * objects passed in must match the kind or onClick throws ClassCastException. Most branches open a
 * details or trailer screen with the item under the "movie" extra, sometimes only after a login
 * check. Others show a support sheet, build a preview dialog and wire its buttons, or send a share
 * intent. Any kind not matched by a case label falls to the default branch.
 */
package app.clicks;

import timber.log.Timber;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.listeners.ActionDispatcher;
import app.ads.CloseDialogListener;
import repository.MediaRepository;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.MediaActionListener;
import navigation.ActivityNavigator;
import app.player.action.ActionClickListener;
import app.ui.media2.MediaDetailAdapter;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter3;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.PixKeyCopyClickListener;
import app.ui.dialogs.PixKeyCopyListener2;
import app.ui.dialogs.PixKeyCopyListener4;
import app.ui.dialogs.SheetCloseListener;
import app.ui.media.HomeMediaAdapter;
import app.ui.media.MediaDetailsClickListener;
import app.ui.media.MovieListAdapter;
import app.ui.media.SearchMediaAdapter;
import app.ui.media.SerieListAdapter;
import app.ui.media.SerieOpenClickListener;
import app.ui.media.SerieOpenFromHomeClickListener;
import app.ui.media.SeriesOrMovieClickListener;
import app.ui.media.ShareClickListener;
import app.ui.media.ShareSerieClickListener;
import app.ui.media.TrailerClickListener2;
import app.ui.media.TrailerOpenListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ClickDispatcher;
import app.clicklisteners.MediaListAdapter;
import utils.NetworkUtils;
import app.viewmodel.LibraryViewModel;

// Shared click listener; kind selects which screen's action runs.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It never changes after construction, so one handler instance
     * always performs the same action. Values 0 to 28 have their own cases; every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Untyped references that each branch casts on every click. target is the owner of the action
     * (a fragment, adapter or holder), and payload is what the action works on (a sheet, dialog or
     * Media). Both are held for the handler's lifetime, so the listener keeps them reachable for
     * as long as the view it is set on.
     */
    public final Object target, payload;
    /**
     * The argument order differs from the field order: the two objects come first and kind comes
     * last. Nothing is checked here, so a mismatched pair fails only later, on the click.
     */
    public ClickHandler(Object o, Object p, int kind) { this.kind = kind; target = o; payload = p; }

    /**
     * Each case returns right after its work, so exactly one action runs per click and no case
     * falls through into the next.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Clears the resume history, shows a confirmation toast, and closes the options sheet
            // the click came from.
            case 0: {
                    HomeFragment fragment = (HomeFragment) target;
                    BottomSheetDialog sheet = (BottomSheetDialog) payload;
                    // The view model's clearHistory is called first. After that, a separate
                    // repository action is queued on a background thread.
                    fragment.libraryViewModel.clearHistory();
                    LibraryViewModel libraryViewModel = fragment.libraryViewModel;
                    // Fails fast with NullPointerException if the fragment has no view model yet,
                    // before anything is read from it.
                    Objects.requireNonNull(libraryViewModel);
                    Timber.i("Resume has been cleared...");
                    io.reactivex.disposables.CompositeDisposable disposableBag = libraryViewModel.disposables;
                    MediaRepository mediaRepository = libraryViewModel.repository;
                    Objects.requireNonNull(mediaRepository);
                    // The repository action with kind 13 is wrapped in a Completable and run on
                    // the RxJava io scheduler, off the main thread. Adding the subscription to the
                    // view model's CompositeDisposable lets it be disposed together with the
                    // model's other work. subscribe() gets no callbacks, so neither completion nor
                    // an error reaches this code.
                    disposableBag.add(io.reactivex.Completable.fromAction(new ActionDispatcher(mediaRepository, 13)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    // Inflates the custom toast layout, passing the sheet's toast container as the
                    // parent. The label is then found by id under whatever view inflate returns.
                    View customToastRoot = fragment.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) sheet.findViewById(R.id.custom_toast_layout));
                    ((TextView) customToastRoot.findViewById(R.id.txtvw)).setText(fragment.getString(R.string.history_cleared));
                    Toast customToast = new Toast(fragment.getContext());
                    // Anchors the toast to the bottom edge, lifted 100 pixels up so it sits above
                    // the sheet's buttons.
                    customToast.setGravity(Gravity.BOTTOM, 0, 100);
                    customToast.setDuration(Toast.LENGTH_LONG);
                    customToast.setView(customToastRoot);
                    customToast.show();
                    // The sheet is dismissed only after the toast is shown. The toast was built
                    // from the fragment's context, so it stays up after the sheet closes.
                    sheet.dismiss();
                    return;
            }
            case 1: {
                    // The holder reaches its adapter's context, which is used both to build the
                    // intent and to start the settings screen.
                    app.ui.dialogs.LatestEpisodesAdapter.CastMenuHolder holder = (app.ui.dialogs.LatestEpisodesAdapter.CastMenuHolder) target;
                    Dialog dialog = (Dialog) payload;
                    holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                    // The dialog is dismissed after startActivity, so it is closed by the time the
                    // user comes back from settings.
                    dialog.dismiss();
                    return;
            }
            case 2: {
            // Opens the anime details screen for the clicked item. The Media goes under the key
            // "movie", the same key every details and trailer branch in this switch uses.
            MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
            Media movie = (Media) payload;
            // Catches a null holder before the adapter's context is read through it.
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 3: {
            // Swaps the current sheet for a support and donation sheet that is filled from the
            // adapter's userStore settings.
            MediaListAdapter2 adapter = (MediaListAdapter2) target;
            BottomSheetDialog sheet = (BottomSheetDialog) payload;
            Objects.requireNonNull(adapter);
            // A fresh BottomSheetDialog is built on the adapter's context rather than reusing the
            // sheet in payload, because that sheet is dismissed at the end of this branch.
            BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
            dialog.setContentView(R.layout.dialog_custom);
            // design_bottom_sheet is the Material library's container inside a BottomSheetDialog.
            // Forcing it to STATE_EXPANDED shows the whole layout at once instead of stopping at
            // the peek height.
            BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            // Tapping outside or pressing back both close the new sheet.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            TextView suporteConsumidor = (TextView) dialog.findViewById(R.id.suporteConsumidor);
            TextView textView = (TextView) dialog.findViewById(R.id.description_dialog);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.acessarsite);
            ((LinearLayout) dialog.findViewById(R.id.acessarsite)).setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
            // The window attributes are copied now and widened to full width with height wrapping
            // the content. They are only applied after the final show call below, when the window
            // exists.
            WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
            lp2.copyFrom(dialog.getWindow().getAttributes());
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // The Pix key is read once here and handed to the copy listener. A later change in
            // settings does not reach this open sheet.
            String chavePix = adapter.userStore.get().getPixKey();
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.copiarText);
            TextView textView2 = (TextView) dialog.findViewById(R.id.chavepixText);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.chavepixImg);
            // Placeholder prompt for the key row; the copy listener gets this TextView so it can
            // replace the text after copying.
            textView2.setText("Toque no botão copiar para obeter a chavepix");
            // The copy listener receives the key together with the label and icon, so it can copy
            // the key and update both views.
            linearLayout.setOnClickListener(new PixKeyCopyListener2(adapter, chavePix,textView2, imageView));
            suporteConsumidor.setText("ACESSAR SITE PARA DONATE");

            // The site-access row uses the adapter's listener with kind 3.
            linearLayout2.setOnClickListener(new ActionClickListener2(adapter, 3));
            // The support entry appears only when getSupportEnabled() is exactly 1. Any other
            // value, 0 included, hides it.
            if (adapter.userStore.get().getSupportEnabled() == 1) {
                suporteConsumidor.setVisibility(View.VISIBLE);
            } else {
                suporteConsumidor.setVisibility(View.GONE);
            }
            textView.setText(adapter.userStore.get().getSupportText());
            // The two buttons get different sheet-closing listeners, kinds 6 and 5, both bound to
            // this new dialog.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SheetCloseListener(dialog,6));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog,5));
            dialog.show();
            // Applying the width and height after show makes them act on the live window, so the
            // sheet spans the full screen width.
            dialog.getWindow().setAttributes(lp2);
            // The originating sheet closes last, once its replacement is already visible.
            sheet.dismiss();
            return;
            }case 4: {
            // The same support sheet as kind 3, but settings come from configPrefs and the copy,
            // site and button listeners are the ClickDispatcher and DismissClickListener3
            // variants.
            MediaListAdapter3 adapter = (MediaListAdapter3) target;
            BottomSheetDialog sheet = (BottomSheetDialog) payload;
            Objects.requireNonNull(adapter);
            // The sheet is built on the adapter's own context; the sheet in payload is only
            // dismissed at the end.
            BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
            dialog.setContentView(R.layout.dialog_custom);
            BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            TextView suporteConsumidor = (TextView) dialog.findViewById(R.id.suporteConsumidor);
            TextView textView = (TextView) dialog.findViewById(R.id.description_dialog);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.acessarsite);
            ((LinearLayout) dialog.findViewById(R.id.acessarsite)).setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
            // As in kind 3, the full-width and wrap-height attributes are prepared here and
            // applied after the second show call.
            WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
            lp2.copyFrom(dialog.getWindow().getAttributes());
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Key and support flags are all read from configPrefs, so this variant can differ from
            // kind 3 only by where its settings live.
            String chavePix = adapter.configPrefs.get().getPixKey();
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.copiarText);
            TextView textView2 = (TextView) dialog.findViewById(R.id.chavepixText);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.chavepixImg);
            textView2.setText("Toque no botão copiar para obeter a chavepix");
            linearLayout.setOnClickListener(new PixKeyCopyListener4(adapter, chavePix,textView2, imageView));
            suporteConsumidor.setText("ACESSAR SITE PARA DONATE");

            linearLayout2.setOnClickListener(new ClickDispatcher(adapter, 1));
            // The support entry is visible only for the value 1.
            if (adapter.configPrefs.get().getSupportEnabled() == 1) {
                suporteConsumidor.setVisibility(View.VISIBLE);
            } else {
                suporteConsumidor.setVisibility(View.GONE);
            }
            textView.setText(adapter.configPrefs.get().getSupportText());
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener3(dialog,2));
            // The close button here uses DismissSheetClickListener with kind 2, and the get-code
            // button uses DismissClickListener3 with kind 2.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissSheetClickListener(dialog,2));
            dialog.show();
            dialog.getWindow().setAttributes(lp2);
            // The originating sheet is dismissed after the new one is on screen.
            sheet.dismiss();
            return;
            }case 5: {
            // A third copy of the support sheet, reading from the adapter's settings and wiring
            // PixKeyCopyClickListener, site listener kind 4, and close listeners 8 and 7.
            MediaListAdapter5 adapter = (MediaListAdapter5) target;
            BottomSheetDialog sheet = (BottomSheetDialog) payload;
            Objects.requireNonNull(adapter);
            BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
            dialog.setContentView(R.layout.dialog_custom);
            BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            TextView suporteConsumidor = (TextView) dialog.findViewById(R.id.suporteConsumidor);
            TextView textView = (TextView) dialog.findViewById(R.id.description_dialog);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.acessarsite);
            ((LinearLayout) dialog.findViewById(R.id.acessarsite)).setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
            // Window size is prepared here and applied after show, as in the branches above.
            WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
            lp2.copyFrom(dialog.getWindow().getAttributes());
            lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;

            String chavePix = adapter.settings.get().getPixKey();
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.copiarText);
            TextView textView2 = (TextView) dialog.findViewById(R.id.chavepixText);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.chavepixImg);
            textView2.setText("Toque no botão copiar para obeter a chavepix");
            linearLayout.setOnClickListener(new PixKeyCopyClickListener(adapter, chavePix,textView2, imageView));
            suporteConsumidor.setText("ACESSAR SITE PARA DONATE");

            linearLayout2.setOnClickListener(new ActionClickListener2(adapter, 4));
            // Only the value 1 shows the support entry.
            if (adapter.settings.get().getSupportEnabled() == 1) {
                suporteConsumidor.setVisibility(View.VISIBLE);
            } else {
                suporteConsumidor.setVisibility(View.GONE);
            }
            textView.setText(adapter.settings.get().getSupportText());
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SheetCloseListener(dialog,8));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog,7));
            dialog.show();
            dialog.getWindow().setAttributes(lp2);
            // The sheet in payload closes after its replacement has been shown.
            sheet.dismiss();
            return;
            }case 6: {
            // Opens anime details for a holder of the dialogs package's MediaAdapter2.
            MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 7: {
            // A search result click opens anime details with the result under "movie".
            SearchMediaAdapter.SearchMediaViewHolder holder = (SearchMediaAdapter.SearchMediaViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 8: {
            // This holder type comes from the media package, not the dialogs package used in kind
            // 6. It opens the series details screen.
            app.ui.media.MediaAdapter2.MediaViewHolder holder = (app.ui.media.MediaAdapter2.MediaViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }
            case 9: {
            // Opens series details, but only after the login check. Here target is the adapter
            // itself, not a holder.
            app.ui.media.MediaAdapter3 adapter = (app.ui.media.MediaAdapter3) target;
            Media movie = (Media) payload;
            // The check blocks the click only when getLoginRequired() is exactly 1 and the session
            // has no user. If login is not required, or a user exists, the screen opens.
            if (adapter.settings.get().getLoginRequired() == 1 && adapter.session.get().getUser() == null) {
                LayoutInflater inflater2 = LayoutInflater.from(adapter.context);
                // Inflates with a null parent, so the returned view is the toast layout itself.
                View layout = inflater2.inflate(R.layout.custom_toast, null, true);
                ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                // The toast is built on the application context, so it does not depend on the
                // adapter's context staying alive.
                Toast toasty2 = new Toast(adapter.context.getApplicationContext());
                toasty2.setGravity(Gravity.BOTTOM, 0, 200);
                toasty2.setDuration(Toast.LENGTH_LONG);
                toasty2.setView(layout);
                toasty2.show();
            } else {
                Intent myIntent = new Intent(adapter.context, SerieDetailsActivity.class);
                myIntent.putExtra("movie", movie);
                adapter.context.startActivity(myIntent);
                // The transition helper runs right after startActivity, once the new screen has
                // been requested.
                ActivityNavigator.applyTransition(adapter.context);
            }
            return;
            }case 10: {
            // Builds a full-screen preview dialog for the item. Its play, share and trailer
            // buttons each get a listener carrying the adapter and this item.
            app.ui.media.MediaAdapter3.MediaViewHolder holder = (app.ui.media.MediaAdapter3.MediaViewHolder) target;
            Media item = (Media) payload;
            app.ui.media.MediaAdapter3 adapter = holder.adapter;
            Objects.requireNonNull(adapter);
            Dialog dialogAnime = new Dialog(adapter.context);
            // requestWindowFeature must come before setContentView; calling it afterwards makes
            // the framework throw.
            dialogAnime.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAnime.setContentView(R.layout.miniplay);
            dialogAnime.setCancelable(true);
            // A transparent window background lets the layout's own shape and backdrop be the only
            // visible frame.
            dialogAnime.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The animation style is written into the window's live attributes before they are
            // copied into wlp. The copy therefore carries the style, and applying wlp later keeps
            // it.
            dialogAnime.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
            // Bottom gravity with full width and height. These are set on the window after show.
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(dialogAnime.getWindow().getAttributes());
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView releaseDate = dialogAnime.findViewById(R.id.text_view_video_next_release_date);
            TextView videoDescription = dialogAnime.findViewById(R.id.text_overview_label);
            TextView rating = dialogAnime.findViewById(R.id.view_movie_rating);
            ImageView coverImage = dialogAnime.findViewById(R.id.next_cover_media);
            TextView ano = dialogAnime.findViewById(R.id.myear);
            TextView tempo = dialogAnime.findViewById(R.id.mtime);
            TextView generos = dialogAnime.findViewById(R.id.mgenres);
            LinearLayout iconplayBT2 = dialogAnime.findViewById(R.id.PlayButtonIcon2);
            LinearLayout iconplayBT = dialogAnime.findViewById(R.id.PlayButtonIcon);
            LinearLayout iconShare = dialogAnime.findViewById(R.id.shareIcon);
            LinearLayout buttonplayTrailer = dialogAnime.findViewById(R.id.ButtonPlayTrailer);
            // Every button listener gets the same adapter and item with kind 0. Each listener
            // class decides what its button does.
            iconplayBT.setOnClickListener(new MediaDetailsClickListener(adapter, item, 0));
            iconplayBT2.setOnClickListener(new SeriesOrMovieClickListener(adapter, item, 0));
            iconShare.setOnClickListener(new ShareClickListener(adapter, item, 0));
            buttonplayTrailer.setOnClickListener(new TrailerClickListener2(adapter, item, 0));
            tempo.setVisibility(View.VISIBLE);
            // Runtime is shown as a number followed by " min ", so a runtime of 95 displays as "95
            // min ".
            tempo.setText(item.getRuntime() + " min ");
            rating.setText(item.getRating() + "");


            // The title goes into the view with the release-date id, and the release year into the
            // year view.
            releaseDate.setText(item.getTitle());
            rating.setText(String.valueOf(item.getRating()));
            ano.setText(item.getReleaseYear());
            videoDescription.setText(item.getOverview());
            // Glide loads the poster, crops it to fill the cover, and caches both the original and
            // the transformed image on disk.
            com.bumptech.glide.Glide.with(adapter.context).load(item.getPosterPath())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(coverImage);
            // The close button dismisses only this dialog.
            dialogAnime.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialogAnime, 8));
            dialogAnime.show();
            // Size and gravity are applied after show, so they replace the defaults the window got
            // when it was shown.
            dialogAnime.getWindow().setAttributes(wlp);
            return;
            }case 11: {
            // Login-gated opening of the movie details screen. The user is read through
            // sessionStore.loadTokens() instead of a provider's get().
            MovieListAdapter adapter = (MovieListAdapter) target;
            Media movie = (Media) payload;
            // The toast path is taken only when getLoginRequired() is 1 and the loaded session has
            // no user.
            if (adapter.settingsStore.get().getLoginRequired() == 1 && adapter.sessionStore.loadTokens().getUser() == null) {
                LayoutInflater inflater2 = LayoutInflater.from(adapter.context);
                View layout = inflater2.inflate(R.layout.custom_toast, null, true);
                ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                Toast toasty2 = new Toast(adapter.context.getApplicationContext());
                toasty2.setGravity(Gravity.BOTTOM, 0, 200);
                toasty2.setDuration(Toast.LENGTH_LONG);
                toasty2.setView(layout);
                toasty2.show();
            } else {
                // With login not required, or a user present, the movie details screen opens with
                // the item and the screen transition.
                Intent myIntent = new Intent(adapter.context, MovieDetailsActivity.class);
                myIntent.putExtra("movie", movie);
                adapter.context.startActivity(myIntent);
                ActivityNavigator.applyTransition(adapter.context);
            }
            return;
            }case 12: {
            // The same preview dialog as kind 10, built for a series list holder. Its four buttons
            // use separate listener classes with kinds 8, 16, 13 and 12.
            SerieListAdapter.MediaViewHolder holder = (SerieListAdapter.MediaViewHolder) target;
            Media item = (Media) payload;
            SerieListAdapter adapter = holder.adapter;
            Objects.requireNonNull(adapter);
            Dialog dialogAnime = new Dialog(adapter.context);
            // The title feature is removed before setContentView, which the framework requires.
            dialogAnime.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAnime.setContentView(R.layout.miniplay);
            dialogAnime.setCancelable(true);
            dialogAnime.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The animation style is set on the live attributes so that the copy below carries it
            // over.
            dialogAnime.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(dialogAnime.getWindow().getAttributes());
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView releaseDate = dialogAnime.findViewById(R.id.text_view_video_next_release_date);
            TextView videoDescription = dialogAnime.findViewById(R.id.text_overview_label);
            TextView rating = dialogAnime.findViewById(R.id.view_movie_rating);
            ImageView coverImage = dialogAnime.findViewById(R.id.next_cover_media);
            TextView ano = dialogAnime.findViewById(R.id.myear);
            TextView tempo = dialogAnime.findViewById(R.id.mtime);
            TextView generos = dialogAnime.findViewById(R.id.mgenres);
            LinearLayout iconplayBT2 = dialogAnime.findViewById(R.id.PlayButtonIcon2);
            LinearLayout iconplayBT = dialogAnime.findViewById(R.id.PlayButtonIcon);
            LinearLayout iconShare = dialogAnime.findViewById(R.id.shareIcon);
            LinearLayout buttonplayTrailer = dialogAnime.findViewById(R.id.ButtonPlayTrailer);

            // Each button's listener class and kind number decide its action. The item and adapter
            // are the same for all four.
            iconplayBT.setOnClickListener(new ActionClickListener(adapter, item, 8));
            iconplayBT2.setOnClickListener(new MediaActionListener(adapter, item, 16));
            iconShare.setOnClickListener(new ActionClickListener4(adapter, item, 13));
            buttonplayTrailer.setOnClickListener(new ActionClickListener3(adapter, item, 12));
            tempo.setVisibility(View.VISIBLE);
            // Runtime is shown as a number plus " min ", so 120 shows as "120 min ".
            tempo.setText(item.getRuntime() + " min ");
            rating.setText(item.getRating() + "");


            releaseDate.setText(item.getTitle());
            rating.setText(String.valueOf(item.getRating()));
            ano.setText(item.getReleaseYear());
            videoDescription.setText(item.getOverview());
            // The poster is loaded center-cropped, with disk caching of both the original and
            // transformed image.
            com.bumptech.glide.Glide.with(adapter.context).load(item.getPosterPath())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(coverImage);
            // The close button uses CloseDialogListener with kind 9 on this dialog.
            dialogAnime.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialogAnime, 9));
            dialogAnime.show();
            // Window size and bottom gravity take effect once applied after show.
            dialogAnime.getWindow().setAttributes(wlp);
            return;
            }case 13: {
            // Opens the trailer preview screen for the item, unless the branch below shows the
            // Wi-Fi warning dialog instead.
            app.ui.media.MediaAdapter adapter = (app.ui.media.MediaAdapter) target;
            Media movie = (Media) payload;
            if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isWifiConnected(adapter.context)) {
                DialogHelper.showWifiWarning(adapter.context);
            } else {
                // The trailer screen gets the item under "movie", followed by the same transition
                // as the details screens.
                Intent myIntent = new Intent(adapter.context, TrailerPreviewActivity.class);
                myIntent.putExtra("movie", movie);
                adapter.context.startActivity(myIntent);
                ActivityNavigator.applyTransition(adapter.context);
            }
            return;
            }case 14: {
            // Opens series details from the media package's MediaAdapter holder.
            app.ui.media.MediaAdapter.MediaViewHolder holder = (app.ui.media.MediaAdapter.MediaViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 15: {
            // Shares a text message through the system chooser of ACTION_SEND targets. It needs
            // the adapter's context and config and the item's title and id.
            HomeMediaAdapter adapter = (HomeMediaAdapter) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(adapter);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            Bundle extras = new Bundle();
            // The text joins the title in quotes, the app name, a movie link whose path ends in
            // the item's id, and the install link from config. For example, id 42 gives a link
            // ending in movies/42.
            extras.putString(Intent.EXTRA_TEXT, "Estou assistindo a  '" + movie.getTitle() + "' na " + adapter.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://media.example/movies/" + movie.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.config.get().getAppLink()));
            share.putExtras(extras);
            // The text/plain type limits targets to apps that accept plain text.
            share.setType("text/plain");
            // startActivity is called straight on the send intent, so the platform picks or asks
            // for the receiving app.
            adapter.context.startActivity(share);
            return;
            }case 16: {
            // Builds the series form of the preview dialog. It differs from kinds 10 and 12 in its
            // labels and in having two close buttons.
            HomeMediaAdapter.HomeMediaViewHolder holder = (HomeMediaAdapter.HomeMediaViewHolder) target;
            Media item = (Media) payload;
            HomeMediaAdapter adapter = holder.adapter;
            Objects.requireNonNull(adapter);
            Dialog dialogAnime = new Dialog(adapter.context);
            // The title feature is requested before setContentView, as the framework requires.
            dialogAnime.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAnime.setContentView(R.layout.miniplay);
            dialogAnime.setCancelable(true);
            dialogAnime.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The animation style goes into the live attributes first, so the copied parameters
            // keep it.
            dialogAnime.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(dialogAnime.getWindow().getAttributes());
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView releaseDate = dialogAnime.findViewById(R.id.text_view_video_next_release_date);
            TextView videoDescription = dialogAnime.findViewById(R.id.text_overview_label);
            TextView rating = dialogAnime.findViewById(R.id.view_movie_rating);
            ImageView coverImage = dialogAnime.findViewById(R.id.next_cover_media);
            TextView ano = dialogAnime.findViewById(R.id.myear);
            TextView tempo = dialogAnime.findViewById(R.id.mtime);
            LinearLayout iconplayBT = dialogAnime.findViewById(R.id.PlayButtonIcon);
            LinearLayout iconplayBT2 = dialogAnime.findViewById(R.id.PlayButtonIcon2);
            LinearLayout iconShare = dialogAnime.findViewById(R.id.shareIcon);
            LinearLayout buttonplayTrailer = dialogAnime.findViewById(R.id.ButtonPlayTrailer);
            // Play, second play, share and trailer each get a series-specific listener with the
            // adapter, the item and kind 0.
            iconplayBT.setOnClickListener(new SerieOpenClickListener(adapter, item, 0));
            iconplayBT2.setOnClickListener(new SerieOpenFromHomeClickListener(adapter, item, 0));
            iconShare.setOnClickListener(new ShareSerieClickListener(adapter, item, 0));
            buttonplayTrailer.setOnClickListener(new TrailerOpenListener(adapter, item, 0));
            // The duration slot shows the fixed word "Série" instead of a runtime.
            tempo.setText("Série");

            // Series use getName and getSeriesYear, where the movie previews use getTitle and
            // getReleaseYear.
            releaseDate.setText(item.getName());
            rating.setText(String.valueOf(item.getRating()));
            ano.setText(item.getSeriesYear());
            videoDescription.setText(item.getOverview());
            com.bumptech.glide.Glide.with(adapter.context).load(item.getPosterPath())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(coverImage);
            // Both close buttons dismiss this dialog, through two different listener classes with
            // kinds 10 and 8.
            dialogAnime.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialogAnime, 10));
            dialogAnime.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissClickListener(dialogAnime, 8));
            dialogAnime.show();
            // Attributes are applied after show so the dialog covers the screen from the bottom.
            dialogAnime.getWindow().setAttributes(wlp);
            return;
            }case 17: {
            // Login-gated opening of series details, reading settingsProvider and accountProvider.
            app.ui.media2.MediaAdapter adapter = (app.ui.media2.MediaAdapter) target;
            Media movie = (Media) payload;
            // Blocks the click only for getLoginRequired() equal to 1 with no user. In every other
            // case the series screen opens.
            if (adapter.settingsProvider.get().getLoginRequired() == 1 && adapter.accountProvider.get().getUser() == null) {
                LayoutInflater inflater2 = LayoutInflater.from(adapter.context);
                View layout = inflater2.inflate(R.layout.custom_toast, null, true);
                ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                Toast toasty2 = new Toast(adapter.context.getApplicationContext());
                toasty2.setGravity(Gravity.BOTTOM, 0, 200);
                toasty2.setDuration(Toast.LENGTH_LONG);
                toasty2.setView(layout);
                toasty2.show();
            } else {
                // Opens series details with the item under "movie" and then runs the transition
                // helper.
                Intent myIntent = new Intent(adapter.context, SerieDetailsActivity.class);
                myIntent.putExtra("movie", movie);
                adapter.context.startActivity(myIntent);
                ActivityNavigator.applyTransition(adapter.context);
            }
            return;
            }case 18: {
            // Opens movie details from the media2 MediaAdapter holder without any login check.
            app.ui.media2.MediaAdapter.MediaViewHolder holder = (app.ui.media2.MediaAdapter.MediaViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 19: {
            app.ui.media2.MediaAdapter2.MediaViewHolder holder = (app.ui.media2.MediaAdapter2.MediaViewHolder) target;
            Media movie = (Media) payload;
            // The dialog is delegated to MediaAdapter2's static builder, which is passed the
            // holder's adapter, the item and an empty string.
            app.ui.media2.MediaAdapter2.showAnimeDialog(holder.adapter, movie, "");
            return;
            }case 20: {
            // Opens series details from the detail adapter's holder.
            MediaDetailAdapter.MediaDetailViewHolder holder = (MediaDetailAdapter.MediaDetailViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 21: {
            // Login-gated series details, reading settingsStore and accountStore.
            app.ui.media2.MediaAdapter3 adapter = (app.ui.media2.MediaAdapter3) target;
            Media movie = (Media) payload;
            // Only a required login with no user shows the toast instead of opening the screen.
            if (adapter.settingsStore.get().getLoginRequired() == 1 && adapter.accountStore.get().getUser() == null) {
                LayoutInflater inflater2 = LayoutInflater.from(adapter.context);
                View layout = inflater2.inflate(R.layout.custom_toast, null, true);
                ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                Toast toasty2 = new Toast(adapter.context.getApplicationContext());
                toasty2.setGravity(Gravity.BOTTOM, 0, 200);
                toasty2.setDuration(Toast.LENGTH_LONG);
                toasty2.setView(layout);
                toasty2.show();
            } else {
                Intent myIntent = new Intent(adapter.context, SerieDetailsActivity.class);
                myIntent.putExtra("movie", movie);
                adapter.context.startActivity(myIntent);
                ActivityNavigator.applyTransition(adapter.context);
            }
            return;
            }case 22: {
            app.ui.media2.MediaAdapter3.MediaViewHolder holder = (app.ui.media2.MediaAdapter3.MediaViewHolder) target;
            Media movie = (Media) payload;
            // Delegates to MediaAdapter3's static movie dialog builder, passing an empty string as
            // the last argument.
            app.ui.media2.MediaAdapter3.showMovieDialog(holder.adapter, movie, "");
            return;
            }case 23: {
            // Opens anime details from MediaAdapter4's item holder.
            app.ui.media2.MediaAdapter4.ItemViewHolder holder = (app.ui.media2.MediaAdapter4.ItemViewHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }case 24: {
                // Trailer preview for the clicklisteners MediaAdapter2 adapter, with the same
                // branching as kind 13.
                app.clicklisteners.MediaAdapter2 adapter = (app.clicklisteners.MediaAdapter2) target;
                Media movie = (Media) payload;
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isWifiConnected(adapter.context)) {
                    DialogHelper.showWifiWarning(adapter.context);
                } else {
                    // The trailer screen receives the item under "movie", followed by the
                    // transition helper.
                    Intent myIntent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    myIntent.putExtra("movie", movie);
                    adapter.context.startActivity(myIntent);
                    ActivityNavigator.applyTransition(adapter.context);
                }

            return;
            }case 25: {
                // Login-gated series details, reading appConfig and userSession.
                app.clicklisteners.MediaAdapter3 adapter = (app.clicklisteners.MediaAdapter3) target;
                Media movie = (Media) payload;
                // The toast appears only when login is required, meaning the value 1, and the
                // session has no user.
                if (adapter.appConfig.get().getLoginRequired() == 1 && adapter.userSession.get().getUser() == null) {
                    LayoutInflater inflater2 = LayoutInflater.from(adapter.context);
                    View layout = inflater2.inflate(R.layout.custom_toast, null, true);
                    ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toasty2 = new Toast(adapter.context.getApplicationContext());
                    toasty2.setGravity(Gravity.BOTTOM, 0, 200);
                    toasty2.setDuration(Toast.LENGTH_LONG);
                    toasty2.setView(layout);
                    toasty2.show();
                } else {
                    // Opens series details with the item and the transition when the check passes.
                    Intent myIntent = new Intent(adapter.context, SerieDetailsActivity.class);
                    myIntent.putExtra("movie", movie);
                    adapter.context.startActivity(myIntent);
                    ActivityNavigator.applyTransition(adapter.context);
                }
            return;
            }case 26: {
                app.clicklisteners.MediaAdapter3.MediaViewHolder holder = (app.clicklisteners.MediaAdapter3.MediaViewHolder) target;
                Media movie = (Media) payload;
                // The series dialog is built by MediaAdapter3's static helper from the holder's
                // adapter and the item.
                app.clicklisteners.MediaAdapter3.showSerieDialog(holder.adapter, movie, "");
            return;
            }case 27: {
                // Shares the item as series text built from getName, a series link with the item's
                // id, and the install link from the adapter's userSettings.
                MediaListAdapter adapter = (MediaListAdapter) target;
                Media movie = (Media) payload;
                Objects.requireNonNull(adapter);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                Bundle extras = new Bundle();
                // For an item with id 7, the middle link ends in series/7, followed by the install
                // link from settings.
                extras.putString(Intent.EXTRA_TEXT, "Estou assistindo a  '" + movie.getName() + "' na " + adapter.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://media.example/series/" + movie.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.userSettings.get().getAppLink()));
                share.putExtras(extras);
                // The plain-text type narrows the receiving apps to those that accept text.
                share.setType("text/plain");
                adapter.context.startActivity(share);
            return;
            }case 28: {
            // Opens movie details from MediaListAdapter's item holder.
            MediaListAdapter.ItemHolder holder = (MediaListAdapter.ItemHolder) target;
            Media movie = (Media) payload;
            Objects.requireNonNull(holder);
            Intent myIntent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
            myIntent.putExtra("movie", movie);
            holder.adapter.context.startActivity(myIntent);
            return;
            }default: {
                // Handles every kind without its own case label: login-gated series details using
                // the clicklisteners MediaAdapter.
                app.clicklisteners.MediaAdapter adapter = (app.clicklisteners.MediaAdapter) target;
                Media movie = (Media) payload;
            // The user is read from itemClickHandler. Only getLoginRequired() equal to 1 with a
            // null user blocks the click.
            if (adapter.settingsProvider.get().getLoginRequired() == 1 && adapter.itemClickHandler.get().getUser() == null) {
                LayoutInflater inflater2 = LayoutInflater.from(adapter.context);
                View layout = inflater2.inflate(R.layout.custom_toast, null, true);
                ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                Toast toasty2 = new Toast(adapter.context.getApplicationContext());
                toasty2.setGravity(Gravity.BOTTOM, 0, 200);
                toasty2.setDuration(Toast.LENGTH_LONG);
                toasty2.setView(layout);
                toasty2.show();
            } else {
                // Otherwise series details open with the item under "movie" and the transition
                // helper runs.
                Intent myIntent = new Intent(adapter.context, SerieDetailsActivity.class);
                myIntent.putExtra("movie", movie);
                adapter.context.startActivity(myIntent);
                ActivityNavigator.applyTransition(adapter.context);
            }
            return;
            }}
    }
}
