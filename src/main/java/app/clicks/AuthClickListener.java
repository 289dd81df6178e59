/*
 * Handles home-screen taps, with the branch chosen by kind. Kind 0 opens the login screen. Kinds 1
 * and 2 open a full-screen dialog anchored at the bottom that lists results from the fragment's
 * secondary view model. Any other kind opens a configured web link in an external app. Each dialog
 * branch sets the view model's query string before calling loadGenres(), then observes the
 * returned LiveData with the fragment's view lifecycle so the dialog's grid fills when data
 * arrives.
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
import com.garvara.tv.ui.login.LoginActivity;

import app.listeners.DialogDismissListener;
import app.listeners.DialogDismissListener3;

public final class AuthClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Every branch reads its context, view model, lifecycle owner and remote config from this
     * fragment; requireActivity throws IllegalStateException if the fragment is no longer attached
     * when the tap arrives.
     */
    public final HomeFragment fragment;

    /**
     * kind is not validated, so every value other than 0, 1 or 2, negatives included, reaches the
     * web-link branch.
     */
    public AuthClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                int tag = HomeFragment.TAG;

                // An explicit intent with no extras, started through the fragment, puts
                // LoginActivity on top of the current screen.
                Intent intent = new Intent(fragment.requireActivity(), LoginActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                int tag = HomeFragment.TAG;

                // Dialog setup shared with case 2: no title bar, the genres layout, back key
                // cancels, a transparent background (colour 0) so only the layout's own drawing
                // shows, and the dialog animation style.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                // The current window attributes are copied and then overridden; -1 is
                // MATCH_PARENT, so the dialog fills the screen and is anchored at the bottom.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;

                // findViewById returns null if the layout lacks an id, and the setText below would
                // then throw NullPointerException.
                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                movietitle.setText(fragment.requireActivity().getString(R.string.trending_now));

                // The query is set before loadGenres is called; setValue must run on the main
                // thread, which onClick does.
                fragment.secondaryViewModel.queryLiveData.setValue("trending");
                // Bound to the view lifecycle, so updates stop once the fragment's view is
                // destroyed; CategoryGridObserver kind 1 turns each page into a three-column grid
                // in rv.
                fragment.secondaryViewModel.loadGenres().observe(fragment.getViewLifecycleOwner(),
                        new CategoryGridObserver(fragment, rv, 1));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 4));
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
                movietitle.setText(fragment.requireActivity().getString(R.string.recommended_for_you));

                // Same flow as case 1, but with its own title and query string; the pages go to
                // GridListObserver kind 3 and the close button gets a DialogDismissListener.
                fragment.secondaryViewModel.queryLiveData.setValue("choosed");
                fragment.secondaryViewModel.loadGenres().observe(fragment.getViewLifecycleOwner(),
                        new GridListObserver(fragment, rv, 3));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Falls back to the default site when no link is configured.
                try {
                    // Null, empty and whitespace-only values all count as unset; for example "  "
                    // trims to "" and takes the fallback branch.
                    if (fragment.remoteConfig.getSettings().getAlternateUrl() == null
                            || fragment.remoteConfig.getSettings().getAlternateUrl().trim().isEmpty()) {
                        // Both paths send an implicit ACTION_VIEW intent, so the system picks the
                        // app; the fallback is started through the fragment and the configured
                        // link through its activity.
                        fragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://movies.example")));
                    } else {
                        fragment.requireActivity().startActivity(
                                new Intent("android.intent.action.VIEW",
                                        Uri.parse(fragment.remoteConfig.getSettings().getAlternateUrl())));
                    }
                } catch (ActivityNotFoundException e) {
                    // No installed app can open the link, so nothing is opened.
                }
                return;
            }
        }
    }
}
