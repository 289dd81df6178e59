/*
 * Gson model of one language the subtitle search offers, holding just its name key, which is null
 * if absent.
 */
package app.external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language the subtitle search offers.
 */
public class LanguageOption {

    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }
}
