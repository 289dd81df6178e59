/*
 * Gson model for a title's credits: cast and crew lists, an id, and three social-profile ids. Only
 * the cast list and the social ids can be read through getters.
 */
package credits;

import com.garvara.tv.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Credits {
    /**
     * Cast and crew both deserialize into Cast objects and stay null when the JSON key is missing.
     */
    @SerializedName("cast")
    private java.util.List<Cast> cast = null;
    @SerializedName("crew")
    private java.util.List<Cast> crew = null;
    @SerializedName("id")
    private Integer id;
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("instagram_id")
    @Expose
    private String instagramId;
    @SerializedName("twitter_id")
    @Expose
    private String twitterId;

    public List<Cast> getCast() {
        return cast;
    }


    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }
}
