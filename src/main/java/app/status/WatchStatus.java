/*
 * Gson model with one int field; a reply without status leaves it at 0, which reads as not on the
 * list.
 */
package app.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a title is on the user's watching list: status 1 means it is.
 */
public class WatchStatus {

    @SerializedName("status")
    @Expose
    public int status;

    public int getStatus() {
        return status;
    }
}
