// Stand-in for Play Core's review service connection (as the app's code names it); there is no Play Store to connect to.
package com.google.android.play.core.review;

import android.content.Context;

public final class h_2 {
    public h_2(Context context) {
    }
}
