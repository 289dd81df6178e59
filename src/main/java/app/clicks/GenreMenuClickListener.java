/*
 * Handles three menu clicks from the home fragment: one leaves the app's task and two open
 * full-screen list dialogs. Each dialog inflates the same layout and sets a title. It then writes
 * a query value into a view model and observes the resulting LiveData with the fragment's view
 * lifecycle owner. The observer fills the dialog's RecyclerView. A dismiss listener detaches that
 * observer, so dismissing the dialog stops further updates to its grid.
 */
package app.clicks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import app.data.QueryTransform;
import app.listeners.DialogDismissClickListener;
import app.ads.CloseDialogListener;
import app.ui.common.CastListAdapter;
import app.viewmodel.SearchViewModel2;

public final class GenreMenuClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 leaves, 1 opens the trending dialog, and any other value
     * opens the casters dialog.
     */
    public final int action;
    public final HomeFragment fragment;

    public GenreMenuClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                int requestCode = HomeFragment.requestCode;
                // finishAffinity() closes this activity and every activity below it in the task
                // that shares its affinity.
                homeFragment.requireActivity().finishAffinity();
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
                // behind the content.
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
                        .setText(homeFragment.requireActivity().getString(R.string.trending_now));
                // The type is written before getMovies() runs, so anything that call derives from
                // it already sees "thisweek".
                homeFragment.genresViewModel.type.setValue("thisweek");
                androidx.lifecycle.LiveData movies = homeFragment.genresViewModel.getMovies();
                androidx.lifecycle.Observer observer = new GenreGridObserver(homeFragment, recyclerView, 0);
                movies.observe(homeFragment.getViewLifecycleOwner(), observer);
                // The exact LiveData and observer instances are captured, so the dismiss listener
                // removes only this observer and leaves any others on the view model in place.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: {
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
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                // The adapter receives the fragment's display mode, so the casters grid follows
                // the fragment's display setting.
                CastListAdapter castListAdapter = new CastListAdapter(homeFragment.requireActivity(), homeFragment.displayMode);
                titleView.setText(R.string.casters);
                // The query is set before switchMap is built. When the mapped LiveData becomes
                // active it reads this current value, and QueryTransform produces the source for
                // "allCasters".
                homeFragment.castersViewModel.query.setValue("allCasters");
                SearchViewModel2 searchViewModel2 = homeFragment.castersViewModel;
                // The mapped LiveData is created on each click. It is observed until the dialog
                // is dismissed.
                final androidx.lifecycle.LiveData mapped = Transformations.switchMap(searchViewModel2.query, new QueryTransform(searchViewModel2, 1));
                final androidx.lifecycle.LifecycleOwner owner = homeFragment.getViewLifecycleOwner();
                // The observer is tied to the fragment's view lifecycle. The switchMap therefore
                // only delivers while that view is at least started, and it is dropped when the
                // view is destroyed.
                mapped.observe(owner, new CastersObserver(homeFragment, recyclerView, castListAdapter));
                dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface d) {
                        // removeObservers(owner) clears every observer this owner has on mapped.
                        // Because mapped is created for this click alone, that is only the
                        // CastersObserver.
                        mapped.removeObservers(owner);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
        }
    }
}
