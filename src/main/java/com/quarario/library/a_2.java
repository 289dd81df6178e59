/*
 * Wraps an Android Context in a no-argument Kotlin function; invoking it returns that same Context
 * unchanged each time.
 */
package com.quarario.library;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class a_2 extends Lambda implements Function0 {
    public final Context a;

    public a_2(Context context) {
        super(0);
        this.a = context;
    }

    @Override
    public Object invoke() {
        return this.a;
    }
}
