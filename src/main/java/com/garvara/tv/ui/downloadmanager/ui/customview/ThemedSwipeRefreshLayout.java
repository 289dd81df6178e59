/*
 * Reads colorAccent from the context's theme once, at construction, and sets it as the refresh
 * spinner's only colour.
 */
package com.garvara.tv.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout whose spinner takes the theme's accent colour.
 */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        int color = a.getColor(0, 0);
        a.recycle();
        // 0 is the fallback when the theme lacks the attribute; the spinner then keeps its default
        // colours.
        if (color != 0) {
            setColorSchemeColors(color);
        }
    }
}
