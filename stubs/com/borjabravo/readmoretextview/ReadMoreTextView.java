// Stand-in for the ReadMoreTextView library: a TextView that shows only the first lines of a long text with a "Read more" link, and the whole text with "Read less" once tapped.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "... ";

    private CharSequence fullText;
    private int trimLines = 2;
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = " Read less";
    private boolean collapsed = true;
    private boolean trimming;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            collapsed = !collapsed;
            applyTrim();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!trimming) {
            fullText = text;
            post(this::applyTrim);
        }
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::applyTrim);
        }
    }

    private void applyTrim() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (fullText == null || width <= 0) {
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width).build();
        CharSequence shown;
        if (layout.getLineCount() <= trimLines) {
            shown = fullText;
        } else if (collapsed) {
            int end = layout.getLineEnd(trimLines - 1) - ELLIPSIS.length() - trimCollapsedText.length();
            shown = new SpannableStringBuilder(fullText, 0, Math.max(0, end)).append(ELLIPSIS).append(trimCollapsedText);
        } else {
            shown = new SpannableStringBuilder(fullText).append(trimExpandedText);
        }
        trimming = true;
        super.setText(shown, BufferType.NORMAL);
        trimming = false;
    }
}
