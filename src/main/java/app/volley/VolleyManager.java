/*
 * Sets up a Volley request queue backed by a disk cache in the app's cache directory and a
 * HurlStack network, starts it, and wraps it in an ImageLoader that keeps decoded bitmaps in
 * memory keyed by URL. The constructor also stores the given context in the static context field.
 */
package app.volley;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class VolleyManager {
    @SuppressLint("StaticFieldLeak")
    public static VolleyManager instance = null;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public RequestQueue requestQueue;
    public final ImageLoader imageLoader;

    public VolleyManager(final Context context) {
        VolleyManager.context = context;
        if (requestQueue == null) {
            // 10 << 20 is 10,485,760 bytes, which is 10 MiB of disk cache.
            DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(),  10 << 20);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache,network);
            // The queue only dispatches requests once it is started; the ImageLoader below sends
            // its requests through this same queue.
            requestQueue.start();
        }
        imageLoader = new ImageLoader(
                requestQueue,
                new ImageLoader.ImageCache() {
                    public final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(20);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

}
