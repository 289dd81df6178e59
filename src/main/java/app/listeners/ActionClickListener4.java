/*
 * One listener type serves many buttons: kind picks a case in onClick, and target and payload are
 * cast to what that case needs, so a wrong pairing fails only at click time with a
 * ClassCastException. The cases share static helpers. open starts a details screen with the item
 * in an extra, openGated puts the force-login check in front of it, and openFromRow takes the
 * context from a row's view. trailer, share, showMiniPlay and showDonateDialog build the remaining
 * flows.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import helpers.NetworkChecker;
import navigation.ActivityNavigator;
import storage.ConfigPrefs;
import storage.TokenPrefs;

/**
 * Click listener shared by the media rows, their mini-play dialogs, the cast row and the details
 * screens. kind picks the case; target and payload are cast to what that case expects: a row
 * holder or its adapter with the clicked Media, a dialog for the donate and go-pro buttons.
 * Row clicks open the details screen of the item's type (or the adapter's mini-play dialog);
 * the dialog buttons open it behind the force-login gate.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ActionClickListener4(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds without a case, such as 1, 2, 3, 7, 9, 10, 14, 16, 24, 26 and any above 31, all
        // reach default, which casts target to Context.
        switch (kind) {
            case 0: {
                // Anime details action button: the trailer, unless only Wi-Fi streaming is allowed.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                // The package name plus _preferences is the file that default shared preferences
                // use, so this reads the same store as the settings screens.
                trailer(activity, activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE), (Media) payload);
                return;
            }
            case 4: {
                // The adapter is recovered from the holder at click time; its config supplies the
                // donate texts, and payload is the sheet to close.
                app.ui.dialogs.EpisodeListAdapter adapter = ((app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) target).getAdapter();
                showDonateDialog(adapter.context, adapter.appConfig.loadConfig(), (Dialog) payload);
                return;
            }
            case 5: {
                app.ui.dialogs.CastAdapter.CastViewHolder holder = (app.ui.dialogs.CastAdapter.CastViewHolder) target;
                // The context comes from the row's view, so the cast screen starts from whatever
                // screen shows the row.
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, CastDetailsActivity.class);
                intent.putExtra("cast", (Cast) payload);
                context.startActivity(intent);
                return;
            }
            case 6: {
                app.ui.dialogs.MediaListAdapter5 adapter = (app.ui.dialogs.MediaListAdapter5) target;
                // Gated: with force-login on and no access token, a toast shows instead of the
                // screen.
                openGated(adapter.context, adapter.settings, adapter.presenter, AnimeDetailsActivity.class, (Media) payload);
                return;
            }
            case 8:
                // Plain row click: opens series details with no login check.
                openFromRow((app.ui.dialogs.MediaListAdapter6.MediaViewHolder) target, SerieDetailsActivity.class, (Media) payload);
                return;
            case 11: {
                app.ui.media.MediaAdapter2 adapter = (app.ui.media.MediaAdapter2) target;
                // Same gate as kind 6, using this adapter's own settings and session stores.
                openGated(adapter.context, adapter.settings, adapter.session, AnimeDetailsActivity.class, (Media) payload);
                return;
            }
            case 12:
                openFromRow((app.ui.media.MediaAdapter2.MediaViewHolder) target, MovieDetailsActivity.class, (Media) payload);
                return;
            case 13: {
                app.ui.media.SerieListAdapter adapter = (app.ui.media.SerieListAdapter) target;
                // The share text takes the app link from this adapter's stored config.
                share(adapter.context, (Media) payload, adapter.settingsStore.loadConfig());
                return;
            }
            case 15:
                openFromRow((app.ui.media.MediaAdapter.MediaViewHolder) target, AnimeDetailsActivity.class, (Media) payload);
                return;
            case 17: {
                app.ui.media2.MediaAdapter2 adapter = (app.ui.media2.MediaAdapter2) target;
                openGated(adapter.context, adapter.settingsManager, adapter.accountManager, AnimeDetailsActivity.class, (Media) payload);
                return;
            }
            case 18: {
                app.ui.media2.MediaAdapter2.MediaViewHolder holder = (app.ui.media2.MediaAdapter2.MediaViewHolder) target;
                // getBindingAdapter gives the adapter that bound this holder, whose static dialog
                // method gets the item and an empty label.
                app.ui.media2.MediaAdapter2.showSerieDialog((app.ui.media2.MediaAdapter2) holder.getBindingAdapter(), (Media) payload, "");
                return;
            }
            case 19: {
                app.ui.media2.MediaDetailAdapter adapter = (app.ui.media2.MediaDetailAdapter) target;
                openGated(adapter.context, adapter.settings, adapter.account, MovieDetailsActivity.class, (Media) payload);
                return;
            }
            case 20:
                openFromRow((app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder) target, MovieDetailsActivity.class, (Media) payload);
                return;
            case 21: {
                app.ui.media2.MediaAdapter3.MediaViewHolder holder = (app.ui.media2.MediaAdapter3.MediaViewHolder) target;
                // As kind 18, but for the anime dialog of a different adapter type.
                app.ui.media2.MediaAdapter3.showAnimeDialog((app.ui.media2.MediaAdapter3) holder.getBindingAdapter(), (Media) payload, "");
                return;
            }
            case 22:
                openFromRow((app.ui.media2.MediaAdapter4.ItemViewHolder) target, SerieDetailsActivity.class, (Media) payload);
                return;
            case 23: {
                app.clicklisteners.MediaAdapter2.MediaViewHolder holder = (app.clicklisteners.MediaAdapter2.MediaViewHolder) target;
                // Same pattern as kind 21, with the adapter from the clicklisteners package.
                app.clicklisteners.MediaAdapter2.showAnimeDialog((app.clicklisteners.MediaAdapter2) holder.getBindingAdapter(), (Media) payload, "");
                return;
            }
            case 25:
                openFromRow((app.clicklisteners.MediaAdapter3.MediaViewHolder) target, SerieDetailsActivity.class, (Media) payload);
                return;
            case 27: {
                app.clicklisteners.MediaAdapter.MediaViewHolder holder = (app.clicklisteners.MediaAdapter.MediaViewHolder) target;
                app.clicklisteners.MediaAdapter adapter = (app.clicklisteners.MediaAdapter) holder.getBindingAdapter();
                // Builds the mini-play sheet here with the fixed label Série; its play buttons go
                // through the same gate as the other gated kinds.
                showMiniPlay(adapter.context, (Media) payload, "Série", adapter.settingsProvider, adapter.itemClickHandler);
                return;
            }
            case 30:
                openFromRow((app.ui.media.MediaAdapter3.MediaViewHolder) target, SerieDetailsActivity.class, (Media) payload);
                return;
            case 31: {
                app.ui.media2.MediaAdapter adapter = (app.ui.media2.MediaAdapter) target;
                // Gated open with this adapter's settings and account providers.
                openGated(adapter.context, adapter.settingsProvider, adapter.accountProvider, AnimeDetailsActivity.class, (Media) payload);
                return;
            }
            case 28: {
                app.browse.MediaListAdapter adapter = (app.browse.MediaListAdapter) target;
                // Same donate sheet as kind 4, driven by a browse adapter's config.
                showDonateDialog(adapter.context, adapter.settings.loadConfig(), (Dialog) payload);
                return;
            }
            default: {
                // 29: "go pro" on the movie subscribe dialog: the plans live in Settings.
                Context context = (Context) target;
                // The settings screen is started first, then the subscribe dialog passed as
                // payload is dismissed in the same click.
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
            }
        }
    }

    public static void openFromRow(Object holder, Class<?> screen, Media media) {
        // holder must be a RecyclerView.ViewHolder; the context of its item view starts the
        // screen, with no login check.
        open(((RecyclerView.ViewHolder) holder).itemView.getContext(), screen, media);
    }

    /** The trailer screen, unless only Wi-Fi streaming is allowed and the device is on mobile data. */
    public static void trailer(Context context, SharedPreferences prefs, Media media) {
        // wifi_check defaults to false, so without a stored value the trailer opens; the warning
        // dialog replaces it only when the check is on and the device is on mobile data.
        if (prefs.getBoolean("wifi_check", false) && NetworkChecker.isMobileNetwork(context)) {
            DialogHelper.showWifiWarningDialog(context);
            return;
        }
        open(context, TrailerPreviewActivity.class, media);
    }

    public static void open(Context context, Class<?> screen, Media media) {
        Intent intent = new Intent(context, screen);
        // Every details screen reads the item from the "movie" extra.
        intent.putExtra("movie", media);
        context.startActivity(intent);
        // The transition call follows the start right away, on the same context.
        ActivityNavigator.animateTransition(context);
    }

    /** Opens the screen unless the app forces login and nobody is signed in (then a toast). */
    public static void openGated(Context context, ConfigPrefs settings, TokenPrefs tokens, Class<?> screen, Media media) {
        // Login is forced only when the flag is exactly 1; any other value, 0 included, lets
        // everyone through, and a null access token counts as signed out.
        if (settings.loadConfig().getForceLogin() == 1 && tokens.loadTokens().getAccessToken() == null) {
            // The custom toast layout is inflated with no parent; its one text view receives the
            // sign-in message.
            View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null, true);
            ((TextView) layout.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
            // Built on the application context, placed 200 px above the bottom, and shown for the
            // long duration.
            Toast toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            return;
        }
        open(context, screen, media);
    }

    public static void share(Context context, Media media, AppConfig config) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Example: a media named X with id 7 gives text quoting X, then the app name, a share
        // address ending in series/7, and the config's app link; the series path is used whatever
        // the media type.
        intent.putExtra(Intent.EXTRA_TEXT, "Estou assistindo a  '" + media.getName() + "' na "
                + context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/series/" + media.getId())
                + " -  Instale o aplicativo pelo link: " + Uri.parse(config.getAppLink()));
        // ACTION_SEND with text/plain and no chooser, so the system resolves the receiving app.
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /** The mini-play sheet: both play rows open the details behind the login gate. */
    static void showMiniPlay(Context context, Media media, String label, ConfigPrefs settings, TokenPrefs tokens) {
        // equals on the literal is null-safe: movie and anime get their own screens, and any other
        // type, null included, opens series details.
        Class<?> screen = "movie".equals(media.getType()) ? MovieDetailsActivity.class
                : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.miniplay);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(media.getName());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(media.getOverview());
        ((TextView) dialog.findViewById(R.id.view_movie_rating)).setText(String.valueOf(media.getVoteAverage()));
        ((TextView) dialog.findViewById(R.id.mtime)).setText(label);
        // One listener for both play buttons: it runs the gate, then dismisses the sheet whether
        // or not the screen opened.
        View.OnClickListener play = v -> {
            openGated(context, settings, tokens, screen, media);
            dialog.dismiss();
        };
        dialog.findViewById(R.id.PlayButtonIcon).setOnClickListener(play);
        dialog.findViewById(R.id.PlayButtonIcon2).setOnClickListener(play);
        // Sharing leaves the sheet open and reloads the config on every tap.
        dialog.findViewById(R.id.shareIcon).setOnClickListener(v -> share(context, media, settings.loadConfig()));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The support sheet of the donate button: PIX key to copy and the site link. */
    static void showDonateDialog(Context context, AppConfig config, Dialog sheet) {
        // The views below are looked up only after setContentView has inflated the layout.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(true);
        TextView support = dialog.findViewById(R.id.suporteConsumidor);
        TextView description = dialog.findViewById(R.id.description_dialog);
        TextView pixText = dialog.findViewById(R.id.chavepixText);
        support.setText("ACESSAR SITE PARA DONATE");
        // The support text shows only when the config's support flag is exactly 1.
        support.setVisibility(config.getSupportEnabled() == 1 ? View.VISIBLE : View.GONE);
        description.setText(config.getSupportText());
        pixText.setText("Toque no botão copiar para obeter a chavepix");
        // The key is read once when the sheet opens; copying puts it on the clipboard and then
        // shows it in place of the hint.
        String pixKey = config.getPixKey();
        dialog.findViewById(R.id.copiarText).setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Chave Pix", pixKey));
            pixText.setText(pixKey);
        });
        dialog.findViewById(R.id.acessarsite).setOnClickListener(v -> {
            // A null or blank URL makes the button do nothing; otherwise the URL goes out as an
            // ACTION_VIEW intent.
            if (config.getUrl() != null && !config.getUrl().trim().isEmpty()) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl())));
            }
        });
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The calling sheet is dismissed right after the new one is shown, so the two never stay
        // open together.
        sheet.dismiss();
    }
}
