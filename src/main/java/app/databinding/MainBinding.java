/*
 * Abstract binding for the main screen layout. It keeps final references to the back button, root
 * constraint layout, circle indicator, top logo, no-results layout, progress bar, list and
 * toolbar. Three more fields give other names for views: headerView holds the app bar, while
 * actionButton and containerLayout point at the same objects as backButton and rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator2 indicator;
    @NonNull
    public final ImageView logoImageTop;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // The names the upcoming screen uses: the app bar below the status bar, the back button and the root.
    public final com.google.android.material.appbar.AppBarLayout headerView;
    public final ImageView actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Eighteen views come in by position, including a tab layout, scroll view, title text and six
     * guidelines; those four kinds are not stored in any field.
     */
    public MainBinding(Object x, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout TabLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView backButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , me.relex.circleindicator.CircleIndicator2 indicator
        , ImageView logoImageTop
        , android.widget.LinearLayout noResultsLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerViewUpcoming
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titlebrowser
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom
        , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft
        , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight
        , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft
        , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight
        , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineTop
        ) {
        super(x, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.logoImageTop = logoImageTop;
        this.noResultsLayout = noResultsLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerViewUpcoming;
        this.toolbar = toolbar;
        this.headerView = appBarLayout;
        // These two assignments alias existing fields rather than holding new views, so
        // actionButton == backButton and containerLayout == rootLayout; changing one reference's
        // view changes the other's.
        this.actionButton = backButton;
        this.containerLayout = rootLayout;
    }
}
