/*
 * Declares the library page's views for the concrete LibraryBinding, which finds them and passes
 * them to the constructor. The constructor takes fifteen views but fills twenty-three fields,
 * because it stores several of them under two or three field names. Those aliases point at the
 * same object, so hiding or changing a view through one name affects every name that shares it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Views of the browse screens' library page (layout_genres): the movie/series/anime titles, the
 * genre and sort filters with their spinners, the grid and its empty state. LibraryBinding finds
 * them and hands them over; several names the browse code uses share a view.
 */
public abstract class FilterBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final FrameLayout rootFrame;
    public final FrameLayout frame;
    public final LinearLayout secondLayout;
    public final LinearLayout btnFilter;
    public final LinearLayout firstLayout;
    public final LinearLayout actionButton;
    public final LinearLayout thirdLayout;
    public final LinearLayout retryButton;
    public final TextView noResults;
    public final TextView noResultsView;
    public final LinearLayout titlesLayout;
    public final SmartMaterialSpinner firstSpinner;
    public final SmartMaterialSpinner genreSpinner;
    public final SmartMaterialSpinner genresSpinner;
    public final SmartMaterialSpinner secondSpinner;
    public final RecyclerView listRecycler;
    public final RecyclerView recyclerView;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Parameter order is not field order. animesTitle comes second yet lands in thirdText, while
     * moviesTitle and seriesTitle go to firstText and secondText. A caller must therefore pass
     * views by parameter meaning, not by the order of the field list.
     */
    public FilterBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
                             TextView animesTitle, TextView moviesTitle, TextView seriesTitle, FrameLayout rootFrame,
                             LinearLayout filterButton, LinearLayout allGenresButton, LinearLayout noMoviesFound,
                             TextView noResults, LinearLayout titlesLayout, SmartMaterialSpinner genreSpinner,
                             SmartMaterialSpinner sortSpinner, RecyclerView recyclerView, TextView selectedGenre,
                             TextView selectedSort) {
        super(bindingComponent, root, localFieldCount);
        // The back-button parameter is stored only as imageView.
        this.imageView = backButton;
        this.firstText = moviesTitle;
        this.secondText = seriesTitle;
        this.thirdText = animesTitle;
        this.rootFrame = rootFrame;
        // rootFrame and frame, secondLayout and btnFilter, firstLayout and actionButton,
        // thirdLayout and retryButton, and noResults and noResultsView are each one view under two
        // names.
        this.frame = rootFrame;
        this.secondLayout = filterButton;
        this.btnFilter = filterButton;
        this.firstLayout = allGenresButton;
        this.actionButton = allGenresButton;
        this.thirdLayout = noMoviesFound;
        this.retryButton = noMoviesFound;
        this.noResults = noResults;
        this.noResultsView = noResults;
        this.titlesLayout = titlesLayout;
        // genreSpinner fills three fields, so firstSpinner, genreSpinner and genresSpinner are the
        // same object in every instance. sortSpinner is the only source of secondSpinner.
        this.firstSpinner = genreSpinner;
        this.genreSpinner = genreSpinner;
        this.genresSpinner = genreSpinner;
        this.secondSpinner = sortSpinner;
        this.listRecycler = recyclerView;
        this.recyclerView = recyclerView;
        this.fourthText = selectedGenre;
        this.fifthText = selectedSort;
    }
}
