// Stand-in for Stripe 3DS2's bank challenge page (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.stripe3ds2.views;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;

public class ChallengeFragment extends Fragment {
    public static void k(ChallengeFragment fragment, ChallengeRequestResult result) {
    }

    public static void l(ChallengeFragment fragment, View view) {
    }

    public static void m(ChallengeFragment fragment, String value) {
    }

    public static void n(ChallengeFragment fragment, Object outcome) {
    }

    public static void o(ImageView imageView, Bitmap bitmap) {
    }
}
