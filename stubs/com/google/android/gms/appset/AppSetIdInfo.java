// Stand-in for Google Play services' AppSetIdInfo (an app-set id for analytics); never produced here.
package com.google.android.gms.appset;

/**
 * Has no getId or getScope, unlike the Play services class.
 */
public class AppSetIdInfo {
}
