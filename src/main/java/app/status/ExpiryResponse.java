/*
 * Exposes the status and message fields inherited from the favourites response through getters, so
 * one Gson model serves the expiry, favourite and password replies.
 */
package app.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A status reply. For the expiry check status is "expired" once the plan has run out; for the
 * favourite calls it is 1 when the title is in the list, 0 when not. message says "match" when an
 * app password is accepted.
 */
public class ExpiryResponse extends responses.AddRemoveFavourites {

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
