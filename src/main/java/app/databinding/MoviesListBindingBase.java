/*
 * Holds the movie list screen's views for the code that drives them, as passed in by a subclass's
 * constructor such as MoviesListBinding. The constructor keeps a subset of its arguments. Three
 * views are stored under two field names each, so code that uses either name reaches the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MoviesListBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout filterRow;
    public final LinearLayout emptyLayout;
    public final TextView noResultsText;
    public final SmartMaterialSpinner genreSpinner;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    // The name the pull-to-refresh handler uses for the same content view.
    public final NestedScrollView contentLayout;
    public final TextView selectGenreText;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView selectedGenreText;
    // The empty state under the names the genre search observer uses.
    public final View emptyImage;
    public final TextView emptyText;

    public MoviesListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, 
                                 AppBarLayout appbar, ConstraintLayout rootLayout,
                                 LinearLayout filterRow, LinearLayout filterBtnAllgenres,
                                 ImageView logoImageTop, CoordinatorLayout mainContent,
                                 LinearLayout noMoviesFound, TextView noResults,
                                 SmartMaterialSpinner spinner, ProgressBar progressBar, 
                                 RecyclerView recyclerView, NestedScrollView scrollView,
                                 TextView selectedGenre, TextView selectedGenreLeft, 
                                 SwipeRefreshLayout swipeContainer, TextView selectAnotherGenre,
                                 Toolbar toolbar) {
        // Subclasses that observe nothing, such as MoviesListBinding, pass 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // filterRow is the filterRow argument, which MoviesListBinding fills from the filter_btn
        // slot.
        this.filterRow = filterRow;
        // emptyLayout and emptyImage both hold noMoviesFound, and noResultsText and emptyText both
        // hold noResults, so hiding the view under either name hides the same view.
        this.emptyLayout = noMoviesFound;
        this.noResultsText = noResults;
        // genreSpinner is the spinner argument, which is the planets_spinner view in
        // MoviesListBinding.
        this.genreSpinner = spinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.contentLayout = scrollView;
        // The names cross over: selectGenreText holds selectedGenre, while selectedGenreText holds
        // selectAnotherGenre; in MoviesListBinding these are the selected_genre and
        // text_view_select_another_genre views.
        this.selectGenreText = selectedGenre;
        this.swipeRefresh = swipeContainer;
        this.selectedGenreText = selectAnotherGenre;
        this.emptyImage = noMoviesFound;
        this.emptyText = noResults;
    }
}
