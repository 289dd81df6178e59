// Stand-in for the Vungle SDK: com.vungle.warren.error.VungleException.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;

    public VungleException(int exceptionCode) {
        // Unlike the SDK, the exception code is not kept.
        super(exceptionCode == NO_SERVE ? "No advertisements are available for this placement" : "Vungle error " + exceptionCode);
    }
}
