// Stand-in for the Appnext SDK: com.appnext.core.AppnextAdCreativeType.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
