/*
 * Gson model of an order with a code, a buyer and an item; getters expose the buyer and the nested
 * ItemInfo, but not the code.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderEntry {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("buyer")
    @Expose
    private String buyer;
    @SerializedName("item")
    @Expose
    private ItemInfo item;

    public String getBuyer() {
        return buyer;
    }

    public ItemInfo getItem() {
        return item;
    }

}
