/*
 * Opens one of two full-screen dialogs anchored at the bottom, both filled from the fragment's
 * primary view model. Kind 0 lists latest episodes in the item-picker layout, and any other kind
 * lists streaming titles. Each branch sets the query, builds a new LiveData with
 * Transformations.switchMap and SearchQueryMapper, and observes it with the fragment's view
 * lifecycle. On dismissal it removes those observers, so a closed dialog stops receiving updates.
 */
package app.clicks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import app.ui.actions.DismissClickListener;
import app.listeners.DialogDismissListener4;
import app.viewmodel.GenresViewModel2;
import app.viewmodel.SearchQueryMapper;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Provides the activity context, the primary view model and the view lifecycle owner for both
     * branches.
     */
    public final HomeFragment fragment;

    /**
     * Only kind 0 is special; every other value takes the streaming branch.
     */
    public DialogClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = this.fragment;
                int tag = HomeFragment.TAG;

                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // This layout uses options_list and close_icon where the other branch uses
                // rv_movies_genres and bt_close.
                dialog.setContentView(R.layout.fragment_item_picker);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView seasonsGrid = dialog.findViewById(R.id.options_list);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_episodes));

                // The query is set before switchMap is built; when the mapped LiveData gets its
                // active observer, switchMap reads the current query and passes it to the mapper.
                fragment.primaryViewModel.queryLiveData.setValue("seriesEpisodesAll");
                GenresViewModel2 genresViewModel2 = fragment.primaryViewModel;
                // Each click creates a new switchMap result, so each dialog observes its own
                // LiveData instead of one shared across dialogs.
                final androidx.lifecycle.LiveData mapped = androidx.lifecycle.Transformations.switchMap(genresViewModel2.queryLiveData, new SearchQueryMapper(genresViewModel2));
                final androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
                mapped.observe(owner, new HomeObserver(fragment, seasonsGrid, 0));
                // Any dismissal, including a cancel by the back key, runs this listener, which
                // removes every observer registered on mapped with this owner; that is only the
                // HomeObserver added just above.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        mapped.removeObservers(owner);
                    }
                });

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.close_icon).setOnClickListener(new DialogDismissListener4(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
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
                movietitle.setText(fragment.requireActivity().getString(R.string.streaming_home));

                // Same pattern as kind 0, using the streaming query; SecondaryListObserver kind 0
                // receives the values for rv, and the observer is removed on dismiss in the same
                // way.
                fragment.primaryViewModel.queryLiveData.setValue("streaming");
                GenresViewModel2 viewModel = fragment.primaryViewModel;
                final androidx.lifecycle.LiveData streaming = androidx.lifecycle.Transformations.switchMap(viewModel.queryLiveData, new SearchQueryMapper(viewModel));
                final androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
                streaming.observe(owner,
                                new SecondaryListObserver(fragment, rv, 0));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        streaming.removeObservers(owner);
                    }
                });

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
        }
    }
}
