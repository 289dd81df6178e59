// Stand-in for the Google Play services App Set: com.google.android.gms.appset.AppSetIdInfo (used only by the myTracker stand-in).
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
