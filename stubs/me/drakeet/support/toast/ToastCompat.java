// Stand-in for drakeet's ToastCompat (me.drakeet.support:toastcompat, not served): a Toast wrapper
// for Android 7.1.1; here it shows the plain Toast.
package me.drakeet.support.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastCompat {
    private final Toast toast;

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(Toast.makeText(context, text, duration));
    }

    public ToastCompat setBadTokenListener(BadTokenListener listener) {
        return this;
    }

    public void show() {
        toast.show();
    }
}
