// Stand-in for the Unity Ads SDK: com.unity3d.services.banners.UnityBannerSize.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Width and height are dropped, unlike the SDK.
     */
    public UnityBannerSize(int width, int height) {
    }
}
