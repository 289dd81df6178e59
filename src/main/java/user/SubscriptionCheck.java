/*
 * Gson-mapped wrapper of a single JSON value.
 */
package user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account's subscription state: value is 1 or more while a subscription is active, 0 otherwise.
 */
public class SubscriptionCheck {

    @SerializedName("value")
    @Expose
    public Integer value;

    /**
     * Returns null when the key was absent, so callers must check before unboxing.
     */
    public Integer getValue() {
        return value;
    }
}
