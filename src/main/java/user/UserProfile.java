/*
 * Gson model of a user account read from JSON. @SerializedName binds each field to a JSON key, and
 * several keys are spelled differently from their fields, such as "premuim" and "verificado".
 * Besides plain getters and setters, many methods are other names for the same few fields, most of
 * them for the premium flag, so those always agree. profiles nests further UserProfile objects of
 * the same shape.
 */
package user;

import com.garvara.tv.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A boxed Integer, so an id missing from the JSON stays null rather than 0; the same holds for
     * the Integer flag fields below.
     */
    @SerializedName("id")
    @Expose
    private Integer userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("start_at")
    @Expose
    private String startAt;
    /**
     * Kept as the raw text from the JSON; nothing here parses it into a date.
     */
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    @SerializedName("blocked")
    @Expose
    private Integer blocked;
    @SerializedName("verificado")
    @Expose
    private Integer verified;
    /**
     * The JSON key is "manual_premuim", while UserPrefs stores this value under "premuim_manual".
     * Changing either spelling on its own breaks that side.
     */
    @SerializedName("manual_premuim")
    @Expose
    private Integer manualPremium;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The favourite lists stay null, not empty, when the JSON omits them, so callers must
     * null-check before iterating.
     */
    @SerializedName("favoritesAnimes")
    @Expose
    private List<Media> favoritesAnimes = null;
    @SerializedName("favoritesSeries")
    @Expose
    private List<Media> favoritesSeries = null;
    @SerializedName("favoritesStreaming")
    @Expose
    private List<Media> favoritesStreaming = null;
    @SerializedName("favoritesMovies")
    @Expose
    private List<Media> favoritesMovies = null;
    @SerializedName("profiles")
    @Expose
    private List<UserProfile> profiles = null;

    public String getAvatar() {
        return avatar;
    }

    public Integer getBlocked() {
        return blocked;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Declared to return Object although the field is a String, so callers get the timestamp text
     * or null and must cast to use it as a String.
     */
    public Object getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public List<Media> getFavoritesAnimes() {
        return favoritesAnimes;
    }

    public List<Media> getFavoritesMovies() {
        return favoritesMovies;
    }

    public List<Media> getFavoritesSeries() {
        return favoritesSeries;
    }

    public List<Media> getFavoritesStreaming() {
        return favoritesStreaming;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getManualPremium() {
        return manualPremium;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getType() {
        return type;
    }

    public void setBlocked(Integer blocked) {
        this.blocked = blocked;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setManualPremium(Integer manualPremium) {
        this.manualPremium = manualPremium;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    /**
     * Returns the same field as getUserId.
     */
    public Integer getId() {
        return userId;
    }

    /**
     * Whether the account has an active plan: the premium flag the server sends (1 = yes).
     */
    public Integer getSubscribed() {
        return premium;
    }

    /**
     * Returns the movie favourites only; series, animes and streaming favourites each have their
     * own getter.
     */
    public List<Media> getFavorites() {
        return favoritesMovies;
    }

    /** The animes tab of the favourites page reads the user's favourite animes under this name. */
    public List<Media> getMediaList() {
        return favoritesAnimes;
    }

    /** Other names the screens use for the premium flag (1 = an active plan). */
    public Integer getPremiumStatus() {
        return premium;
    }

    public Integer getSubscriptionLevel() {
        return premium;
    }

    public Integer getMembershipLevel() {
        return premium;
    }

    public Integer getStatus() {
        return premium;
    }

    public Integer getPlayerMode() {
        return premium;
    }

    /** The name and e-mail the settings screen's suggestion form sends as its title and email. */
    public String getModel() {
        return name;
    }

    public String getAndroidId() {
        return email;
    }
}
