package com.welvarix.sys.ces;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Calendar;

public final class c_2 {

    // Upper-case hex SHA-1 of the app's first signing certificate, or forty zeros on failure.
    public static String a() {
        try {
            Context context;
            // Uses the context held by b_2 when it is set; otherwise falls back to the application
            // context.
            if (b_2.a().b != null) {
                context = b_2.a().b;
            } else {
                context = apphost.AppContextHolder.getContext().getApplicationContext();
            }
            // Flag 64 is PackageManager.GET_SIGNATURES. Only the first signature is hashed, so
            // other signers never change the result.
            byte[] signatureBytes = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray();
            return codec.HexUtil.toHex(MessageDigest.getInstance("SHA1").digest(signatureBytes)).toUpperCase();
        } catch (Throwable ignored) {
            return "0000000000000000000000000000000000000000";
        }
    }

    // Joins the input, both b_2 values and the epoch seconds with "_", passes them
    // through native meta(601) and hex-encodes the result; empty on failure.
    public static String a(String str) {
        String result;
        long timeSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
        b_2.a();
        String firstPart = b_2.b();
        String secondPart = b_2.c();
        try {
            // The underscores are kept even when str or either part is empty, so field positions
            // stay fixed.
            result = codec.HexUtil.toHex((byte[]) a_2.meta(601, null, (str + "_" + firstPart + "_" + secondPart + "_" + ((int) timeSeconds)).getBytes()));
        } catch (Throwable ignored) {
            result = "";
        }
        return result;
    }
}
