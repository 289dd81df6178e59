// Stand-in for Stripe 3DS2's ChallengeResponseData.
package com.stripe.android.stripe3ds2.transactions;

public class ChallengeResponseData {
}
