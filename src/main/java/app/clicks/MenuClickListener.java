/*
 * Handles home-menu taps, with the branch chosen by kind. Kind 0 starts the splash screen. Kinds 1
 * and 2 open full-screen dialogs anchored at the bottom with trending or top titles from the
 * secondary view model. Any other kind opens the configured website in an external app. Each
 * dialog sets the query before calling loadGenres(), observes the result with the fragment's view
 * lifecycle, and removes that observer when the dialog is dismissed.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import com.garvara.tv.ui.splash.SplashActivity;

import app.listeners.DialogDismissClickListener;
import app.listeners.DismissClickListener2;
import app.listeners.ObserverDispatcher;

public final class MenuClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Provides the activity context, the view model, the lifecycle owner and the remote config for
     * every branch.
     */
    public final HomeFragment fragment;

    /**
     * Every value other than 0, 1 or 2 reaches the website branch.
     */
    public MenuClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                int tag = HomeFragment.TAG;

                // An explicit intent with no extras and no flags, so SplashActivity opens on top
                // of the current screen.
                Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                int tag = HomeFragment.TAG;

                // Setup shared with case 2: no title bar, the genres layout, back key cancels,
                // transparent background and the dialog animation style.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                // -1 is MATCH_PARENT for both width and height, so the bottom-anchored dialog
                // fills the screen.
                layoutParams.height = -1;

                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                movietitle.setText(fragment.requireActivity().getString(R.string.trending_now));

                // The query is set first, and loadGenres is called only afterwards.
                fragment.secondaryViewModel.queryLiveData.setValue("trending");
                // GenreGridObserver kind 1 lays the pages out as a three-column grid in rv; it is
                // kept in a variable so the dismiss listener removes exactly this instance.
                GenreGridObserver observer = new GenreGridObserver(fragment, rv, 1);
                androidx.lifecycle.LiveData genres = fragment.secondaryViewModel.loadGenres();
                genres.observe(fragment.getViewLifecycleOwner(), observer);
                // Removed when the dialog closes, so observers do not pile up.
                dialog.setOnDismissListener(d -> genres.removeObserver(observer));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                int tag = HomeFragment.TAG;

                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;

                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                movietitle.setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));

                // Same flow as case 1 with its own title and query; ObserverDispatcher kind 2
                // receives the values for rv.
                fragment.secondaryViewModel.queryLiveData.setValue("topteen");
                ObserverDispatcher observer = new ObserverDispatcher(fragment, rv, 2);
                androidx.lifecycle.LiveData genres = fragment.secondaryViewModel.loadGenres();
                genres.observe(fragment.getViewLifecycleOwner(), observer);
                // Removed when the dialog closes, so observers do not pile up.
                dialog.setOnDismissListener(d -> genres.removeObserver(observer));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Falls back to the default site when no link is configured.
                try {
                // A null, empty or whitespace-only website URL counts as unset; for example "  "
                // trims to "" and takes the fallback.
                if (fragment.remoteConfig.getSettings().getWebsiteUrl() == null
                        || fragment.remoteConfig.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://movies.example")));
                } else {
                    // The configured URL is parsed as stored, without trimming; if no installed
                    // app handles it, the catch below ignores the failure.
                    fragment.requireActivity().startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse(fragment.remoteConfig.getSettings().getWebsiteUrl())));
                }
                } catch (ActivityNotFoundException e) {
                    // No installed app can open the link, so nothing is opened.
                }
                return;
            }
        }
    }
}
