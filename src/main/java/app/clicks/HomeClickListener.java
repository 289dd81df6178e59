/*
 * Handles home-screen taps, with the branch chosen by kind. Kind 0 shows the search fragment.
 * Kinds 1 and 2 open full-screen dialogs anchored at the bottom with popular movies or latest
 * series from the secondary view model. Any other kind checks for a signed-in user before wiring
 * the subscribe button. The dialog branches set the query, observe loadGenres() with the view
 * lifecycle, and remove that exact observer when the dialog is dismissed.
 */
package app.clicks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import app.listeners.DialogDismissListener;
import app.ads.CloseDialogListener;
import utils.ViewUtils;
import ui.search.SearchFragment;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Provides the activity context, the view model, the session manager and the binding for all
     * branches.
     */
    public final HomeFragment fragment;

    /**
     * Every kind above 2, and every negative kind, reaches the subscription branch.
     */
    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = this.fragment;
                int tag = HomeFragment.TAG;
                // The class's simple name is passed as the tag for showFragment.
                fragment.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                int tag = HomeFragment.TAG;
                // No title bar, cancelable by the back key, transparent background (colour 0) and
                // the dialog animation style.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so together with bottom gravity the dialog covers the whole
                // screen.
                layoutParams.width = -1;
                layoutParams.height = -1;

                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                movietitle.setText(fragment.requireActivity().getString(R.string.most_popular));

                // Set before loadGenres is called; setValue needs the main thread, which onClick
                // provides.
                fragment.secondaryViewModel.queryLiveData.setValue("popularmovies");
                // Kept in a variable so the dismiss listener can remove this same instance;
                // removeObserver leaves any other observers of genres in place.
                MyListObserver observer = new MyListObserver(fragment, rv, 1);
                androidx.lifecycle.LiveData genres = fragment.secondaryViewModel.loadGenres();
                genres.observe(fragment.getViewLifecycleOwner(), observer);
                // Removed when the dialog closes, so observers do not pile up.
                dialog.setOnDismissListener(d -> genres.removeObserver(observer));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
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
                movietitle.setText(fragment.requireActivity().getString(R.string.latest_series));
                // Same flow as case 1 with its own title and query; GridListObserver kind 0 fills
                // rv and is removed on dismiss in the same way.
                fragment.secondaryViewModel.queryLiveData.setValue("popularseries");
                GridListObserver observer = new GridListObserver(fragment, rv, 0);
                androidx.lifecycle.LiveData genres = fragment.secondaryViewModel.loadGenres();
                genres.observe(fragment.getViewLifecycleOwner(), observer);
                // Removed when the dialog closes, so observers do not pile up.
                dialog.setOnDismissListener(d -> genres.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Without a signed-in user only a hint is shown.
                if (fragment.sessionManager.loadTokens().getId() == null) {
                    ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // This branch does not act now: it installs NavClickListener kind 4 on the
                    // subscribe button, so the effect comes on a later tap of that button.
                    fragment.binding.subscribeButton.setOnClickListener(new NavClickListener(fragment, 4));
                }
                return;
            }
        }
    }
}
