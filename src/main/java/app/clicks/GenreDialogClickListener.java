/*
 * Handles two home-screen actions chosen by mode. Mode 0 opens a full-size bottom dialog listing
 * the latest anime episodes. Any other value opens the configured external URL with an ACTION_VIEW
 * intent. For mode 0, the secondary view model's query is set, switchMap maps it through
 * SearchQueryMapper into a list LiveData, and MyListObserver fills the dialog's RecyclerView.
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

import app.viewmodel.SearchQueryMapper;

import java.util.Objects;

public final class GenreDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the episode-list dialog, and every other value selects the external link.
     */
    public final int mode;
    public final HomeFragment fragment;

    public GenreDialogClickListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Objects.requireNonNull(homeFragment);
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // Copies the window's current attributes, then overrides gravity and size. A width
                // and height of -1 are MATCH_PARENT.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView movies = (TextView) dialog.findViewById(R.id.movietitle);
                movies.setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // The query is set before observing, so switchMap maps this value as soon as the
                // observer becomes active.
                homeFragment.secondaryViewModel.queryLiveData.setValue("animesEpisodesAll");
                // Observing with the view lifecycle owner stops updates once the fragment's view
                // is destroyed; dismissing the dialog removes the observer.
                final androidx.lifecycle.LiveData mapped = androidx.lifecycle.Transformations.switchMap(homeFragment.secondaryViewModel.queryLiveData, new SearchQueryMapper(homeFragment.secondaryViewModel));
                final androidx.lifecycle.LifecycleOwner owner = homeFragment.getViewLifecycleOwner();
                mapped.observe(owner, new MyListObserver(homeFragment, recyclerView, 0));
                dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface d) {
                        mapped.removeObservers(owner);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:

                // A null or empty external URL makes the click do nothing.
                if (this.fragment.remoteConfig.getSettings().getExternalUrl() == null || this.fragment.remoteConfig.getSettings().getExternalUrl().isEmpty()) {
                    return;
                }
                // ACTION_VIEW lets the system choose a handler for the URI. startActivity throws
                // ActivityNotFoundException if no app can handle it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.remoteConfig.getSettings().getExternalUrl()));

                this.fragment.requireActivity().startActivity(intent);
                return;
        }
    }
}
