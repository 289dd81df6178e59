package model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the structure of an ad link.
 *
 */

public class AdLink {

    // JSON keys for deserialization
    private static final String KEY_LINK = "link";
    private static final String KEY_CLICK_THROUGH_URL = "clickThroughUrl";
    private static final String KEY_ID = "id";

    // Maps the JSON 'id' to a Java variable 'id'
    @SerializedName(KEY_ID)
    private int id;

    // Maps the JSON 'link' to a Java variable 'link'
    @SerializedName(KEY_LINK)
    private String link;

    // Maps the JSON 'clickThroughUrl' to a Java variable 'clickThroughUrl'
    @SerializedName(KEY_CLICK_THROUGH_URL)
    private String clickThroughUrl;


    /**
     * Gets the click-through URL.
     *
     * @return The click-through URL.
     */
    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    /**
     * Gets the link.
     *
     * @return The link.
     */
    public String getLink() {
        return link;
    }

    /**
     * Sets the click-through URL.
     *
     * @param clickThroughUrl The click-through URL.
     */
    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    /**
     * Sets the link.
     *
     * @param link The link.
     */
    public void setLink(String link) {
        this.link = link;
    }
}
