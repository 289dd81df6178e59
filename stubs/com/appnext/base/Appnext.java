// Stand-in for the Appnext SDK: com.appnext.base.Appnext. Initialisation does nothing.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    public static void init(Context context) {
    }
}
