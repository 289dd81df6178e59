// Stand-in for Facebook Audience Network: com.facebook.ads.AdError.
package com.facebook.ads;

/**
 * Unlike Audience Network's AdError, this stub has no getErrorCode or getErrorMessage.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMessage + "}";
    }
}
