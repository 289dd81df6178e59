/*
 * Holds typed references to the views of a content list screen, filled once by a subclass through
 * the constructor. The constructor takes 26 views by position and keeps 17 of them as final
 * fields. The two banner views, four layouts and three text views are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class ContentListBinding extends ViewDataBinding {


    public final TextView titleText;

    public final FrameLayout frameTop;

    public final FrameLayout frameBottom;

    public final TextView subtitleText;

    public final FrameLayout frameEnd;

    public final ConstraintLayout rootLayout;

    public final ImageView iconLeft;

    public final TextView captionText;

    public final ImageView iconCenter;

    public final ImageView iconRight;

    public final NestedScrollView scrollContent;

    public final ProgressBar loadingSpinner;

    public final RecyclerView itemList;

    public final TextView footerTitle;

    public final TextView footerSubtitle;

    public final ImageView footerIcon;

    public final TextView footerCaption;

    /**
     * Arguments bind by position only, and many neighbours share a type, so a subclass that swaps
     * two TextView or FrameLayout arguments still compiles and points the fields at the wrong
     * views.
     */
    public ContentListBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, FrameLayout frameLayout, BannerView bannerView, LinearLayout linearLayout,
                                 FrameLayout frameLayout2, TextView textView2, FrameLayout frameLayout3, ConstraintLayout constraintLayout, TextView textView3, ImageView imageView,
                                 TextView textView4, ImageView imageView2, ImageView imageView3, NestedScrollView nestedScrollView, TextView textView5, CoordinatorLayout coordinatorLayout,
                                 ProgressBar progressBar, RecyclerView recyclerView, LinearLayout linearLayout2, Banner banner, TextView textView6, TextView textView7, TextView textView8,
                                 ImageView imageView4, RelativeLayout relativeLayout, TextView textView9) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = textView;
        this.frameTop = frameLayout;
        this.frameBottom = frameLayout2;
        this.subtitleText = textView2;
        this.frameEnd = frameLayout3;
        this.rootLayout = constraintLayout;
        this.iconLeft = imageView;
        // captionText takes the fourth TextView, skipping textView3, so the stored fields do not
        // follow the parameter numbering one to one.
        this.captionText = textView4;
        this.iconCenter = imageView2;
        this.iconRight = imageView3;
        this.scrollContent = nestedScrollView;
        this.loadingSpinner = progressBar;
        this.itemList = recyclerView;
        // The footer fields take textView6, textView7, imageView4 and textView9, while textView8
        // between them is dropped.
        this.footerTitle = textView6;
        this.footerSubtitle = textView7;
        this.footerIcon = imageView4;
        this.footerCaption = textView9;
    }
}
