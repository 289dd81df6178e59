/*
 * Handles taps on options in several media bottom sheets through one click listener whose kind
 * code selects the branch. Each constructor stores an untyped holder, item and dialog, and onClick
 * casts them to the types that branch expects, so a mismatched kind fails with ClassCastException
 * only when the view is tapped. Most branches check a login rule read from the holder, then either
 * show a custom toast or open a details or playback screen, and finish by dismissing or hiding the
 * sheet that was tapped.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import favourites.FavouriteMoviesAdapter;
import favourites.SuccessToastObserver;
import navigation.ActivityNavigator;
import app.tasks.ActionRunnable;
import utils.ViewUtils;
import app.ads.CloseDialogListener;

public final class MediaOptionsClickListener2 implements View.OnClickListener {
    /**
     * Branch selector: 0 plays a latest episode, 1 to 8 open detail screens or the report sheet, 9
     * removes a favourite, and any other value plays an episode from EpisodeDetailsActivity.
     */
    public final int kind;
    /**
     * Typed as Object because its class differs per kind, ranging from several adapters to a view
     * holder or an activity; the same holds for item and dialog.
     */
    public final Object holder;
    public final Object item;
    public final Object dialog;

    /**
     * General form. Callers must pair kind with a holder and item of the classes onClick casts to
     * for that value; for example kind 1 needs a MediaAdapter and a Media. The dialog must be a
     * BottomSheetDialog for kinds 0 to 9 and any Dialog for the default.
     */
    public MediaOptionsClickListener2(Object holder, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Shorthand for the report option: it fixes kind to 2, matching the MediaAdapter3 holder and
     * Media item that branch casts to.
     */
    public MediaOptionsClickListener2(MediaAdapter3 adapter, BottomSheetDialog bottomSheetDialog, Media media) {
        this.kind = 2;
        this.holder = adapter;
        this.dialog = bottomSheetDialog;
        this.item = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                EpisodeCallback episodeCallback = (EpisodeCallback) this.holder;
                // Plays through the callback's context with the episode's own link, then hides
                // rather than dismisses the sheet, so the dialog object stays attached and can be
                // shown again.
                LatestEpisodesAdapter.CastMenuHolder.playEpisode(episodeCallback.context, latestEpisodes, latestEpisodes.getLink());
                bottomSheetDialog.hide();
                return;
            case 1:
                MediaAdapter mediaAdapter = (MediaAdapter) this.holder;
                Media media = (Media) this.item;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.dialog;
                // The toast path runs only when both conditions hold: force-login is 1 and no
                // access token is stored. With force-login 0, or with any token present, the movie
                // details screen opens. The sheet is dismissed afterwards in either case.
                if (mediaAdapter.settingsRepo.get().getForceLogin() == 1 && mediaAdapter.config.loadTokens().getAccessToken() == null) {
                    // Inflated with a null root, so the view carries no parent layout params; it
                    // becomes the toast's content, placed 200 pixels above the bottom edge.
                    View custom_layout = LayoutInflater.from(mediaAdapter.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    TextView text = custom_layout.findViewById(R.id.txtvw);
                    text.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(mediaAdapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(custom_layout);
                    toast.show();
                } else {
                    Intent intent = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                    // The Media travels under the key "movie"; the serie and anime branches below
                    // use the same key.
                    intent.putExtra("movie", media);
                    mediaAdapter.context.startActivity(intent);
                    ActivityNavigator.applyTransition(mediaAdapter.context);
                }
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                MediaAdapter3 mediaAdapter3 = (MediaAdapter3) this.holder;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.dialog;
                Media media2 = (Media) this.item;
                // Fails fast on a null adapter before any of its fields is read.
                Objects.requireNonNull(mediaAdapter3);
                // If the tapped sheet is no longer showing, it is dismissed and the method returns
                // before any report sheet is built.
                if (!bottomSheetDialog3.isShowing()) {
                    bottomSheetDialog3.dismiss();
                    return;
                }
                // Unlike the detail branches, this check ignores the force-login setting: any
                // missing access token blocks the report sheet.
                Object accessToken = mediaAdapter3.tokenPrefs.loadTokens().getAccessToken();
                if (accessToken == null) {
                    View custom_layout2 = LayoutInflater.from(mediaAdapter3.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
                    TextView text2 = custom_layout2.findViewById(R.id.txtvw);
                    text2.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast2 = new Toast(mediaAdapter3.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(Toast.LENGTH_LONG);
                    toast2.setView(custom_layout2);
                    toast2.show();
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(mediaAdapter3.context);
                    dialog.setContentView(R.layout.dialog_report_episode);
                    // Forces the new sheet to its expanded state, so it opens at full height
                    // instead of the peek height.
                    BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    // Copies the window's current attributes, then sets bottom gravity and -1,
                    // which is MATCH_PARENT, for width and height; the copy takes effect only when
                    // passed to setAttributes after show.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    EditText post = dialog.findViewById(R.id.et_post);
                    EditText email = dialog.findViewById(R.id.et_email);
                    // Prefills the email field from the stored user profile with an "Email: "
                    // prefix; the submit listener receives this EditText, not the raw address.
                    email.setText("Email: " + mediaAdapter3.userPrefs.loadUser().getEmail());
                    ImageView thumb = dialog.findViewById(R.id.image_movie_poster);
                    TextView overview = dialog.findViewById(R.id.epoverview);
                    TextView modiaString = dialog.findViewById(R.id.nEpisodio);
                    // Only the "movie" and "serie" types set this label; any other type leaves the
                    // layout's own text in place.
                    if ("movie".equals(media2.getType())) {
                        modiaString.setText(media2.getTitle());
                    }
                    if ("serie".equals(media2.getType())) {
                        modiaString.setText(media2.getName());
                    }
                    // Both values are captured when the sheet is built, not on submit. mediaName
                    // is getTitle() for movies and getName() otherwise, and episodeId holds the profile email.
                    String mediaName = "movie".equals(media2.getType()) ? media2.getTitle() : media2.getName();
                    String episodeId = mediaAdapter3.userPrefs.loadUser().getEmail();
                    overview.setText(media2.getOverview());
                    overview.setVisibility(View.VISIBLE);
                    modiaString.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(mediaAdapter3.context, thumb, media2.getPosterPath());
                    // Each close control gets a dismiss listener, and the report button gets a
                    // submit listener given the adapter, both input fields, the captured name and
                    // email, and this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DialogDismissListener(dialog, 3));
                    dialog.findViewById(R.id.bt_close2).setOnClickListener(new CloseDialogListener(dialog, 2));
                    dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(mediaAdapter3, post, email, mediaName, episodeId, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // A view keeps a single click listener, so this replaces the bt_close listener
                    // set above; tapping it now runs DismissClickListener3 with action 0.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The options sheet is closed on both paths: here after the report sheet is
                    // shown, and just below after the toast path.
                    bottomSheetDialog3.dismiss();
                }
                bottomSheetDialog3.dismiss();
                return;
            case 3:
                MediaAdapter4 mediaAdapter4 = (MediaAdapter4) this.holder;
                Media media3 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.dialog;
                // Same rule as kind 1, read from this adapter's settings and token source, but
                // success opens the series details screen.
                if (mediaAdapter4.settings.get().getForceLogin() == 1 && mediaAdapter4.apiService.loadTokens().getAccessToken() == null) {
                    View custom_layout3 = LayoutInflater.from(mediaAdapter4.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
                    TextView text3 = custom_layout3.findViewById(R.id.txtvw);
                    text3.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast3 = new Toast(mediaAdapter4.context.getApplicationContext());
                    toast3.setGravity(Gravity.BOTTOM, 0, 200);
                    toast3.setDuration(Toast.LENGTH_LONG);
                    toast3.setView(custom_layout3);
                    toast3.show();
                } else {
                    Intent intent2 = new Intent(mediaAdapter4.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media3);
                    mediaAdapter4.context.startActivity(intent2);
                    ActivityNavigator.applyTransition(mediaAdapter4.context);
                }
                bottomSheetDialog4.dismiss();
                return;
            case 4:
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) this.holder;
                Media media4 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) this.dialog;
                // Settings and tokens come from the view holder's outer adapter; on success the
                // anime details screen opens with the media.
                if (mediaViewHolder.outer.appConfig.get().getForceLogin() == 1 && mediaViewHolder.outer.adsConfig.loadTokens().getAccessToken() == null) {
                    View custom_layout4 = LayoutInflater.from(mediaViewHolder.outer.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
                    TextView text4 = custom_layout4.findViewById(R.id.txtvw);
                    text4.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast4 = new Toast(mediaViewHolder.outer.context.getApplicationContext());
                    toast4.setGravity(Gravity.BOTTOM, 0, 200);
                    toast4.setDuration(Toast.LENGTH_LONG);
                    toast4.setView(custom_layout4);
                    toast4.show();
                } else {
                    Intent intent3 = new Intent(mediaViewHolder.outer.context, AnimeDetailsActivity.class);
                    intent3.putExtra("movie", media4);
                    mediaViewHolder.outer.context.startActivity(intent3);
                    ActivityNavigator.applyTransition(mediaViewHolder.outer.context);
                }
                bottomSheetDialog5.dismiss();
                return;
            case 5:
                MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2) this.holder;
                Media media5 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) this.dialog;
                // Same gating as kind 3 using this adapter's stores; success leads to the series
                // details screen.
                if (mediaListAdapter2.userStore.get().getForceLogin() == 1 && mediaListAdapter2.settingsStore.loadTokens().getAccessToken() == null) {
                    View custom_layout5 = LayoutInflater.from(mediaListAdapter2.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
                    TextView text5 = custom_layout5.findViewById(R.id.txtvw);
                    text5.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast5 = new Toast(mediaListAdapter2.context.getApplicationContext());
                    toast5.setGravity(Gravity.BOTTOM, 0, 200);
                    toast5.setDuration(Toast.LENGTH_LONG);
                    toast5.setView(custom_layout5);
                    toast5.show();
                } else {
                    Intent intent4 = new Intent(mediaListAdapter2.context, SerieDetailsActivity.class);
                    intent4.putExtra("movie", media5);
                    mediaListAdapter2.context.startActivity(intent4);
                    ActivityNavigator.applyTransition(mediaListAdapter2.context);
                }
                bottomSheetDialog6.dismiss();
                return;
            case 6:
                MediaAdapter2 mediaAdapter22 = (MediaAdapter2) this.holder;
                Media media6 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog7 = (BottomSheetDialog) this.dialog;
                // Movie details path with the same rule and the same custom_toast layout as kind
                // 1; kind 7 below differs in its adapter and toast layout.
                if (mediaAdapter22.settings.get().getForceLogin() == 1 && mediaAdapter22.tokenPrefs.loadTokens().getAccessToken() == null) {
                    View custom_layout6 = LayoutInflater.from(mediaAdapter22.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    TextView text6 = custom_layout6.findViewById(R.id.txtvw);
                    text6.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast6 = new Toast(mediaAdapter22.context.getApplicationContext());
                    toast6.setGravity(Gravity.BOTTOM, 0, 200);
                    toast6.setDuration(Toast.LENGTH_LONG);
                    toast6.setView(custom_layout6);
                    toast6.show();
                } else {
                    Intent intent5 = new Intent(mediaAdapter22.context, MovieDetailsActivity.class);
                    intent5.putExtra("movie", media6);
                    mediaAdapter22.context.startActivity(intent5);
                    ActivityNavigator.applyTransition(mediaAdapter22.context);
                }
                bottomSheetDialog7.dismiss();
                return;
            case 7:
                MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6) this.holder;
                Media media7 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog8 = (BottomSheetDialog) this.dialog;
                if (mediaListAdapter6.settingsRepo.get().getForceLogin() == 1 && mediaListAdapter6.userRepo.loadTokens().getAccessToken() == null) {
                    // Kinds 3, 4, 5 and 7 use the snackbar_watching layout with text ending
                    // without a period, while kinds 1 and 6 use custom_toast.
                    View custom_layout7 = LayoutInflater.from(mediaListAdapter6.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
                    TextView text7 = custom_layout7.findViewById(R.id.txtvw);
                    text7.setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    Toast toast7 = new Toast(mediaListAdapter6.context.getApplicationContext());
                    toast7.setGravity(Gravity.BOTTOM, 0, 200);
                    toast7.setDuration(Toast.LENGTH_LONG);
                    toast7.setView(custom_layout7);
                    toast7.show();
                } else {
                    Intent intent6 = new Intent(mediaListAdapter6.context, MovieDetailsActivity.class);
                    intent6.putExtra("movie", media7);
                    mediaListAdapter6.context.startActivity(intent6);
                    ActivityNavigator.applyTransition(mediaListAdapter6.context);
                }
                bottomSheetDialog8.dismiss();
                return;
            case 8:
                app.browse.MediaListAdapter mediaListAdapter = (app.browse.MediaListAdapter) this.holder;
                Media media8 = (Media) this.item;
                BottomSheetDialog bottomSheetDialog9 = (BottomSheetDialog) this.dialog;
                // No login check in this branch: the anime details screen always opens, and the
                // sheet is then dismissed.
                Objects.requireNonNull(mediaListAdapter);
                Intent intent7 = new Intent(mediaListAdapter.context, AnimeDetailsActivity.class);
                intent7.putExtra("movie", media8);
                mediaListAdapter.context.startActivity(intent7);
                ActivityNavigator.applyTransition(mediaListAdapter.context);
                bottomSheetDialog9.dismiss();
                return;
            case 9:
                FavouriteMoviesAdapter.MediaViewHolder mediaViewHolder2 = (FavouriteMoviesAdapter.MediaViewHolder) this.holder;
                Media media9 = (Media) this.item;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.dialog;
                // The removal runs on the io scheduler and its result is observed on the main
                // thread, where SuccessToastObserver, given the view holder, handles it; cache
                // replays that result to any later subscriber of this chain.
                mediaViewHolder2.outer.favouriteSource.removeFavourite(media9).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new SuccessToastObserver(mediaViewHolder2));
                dialog2.dismiss();
                // The ActionRunnable with code 3 is posted to the main looper 300 ms after the
                // dismiss. The delay is fixed, so the runnable is not ordered against completion
                // of the removal.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(mediaViewHolder2, 3), 300L);
                return;
            default:
                // The default covers every kind not listed above, negative values included; the
                // holder must be an EpisodeDetailsActivity, and the dialog may be any Dialog.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.holder;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                Dialog dialog3 = (Dialog) this.dialog;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(episodeDetailsActivity);
                // Plays with the episode's link and the activity's settings manager, then hides
                // the dialog as kind 0 does.
                ViewUtils.playEpisode(episodeDetailsActivity, latestEpisodes2.getLink(), latestEpisodes2, episodeDetailsActivity.settingsManager);
                dialog3.hide();
                return;
        }
    }
}
