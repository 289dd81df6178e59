/*
 * Describes an ad view holder that takes content of type T, can be shown, switched to fullscreen
 * or have its controls hidden, and exposes its root View.
 */
package ads.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import adbase.AdComponent;

public interface AdContainer<T> extends AdComponent {
    void hideControls();

    void setBackground(Drawable drawable);

    /**
     * The Context is handed over as a WeakReference rather than a strong reference.
     */
    void setContent(T t, WeakReference<Context> weakReference, boolean z);

    void setFullscreen(boolean z);

    void show();

    View getView();

    enum ViewFlag {
        hideCloseBtn,
        alwayShowBackBtn,
        alwayShowMediaView,
        fixedSize,
        hideBackBtn,
        hideTopMoreBtn
    }
}
