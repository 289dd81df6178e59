/*
 * Re-exposes AppConstants.BASE_URL, fixed once when this class initializes.
 */
package util;

import utils.AppConstants;

/** The backend's address under the name some callers use (see AppConstants). */
public final class Constants {

    public static final String SERVER_BASE_URL = AppConstants.BASE_URL;

    private Constants() {
    }
}
