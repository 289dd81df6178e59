// Stand-in for the myTarget SDK: com.my.target.ads.MyTargetView (a banner view that never shows an ad).
package com.my.target.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.my.target.l3_2;
import com.my.target.x2_2;

public class MyTargetView extends FrameLayout {
    public MyTargetView(Context context) {
        super(context);
    }

    public MyTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(MyTargetView target, l3_2.a_2 listener, x2_2 section, String error) {
    }

    public static void b(MyTargetView target, l3_2.a_2 listener, x2_2 section, String error) {
    }
}
