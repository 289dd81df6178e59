/*
 * Handles five navigation actions from the home fragment: two listing dialogs, an external link, a
 * full sign-out that restarts at the splash screen, and observing trending movies again. Each
 * listing dialog writes a type into the genres view model and observes getMovies() on the
 * fragment's view lifecycle with a TrendGridObserver in mode 2. It removes that observer when the
 * dialog is dismissed. The sign-out branch clears the same fragment-held stores as the sign-out in
 * MenuClickListener2, so the two copies must be kept in step.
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

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.download.prefs.TypedFactory;
import app.listeners.DialogDismissListener;
import app.listeners.DialogDismissListener3;

public final class NavClickListener implements View.OnClickListener {
    /**
     * 0 is latest series, 1 is the novelas listing, 2 is the external link, 3 is sign-out, and any
     * other value observes trending movies again.
     */
    public final int action;
    public final HomeFragment fragment;

    public NavClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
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
                // -1 is MATCH_PARENT, here for both width and height.
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(homeFragment.requireActivity().getString(R.string.latest_series));
                // Written before getMovies() runs, so anything that call derives from the type
                // already sees "latestseries".
                homeFragment.genresViewModel.type.setValue("latestseries");
                androidx.lifecycle.LiveData movies = homeFragment.genresViewModel.getMovies();
                androidx.lifecycle.Observer observer = new TrendGridObserver(homeFragment, recyclerView, 2);
                movies.observe(homeFragment.getViewLifecycleOwner(), observer);
                // The lambda captures the exact LiveData and observer, so dismissal removes only
                // the grid observer created for this dialog.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1: {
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
                        .setText(homeFragment.requireActivity().getString(R.string.trending_now));
                homeFragment.genresViewModel.type.setValue("novelas");
                androidx.lifecycle.LiveData movies = homeFragment.genresViewModel.getMovies();
                androidx.lifecycle.Observer observer = new TrendGridObserver(homeFragment, recyclerView, 2);
                movies.observe(homeFragment.getViewLifecycleOwner(), observer);
                // Without this removal, the grid observer would keep writing into the closed
                // dialog's RecyclerView for as long as the fragment view lives.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                try {
                // Only an empty string selects the R.string.yobex link; a value made only of
                // whitespace is parsed as given.
                if (homeFragment.remoteConfig.getSettings().getExternalUrl().isEmpty()) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(homeFragment.getString(R.string.yobex))));
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(homeFragment.remoteConfig.getSettings().getExternalUrl())));
                }
                } catch (ActivityNotFoundException e) {
                    // No installed app can open the link, so nothing is opened.
                }
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                // Completion of the Google sign-out goes to TypedFactory.variant0. It is
                // registered against the activity, so the Tasks API drops it once the activity
                // stops.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), TypedFactory.variant0);
                // This method does not wait for the server logout. It runs on a new thread,
                // reports to LogoutObserver on the main thread, and the local clearing below goes
                // ahead without it.
                homeFragment.authRepository.api.logout().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LogoutObserver(homeFragment));
                LoginManager.getInstance().logOut();
                homeFragment.sessionManager.clearTokens();
                homeFragment.profile.clearUserData();
                homeFragment.remoteConfig.clearConfig();
                homeFragment.cache.clear();
                homeFragment.localStore.clearSession();
                homeFragment.localStore.clearAll();
                // The splash screen is started before this activity finishes, so back does not
                // return to a signed-out home screen.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                // Each click adds another HomeUpdateObserver to trendingMovies, and none is
                // removed here, so each stays until the fragment's view lifecycle ends. A new
                // observer receives the current value straight away if one is set.
                homeFragment.mainViewModel.trendingMovies.observe(homeFragment.getViewLifecycleOwner(),
                        new HomeUpdateObserver(homeFragment, 0));
                return;
            }
        }
    }
}
