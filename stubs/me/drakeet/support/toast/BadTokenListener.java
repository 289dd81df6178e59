// Stand-in for drakeet's ToastCompat (me.drakeet.support:toastcompat, not served).
package me.drakeet.support.toast;

import android.widget.Toast;

public interface BadTokenListener {
    void onBadTokenCaught(Toast toast);
}
