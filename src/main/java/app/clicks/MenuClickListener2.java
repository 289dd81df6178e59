/*
 * Runs five home-menu actions chosen by code: two full-screen listing dialogs, a full sign-out
 * that restarts at the splash screen, a support link, and a bottom sheet for clearing viewing
 * history. Both listing dialogs share one layout. Each writes a listing type into the genres view
 * model and observes getMovies() on the fragment's view lifecycle with a TrendGridObserver that
 * fills the dialog's grid. Sign-out reaches into the fragment's sign-in client, auth repository,
 * session, profile, config, cache and local store, so all of these must be set before a click.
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
import com.garvara.tv.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.CallbackDispatcher;
import app.listeners.DialogButtonClickListener;
import app.listeners.DialogDismissListener3;

public final class MenuClickListener2 implements View.OnClickListener {
    /**
     * 0 is popular series, 1 is the new listing, 2 is sign-out, 3 is the support link, and any
     * other value opens the history sheet.
     */
    public final int action;
    public final HomeFragment fragment;

    public MenuClickListener2(HomeFragment homeFragment, int action) {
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
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(homeFragment.requireActivity().getString(R.string.popular_series));
                // Written before getMovies() runs, so anything that call derives from the type
                // already sees "popularseries".
                homeFragment.genresViewModel.type.setValue("popularseries");
                // No dismiss listener removes this observer. It stays registered until the
                // fragment's view lifecycle ends, and each further click adds another one.
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(),
                        new TrendGridObserver(homeFragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog, 2));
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
                homeFragment.genresViewModel.type.setValue("new");
                // This observer has the same lifetime as in the popular series branch: it is bound
                // to the fragment view, not to this dialog.
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(),
                        new TrendGridObserver(homeFragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                // Google sign-out is asynchronous, and its completion goes to
                // CallbackDispatcher.modeZero. The listener is registered against the activity, so
                // the Tasks API removes it once the activity stops.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), CallbackDispatcher.modeZero);
                // The server logout runs on a new thread and delivers its result to LogoutObserver
                // on the main thread. Nothing below waits for it, so local data is cleared while
                // the request may still be running.
                homeFragment.authRepository.api.logout().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LogoutObserver(homeFragment));
                LoginManager.getInstance().logOut();
                // Every local store is wiped before the splash screen starts, so the new activity
                // begins with no tokens, user data or cached config.
                homeFragment.sessionManager.clearTokens();
                homeFragment.profile.clearUserData();
                homeFragment.remoteConfig.clearConfig();
                homeFragment.cache.clear();
                homeFragment.localStore.clearSession();
                homeFragment.localStore.clearAll();
                // Like the restart branches, this one calls finish() so the current activity
                // does not stay on the back stack.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                // A null or blank support URL falls back to the fixed default address. The blank
                // test uses a trimmed copy, but a non-blank value is parsed untrimmed.
                if (homeFragment.remoteConfig.getSettings().getSupportUrl() != null
                        && !homeFragment.remoteConfig.getSettings().getSupportUrl().trim().isEmpty()) {
                    // Here the intent is started from the activity; in the fallback it is started
                    // from the fragment. Both launch a VIEW intent for the parsed URI.
                    homeFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(homeFragment.remoteConfig.getSettings().getSupportUrl())));
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://streaming.example")));
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                // BottomSheetDialog wraps the content in a container with the Material
                // design_bottom_sheet id, which is why that id can be found after setContentView.
                BottomSheetDialog dialog = new BottomSheetDialog(homeFragment.requireContext());
                dialog.setContentView(R.layout.clear_mylist);
                // 3 = expanded
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                TextView clearText = (TextView) dialog.findViewById(R.id.textClear);
                ((TextView) dialog.findViewById(R.id.txtVideoTitle))
                        .setText("Hist\u00f3rico de continue assistindo");
                clearText.setText("Limpar meu hist\u00f3rico");
                // The close button only dismisses the sheet. Clearing happens only through the
                // clearHistory view, whose ClickHandler receives both the fragment and this
                // dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissSheetClickListener(dialog, 0));
                dialog.findViewById(R.id.clearHistory).setOnClickListener(new ClickHandler(homeFragment, dialog, 0));
                return;
            }
        }
    }
}
