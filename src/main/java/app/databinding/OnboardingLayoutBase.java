/*
 * Keeps references to an onboarding screen's action button, content layout, background image and
 * logo image as public final fields. A subclass supplies them as constructor arguments in order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingLayoutBase extends ViewDataBinding {

    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    public final ImageView backgroundImage;

    public final ImageView logoImage;

    /**
     * Arguments are positional, and six Guideline parameters sit side by side. The order must
     * match exactly, because swapping two of them still compiles.
     */
    public OnboardingLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ConstraintLayout contentLayout, LinearLayout footerLayout
        , ProgressBar loader, ImageView backgroundImage, ImageView logoImage
        , Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart
        , Guideline guidelineEnd, Guideline guidelineCenterHorizontal, Guideline guidelineCenterVertical
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
    }

}
