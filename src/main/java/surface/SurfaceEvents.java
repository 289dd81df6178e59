/*
 * Declares callbacks for two kinds of surface in one interface. The SurfaceTexture methods match
 * TextureView.SurfaceTextureListener and the SurfaceHolder methods match SurfaceHolder.Callback,
 * so one implementer can serve either view type.
 */
package surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEvents {

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

    public void onSurfaceCreated(SurfaceHolder holder);

    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface);

    public void onSurfaceTextureUpdated(SurfaceTexture surface);

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);

    public void onSurfaceDestroyed(SurfaceHolder holder);
}
