// Stand-in for an AppLovin SDK internal settings entry (com.applovin.impl.sdk.c.b_2): a key with its value.
package com.applovin.impl.sdk.c;

public class b_2 {
    public final String key;
    public final Object value;

    private b_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static b_2 a(String key, Object value) {
        return new b_2(key, value);
    }
}
