// Stand-in for Stripe 3DS2's information zone (members as the app's code names them); the stand-in never opens Stripe's own screens, so this step does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {
    public static void b(InformationZoneView zoneView, View view) {
    }

    public static void c(InformationZoneView zoneView, View view) {
    }
}
