/*
 * Handles six profile-menu actions from the home fragment: editing the profile, two listing
 * dialogs, opening the website, closing the activity, and restarting at the splash screen. Both
 * listing dialogs use the shared genres layout and write a type into the genres view model. They
 * observe getMovies() on the fragment's view lifecycle and remove their observer when the dialog
 * is dismissed. The new-releases dialog feeds a TrendGridObserver and the recommended dialog feeds
 * a ChangeHandler; each receives the dialog's RecyclerView and mode 1.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.splash.SplashActivity;

import app.handlers.ChangeHandler;
import app.listeners.DismissDialogClickListener;
import app.ui.actions.DismissClickListener;

public final class ProfileMenuClickListener implements View.OnClickListener {
    /**
     * 0 edits the profile, 1 shows new releases, 2 shows recommendations, 3 opens the website, 4
     * closes the activity, and any other value restarts.
     */
    public final int action;
    public final HomeFragment fragment;

    public ProfileMenuClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                // The home activity stays on the back stack, so pressing back in the editor
                // returns here.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), EditProfileActivity.class));
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                // A color of 0 is fully transparent, so only the layout's own background shows
                // behind the list.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // Bottom-aligned window filling the screen
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(homeFragment.requireActivity().getString(R.string.new_releases));
                // Written before getMovies() runs, so anything that call derives from the type
                // already sees "new".
                homeFragment.genresViewModel.type.setValue("new");
                // The observer is bound to the fragment's view lifecycle, not to this dialog. It
                // is removed when the dialog is dismissed.
                TrendGridObserver observer = new TrendGridObserver(homeFragment, recyclerView, 1);
                // getMovies() builds a new LiveData on each call, so the one observed is kept.
                androidx.lifecycle.LiveData movies = homeFragment.genresViewModel.getMovies();
                movies.observe(homeFragment.getViewLifecycleOwner(), observer);
                // Any dismissal removes only this observer; other observers on the genres view
                // model are left in place.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // Bottom-aligned window filling the screen
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(homeFragment.requireActivity().getString(R.string.recommended_for_you));
                // This uses the same order as the new-releases branch: the type is set before
                // getMovies() runs.
                homeFragment.genresViewModel.type.setValue("recommended");
                ChangeHandler observer = new ChangeHandler(homeFragment, recyclerView, 1);
                androidx.lifecycle.LiveData movies = homeFragment.genresViewModel.getMovies();
                movies.observe(homeFragment.getViewLifecycleOwner(), observer);
                // Without this removal, the ChangeHandler would keep receiving listings for a
                // RecyclerView whose dialog is gone, until the fragment view is destroyed.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                // A null or blank website URL falls back to the fixed default address. Blankness
                // is tested on a trimmed copy, but the untrimmed value is parsed.
                if (homeFragment.remoteConfig.getSettings().getWebsiteUrl() != null
                        && !homeFragment.remoteConfig.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    homeFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(homeFragment.remoteConfig.getSettings().getWebsiteUrl())));
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://streaming.example")));
                }
                return;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                // finish() closes only this activity, unlike finishAffinity(), which also closes
                // activities below it with the same affinity.
                homeFragment.requireActivity().finish();
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                // The splash screen is started before finish(), and nothing here clears session
                // data, so the app restarts without signing out.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
            }
        }
    }
}
