/*
 * Handles two home-screen clicks, chosen by kind. Kind 0 opens a full-screen dialog anchored at
 * the bottom that lists this week's new titles, and any other value signs the user out everywhere
 * and restarts at the splash screen. The dialog path sets the genres view model's type before
 * calling getMovies, and GridListObserver draws the result into the dialog's RecyclerView. The
 * sign-out path ends the Google and Facebook sessions, then clears every local store, and only
 * then replaces the activity.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import java.util.Objects;

import app.callbacks2.DispatchHolder;
import app.listeners.DialogDismissListener;

/**
 * Click listener for the home screen; {@code kind} selects the action.
 */
public final class HomeClickListener2 implements View.OnClickListener {
    /**
     * Selects the action: 0 is the new-this-week dialog, and any other value is sign-out.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener2(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;

                final Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);

                // requireNonNull fails fast if the dialog has no window, and the transparent
                // background lets the layout's own shape show.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                // Copying the window's current attributes keeps the animation style set above
                // while gravity and size are overridden; the copy is applied only after show().
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView movies_genres = dialog.findViewById(R.id.rv_movies_genres);
                TextView texto = dialog.findViewById(R.id.movietitle);
                texto.setText(homeFragment.requireActivity().getString(R.string.new_this_week));

                // The type value is set before getMovies is called, and GridListObserver with kind
                // 1 fills movies_genres from the result, for as long as the fragment's view
                // lifecycle lasts.
                homeFragment.genresViewModel.type.setValue("thisweek");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(),
                        new GridListObserver(homeFragment, movies_genres, 1));

                dialog.show();
                dialog.getWindow().setAttributes(wlp);

                // The close button dismisses the dialog through DialogDismissListener with kind 3.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                break;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                // Google sign-out finishes asynchronously and reports its completion to the shared
                // handler DispatchHolder.SLOT_4, while the steps below run at once without waiting
                // for it.
                homeFragment.googleSignInClient.signOut()
                        .addOnCompleteListener(homeFragment.requireActivity(), DispatchHolder.SLOT_4);
                LoginManager.getInstance().logOut();

                // Every local store is cleared before the splash screen starts, so no tokens, user
                // data, config, cache or history from this session remain.
                homeFragment.sessionManager.clearTokens();
                homeFragment.userPrefs.clearUserData();
                homeFragment.remoteConfig.clearConfig();
                homeFragment.dataCleaner.clear();
                homeFragment.cacheManager.clearCache();
                homeFragment.cacheManager.clearHistory();

                // Finishing the host activity after starting the splash screen removes the home
                // screen from the back stack, so Back cannot return to the signed-out session.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                break;
            }
        }
    }
}
