// Stand-in for Stripe's 3-D Secure 2 transaction screen (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.payments.core.authentication.threeds2;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

public class Stripe3ds2TransactionActivity extends AppCompatActivity {
    public static void o(Object challengeCallback, ChallengeResult result) {
    }
}
