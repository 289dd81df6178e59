// Stand-in for Facebook Audience Network: com.facebook.ads.Ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
