package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

/**
 * Binding for a banner item with two layout variants, one per constructor. Only frameLayout and
 * bannerInfo are kept.
 */
public abstract class BannerItemBinding extends ViewDataBinding {


    public final ConstraintLayout bannerInfo;


    public final FrameLayout frameLayout;

    /** The root layout (bannerInfo), under the name the continue-watching binding clears. */
    public final ConstraintLayout contentLayout;


    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public BannerItemBinding(Object bindingComponent, View root, int localFieldCount
                               , FrameLayout frameLayout
                               , ImageView bannerBackdrop
                               , ImageView bannerBlur
                               , ImageView bannerBlur1
                               , TextView bannerGenres
                               , TextView bannerName
                               , ProgressBar bannerProgress
                               , ConstraintLayout bannerInfo) {
        // This overload takes three ImageViews, two TextViews and a ProgressBar after frameLayout.
        // The other takes a GridItemImageView, four TextViews and a RatingBar. Which one runs is
        // fixed by the static argument types at the call site.
        super(bindingComponent, root, localFieldCount);
        this.bannerInfo = bannerInfo;
        this.frameLayout = frameLayout;
        this.contentLayout = bannerInfo;
    }

    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public BannerItemBinding(Object bindingComponent, View root, int localFieldCount
                               , FrameLayout frameLayout
                               , GridItemImageView bannerBackdrop1
                               , TextView bannerGenres1
                               , TextView bannerName1
                               , TextView bannerOverview
                               , RatingBar bannerProgress1
                               , ConstraintLayout bannerInfo1
                               , TextView year) {
        super(bindingComponent, root, localFieldCount);
        // In this variant bannerInfo1 fills bannerInfo. Both constructors must assign both final
        // fields, as Java requires.
        this.bannerInfo = bannerInfo1;
        this.frameLayout = frameLayout;
        this.contentLayout = bannerInfo1;
    }

}
