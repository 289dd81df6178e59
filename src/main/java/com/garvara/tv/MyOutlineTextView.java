/*
 * A text view whose onDraw calls the parent's text drawing twice and reconfigures the view's
 * shared paint between the calls. The invalidate override stops the colour changes made inside
 * onDraw from scheduling further redraws.
 */
package com.garvara.tv;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn with an outline: the text is stroked first in the outline colour, then filled
 * in its own colour on top (the top-10 rank number).
 */
public class MyOutlineTextView extends AppCompatTextView {

    private final int outlineColor = Color.WHITE;
    private final float outlineWidth;
    // set while onDraw swaps the colours, so those swaps do not ask for another draw
    private boolean drawingOutline;

    public MyOutlineTextView(Context context) {
        this(context, null);
    }

    public MyOutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two density-independent pixels, so a screen of density 2 gets a 4 px stroke. The stroke
        // straddles each glyph's edge, so half of it falls outside.
        outlineWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void invalidate() {
        if (!drawingOutline) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawingOutline = true;
        // Saved before setTextColor replaces it, so the whole colour state list is restored, not
        // just the current colour.
        ColorStateList fillColors = getTextColors();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(outlineWidth);
        setTextColor(outlineColor);
        super.onDraw(canvas);
        // The style goes back to FILL for the second pass, which paints the glyph bodies over the
        // inner half of the outline.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(fillColors);
        super.onDraw(canvas);
        drawingOutline = false;
    }
}
