/*
 * Gson binds both fields by their JSON names, and status stays a String, so callers compare it as
 * text such as "1" rather than as a number.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to a "my list" call (add, remove, or is-in-list): status 1 when the title is
 * in the list, 0 when not; message carries the server's text.
 */
public class AddRemoveFavourites {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;
}
