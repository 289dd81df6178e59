// Stand-in for the ReadMoreTextView library: a TextView that shows only the first lines of a long text ending in a "Read more" link, and the whole text with "Read less" once the link is tapped.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    /**
     * Fixed at two lines with fixed labels; the ReadMoreTextView library reads its trim mode,
     * length, lines, labels and colours from XML attributes, which this stub ignores.
     */
    private static final int TRIM_LINES = 2;
    private static final String ELLIPSIS = "... ";
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = " Read less";

    private CharSequence fullText;
    private boolean collapsed = true;
    private boolean trimming;

    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            collapsed = !collapsed;
            applyTrim();
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(getCurrentTextColor());
            paint.setFakeBoldText(true);
        }
    };

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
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

    /** Re-lays out the full text at the current width and shows it trimmed or whole. */
    private void applyTrim() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (fullText == null || width <= 0) {
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width).build();
        SpannableStringBuilder shown;
        String label;
        if (layout.getLineCount() <= TRIM_LINES) {
            shown = new SpannableStringBuilder(fullText);
            label = null;
        } else if (collapsed) {
            int end = layout.getLineEnd(TRIM_LINES - 1) - ELLIPSIS.length() - READ_MORE.length();
            shown = new SpannableStringBuilder(fullText, 0, Math.max(0, end)).append(ELLIPSIS);
            label = READ_MORE;
        } else {
            shown = new SpannableStringBuilder(fullText);
            label = READ_LESS;
        }
        if (label != null) {
            int start = shown.length();
            shown.append(label);
            shown.setSpan(toggleSpan, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        trimming = true;
        super.setText(shown, BufferType.SPANNABLE);
        trimming = false;
    }
}
