// Stand-in for the myTarget SDK: com.my.target.l8_2 (internal; only the members the app names).
package com.my.target;

import com.my.target.common.models.ImageData;
import java.lang.ref.WeakReference;

public class l8_2 {
    public interface a_2 {
        void a(boolean value);
    }

    public static void a(WeakReference<?> reference, ImageData imageData, a_2 listener, boolean value) {
    }
}
