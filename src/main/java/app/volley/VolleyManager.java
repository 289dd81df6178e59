package app.volley;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import requests.DispatchQueue;

import transport.DiskCache;
import transport.HttpNetwork;
import transport.UrlConnectionStack;

public class VolleyManager {
    @SuppressLint("StaticFieldLeak")
    public static VolleyManager instance = null;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public DispatchQueue requestQueue;
    public final com.android.volley.toolbox.b_2 imageLoader;

    public VolleyManager(final Context context) {
        // Kept statically, so each new instance replaces the context stored by the last.
        VolleyManager.context = context;
        // A new instance always starts with a null queue, so each construction creates and starts
        // its own queue.
        if (requestQueue == null) {
            // 10 << 20 is 10,485,760 bytes, a 10 MiB disk cache in the app cache directory.
            DiskCache cache = new DiskCache(context.getCacheDir(),  10 << 20);
            HttpNetwork network = new HttpNetwork(new UrlConnectionStack());
            requestQueue = new DispatchQueue(cache,network);
            requestQueue.start();
        }
        imageLoader = new com.android.volley.toolbox.b_2(
                requestQueue,
                new com.android.volley.toolbox.b_2.c_2() {
                    // With the default size per entry, the memory cache keeps at most 20 bitmaps.
                    public final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(20);
                });
    }

}
