// Stand-in for Stripe 3DS2's bank challenge screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;

public class ChallengeActivity extends AppCompatActivity {
    public static void n(ChallengeActivity activity, ChallengeAction action) {
    }

    public static void o(ChallengeActivity activity, Object state, Boolean value) {
    }

    public static void p(ChallengeActivity activity, Object state, ChallengeResponseData data) {
    }

    public static void s(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }
}
