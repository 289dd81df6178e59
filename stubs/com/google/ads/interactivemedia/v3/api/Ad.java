// Stand-in for the Google IMA SDK: com.google.ads.interactivemedia.v3.api.Ad.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
