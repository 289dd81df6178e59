/*
 * A plain AppCompatImageView subclass with no added behaviour and the three standard view
 * constructors; the two- and three-argument ones let layout inflation create it from XML with its
 * attributes and style.
 */
package com.garvara.tv.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the app's layouts for posters, avatars and logos; the layouts and bindings
 * place it where an ImageView would go.
 */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
