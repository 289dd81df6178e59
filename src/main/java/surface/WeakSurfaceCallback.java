/*
 * Forwards SurfaceHolder callbacks to a callback that is held only weakly. Registering this
 * wrapper with a holder therefore does not keep the real callback, or whatever owns it, from being
 * garbage collected. Once the target is collected, each event is dropped silently.
 */
package surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public class WeakSurfaceCallback implements SurfaceHolder.Callback {

    /**
     * Read afresh and null-checked in each method, since the referent can be cleared between
     * events.
     */
    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakSurfaceCallback(SurfaceHolder.Callback callback) {
        super();
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback callback = this.callbackRef.get();
        if (callback != null)
            callback.surfaceChanged(holder, format, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = this.callbackRef.get();
        if (callback != null)
            callback.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = this.callbackRef.get();
        if (callback != null)
            callback.surfaceDestroyed(holder);
    }
}
