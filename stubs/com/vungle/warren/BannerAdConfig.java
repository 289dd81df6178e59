// Stand-in for the Vungle SDK: com.vungle.warren.BannerAdConfig.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
