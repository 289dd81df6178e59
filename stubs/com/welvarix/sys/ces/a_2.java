// Stand-in for the native entry point of the welvarix licence SDK (libwelvarix's meta()): the
// native library is not served, so every call fails and the callers take their failure paths.
package com.welvarix.sys.ces;

public final class a_2 {
    private a_2() {
    }

    public static Object meta(int op, Object arg, byte[] data) {
        throw new UnsupportedOperationException("native licence library not present");
    }
}
