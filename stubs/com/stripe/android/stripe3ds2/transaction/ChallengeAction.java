// Stand-in for Stripe 3DS2's ChallengeAction (a user's answer to a bank challenge).
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeAction {
}
