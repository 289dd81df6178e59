// Stand-in for the Tubi player's TubiLoadingView: the buffering spinner over the video.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context) {
        this(context, null);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Data-binding setter: shows the spinner while loading, hides it otherwise. */
    public static void setLoading(TubiLoadingView view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
