package core;

import com.garvara.tv.R;

/**
 * The attribute sets the app's own views read from their XML.
 */
public final class Styleables {

    /** The player's subtitle button: index 0 its "on" background, 1 its "off" background. */
    public static final int[] SUBSTITLE_IMAGE_BUTTON = R.styleable.SubstitleImageButton;
}
