// Stand-in for the Appnext SDK: com.appnext.banners.BannerAdRequest.
package com.appnext.banners;

public class BannerAdRequest {
}
