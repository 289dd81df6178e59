/*
 * Builds a horizontal row of a title and an arrow and reads the title from XML. It tracks an
 * expanded flag, and setExpanded keeps that flag in step with the arrow's rotation.
 */
package com.garvara.tv.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The clickable title row of a collapsible section: its text (android:text) and an arrow that
 * points down when the section is open. Whoever handles the click opens the section and calls
 * setExpanded.
 */
public class ExpansionHeader extends LinearLayout {

    /**
     * Writing this field directly leaves the arrow as it is; setExpanded changes both.
     */
    public boolean expanded;

    public final TextView titleView;

    public final ImageView arrowView;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        titleView = new TextView(context);
        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.arrow_down_float);
        // Zero width with weight 1 lets the title take all the space the arrow does not, which
        // pins the arrow to the end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(a.getText(0));
            a.recycle();
        }
        // Starts collapsed with the arrow unrotated, without animating while the view is built.
        setExpanded(false, false);
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        // 0 degrees when collapsed, 180 when expanded; animate turns the arrow from its current
        // angle, so repeated calls end at the same place.
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            arrowView.animate().rotation(rotation).start();
        } else {
            arrowView.setRotation(rotation);
        }
    }
}
