// Stand-in for the Ogury SDK: com.ogury.ed.internal.ma_2 (internal; only the members the app names).
package com.ogury.ed.internal;

public class ma_2 {
}
