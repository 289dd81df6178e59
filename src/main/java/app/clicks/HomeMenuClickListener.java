/*
 * Handles the home menu's buttons, with kind choosing the action. Kind 0 observes trending movies
 * only when a saved access token exists, and otherwise tells the user to log in. Kind 1 opens
 * settings, and kind 2 shows a full-screen dialog of the latest animes list. Any other kind opens
 * a web link from remote config, falling back to a string resource. The dialog branch keeps its
 * own observer and LiveData so it can stop observing when the dialog is dismissed.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.Objects;

import app.listeners.DialogButtonClickListener;
import utils.ViewUtils;

/**
 * Click listener for the home screen menu; {@code kind} selects the action.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * 0 is the token-gated trending observation, 1 settings, 2 the latest animes dialog, and any
     * other value the external link.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                // Having an access token is the signed-in test; an empty token string still counts
                // because only null is checked.
                if (homeFragment.sessionManager.loadTokens().getAccessToken() != null) {
                    // Each click adds another HomeUpdateObserver with kind 0 to trendingMovies for
                    // the lifetime of the view.
                    homeFragment.mainViewModel.trendingMovies.observe(homeFragment.getViewLifecycleOwner(), new HomeUpdateObserver(homeFragment, 0));
                } else {
                    ViewUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                }
                break;
            }
            case 1: {
                Fragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;

                final Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView movies_genres = dialog.findViewById(R.id.rv_movies_genres);
                TextView texto = dialog.findViewById(R.id.movietitle);
                texto.setText(homeFragment.requireActivity().getString(R.string.latest_animes));

                // The type is set first, so the LiveData that getMovies builds next is created
                // while type holds latestanimes.
                homeFragment.genresViewModel.type.setValue("latestanimes");
                final TrendGridObserver genresObserver = new TrendGridObserver(homeFragment, movies_genres, 1);
                // getMovies() builds a new LiveData on each call, so the one observed is kept.
                final androidx.lifecycle.LiveData movies = homeFragment.genresViewModel.getMovies();
                movies.observe(homeFragment.getViewLifecycleOwner(),
                        genresObserver);
                // Both the close button and Back dismiss the dialog and reach this listener, so
                // the observer is removed in either case.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        movies.removeObserver(genresObserver);
                    }
                });

                dialog.show();
                dialog.getWindow().setAttributes(wlp);

                // The close button goes through DialogButtonClickListener with kind 3.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                break;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                try {
                // The configured URL is used only when it is non-null and not blank; for example,
                // a URL of three spaces falls back to the string resource. loadConfig is called
                // again for each check.
                if (homeFragment.remoteConfig.loadConfig().getUrl() != null
                        && !homeFragment.remoteConfig.loadConfig().getUrl().trim().isEmpty()) {
                    // The untrimmed value is parsed here, because trim only decides whether the
                    // URL counts as blank.
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.remoteConfig.loadConfig().getUrl())));
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                }
                } catch (ActivityNotFoundException e) {
                    // No installed app can open the link, so nothing is opened.
                }
                break;
            }
        }
    }
}
