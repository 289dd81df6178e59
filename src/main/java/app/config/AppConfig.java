/*
 * Holds the app's remote settings as one Gson-mapped bean. Each @SerializedName ties a field to a
 * key of the settings JSON, and Gson writes the fields directly by reflection, so setters run only
 * when other code calls them. When a key is absent, int fields stay 0 and String, Integer and
 * UserProfile fields stay null, and no method checks or converts a value. Many getters are extra
 * names for one stored field, so a fresh parse or one setter call changes every alias at once.
 * Only getUseAlternativeLinks ignores the stored fields and returns a constant.
 */
package app.config;

import user.UserProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keeps no derived or cached state, so a getter always reflects the field's current value. The
 * fields are plain and unsynchronized, so an instance filled on one thread and read on another
 * must be published by the caller.
 */
public class AppConfig {

    @SerializedName("header")
    @Expose
    private String header;


    /**
     * Key apoiar_url, returned by getApoiarUrl and getSupportUrl. Both setApoiarUrl and
     * setSupportUrl assign this same field, so whichever of the two runs last decides what both
     * getters return.
     */
    @SerializedName("apoiar_url")
    @Expose
    private String apoiarUrl;

    @SerializedName("enable_card_dub")
    @Expose
    private int enableCardDub;

    @SerializedName("email_url")
    @Expose
    private String emailUrl;


    /**
     * Key chavepix, returned by getChavepix and getPixKey. It is written by setChavepix and also
     * by setPixUrl, so despite the second setter's name a value passed there comes back from
     * getPixKey.
     */
    @SerializedName("chavepix")
    @Expose
    private String chavepix;

    @SerializedName("season_style")
    @Expose
    private int seasonStyle;

    /**
     * Key url_site, returned by getUrlSite, getOfficialUrl, getWebsiteUrl and getAlternateUrl.
     * Among the setters only setUrlSite writes it, so those four names always agree with each
     * other.
     */
    @SerializedName("url_site")
    @Expose
    private String urlSite;

    /**
     * Key hxfile_api_key. getResolverConfig returns this string, not resolverKey or resolverToken,
     * which hold the separate resolver_key and resolver_token keys.
     */
    @SerializedName("hxfile_api_key")
    @Expose
    private String hxfileApiKey;

    /**
     * Key startapp_id. getStartappId and getStartAppId differ only in letter case and both return
     * this field; setStartappId changes both.
     */
    @SerializedName("startapp_id")
    @Expose
    private String startappId;

    /**
     * Boxed Integer, unlike the int fields, so an absent key leaves null rather than 0; a caller
     * unboxing it into an int would then throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Key enable_apoiar, which backs every donate and support name: getEnableApoiar,
     * getDonateEnabled, getDonateSiteEnabled, getShowDonateSite, getDonateSiteVisibility,
     * getDonationEnabled, getEnableDonation, getEnableDonationSite, getShowSupport and
     * getSupportEnabled. A payload with enable_apoiar 1 makes all of them return 1, and
     * setEnableApoiar(0) turns all of them to 0 at once.
     */
    @SerializedName("enable_apoiar")
    @Expose
    private int enableApoiar;

    /**
     * Key separate_download, returned by getSeparateDownload and by its plural alias
     * getSeparateDownloads.
     */
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    /**
     * Key app_name, returned by getAppName, getApkName and getChannelName. The apk_name_prefix key
     * is held apart in apkNamePrefix and does not feed getApkName.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("desc_custom")
    @Expose
    private String descCustom;

    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;

    /**
     * Key vpn, returned by getVpn, getVpnBlock, getVpnMode and getVpnCheck; setVpn changes all
     * four.
     */
    @SerializedName("vpn")
    @Expose
    private int vpn;

    /**
     * Kept as text exactly as received: Gson turns a JSON number such as 4.99 into the string
     * "4.99", and nothing here parses it back into a number.
     */
    @SerializedName("paypal_amount")
    @Expose
    private String paypalAmount;

    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;

    /**
     * Key purchase_key, returned by getPurchaseKey and also by getListKey.
     */
    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;

    /**
     * Key stripe_publishable_key, returned by getStripePublishableKey and getStripeKey;
     * getStripeKey never returns the separate stripe_secret_key field.
     */
    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;

    @SerializedName("force_inappupdate")
    @Expose
    private int forceInappupdate;

    @SerializedName("stripe_secret_key")
    @Expose
    private String stripeSecretKey;

    /**
     * Stored as sent, with no trimming or case folding, so callers comparing it with fixed words
     * see the server's exact spelling. Read through getDefaultDownloadsOptions and
     * getDownloadPremiumMode.
     */
    @SerializedName("default_downloads_options")
    @Expose
    private String defaultDownloadsOptions;

    /**
     * Key tmdb_api_key, returned by getTmdbApiKey and the shorter getTmdbKey.
     */
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;

    @SerializedName("imdb_cover_path")
    @Expose
    private String imdbCoverPath;

    /**
     * Key default_media_placeholder_path, returned by getDefaultMediaPlaceholderPath,
     * getDefaultImage and getDefaultStillPath alike.
     */
    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;

    /**
     * Key url_apkpure, returned by getUrlApkpure and also by getDownloadLink and getDownloadUrl.
     */
    @SerializedName("url_apkpure")
    @Expose
    private String urlApkpure;

    /**
     * Key default_trailer_default, returned by getDefaultTrailerDefault, getTrailerSource and
     * getTrailerUrl. setDefaultTrailerDefault and setTrailerUrl both write it, so the last call
     * wins for all three getters.
     */
    @SerializedName("default_trailer_default")
    @Expose
    private String defaultTrailerDefault;

    /**
     * Key networks, returned by getNetworks and getNetworksEnabled. The separate networks_enabled
     * key lands in networksEnabled, which neither of these getters reads.
     */
    @SerializedName("networks")
    @Expose
    private int networks;

    /**
     * Key default_network, returned by getDefaultNetwork, getAdNetwork, getNetwork (through
     * getAdNetwork), getDefaultAdNetwork and getRewardNetwork. The rewarded-only key
     * default_rewarded_network_ads is a different field.
     */
    @SerializedName("default_network")
    @Expose
    private String defaultNetwork;

    /**
     * Key suggest_auth, returned by getSuggestAuth and getSuggestLoginRequired.
     */
    @SerializedName("suggest_auth")
    @Expose
    private int suggestAuth;

    /**
     * Key default_network_player, returned by getDefaultNetworkPlayer, getPlayerAdNetwork and
     * getInterstitialNetwork.
     */
    @SerializedName("default_network_player")
    @Expose
    private String defaultNetworkPlayer;

    /**
     * Key webview_link, returned by getWebviewLink, getWebviewAdsUrl, getAdUrl and getWebviewUrl,
     * and through getWebviewUrl by getAdWebViewUrl and getAdsWebviewUrl too.
     */
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;

    @SerializedName("default_youtube_quality")
    @Expose
    private String defaultYoutubeQuality;

    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;

    /**
     * Key default_substitle_option, keeping that spelling so Gson matches it; returned by
     * getDefaultSubstitleOption and getSubtitleProvider.
     */
    @SerializedName("default_substitle_option")
    @Expose
    private String defaultSubstitleOption;

    @SerializedName("nameapp_custom")
    @Expose
    private String nameappCustom;

    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;

    /**
     * Key default_cast_option, returned by getDefaultCastOption and getCastSource.
     */
    @SerializedName("default_cast_option")
    @Expose
    private String defaultCastOption;

    @SerializedName("default_payment")
    @Expose
    private String defaultPayment;

    @SerializedName("discord_url")
    @Expose
    private String discordUrl;

    @SerializedName("telegram_url")
    @Expose
    private String telegramUrl;

    /**
     * Key favoriteonline, read under the most names of any field: getFavoriteonline,
     * getEnableOnlineFavorites, getFavoritesOnline, getFavouritesOnline, getStreamingMode,
     * isWatchlistEnabled, getFavoritesOnlineEnabled, getEnableFavoritesOnline, getOnlineFavorites,
     * isFavoritesEnabled, and getOnlineWatchlist through getFavoritesOnline. For example,
     * {"favoriteonline": 1} makes each of them return 1, while an absent key makes each return 0.
     */
    @SerializedName("favoriteonline")
    @Expose
    private int favoriteonline;

    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;

    @SerializedName("cinema")
    @Expose
    private int cinema;

    /**
     * Key streaming, returned by getStreaming, getStreamingEnabled and getExtraFavouritesEnabled;
     * setStreaming changes all three.
     */
    @SerializedName("streaming")
    @Expose
    private int streaming;

    @SerializedName("watching")
    @Expose
    private int watching;

    /**
     * Key email_verify, returned by getEmailVerify and getVerifyRequired. The level a caller
     * compares it with comes from the separate email_verify_level key in emailVerifyLevel.
     */
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;

    /**
     * Boxed Integer read by getAnime, getAnimes and getAnimesEnabled, which all hand back the same
     * reference. With the key absent all three return null, so a caller comparing with == 1
     * through auto-unboxing would throw NullPointerException.
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;

    /**
     * Key url, returned by getUrl, getRateUrl and getExternalUrl. setUrl and setStreamUrl both
     * assign it.
     */
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("notification_style")
    @Expose
    private int notificationStyle;

    @SerializedName("notification_separated")
    @Expose
    private int notificationSeparated;

    @SerializedName("app_packagename")
    @Expose
    private String appPackagename;

    @SerializedName("ad_app_id")
    @Expose
    private String adAppId;

    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;

    @SerializedName("ad_show_interstitial")
    @Expose
    private int adShowInterstitial;

    @SerializedName("ad_interstitial")
    @Expose
    private int adInterstitial;

    @SerializedName("ad_banner")
    @Expose
    private int adBanner;

    @SerializedName("ads_player")
    @Expose
    private int adsPlayer;

    /**
     * Key ad_unit_id_interstitial, returned by getAdUnitIdInterstitial,
     * getAdmobInterstitialUnitId, getAdUnitId, getAdmobId, getAdmobInterstitialId and
     * getAdMobInterstitialId, and through getAdmobInterstitialUnitId by getAdmobPlacement and
     * getAdmobUnitId. The interstitial_unit_id and interstitial_id keys are separate fields.
     */
    @SerializedName("ad_unit_id_interstitial")
    @Expose
    private String adUnitIdInterstitial;

    @SerializedName("ad_unit_id_banner")
    @Expose
    private String adUnitIdBanner;

    /**
     * Key ad_unit_id_native, a unit id string returned by getAdUnitIdNative, getAdmobNativeUnitId
     * and getAdmobNativeId.
     */
    @SerializedName("ad_unit_id_native")
    @Expose
    private String adUnitIdNative;

    /**
     * Key ad_unit_id_native_enable, an int returned by getAdUnitIdNativeEnable, getAdmobNative and
     * getAdmobNativeStatus. The admob_native_enabled key is held apart in admobNativeEnabled.
     */
    @SerializedName("ad_unit_id_native_enable")
    @Expose
    private int adUnitIdNativeEnable;

    /**
     * Key ad_unit_id_rewarded, returned by getAdUnitIdRewarded, getAdmobRewardedId and
     * getRewardedAdUnitId; rewarded_unit_id is a different field.
     */
    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;

    @SerializedName("ad_unit_id__appodeal_rewarded")
    @Expose
    private String adUnitIdAppodealRewarded;

    /**
     * Double-underscore key like the one above. Returned by getAdUnitIdFacebookRewarded,
     * getFacebookPlacement and, through that getter, getFacebookRewardedId;
     * facebook_reward_unit_id is a different field.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    @Expose
    private String adUnitIdFacebookRewarded;

    @SerializedName("ad_interstitial_player")
    @Expose
    private int adInterstitialPlayer;

    /**
     * Key ad_unit_id_facebook_native_audience, returned only by its own getter.
     */
    @SerializedName("ad_unit_id_facebook_native_audience")
    @Expose
    private String adUnitIdFacebookNativeAudience;

    /**
     * Key ad_unit_id_facebook_banner_audience, returned by getAdUnitIdFacebookBannerAudience and
     * getFacebookBannerUnitId; the facebook_banner_id key is held apart in facebookBannerId.
     */
    @SerializedName("ad_unit_id_facebook_banner_audience")
    @Expose
    private String adUnitIdFacebookBannerAudience;

    /**
     * Key ad_unit_id_facebook_interstitial_audience, returned by
     * getAdUnitIdFacebookInterstitialAudience, getAdUnitIdFacebookInterstitial,
     * getFacebookInterstitialId and, through the last, getFacebookPlacementId.
     */
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    @Expose
    private String adUnitIdFacebookInterstitialAudience;

    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    @Expose
    private String adUnitIdAppodealInterstitialAudience;

    @SerializedName("ad_unit_id_appodeal_banner_audience")
    @Expose
    private String adUnitIdAppodealBannerAudience;

    @SerializedName("ad_face_audience_native")
    @Expose
    private int adFaceAudienceNative;

    /**
     * Key ad_face_audience_banner, returned by getAdFaceAudienceBanner and getFacebookBanner;
     * facebook_banner_enabled is a different field.
     */
    @SerializedName("ad_face_audience_banner")
    @Expose
    private int adFaceAudienceBanner;

    @SerializedName("ad_face_audience_interstitial")
    @Expose
    private int adFaceAudienceInterstitial;

    /**
     * Key app_url_android, returned by getAppUrlAndroid, getAppLink, getAppShareLink, getAppUrl
     * and getShareLink; setAppUrlAndroid changes all five.
     */
    @SerializedName("app_url_android")
    @Expose
    private String appUrlAndroid;

    @SerializedName("force_update")
    @Expose
    private int forceUpdate;

    /**
     * The key is spelled mantenance_mode and must stay so for Gson to match it. Returned by
     * getMantenanceMode and getNoticeEnabled.
     */
    @SerializedName("mantenance_mode")
    @Expose
    private int mantenanceMode;

    /**
     * Key mantenance_mode_message, returned by getMantenanceModeMessage and getNoticeText.
     */
    @SerializedName("mantenance_mode_message")
    @Expose
    private String mantenanceModeMessage;

    /**
     * One of the few camelCase keys. Held as text, so nothing here orders versions: "1.10" and
     * "1.9" are two strings, and any numeric comparison is up to the caller. getAppVersion returns
     * this same value.
     */
    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;

    /**
     * Also a camelCase key (releaseNotes), unlike the snake_case keys around it.
     */
    @SerializedName("releaseNotes")
    @Expose
    private String releaseNotes;

    /**
     * Key vungle_interstitial, returned by getVungleInterstitial and getExtraAdStatus.
     */
    @SerializedName("vungle_interstitial")
    @Expose
    private int vungleInterstitial;

    @SerializedName("vungle_banner")
    @Expose
    private int vungleBanner;

    /**
     * Key appnext_interstitial, returned by getAppnextInterstitial and getAdType.
     */
    @SerializedName("appnext_interstitial")
    @Expose
    private int appnextInterstitial;

    @SerializedName("appnext_banner")
    @Expose
    private int appnextBanner;

    @SerializedName("startapp_banner")
    @Expose
    private int startappBanner;

    /**
     * Key startapp_interstitial, returned by getStartappInterstitial and getStartAppStatus; the
     * start_app_interstitial_enabled key lands in startAppInterstitialEnabled instead.
     */
    @SerializedName("startapp_interstitial")
    @Expose
    private int startappInterstitial;

    @SerializedName("unityads_interstitial")
    @Expose
    private int unityadsInterstitial;

    @SerializedName("unityads_interstitial_player")
    @Expose
    private int unityadsInterstitialPlayer;

    /**
     * Key unityads_banner, returned by getUnityadsBanner and getUnityBanner.
     */
    @SerializedName("unityads_banner")
    @Expose
    private int unityadsBanner;

    /**
     * Key vungle_banner_placement_name, returned by getVungleBannerPlacementName,
     * getVungleBannerPlacementId and getVungleBannerPlacement.
     */
    @SerializedName("vungle_banner_placement_name")
    @Expose
    private String vungleBannerPlacementName;

    /**
     * Key vungle_interstitial_placement_name, returned by getVungleInterstitialPlacementName,
     * getVungleInterstitialPlacement, getVungleInterstitialId, getVungleInterstitialPlacementId
     * and getExtraAdPlacement.
     */
    @SerializedName("vungle_interstitial_placement_name")
    @Expose
    private String vungleInterstitialPlacementName;

    /**
     * Key vungle_reward_placement_name, returned by getVungleRewardPlacementName,
     * getVunglePlacementId, getVungleRewardedId, getPlacementId and getVunglePlacement.
     * getVungleRewardPlacementId does not read it; that getter returns the separate
     * vungle_reward_placement_id key.
     */
    @SerializedName("vungle_reward_placement_name")
    @Expose
    private String vungleRewardPlacementName;

    @SerializedName("ironsource_banner")
    @Expose
    private int ironsourceBanner;

    @SerializedName("ironsource_interstitial")
    @Expose
    private int ironsourceInterstitial;

    @SerializedName("ironsource_interstitial_show")
    @Expose
    private int ironsourceInterstitialShow;

    @SerializedName("ironsource_banner_placement_name")
    @Expose
    private String ironsourceBannerPlacementName;

    /**
     * Key ironsource_interstitial_placement_name, returned by its own getter and by
     * getIronSourceInterstitialPlacement, getIronsourceInterstitialPlacement, getAdPlacement and
     * getIronSourcePlacement.
     */
    @SerializedName("ironsource_interstitial_placement_name")
    @Expose
    private String ironsourceInterstitialPlacementName;

    /**
     * Key ironsource_reward_placement_name, returned by getIronsourceRewardPlacementName,
     * getIronsourceRewardedId, getIronSourceRewardedId, getIronSourceKey and
     * getIronsourceRewardedPlacement.
     */
    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;

    /**
     * Key ironsource_app_key, returned by getIronsourceAppKey and getIronSourceAppKey.
     * getIronSourceKey does not return it; that getter gives the reward placement name.
     */
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;

    /**
     * Key leftnavbar, returned by getLeftnavbar and getLeftnavbar2.
     */
    @SerializedName("leftnavbar")
    @Expose
    private int leftnavbar;

    @SerializedName("check_mod")
    @Expose
    private int checkMod;

    /**
     * Key root_detection, returned by getRootDetection and getRootCheckMode.
     */
    @SerializedName("root_detection")
    @Expose
    private int rootDetection;

    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;

    /**
     * Key unity_interstitial_placement_id, returned by getUnityInterstitialPlacementId,
     * getUnityInterstitialPlacement, getUnityAdsPlacementId, getUnityPlacementId,
     * getUnityAdPlacementId, getUnityAdUnitId and getUnityInterstitialId.
     */
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;

    /**
     * Key unity_reward_placement_id, returned by getUnityRewardPlacementId, getUnityRewardedId and
     * getUnityPlacement; getUnityPlacementId returns the interstitial id instead.
     */
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;

    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;

    @SerializedName("unity_show")
    @Expose
    private int unityShow;

    /**
     * Key user_agent, returned by getUserAgent and getSecondaryUserAgent alike.
     */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    /**
     * Key enable_comments, returned by getEnableComments and, through it, getCommentsEnabled.
     */
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;

    @SerializedName("text_custom")
    @Expose
    private String textCustom;

    /**
     * Key autosubstitles, returned by getAutosubstitles and getSubtitlesEnabled.
     */
    @SerializedName("autosubstitles")
    @Expose
    private int autosubstitles;

    @SerializedName("facebook_show_interstitial")
    @Expose
    private int facebookShowInterstitial;

    @SerializedName("enable_player_inter")
    @Expose
    private int enablePlayerInter;

    @SerializedName("appodeal_show_interstitial")
    @Expose
    private int appodealShowInterstitial;

    @SerializedName("custom_message")
    @Expose
    private String customMessage;

    /**
     * Key enable_custom_message, returned by getEnableCustomMessage and getNoticeStatus.
     * getNoticeEnabled reads mantenanceMode instead, so the two notice names can return different
     * values.
     */
    @SerializedName("enable_custom_message")
    @Expose
    private int enableCustomMessage;

    /**
     * Key enable_custom_banner, returned by getEnableCustomBanner and getCustomBannerEnabled.
     */
    @SerializedName("enable_custom_banner")
    @Expose
    private int enableCustomBanner;

    @SerializedName("custom_banner_image")
    @Expose
    private String customBannerImage;

    @SerializedName("custom_banner_image_link")
    @Expose
    private String customBannerImageLink;

    /**
     * Key next_episode_timer, kept as the raw int with no unit conversion. A payload value of 10
     * comes back as 10 from getNextEpisodeTimer, getCountdownSeconds and getNextEpisodeDelay.
     */
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;

    @SerializedName("appodeal_banner")
    @Expose
    private int appodealBanner;

    /**
     * Key appodeal_interstitial, returned by getAppodealInterstitial and getInterstitialSetting;
     * appodeal_interstitial_enabled is a different field.
     */
    @SerializedName("appodeal_interstitial")
    @Expose
    private int appodealInterstitial;

    @SerializedName("flag_secure")
    @Expose
    private int flagSecure;

    /**
     * The key keeps the spelling download_premuim_only so Gson matches it; renaming only the Java
     * field is harmless, but changing the annotation is not.
     */
    @SerializedName("download_premuim_only")
    @Expose
    private int downloadPremuimOnly;

    @SerializedName("allow_adm")
    @Expose
    private int allowAdm;

    /**
     * The key is spelled wach_ads_to_unlock. Returned by getWachAdsToUnlock, getWatchAdsToUnlock,
     * getEnableWatchToUnlock, getAdUnlock, getSerieOptions, getAdsMode, getSubscribeDialogEnabled
     * and isAnimeAutoplayEnabled, so setWachAdsToUnlock changes all eight.
     */
    @SerializedName("wach_ads_to_unlock")
    @Expose
    private int wachAdsToUnlock;

    /**
     * Key force_login, returned by getForceLogin, getLoginMode, getLoginRequired and
     * getDownloadLoginRequired.
     */
    @SerializedName("force_login")
    @Expose
    private int forceLogin;

    /**
     * Key vungle_appid, returned by getVungleAppid and getVungleId.
     */
    @SerializedName("vungle_appid")
    @Expose
    private String vungleAppid;

    @SerializedName("featured_home_numbers")
    @Expose
    private int featuredHomeNumbers;

    /**
     * Key enable_vlc, behind all the player-chooser names: getEnableVlc, getPlayerChooser,
     * getPlayerChooserEnabled, getExternalPlayerChooser, getShowPlayerDialog, getChoosePlayer,
     * getDefaultPlayer, getEnableExternalPlayers, getEnablePlayerChooser,
     * getExternalPlayerEnabled, getExternalPlayersEnabled, getPlayerChoice, getPlayerChooserMode,
     * getStreamMode and getPlayerSelection. A payload of {"enable_vlc": 1} yields 1 from each.
     */
    @SerializedName("enable_vlc")
    @Expose
    private int enableVlc;

    /**
     * Key enable_download, returned by getEnableDownload, getDownloadAvailable and
     * getDownloadEnabled.
     */
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;

    @SerializedName("enable_previews")
    @Expose
    private int enablePreviews;
    /**
     * Key enable_pinned, returned by getEnablePinned and getEnablePinned2.
     */
    @SerializedName("enable_pinned")
    @Expose
    private int enablePinned;
    /**
     * Key resume_offline, returned by getResumeOffline, getRemoteMode, getResumeLocal and
     * getResumeSource.
     */
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;
    @SerializedName("episodes_style")
    @Expose
    private int episodesStyle;

    /**
     * Key enable_premium, returned by getEnablePremium and getExtraOptionsEnabled.
     */
    @SerializedName("enable_premium")
    @Expose
    private int enablePremium;

    public String tag;

    /**
     * The keys enable_universo, enable_universo2 and enable_universo3 are independent; each has
     * its own getter and setter pair, and setting one leaves the other two unchanged.
     */
    @SerializedName("enable_universo")
    @Expose
    private int enableUniverso;

    @SerializedName("enable_universo2")
    @Expose
    private int enableUniverso2;

    @SerializedName("enable_universo3")
    @Expose
    private int enableUniverso3;

    /**
     * Key enable_webview, returned by getEnableWebview, getWebviewAds, getEpisodeWebviewEnabled,
     * getEpisodeWebview and isWebviewAdEnabled.
     */
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;

    /**
     * Key enable_mini_player, returned by getEnableMiniPlayer, getCardClickMode, getCardMode,
     * getClickMode, getCompactMode, getEnableMiniPlay, getFeaturedCardMode, getItemClickMode,
     * getLayoutMode, getMiniPlay, getMiniPlayEnabled, getMiniPlayMode and getPlayerOption.
     * setEnableMiniPlayer(0) after a payload with 1 makes every one of them return 0.
     */
    @SerializedName("enable_mini_player")
    @Expose
    private int enableMiniPlayer;

    @SerializedName("enable_sub_categories")
    @Expose
    private int enableSubCategories;

    /**
     * Key livetv_multi_servers, returned by getLivetvMultiServers and getLiveMultiServers.
     */
    @SerializedName("livetv_multi_servers")
    @Expose
    private int livetvMultiServers;

    /**
     * Key server_dialog_selection, returned by getServerDialogSelection, getQualityChooser,
     * getQualityMode and getSourceQualityEnabled. The quality_selection keys are separate fields.
     */
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;

    /**
     * Key timer_player, returned by getTimerPlayer and getAdTimerEnabled; the duration comes from
     * the separate ad_timer_seconds key.
     */
    @SerializedName("timer_player")
    @Expose
    private int timerPlayer;

    @SerializedName("applovin_interstitial_player")
    @Expose
    private int applovinInterstitialPlayer;

    @SerializedName("aviso_player")
    @Expose
    private int avisoPlayer;

    @SerializedName("enable_banner_bottom")
    @Expose
    private int enableBannerBottom;

    /**
     * Key applovin_native, returned by getApplovinNative, getMaxNativeEnabled and
     * getMaxNativeStatus; applovin_native_enabled is a different field.
     */
    @SerializedName("applovin_native")
    @Expose
    private int applovinNative;

    /**
     * Key applovin_banner, returned by getApplovinBanner and getMaxBannerStatus.
     */
    @SerializedName("applovin_banner")
    @Expose
    private int applovinBanner;

    /**
     * Key applovin_interstitial, returned by getApplovinInterstitial, getInterstitialShow and
     * getMaxInterstitialMode.
     */
    @SerializedName("applovin_interstitial")
    @Expose
    private int applovinInterstitial;

    /**
     * Key applovin_native_unitid, returned by getApplovinNativeUnitid, getApplovinNativeUnitId,
     * getMaxNativeId and getMaxNativeUnitId.
     */
    @SerializedName("applovin_native_unitid")
    @Expose
    private String applovinNativeUnitid;

    /**
     * Key splash_image, returned by getSplashImage and getSplashImageUrl.
     */
    @SerializedName("splash_image")
    @Expose
    private String splashImage;

    /**
     * Key applovin_banner_unitid, returned by getApplovinBannerUnitid, getApplovinBannerUnitId and
     * getMaxBannerUnitId.
     */
    @SerializedName("applovin_banner_unitid")
    @Expose
    private String applovinBannerUnitid;

    /**
     * Key applovin_interstitial_unitid, returned by getApplovinInterstitialUnitid,
     * getApplovinAdUnitId, getApplovinInterstitialId, getApplovinInterstitialUnitId,
     * getAppLovinUnitId, getAppLovinInterstitialUnitId, getApplovinKey and getMaxInterstitialId.
     */
    @SerializedName("applovin_interstitial_unitid")
    @Expose
    private String applovinInterstitialUnitid;

    @SerializedName("vungle_interstitial_show")
    @Expose
    private int vungleInterstitialShow;

    @SerializedName("appnext_interstitial_show")
    @Expose
    private int appnextInterstitialShow;

    /**
     * Key applovin_interstitial_show, returned by getApplovinInterstitialShow,
     * getInterstitialClicks and getMaxInterstitialCount; getInterstitialShow returns
     * applovinInterstitial instead.
     */
    @SerializedName("applovin_interstitial_show")
    @Expose
    private int applovinInterstitialShow;

    /**
     * Key applovin_reward_unitid, returned by getApplovinRewardUnitid, getApplovinRewardUnitId and
     * getApplovinRewardedId.
     */
    @SerializedName("applovin_reward_unitid")
    @Expose
    private String applovinRewardUnitid;

    @SerializedName("update_title")
    @Expose
    private String updateTitle;

    @SerializedName("current_key")
    @Expose
    private String currentKey;

    /**
     * Key default_layout_networks, returned by getDefaultLayoutNetworks and getNetworksLayout.
     */
    @SerializedName("default_layout_networks")
    @Expose
    private String defaultLayoutNetworks;

    /**
     * Timestamps are kept as raw strings; nothing here parses them into dates.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Key appnext_placementid, returned by getAppnextPlacementid, getAppnextPlacementId,
     * getAdUnit, getAppNextRewardedId, getAppnextId and getAppnextPlacement.
     * getAppNextPlacementId, with a capital N, reads the separate app_next_placement_id key, so
     * the two near-identical names can differ.
     */
    @SerializedName("appnext_placementid")
    @Expose
    private String appnextPlacementid;

    /**
     * Key wach_ads_to_unlock_player, kept apart from wach_ads_to_unlock; changing one leaves the
     * other as it was.
     */
    @SerializedName("wach_ads_to_unlock_player")
    @Expose
    private int wachAdsToUnlockPlayer;

    /**
     * Key enable_upcoming, returned by getEnableUpcoming and getUpcomingEnabled.
     */
    @SerializedName("enable_upcoming")
    @Expose
    private int enableUpcoming;

    @SerializedName("force_password_access")
    @Expose
    private int forcePasswordAccess;

    /**
     * Key enable_force_ads, returned by getEnableForceAds and getForceAds.
     */
    @SerializedName("enable_force_ads")
    @Expose
    private int enableForceAds;

    public int getEnableCardDub() {
        return enableCardDub;
    }

    public void setEnableCardDub(int enableCardDub) {
        this.enableCardDub = enableCardDub;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }


    public int getLeftnavbar() {
        return leftnavbar;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public void setEnablePremium(int enablePremium) {
        this.enablePremium = enablePremium;
    }

    public void setStartappInterstitial(int startappInterstitial) {
        this.startappInterstitial = startappInterstitial;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    /**
     * getStreamingEnabled and getExtraFavouritesEnabled read this same field, so they change too.
     */
    public void setStreaming(int streaming) {
        this.streaming = streaming;
    }

    public void setAppPackagename(String appPackagename) {
        this.appPackagename = appPackagename;
    }

    public void setEnableSubCategories(int enableSubCategories) {
        this.enableSubCategories = enableSubCategories;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public void setSuggestAuth(int suggestAuth) {
        this.suggestAuth = suggestAuth;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setTextCustom(String textCustom) {
        this.textCustom = textCustom;
    }

    public void setAutosubstitles(int autosubstitles) {
        this.autosubstitles = autosubstitles;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    public void setAdInterstitialPlayer(int adInterstitialPlayer) {
        this.adInterstitialPlayer = adInterstitialPlayer;
    }

    public void setForceInappupdate(int forceInappupdate) {
        this.forceInappupdate = forceInappupdate;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setWatching(int watching) {
        this.watching = watching;
    }

    public void setNotificationStyle(int notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    public void setNotificationSeparated(int notificationSeparated) {
        this.notificationSeparated = notificationSeparated;
    }

    public void setDiscordUrl(String discordUrl) {
        this.discordUrl = discordUrl;
    }

    /**
     * Every favourites alias reads this field, so one call here updates all of them,
     * getStreamingMode and isWatchlistEnabled included.
     */
    public void setFavoriteonline(int favoriteonline) {
        this.favoriteonline = favoriteonline;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    /**
     * Also changes getAdNetwork, getNetwork, getDefaultAdNetwork and getRewardNetwork, which read
     * this field.
     */
    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    /**
     * Also changes getWebviewAdsUrl, getAdUrl, getWebviewUrl and the two getters that delegate to
     * getWebviewUrl.
     */
    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public void setDefaultYoutubeQuality(String defaultYoutubeQuality) {
        this.defaultYoutubeQuality = defaultYoutubeQuality;
    }

    public void setDefaultSubstitleOption(String defaultSubstitleOption) {
        this.defaultSubstitleOption = defaultSubstitleOption;
    }

    public void setDefaultCastOption(String defaultCastOption) {
        this.defaultCastOption = defaultCastOption;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Changes every interstitial-unit alias listed at the field, including getAdUnitId and
     * getAdmobId.
     */
    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public void setAdUnitIdFacebookNativeAudience(String adUnitIdFacebookNativeAudience) {
        this.adUnitIdFacebookNativeAudience = adUnitIdFacebookNativeAudience;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    public void setAdFaceAudienceNative(int adFaceAudienceNative) {
        this.adFaceAudienceNative = adFaceAudienceNative;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public void setVungleInterstitial(int vungleInterstitial) {
        this.vungleInterstitial = vungleInterstitial;
    }

    public void setVungleBanner(int vungleBanner) {
        this.vungleBanner = vungleBanner;
    }

    public void setAppnextInterstitial(int appnextInterstitial) {
        this.appnextInterstitial = appnextInterstitial;
    }

    public void setAppnextBanner(int appnextBanner) {
        this.appnextBanner = appnextBanner;
    }

    public void setUnityadsInterstitial(int unityadsInterstitial) {
        this.unityadsInterstitial = unityadsInterstitial;
    }

    public void setUnityadsBanner(int unityadsBanner) {
        this.unityadsBanner = unityadsBanner;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public void setVungleBannerPlacementName(String vungleBannerPlacementName) {
        this.vungleBannerPlacementName = vungleBannerPlacementName;
    }

    public void setVungleInterstitialPlacementName(String vungleInterstitialPlacementName) {
        this.vungleInterstitialPlacementName = vungleInterstitialPlacementName;
    }

    public void setVungleRewardPlacementName(String vungleRewardPlacementName) {
        this.vungleRewardPlacementName = vungleRewardPlacementName;
    }

    public void setIronsourceBanner(int ironsourceBanner) {
        this.ironsourceBanner = ironsourceBanner;
    }

    public void setIronsourceInterstitial(int ironsourceInterstitial) {
        this.ironsourceInterstitial = ironsourceInterstitial;
    }

    public void setIronsourceInterstitialShow(int ironsourceInterstitialShow) {
        this.ironsourceInterstitialShow = ironsourceInterstitialShow;
    }

    public void setIronsourceBannerPlacementName(String ironsourceBannerPlacementName) {
        this.ironsourceBannerPlacementName = ironsourceBannerPlacementName;
    }

    public void setIronsourceInterstitialPlacementName(String ironsourceInterstitialPlacementName) {
        this.ironsourceInterstitialPlacementName = ironsourceInterstitialPlacementName;
    }

    public void setIronsourceRewardPlacementName(String ironsourceRewardPlacementName) {
        this.ironsourceRewardPlacementName = ironsourceRewardPlacementName;
    }

    public void setIronsourceAppKey(String ironsourceAppKey) {
        this.ironsourceAppKey = ironsourceAppKey;
    }

    public void setLeftnavbar(int leftnavbar) {
        this.leftnavbar = leftnavbar;
    }

    public void setRootDetection(int rootDetection) {
        this.rootDetection = rootDetection;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public void setUnityShow(int unityShow) {
        this.unityShow = unityShow;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public void setEnablePlayerInter(int enablePlayerInter) {
        this.enablePlayerInter = enablePlayerInter;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public void setFlagSecure(int flagSecure) {
        this.flagSecure = flagSecure;
    }

    public void setDownloadPremuimOnly(int downloadPremuimOnly) {
        this.downloadPremuimOnly = downloadPremuimOnly;
    }

    public void setAllowAdm(int allowAdm) {
        this.allowAdm = allowAdm;
    }

    public void setWachAdsToUnlock(int wachAdsToUnlock) {
        this.wachAdsToUnlock = wachAdsToUnlock;
    }

    /**
     * Also changes getLoginMode, getLoginRequired and getDownloadLoginRequired.
     */
    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setVungleAppid(String vungleAppid) {
        this.vungleAppid = vungleAppid;
    }

    /**
     * Writes the same field as setTrailerUrl, so getTrailerSource and getTrailerUrl follow
     * whichever setter ran last.
     */
    public void setDefaultTrailerDefault(String defaultTrailerDefault) {
        this.defaultTrailerDefault = defaultTrailerDefault;
    }

    public void setNetworks(int networks) {
        this.networks = networks;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public void setEmailUrl(String emailUrl) {
        this.emailUrl = emailUrl;
    }

    /**
     * Updates every player-chooser alias at once, from getPlayerChooser to getPlayerSelection.
     */
    public void setEnableVlc(int enableVlc) {
        this.enableVlc = enableVlc;
    }


    /**
     * Also changes getDownloadAvailable and getDownloadEnabled.
     */
    public void setEnableDownload(int enableDownload) {
        this.enableDownload = enableDownload;
    }




    public int getAllowAdm() {
        return allowAdm;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public String getAppName() {
        return appName;
    }

    public int getStreaming() {
        return streaming;
    }

    public String getAppPackagename() {
        return appPackagename;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public int getEnablePremium() {
        return enablePremium;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public String getStartappId() {
        return startappId;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public int getAutosubstitles() {
        return autosubstitles;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    /**
     * Returns the stored reference as is, null when the key was absent or explicitly null.
     */
    public Integer getAnime() {
        return anime;
    }

    public int getWatching() {
        return watching;
    }

    public int getNotificationStyle() {
        return notificationStyle;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public int getAdInterstitialPlayer() {
        return adInterstitialPlayer;
    }

    public int getForceInappupdate() {
        return forceInappupdate;
    }

    public int getFavoriteonline() {
        return favoriteonline;
    }

    public String getEmailUrl() {
        return emailUrl;
    }

    public String getDiscordUrl() {
        return discordUrl;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public String getDefaultSubstitleOption() {
        return defaultSubstitleOption;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdAppodealInterstitialAudience() {
        return adUnitIdAppodealInterstitialAudience;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getMantenanceMode() {
        return mantenanceMode;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public void setMantenanceModeMessage(String mantenanceModeMessage) {
        this.mantenanceModeMessage = mantenanceModeMessage;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public int getAppnextBanner() {
        return appnextBanner;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public int getUnityadsInterstitialPlayer() {
        return unityadsInterstitialPlayer;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    /**
     * Delegates rather than reading the field, so a subclass overriding
     * getVungleInterstitialPlacementName would change this result as well.
     */
    public String getVungleInterstitialPlacement() {
        return getVungleInterstitialPlacementName();
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public int getCheckMod() {
        return checkMod;
    }

    public void setCheckMod(int checkMod) {
        this.checkMod = checkMod;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    /**
     * Goes through getUnityInterstitialPlacementId, like getUnityAdsPlacementId below; both
     * therefore follow any override of that getter.
     */
    public String getUnityInterstitialPlacement() {
        return getUnityInterstitialPlacementId();
    }

    public String getUnityAdsPlacementId() {
        return getUnityInterstitialPlacementId();
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public int getEnablePlayerInter() {
        return enablePlayerInter;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public int getDownloadPremuimOnly() {
        return downloadPremuimOnly;
    }

    public int getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public String getVungleAppid() {
        return vungleAppid;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    public int getNetworks() {
        return networks;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public int getEnableVlc() {
        return enableVlc;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public String getApoiarUrl() {
        return apoiarUrl;
    }

    public int getEnableApoiar() {
        return enableApoiar;
    }

    public int getSeasonStyle() {
        return seasonStyle;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public String getChavepix() {
        return chavepix;
    }

    public void setChavepix(String chavepix) {
        this.chavepix = chavepix;
    }

    public String getUrlSite() {
        return urlSite;
    }

    public void setUrlSite(String urlSite) {
        this.urlSite = urlSite;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public void setHxfileApiKey(String hxfileApiKey) {
        this.hxfileApiKey = hxfileApiKey;
    }

    public String getNameappCustom() {
        return nameappCustom;
    }

    public void setNameappCustom(String nameappCustom) {
        this.nameappCustom = nameappCustom;
    }

    public int getTimerPlayer() {
        return timerPlayer;
    }

    public void setTimerPlayer(int timerPlayer) {
        this.timerPlayer = timerPlayer;
    }

    public int getEnableUniverso() {
        return enableUniverso;
    }

    public void setEnableUniverso(int enableUniverso) {
        this.enableUniverso = enableUniverso;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public void setEnableWebview(int enableWebview) {
        this.enableWebview = enableWebview;
    }

    public int getEnableUniverso2() {
        return enableUniverso2;
    }

    public void setEnableUniverso2(int enableUniverso2) {
        this.enableUniverso2 = enableUniverso2;
    }

    public String getAppnextPlacementid() {
        return appnextPlacementid;
    }

    public void setAppnextPlacementid(String appnextPlacementid) {
        this.appnextPlacementid = appnextPlacementid;
    }

    public String getUrlApkpure() {
        return urlApkpure;
    }

    public void setUrlApkpure(String urlApkpure) {
        this.urlApkpure = urlApkpure;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    /**
     * Stores any int, including 0 or a negative number; no range check happens here.
     */
    public void setFeaturedHomeNumbers(int i) {
        this.featuredHomeNumbers = i;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public void setApplovinBanner(int applovinBanner) {
        this.applovinBanner = applovinBanner;
    }

    public int getEnableSubCategories() {
        return enableSubCategories;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public String getApplovinBannerUnitid() {
        return applovinBannerUnitid;
    }

    public void setApplovinBannerUnitid(String applovinBannerUnitid) {
        this.applovinBannerUnitid = applovinBannerUnitid;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public void setApplovinInterstitial(int applovinInterstitial) {
        this.applovinInterstitial = applovinInterstitial;
    }

    public String getTextCustom() {
        return textCustom;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public void setApplovinInterstitialShow(int applovinInterstitialShow) {
        this.applovinInterstitialShow = applovinInterstitialShow;
    }

    public int getEnableUniverso3() {
        return enableUniverso3;
    }

    public void setEnableUniverso3(int enableUniverso3) {
        this.enableUniverso3 = enableUniverso3;
    }

    public String getApplovinInterstitialUnitid() {
        return applovinInterstitialUnitid;
    }

    public void setApplovinInterstitialUnitid(String applovinInterstitialUnitid) {
        this.applovinInterstitialUnitid = applovinInterstitialUnitid;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public void setEnableUpcoming(int enableUpcoming) {
        this.enableUpcoming = enableUpcoming;
    }

    public int getApplovinInterstitialPlayer() {
        return applovinInterstitialPlayer;
    }

    public void setApplovinInterstitialPlayer(int applovinInterstitialPlayer) {
        this.applovinInterstitialPlayer = applovinInterstitialPlayer;
    }

    public String getApplovinNativeUnitid() {
        return applovinNativeUnitid;
    }

    public void setApplovinNativeUnitid(String applovinNativeUnitid) {
        this.applovinNativeUnitid = applovinNativeUnitid;
    }

    public String getApplovinRewardUnitid() {
        return applovinRewardUnitid;
    }

    public void setApplovinRewardUnitid(String applovinRewardUnitid) {
        this.applovinRewardUnitid = applovinRewardUnitid;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public void setApplovinNative(int applovinNative) {
        this.applovinNative = applovinNative;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public void setAppnextInterstitialShow(int appnextInterstitialShow) {
        this.appnextInterstitialShow = appnextInterstitialShow;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public void setForcePasswordAccess(int forcePasswordAccess) {
        this.forcePasswordAccess = forcePasswordAccess;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setUnityadsInterstitialPlayer(int unityadsInterstitialPlayer) {
        this.unityadsInterstitialPlayer = unityadsInterstitialPlayer;
    }

    public String getUrl() {
        return url;
    }

    public int getAvisoPlayer() {
        return avisoPlayer;
    }

    public void setAvisoPlayer(int avisoPlayer) {
        this.avisoPlayer = avisoPlayer;
    }

    public int getVpn() {
        return vpn;
    }

    public void setVpn(int vpn) {
        this.vpn = vpn;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public void setDefaultDownloadsOptions(String defaultDownloadsOptions) {
        this.defaultDownloadsOptions = defaultDownloadsOptions;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public void setLivetvMultiServers(int livetvMultiServers) {
        this.livetvMultiServers = livetvMultiServers;
    }

    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public void setVungleInterstitialShow(int vungleInterstitialShow) {
        this.vungleInterstitialShow = vungleInterstitialShow;
    }

    public void setMantenanceMode(int mantenanceMode) {
        this.mantenanceMode = mantenanceMode;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public int getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public void setWachAdsToUnlockPlayer(int wachAdsToUnlockPlayer) {
        this.wachAdsToUnlockPlayer = wachAdsToUnlockPlayer;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public void setDefaultLayoutNetworks(String defaultLayoutNetworks) {
        this.defaultLayoutNetworks = defaultLayoutNetworks;
    }

    public String getDescCustom() {
        return descCustom;
    }

    public void setDescCustom(String descCustom) {
        this.descCustom = descCustom;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }

    public void setApoiarUrl(String apoiarUrl) {
        this.apoiarUrl = apoiarUrl;
    }

    public void setEnableApoiar(int enableApoiar) {
        this.enableApoiar = enableApoiar;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    /**
     * Reads through getEnableComments, so both names give the same value.
     */
    public int getCommentsEnabled() {
        return getEnableComments();
    }

    public int getEnableComments() {
        return enableComments;
    }

    public void setEnableComments(int enableComments) {
        this.enableComments = enableComments;
    }

    public void setResumeOffline(int resumeOffline) {
        this.resumeOffline = resumeOffline;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public void setSeasonStyle(int seasonStyle) {
        this.seasonStyle = seasonStyle;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public void setSeparateDownload(int separateDownload) {
        this.separateDownload = separateDownload;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public int getEnableForceAds() {
        return enableForceAds;
    }

    public void setEnableForceAds(int enableForceAds) {
        this.enableForceAds = enableForceAds;
    }

    public int getEnableMiniPlayer() {
        return enableMiniPlayer;
    }

    public void setEnableMiniPlayer(int enableMiniPlayer) {
        this.enableMiniPlayer = enableMiniPlayer;
    }

    public void setEnablePinned(int enablePinned) {
        this.enablePinned = enablePinned;
    }

    public void setStartappBanner(int startappBanner) {
        this.startappBanner = startappBanner;
    }

    /**
     * Accepts null, which puts getAnime, getAnimes and getAnimesEnabled back into the absent-key
     * state.
     */
    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    /**
     * Values the screens read as plain fields: the key sent as {code} in the API paths (token, and
     * apiKey for the calls that name it so), the device id and the user's country.
     */
    @SerializedName("token")
    @Expose
    public String token;

    /**
     * Public and also returned by getApiKey. token, apiKey and key are three separate strings, so
     * a payload filling only one leaves the other two null.
     */
    @SerializedName("api_key")
    @Expose
    public String apiKey;

    /**
     * Key key, returned by getKey.
     */
    @SerializedName("key")
    @Expose
    public String key;

    /**
     * Public with no getter, so callers read the field directly.
     */
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * Public with no getter; an absent key leaves it null.
     */
    @SerializedName("device_id")
    @Expose
    public String deviceId;

    /**
     * Public with no getter; an absent key leaves it null.
     */
    @SerializedName("country")
    @Expose
    public String country;

    /**
     * Key referer, reachable through setReferer and getReferer despite being private.
     */
    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("access_level")
    @Expose
    private int accessLevel;

    @SerializedName("access_mode")
    @Expose
    private int accessMode;

    @SerializedName("ad_mode")
    @Expose
    private int adMode;

    @SerializedName("ad_on_download")
    @Expose
    private int adOnDownload;

    @SerializedName("ad_on_watch")
    @Expose
    private int adOnWatch;

    @SerializedName("ads_enabled")
    @Expose
    private int adsEnabled;

    /**
     * Key app_next_placement_id, returned only by getAppNextPlacementId; the similar
     * getAppnextPlacementId reads appnextPlacementid instead.
     */
    @SerializedName("app_next_placement_id")
    @Expose
    private String appNextPlacementId;

    /**
     * Key appnext_interstitial_placement_id, returned by getAppnextInterstitialPlacementId and
     * getAppNextInterstitialId.
     */
    @SerializedName("appnext_interstitial_placement_id")
    @Expose
    private String appnextInterstitialPlacementId;

    /**
     * Two distinct keys, appodeal_app_key and appodeal_key, each with its own getter.
     */
    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;

    @SerializedName("appodeal_key")
    @Expose
    private String appodealKey;

    @SerializedName("background_image_url")
    @Expose
    private String backgroundImageUrl;

    @SerializedName("credits_key")
    @Expose
    private String creditsKey;

    /**
     * Key default_rewarded_network_ads, returned by getDefaultRewardedNetwork,
     * getDefaultRewardedNetworkAds, getRewardedAdNetwork, getRewardedNetwork and
     * getRewardedProvider. getRewardNetwork, without the "ed", reads defaultNetwork instead.
     */
    @SerializedName("default_rewarded_network_ads")
    @Expose
    private String defaultRewardedNetworkAds;

    @SerializedName("dialog_description")
    @Expose
    private String dialogDescription;

    @SerializedName("display_setting")
    @Expose
    private int displaySetting;

    /**
     * Two separate keys, donate_description and donation_description, with matching getters; the
     * JSON may fill one and leave the other null.
     */
    @SerializedName("donate_description")
    @Expose
    private String donateDescription;

    @SerializedName("donation_description")
    @Expose
    private String donationDescription;

    @SerializedName("download_mode")
    @Expose
    private int downloadMode;

    @SerializedName("download_options")
    @Expose
    private int downloadOptions;

    @SerializedName("enable_highlight")
    @Expose
    private int enableHighlight;

    @SerializedName("episode_load_mode")
    @Expose
    private int episodeLoadMode;

    @SerializedName("episode_preview")
    @Expose
    private int episodePreview;

    @SerializedName("external_player_mode")
    @Expose
    private int externalPlayerMode;

    @SerializedName("extra_favourites_enabled")
    @Expose
    private int extraFavouritesEnabled;

    @SerializedName("facebook_unit_id")
    @Expose
    private String facebookUnitId;

    @SerializedName("genres_enabled")
    @Expose
    private int genresEnabled;

    /**
     * Held as a String; setHomeId can replace it after parsing.
     */
    @SerializedName("home_id")
    @Expose
    private String homeId;

    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;

    @SerializedName("install_url")
    @Expose
    private String installUrl;

    @SerializedName("installer_check_mode")
    @Expose
    private int installerCheckMode;

    @SerializedName("interstitial_id")
    @Expose
    private String interstitialId;

    @SerializedName("link_url")
    @Expose
    private String linkUrl;

    @SerializedName("list_mode")
    @Expose
    private int listMode;

    @SerializedName("media_options")
    @Expose
    private int mediaOptions;

    @SerializedName("multi_links")
    @Expose
    private int multiLinks;

    @SerializedName("networks_enabled")
    @Expose
    private int networksEnabled;

    @SerializedName("placement_name")
    @Expose
    private String placementName;

    @SerializedName("play_mode")
    @Expose
    private int playMode;

    @SerializedName("player_mode")
    @Expose
    private int playerMode;

    @SerializedName("player_type")
    @Expose
    private int playerType;

    @SerializedName("quality_selection")
    @Expose
    private int qualitySelection;

    @SerializedName("quality_selection_mode")
    @Expose
    private int qualitySelectionMode;

    /**
     * Key resolver_key; resolver_token below is a separate string with its own getter.
     */
    @SerializedName("resolver_key")
    @Expose
    private String resolverKey;

    @SerializedName("resolver_token")
    @Expose
    private String resolverToken;

    @SerializedName("show_extra_info")
    @Expose
    private int showExtraInfo;

    @SerializedName("store_only")
    @Expose
    private int storeOnly;

    @SerializedName("stream_token")
    @Expose
    private String streamToken;

    @SerializedName("streaming_mode")
    @Expose
    private int streamingMode;

    @SerializedName("support_text")
    @Expose
    private String supportText;

    @SerializedName("theme_mode")
    @Expose
    private int themeMode;

    /**
     * A nested JSON object that Gson builds into a UserProfile; getUser returns null when the key
     * is absent.
     */
    @SerializedName("user")
    @Expose
    private UserProfile user;

    @SerializedName("video_before_ads_url")
    @Expose
    private String videoBeforeAdsUrl;

    /**
     * Key watching_mode, returned by getWatchingMode, getMarkWatchedMode, getWatchHistoryMode and
     * getRewardMode.
     */
    @SerializedName("watching_mode")
    @Expose
    private int watchingMode;

    @SerializedName("webview_ad_unlock")
    @Expose
    private int webviewAdUnlock;

    @SerializedName("watchlist_enabled")
    @Expose
    private int watchlistEnabled;

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getAccessMode() {
        return accessMode;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getNetwork() {
        // Two hops, getNetwork to getAdNetwork to defaultNetwork, so an override of getAdNetwork
        // also changes this.
        return getAdNetwork();
    }

    public String getAdNetwork() {
        return defaultNetwork;
    }

    public int getAdOnDownload() {
        return adOnDownload;
    }

    public int getAdOnWatch() {
        return adOnWatch;
    }

    public String getAdUnitIdFacebookInterstitial() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdmobPlacement() {
        return getAdmobInterstitialUnitId();
    }

    public String getAdmobUnitId() {
        return getAdmobInterstitialUnitId();
    }

    public String getAdmobInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    /**
     * An int, unlike getAdmobNativeUnitId below, which returns the native unit id string.
     */
    public int getAdmobNative() {
        return adUnitIdNativeEnable;
    }

    public String getAdmobNativeUnitId() {
        return adUnitIdNative;
    }

    public String getAdmobRewardedId() {
        return adUnitIdRewarded;
    }

    public int getAdsEnabled() {
        return adsEnabled;
    }

    public Integer getAnimes() {
        // Same reference as getAnime: null when the key was absent.
        return anime;
    }

    public Integer getAnimesEnabled() {
        return anime;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppLink() {
        return appUrlAndroid;
    }

    public String getAppNextPlacementId() {
        return appNextPlacementId;
    }

    public String getAppShareLink() {
        return appUrlAndroid;
    }

    public String getAppUrl() {
        return appUrlAndroid;
    }

    public String getAppVersion() {
        // The server's latestVersion string, not the version of the installed package.
        return latestVersion;
    }

    public String getApplovinAdUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitid;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialUnitid;
    }

    public String getAppLovinUnitId() {
        return getApplovinInterstitialUnitId();
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitid;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitid;
    }

    public String getApplovinRewardedId() {
        return applovinRewardUnitid;
    }

    public String getAppnextInterstitialPlacementId() {
        return appnextInterstitialPlacementId;
    }

    public String getAppnextPlacementId() {
        // Reads appnextPlacementid; compare getAppNextPlacementId above, which reads a different
        // key.
        return appnextPlacementid;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /** The cards' mini play sheet on tap: the stored enable_mini_player, as the other card adapters read it. */
    public int getCardClickMode() {
        // Same value as getCardMode, getClickMode and the other mini-player names, all reading
        // enable_mini_player.
        return enableMiniPlayer;
    }

    public int getCardMode() {
        return enableMiniPlayer;
    }

    public int getClickMode() {
        return enableMiniPlayer;
    }

    /** The cards' mini play sheet on tap: enable_mini_player. */
    public int getCompactMode() {
        return enableMiniPlayer;
    }

    public String getCreditsKey() {
        return creditsKey;
    }

    public String getDefaultAdNetwork() {
        return defaultNetwork;
    }

    public String getDefaultImage() {
        return defaultMediaPlaceholderPath;
    }

    /** The rewarded ad network (default_rewarded_network_ads), under each name its callers use. */
    public String getDefaultRewardedNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public void setDefaultRewardedNetworkAds(String defaultRewardedNetworkAds) {
        this.defaultRewardedNetworkAds = defaultRewardedNetworkAds;
    }

    public String getDefaultStillPath() {
        return defaultMediaPlaceholderPath;
    }

    public String getDialogDescription() {
        return dialogDescription;
    }

    public int getDisplaySetting() {
        return displaySetting;
    }

    public String getDonateDescription() {
        return donateDescription;
    }

    public int getDonateEnabled() {
        return enableApoiar;
    }

    /** The donate dialogs' site label and the sheets' donate icon: the settings' enable_apoiar, as getSupportEnabled. */
    public int getDonateSiteEnabled() {
        return enableApoiar;
    }

    public int getShowDonateSite() {
        return enableApoiar;
    }

    public int getDonateSiteVisibility() {
        return enableApoiar;
    }

    public String getDonationDescription() {
        return donationDescription;
    }

    /** The donate row and icons: the settings' enable_apoiar. */
    public int getDonationEnabled() {
        return enableApoiar;
    }

    public int getDownloadAvailable() {
        // Same field as getEnableDownload and getDownloadEnabled.
        return enableDownload;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public int getDownloadOptions() {
        return downloadOptions;
    }

    /** The download gate ("Free", "PremuimOnly", "WithAdsUnlock"): default_downloads_options. */
    public String getDownloadPremiumMode() {
        // The same string that getDefaultDownloadsOptions returns, under another name.
        return defaultDownloadsOptions;
    }

    public int getEnableDonation() {
        return enableApoiar;
    }

    public int getEnableDonationSite() {
        return enableApoiar;
    }

    public int getEnableHighlight() {
        return enableHighlight;
    }

    public int getEnableMiniPlay() {
        return enableMiniPlayer;
    }

    public int getEnableOnlineFavorites() {
        return favoriteonline;
    }

    public int getEnablePinned2() {
        return enablePinned;
    }

    public int getEpisodeLoadMode() {
        return episodeLoadMode;
    }

    public int getEpisodePreview() {
        return episodePreview;
    }

    public int getExternalPlayerMode() {
        return externalPlayerMode;
    }

    /** The favourites page's live-channels tab: there while live TV (the "streaming" setting) is on. */
    public int getExtraFavouritesEnabled() {
        // Same field as getStreaming and getStreamingEnabled; the separate
        // extra_favourites_enabled key does not feed it.
        return streaming;
    }

    /** The settings' plans rows: there while premium plans are on (enable_premium). */
    public int getExtraOptionsEnabled() {
        // Same field as getEnablePremium, so setEnablePremium changes both.
        return enablePremium;
    }

    public int getFacebookBanner() {
        return adFaceAudienceBanner;
    }

    public String getFacebookBannerUnitId() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getFacebookPlacementId() {
        // Delegates to getFacebookInterstitialId and so returns the interstitial audience unit id.
        return getFacebookInterstitialId();
    }

    public String getFacebookInterstitialId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getFacebookUnitId() {
        return facebookUnitId;
    }

    public int getFavoritesOnline() {
        return favoriteonline;
    }

    public int getFavouritesOnline() {
        return favoriteonline;
    }

    public int getFeaturedCardMode() {
        return enableMiniPlayer;
    }

    public int getGenresEnabled() {
        return genresEnabled;
    }

    public void setGenresEnabled(int genresEnabled) {
        this.genresEnabled = genresEnabled;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public int getInstallerCheckMode() {
        return installerCheckMode;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getIronSourceAppKey() {
        // Capitalised alias of getIronsourceAppKey; both read ironsourceAppKey.
        return ironsourceAppKey;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardedId() {
        // Returns the reward placement name; getIronSourceRewardedId delegates here.
        return ironsourceRewardPlacementName;
    }

    public int getItemClickMode() {
        return enableMiniPlayer;
    }

    public int getLayoutMode() {
        return enableMiniPlayer;
    }

    public int getLeftnavbar2() {
        return leftnavbar;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /** The suggested list's {code}: the stored purchase key, as the other requests send it. */
    public String getListKey() {
        // Same string as getPurchaseKey.
        return purchaseKey;
    }

    public int getListMode() {
        return listMode;
    }

    public int getLiveMultiServers() {
        return livetvMultiServers;
    }

    /** The splash's login mode is the stored force_login flag: 1 opens the login screen first. */
    public int getLoginMode() {
        // Same field as getForceLogin, getLoginRequired and getDownloadLoginRequired.
        return forceLogin;
    }

    public int getLoginRequired() {
        return forceLogin;
    }

    public int getMediaOptions() {
        return mediaOptions;
    }

    public int getMiniPlay() {
        return enableMiniPlayer;
    }

    public int getMiniPlayEnabled() {
        return enableMiniPlayer;
    }

    public int getMiniPlayMode() {
        return enableMiniPlayer;
    }

    public int getMultiLinks() {
        return multiLinks;
    }

    /** The "networks" setting the splash stores: 1 adds the networks page to browse. */
    public int getNetworksEnabled() {
        // Reads networks, not the networks_enabled key that Gson puts in networksEnabled.
        return networks;
    }

    public String getNetworksLayout() {
        return defaultLayoutNetworks;
    }

    public String getOfficialUrl() {
        // One of the four names for url_site; getWebsiteUrl and getAlternateUrl return the same
        // value.
        return urlSite;
    }

    public String getPixKey() {
        // Same field as getChavepix, which both setChavepix and setPixUrl write.
        return chavepix;
    }

    public String getPlacementName() {
        return placementName;
    }

    public int getPlayMode() {
        return playMode;
    }

    public String getPlayerAdNetwork() {
        return defaultNetworkPlayer;
    }

    /** The external player chooser sheet: the stored enable_vlc ("vlc"). */
    public int getPlayerChooser() {
        return enableVlc;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public int getPlayerOption() {
        return enableMiniPlayer;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getQualityChooser() {
        // Same field as getQualityMode, getServerDialogSelection and getSourceQualityEnabled.
        return serverDialogSelection;
    }

    public int getQualityMode() {
        return serverDialogSelection;
    }

    public int getQualitySelection() {
        return qualitySelection;
    }

    public int getQualitySelectionMode() {
        return qualitySelectionMode;
    }

    /** The donate dialog's site card opens the stored site url, as the other donate dialogs' getUrl. */
    public String getRateUrl() {
        // Same field as getUrl and getExternalUrl, written by setUrl and setStreamUrl.
        return url;
    }

    /** The resume points are kept on the device (resume_offline), as the player stores them. */
    public int getRemoteMode() {
        // Despite the name, returns resumeOffline, the same value as getResumeOffline,
        // getResumeLocal and getResumeSource.
        return resumeOffline;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getResolverToken() {
        return resolverToken;
    }

    public String getRewardedAdNetwork() {
        // The three rewarded names here all read default_rewarded_network_ads.
        return defaultRewardedNetworkAds;
    }

    public String getRewardedNetwork() {
        return defaultRewardedNetworkAds;
    }

    public String getRewardedProvider() {
        return defaultRewardedNetworkAds;
    }

    public int getRootCheckMode() {
        // Same field as getRootDetection.
        return rootDetection;
    }

    public int getSeparateDownloads() {
        return separateDownload;
    }

    public String getShareLink() {
        // One of the five names for app_url_android.
        return appUrlAndroid;
    }

    public int getShowExtraInfo() {
        return showExtraInfo;
    }

    public int getShowSupport() {
        // One of the enable_apoiar names, equal to getSupportEnabled.
        return enableApoiar;
    }

    public String getSplashImageUrl() {
        return splashImage;
    }

    public String getStartAppId() {
        return startappId;
    }

    public int getStoreOnly() {
        return storeOnly;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public int getStreamingEnabled() {
        // Same field as getStreaming.
        return streaming;
    }

    /** The live-channels favourites kept on the server, as the other favourites tabs' "favoriteonline". */
    public int getStreamingMode() {
        // Returns favoriteonline rather than the streaming_mode key, which Gson stores in
        // streamingMode.
        return favoriteonline;
    }

    public String getStripeKey() {
        // The publishable key; the secret key has only getStripeSecretKey.
        return stripePublishableKey;
    }

    /** The settings' suggest sheet asks a signed-out user to log in while suggest_auth is 1. */
    public int getSuggestLoginRequired() {
        return suggestAuth;
    }

    public int getSupportEnabled() {
        return enableApoiar;
    }

    public String getSupportText() {
        return supportText;
    }

    public String getSupportUrl() {
        // Same field as getApoiarUrl.
        return apoiarUrl;
    }

    public int getThemeMode() {
        return themeMode;
    }

    public String getTmdbKey() {
        return tmdbApiKey;
    }

    public String getToken() {
        // Public field too, so callers may read token directly and get the same value.
        return token;
    }

    public String getTrailerSource() {
        return defaultTrailerDefault;
    }

    public int getUnityBanner() {
        // Same field as getUnityadsBanner.
        return unityadsBanner;
    }

    public String getUnityPlacementId() {
        // The interstitial placement, as with getUnityAdsPlacementId.
        return unityInterstitialPlacementId;
    }

    public String getUnityRewardedId() {
        // Same field as getUnityRewardPlacementId.
        return unityRewardPlacementId;
    }

    public UserProfile getUser() {
        // Null when the user key is absent, so callers must check before reading the profile.
        return user;
    }

    public String getVideoBeforeAdsUrl() {
        return videoBeforeAdsUrl;
    }

    public int getVpnBlock() {
        // getVpn, getVpnBlock, getVpnMode and getVpnCheck all return this one field.
        return vpn;
    }

    public int getVpnMode() {
        return vpn;
    }

    public String getVungleBannerPlacementId() {
        // The banner placement name under an Id-suffixed name.
        return vungleBannerPlacementName;
    }

    public String getVungleId() {
        // Same field as getVungleAppid.
        return vungleAppid;
    }

    public String getVungleInterstitialId() {
        // Both this and getVungleInterstitialPlacementId read vungleInterstitialPlacementName.
        return vungleInterstitialPlacementName;
    }

    public String getVungleInterstitialPlacementId() {
        return vungleInterstitialPlacementName;
    }

    public String getVunglePlacementId() {
        // Reads the reward placement name, as do getVungleRewardedId, getPlacementId and
        // getVunglePlacement.
        return vungleRewardPlacementName;
    }

    public String getVungleRewardedId() {
        return vungleRewardPlacementName;
    }

    public String getIronSourceRewardedId() {
        // Capitalised alias that delegates to getIronsourceRewardedId.
        return getIronsourceRewardedId();
    }

    // Other names the featured and episode sheets read the same settings by.
    public String accessKey;
    public String apiToken;

    public int getOnlineWatchlist() {
        // Goes through getFavoritesOnline, so it returns favoriteonline.
        return getFavoritesOnline();
    }

    public String getAdWebViewUrl() {
        // Both web view ad URL names go through getWebviewUrl and return webview_link.
        return getWebviewUrl();
    }

    public String getAdsWebviewUrl() {
        return getWebviewUrl();
    }

    public int getPlayerChooserEnabled() {
        // These three chooser names delegate to getEnableVlc, so each follows enable_vlc.
        return getEnableVlc();
    }

    public int getExternalPlayerChooser() {
        return getEnableVlc();
    }

    public int getShowPlayerDialog() {
        return getEnableVlc();
    }

    public int getDownloadLoginRequired() {
        // Delegates to getForceLogin: the same flag that governs the login screen.
        return getForceLogin();
    }

    public String getTrailerUrl() {
        // Goes through getDefaultTrailerDefault, so setTrailerUrl and setDefaultTrailerDefault
        // both affect it.
        return getDefaultTrailerDefault();
    }

    public int getEpisodeWebview() {
        // Chain: getEpisodeWebviewEnabled, then enableWebview.
        return getEpisodeWebviewEnabled();
    }

    public int getSerieOptions() {
        // Chain: getAdUnlock, then wachAdsToUnlock, so getSerieOptions equals getWachAdsToUnlock.
        return getAdUnlock();
    }

    /** Whether the alternative links replace the videos; no setting turns it on. */
    public int getUseAlternativeLinks() {
        // A literal 0 independent of every field, so a caller testing for 1 never takes that
        // branch, whatever the payload holds.
        return 0;
    }

    public String getFacebookRewardedId() {
        // Delegates to getAdUnitIdFacebookRewarded, not to the separate facebook_reward_unit_id
        // field.
        return getAdUnitIdFacebookRewarded();
    }

    public int getEnableWatchToUnlock() {
        // Delegates to getWatchAdsToUnlock, which reads wachAdsToUnlock.
        return getWatchAdsToUnlock();
    }

    public int getWatchAdsToUnlock() {
        // Correctly spelled alias of getWachAdsToUnlock; both read wach_ads_to_unlock.
        return wachAdsToUnlock;
    }

    public int getWatchingMode() {
        // Same field as getMarkWatchedMode and getRewardMode.
        return watchingMode;
    }

    public String getWebsiteUrl() {
        // Same field as getUrlSite.
        return urlSite;
    }

    public int getWebviewAdUnlock() {
        return webviewAdUnlock;
    }

    /** The web view ad before play: the stored enable_webview (its page is webview_link). */
    public int getWebviewAds() {
        return enableWebview;
    }

    public String getWebviewAdsUrl() {
        // Same field as getWebviewLink and getWebviewUrl.
        return webviewLink;
    }

    /** The series favourites tab asks for the online favourites under this name ("favoriteonline"). */
    public int isWatchlistEnabled() {
        // Returns favoriteonline, not the watchlist_enabled key that Gson stores in
        // watchlistEnabled.
        return favoriteonline;
    }

    @SerializedName("ad_required")
    @Expose
    private int adRequired;

    @SerializedName("admob_native_enabled")
    @Expose
    private int admobNativeEnabled;

    @SerializedName("applovin_banner_enabled")
    @Expose
    private int applovinBannerEnabled;

    @SerializedName("applovin_native_enabled")
    @Expose
    private int applovinNativeEnabled;

    @SerializedName("appodeal_banner_enabled")
    @Expose
    private int appodealBannerEnabled;

    @SerializedName("appodeal_interstitial_enabled")
    @Expose
    private int appodealInterstitialEnabled;

    /**
     * Key banner_enabled, returned by getBannerEnabled and getBannerStatus.
     */
    @SerializedName("banner_enabled")
    @Expose
    private int bannerEnabled;

    @SerializedName("banner_unit_id")
    @Expose
    private String bannerUnitId;

    @SerializedName("facebook_banner_enabled")
    @Expose
    private int facebookBannerEnabled;

    /**
     * Key facebook_banner_id, returned only by getFacebookBannerId; getFacebookBannerUnitId reads
     * the audience banner field.
     */
    @SerializedName("facebook_banner_id")
    @Expose
    private String facebookBannerId;

    /**
     * Key facebook_reward_unit_id, returned only by getFacebookRewardUnitId; getFacebookRewardedId
     * reads the double-underscore key instead.
     */
    @SerializedName("facebook_reward_unit_id")
    @Expose
    private String facebookRewardUnitId;

    @SerializedName("favorites_online_enabled")
    @Expose
    private int favoritesOnlineEnabled;

    /**
     * Raw int, with no default beyond 0 when absent.
     */
    @SerializedName("interstitial_frequency")
    @Expose
    private int interstitialFrequency;

    @SerializedName("interstitial_type")
    @Expose
    private int interstitialType;

    @SerializedName("interstitial_unit_id")
    @Expose
    private String interstitialUnitId;

    @SerializedName("mediation_app_id")
    @Expose
    private String mediationAppId;

    @SerializedName("mediation_unit_id")
    @Expose
    private String mediationUnitId;

    @SerializedName("premium_flag")
    @Expose
    private int premiumFlag;

    @SerializedName("primary_interstitial_app_id")
    @Expose
    private String primaryInterstitialAppId;

    @SerializedName("primary_interstitial_enabled")
    @Expose
    private int primaryInterstitialEnabled;

    @SerializedName("primary_interstitial_unit_id")
    @Expose
    private String primaryInterstitialUnitId;

    @SerializedName("rewarded_app_id")
    @Expose
    private String rewardedAppId;

    @SerializedName("rewarded_enabled")
    @Expose
    private int rewardedEnabled;

    @SerializedName("rewarded_unit_id")
    @Expose
    private String rewardedUnitId;

    @SerializedName("secondary_app_id")
    @Expose
    private String secondaryAppId;

    @SerializedName("secondary_unit_id")
    @Expose
    private String secondaryUnitId;

    @SerializedName("start_app_banner_enabled")
    @Expose
    private int startAppBannerEnabled;

    @SerializedName("start_app_interstitial_enabled")
    @Expose
    private int startAppInterstitialEnabled;

    @SerializedName("unlock_mode")
    @Expose
    private int unlockMode;

    @SerializedName("vungle_banner_enabled")
    @Expose
    private int vungleBannerEnabled;

    /**
     * Key vungle_reward_placement_id, distinct from vungle_reward_placement_name; only
     * getVungleRewardPlacementId reads it.
     */
    @SerializedName("vungle_reward_placement_id")
    @Expose
    private String vungleRewardPlacementId;

    @SerializedName("watch_ads_to_play")
    @Expose
    private int watchAdsToPlay;

    /**
     * Key watched_online_enabled, returned by getWatchedOnlineEnabled, getWatchedMode and
     * getWatchedOnline.
     */
    @SerializedName("watched_online_enabled")
    @Expose
    private int watchedOnlineEnabled;

    public void setReferer(String referer) {
        // The only way to change referer after parsing; getReferer reads it back.
        this.referer = referer;
    }

    public int getAdRequired() {
        return adRequired;
    }

    public int getAdmobNativeEnabled() {
        return admobNativeEnabled;
    }

    public int getApplovinBannerEnabled() {
        return applovinBannerEnabled;
    }

    public int getApplovinNativeEnabled() {
        return applovinNativeEnabled;
    }

    public int getAppodealBannerEnabled() {
        return appodealBannerEnabled;
    }

    public int getAppodealInterstitialEnabled() {
        return appodealInterstitialEnabled;
    }

    public int getBannerEnabled() {
        return bannerEnabled;
    }

    public String getBannerUnitId() {
        return bannerUnitId;
    }

    /** Where the details screens take the cast from ("IMDB" fetches credits): the stored default cast option. */
    public String getCastSource() {
        // Same string as getDefaultCastOption, compared by callers as sent.
        return defaultCastOption;
    }

    public int getFacebookBannerEnabled() {
        return facebookBannerEnabled;
    }

    public String getFacebookBannerId() {
        return facebookBannerId;
    }

    public String getFacebookRewardUnitId() {
        return facebookRewardUnitId;
    }

    /** The series screen reads the favourites setting ("favoriteonline") under this name. */
    public int getFavoritesOnlineEnabled() {
        // Same field as isFavoritesEnabled and the other favourites names.
        return favoriteonline;
    }

    public int getInterstitialFrequency() {
        return interstitialFrequency;
    }

    public int getInterstitialType() {
        return interstitialType;
    }

    public String getInterstitialUnitId() {
        return interstitialUnitId;
    }

    public String getMediationAppId() {
        return mediationAppId;
    }

    public String getMediationUnitId() {
        return mediationUnitId;
    }

    public int getPremiumFlag() {
        return premiumFlag;
    }

    public String getPrimaryInterstitialAppId() {
        return primaryInterstitialAppId;
    }

    public int getPrimaryInterstitialEnabled() {
        return primaryInterstitialEnabled;
    }

    public String getPrimaryInterstitialUnitId() {
        return primaryInterstitialUnitId;
    }

    public String getRewardedAppId() {
        return rewardedAppId;
    }

    public int getRewardedEnabled() {
        return rewardedEnabled;
    }

    public String getRewardedUnitId() {
        return rewardedUnitId;
    }

    public String getSecondaryAppId() {
        return secondaryAppId;
    }

    public String getSecondaryUnitId() {
        return secondaryUnitId;
    }

    public int getStartAppBannerEnabled() {
        return startAppBannerEnabled;
    }

    public int getStartAppInterstitialEnabled() {
        return startAppInterstitialEnabled;
    }

    public int getUnlockMode() {
        return unlockMode;
    }

    public int getVungleBannerEnabled() {
        return vungleBannerEnabled;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public int getWatchAdsToPlay() {
        return watchAdsToPlay;
    }

    public int getWatchedOnlineEnabled() {
        return watchedOnlineEnabled;
    }

    /**
     * Names the later screens read: most are other names for the keys above (the ad units and
     * flags, the player chooser = enable_vlc, resume_offline, the maintenance mode as the home
     * notice, enable_apoiar as the donate flags); the few new keys follow them.
     */
    @SerializedName("ad_timer_seconds")
    @Expose
    private int adTimerSeconds;

    /**
     * Key ads_disabled, returned by getAdsDisabled and getPlayerAdsDisabled.
     */
    @SerializedName("ads_disabled")
    @Expose
    private int adsDisabled;

    @SerializedName("banner_section_enabled")
    @Expose
    private int bannerSectionEnabled;

    @SerializedName("continue_enabled")
    @Expose
    private int continueEnabled;

    @SerializedName("library_enabled")
    @Expose
    private int libraryEnabled;

    @SerializedName("logo_enabled")
    @Expose
    private int logoEnabled;

    /**
     * Key apk_name_prefix, returned only by getApkNamePrefix; getApkName returns appName.
     */
    @SerializedName("apk_name_prefix")
    @Expose
    private String apkNamePrefix;

    /**
     * The three custom_banner_* text keys each map to their own field and getter, next to
     * enableCustomBanner, customBannerImage and customBannerImageLink above.
     */
    @SerializedName("custom_banner_title")
    @Expose
    private String customBannerTitle;

    @SerializedName("custom_banner_subtitle")
    @Expose
    private String customBannerSubtitle;

    @SerializedName("custom_banner_description")
    @Expose
    private String customBannerDescription;

    /**
     * Key email_verify_level, an int that getEmailVerifyLevel returns; an absent key gives 0.
     */
    @SerializedName("email_verify_level")
    @Expose
    private int emailVerifyLevel;

    /**
     * Key rating_source, changeable through setRatingSource.
     */
    @SerializedName("rating_source")
    @Expose
    private String ratingSource;

    public int getAdStatus() {
        // Returns adsPlayer, the same value as getAdsPlayer.
        return adsPlayer;
    }

    public int getAdTimerEnabled() {
        // Returns the timer_player flag; the length in seconds is getAdTimerSeconds.
        return timerPlayer;
    }

    public int getAdTimerSeconds() {
        return adTimerSeconds;
    }

    public int getAdType() {
        // Returns appnext_interstitial, the same value as getAppnextInterstitial.
        return appnextInterstitial;
    }

    public int getAdUnlock() {
        // Returns wachAdsToUnlock; getSerieOptions delegates here.
        return wachAdsToUnlock;
    }

    public int getAdmobNativeStatus() {
        // Same field as getAdUnitIdNativeEnable and getAdmobNative.
        return adUnitIdNativeEnable;
    }

    public int getAdsDisabled() {
        return adsDisabled;
    }

    public int getAdsMode() {
        // Another name for wach_ads_to_unlock.
        return wachAdsToUnlock;
    }

    public int getBannerSectionEnabled() {
        return bannerSectionEnabled;
    }

    public int getBannerStatus() {
        // Same field as getBannerEnabled.
        return bannerEnabled;
    }

    public int getChoosePlayer() {
        return enableVlc;
    }

    public int getContinueEnabled() {
        return continueEnabled;
    }

    public void setContinueEnabled(int continueEnabled) {
        this.continueEnabled = continueEnabled;
    }

    public int getCountdownSeconds() {
        // Same value as getNextEpisodeTimer and getNextEpisodeDelay.
        return nextEpisodeTimer;
    }

    public int getCustomBannerEnabled() {
        // Same field as getEnableCustomBanner.
        return enableCustomBanner;
    }

    public int getDefaultPlayer() {
        return enableVlc;
    }

    public int getDownloadEnabled() {
        return enableDownload;
    }

    public int getEnableExternalPlayers() {
        return enableVlc;
    }

    public int getEnableFavoritesOnline() {
        return favoriteonline;
    }

    public int getEnablePlayerChooser() {
        return enableVlc;
    }

    public int getEpisodeWebviewEnabled() {
        // Reads enableWebview; getEpisodeWebview delegates here.
        return enableWebview;
    }

    public int getExternalPlayerEnabled() {
        return enableVlc;
    }

    public int getExternalPlayersEnabled() {
        return enableVlc;
    }

    public int getExtraAdStatus() {
        // Returns vungle_interstitial, equal to getVungleInterstitial.
        return vungleInterstitial;
    }

    public int getForceAds() {
        // Same field as getEnableForceAds.
        return enableForceAds;
    }

    public int getInterstitialClicks() {
        // Returns applovin_interstitial_show, as getMaxInterstitialCount does.
        return applovinInterstitialShow;
    }

    public int getInterstitialSetting() {
        // Returns appodeal_interstitial, equal to getAppodealInterstitial.
        return appodealInterstitial;
    }

    public int getInterstitialShow() {
        // Returns applovinInterstitial, not applovinInterstitialShow; that one comes back from
        // getInterstitialClicks.
        return applovinInterstitial;
    }

    public int getLibraryEnabled() {
        return libraryEnabled;
    }

    public void setLibraryEnabled(int libraryEnabled) {
        this.libraryEnabled = libraryEnabled;
    }

    public int getLogoEnabled() {
        return logoEnabled;
    }

    public int getMaxBannerStatus() {
        // The four Max-prefixed flag names read applovin_banner, applovin_interstitial_show,
        // applovin_interstitial and applovin_native.
        return applovinBanner;
    }

    public int getMaxInterstitialCount() {
        return applovinInterstitialShow;
    }

    public int getMaxInterstitialMode() {
        return applovinInterstitial;
    }

    public int getMaxNativeEnabled() {
        return applovinNative;
    }

    public int getMaxNativeStatus() {
        return applovinNative;
    }

    public int getNextEpisodeDelay() {
        return nextEpisodeTimer;
    }

    public int getNoticeEnabled() {
        // Returns mantenance_mode; getNoticeText gives the matching message.
        return mantenanceMode;
    }

    public int getNoticeStatus() {
        // Returns enable_custom_message, so it can differ from getNoticeEnabled.
        return enableCustomMessage;
    }

    public int getOnlineFavorites() {
        return favoriteonline;
    }

    public int getPlayerAdsDisabled() {
        return adsDisabled;
    }

    public int getPlayerChoice() {
        return enableVlc;
    }

    public int getPlayerChooserMode() {
        return enableVlc;
    }

    public int getResumeLocal() {
        // getResumeLocal and getResumeSource both read resume_offline.
        return resumeOffline;
    }

    public int getResumeSource() {
        return resumeOffline;
    }

    public int getSourceQualityEnabled() {
        // Same field as getServerDialogSelection.
        return serverDialogSelection;
    }

    public int getStartAppStatus() {
        // Returns startapp_interstitial, equal to getStartappInterstitial.
        return startappInterstitial;
    }

    public int getStreamMode() {
        // Despite the name, returns enable_vlc.
        return enableVlc;
    }

    public int getSubscribeDialogEnabled() {
        // Returns wach_ads_to_unlock, as getAdsMode and getAdUnlock do.
        return wachAdsToUnlock;
    }

    public int getSubtitlesEnabled() {
        // Same field as getAutosubstitles.
        return autosubstitles;
    }

    public int getUpcomingEnabled() {
        return enableUpcoming;
    }

    public int getVpnCheck() {
        return vpn;
    }

    public int getWatchedMode() {
        // getWatchedMode and getWatchedOnline both read watched_online_enabled, not watching_mode.
        return watchedOnlineEnabled;
    }

    public int getWatchedOnline() {
        return watchedOnlineEnabled;
    }

    public int isAnimeAutoplayEnabled() {
        // Returns wach_ads_to_unlock despite its name.
        return wachAdsToUnlock;
    }

    public int isFavoritesEnabled() {
        // One more favoriteonline name.
        return favoriteonline;
    }

    public int isWebviewAdEnabled() {
        // Same field as getEnableWebview and getWebviewAds.
        return enableWebview;
    }

    public String getAdPlacement() {
        // The ironsource interstitial placement name, like getIronSourcePlacement.
        return ironsourceInterstitialPlacementName;
    }

    public String getAdUnit() {
        // Returns appnext_placementid.
        return appnextPlacementid;
    }

    public String getAdUnitId() {
        // The interstitial unit id, the same as getAdmobId.
        return adUnitIdInterstitial;
    }

    public String getAdUrl() {
        // Same field as getWebviewUrl.
        return webviewLink;
    }

    public String getAdmobId() {
        return adUnitIdInterstitial;
    }

    public String getAdmobNativeId() {
        return adUnitIdNative;
    }

    public String getAlternateUrl() {
        // One of the four url_site names.
        return urlSite;
    }

    public String getApkName() {
        // Returns app_name, not apk_name_prefix.
        return appName;
    }

    public String getApkNamePrefix() {
        return apkNamePrefix;
    }

    public String getAppLovinInterstitialUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getAppNextRewardedId() {
        // getAppNextRewardedId, getAppnextId and getAppnextPlacement all return
        // appnext_placementid.
        return appnextPlacementid;
    }

    public String getApplovinKey() {
        // Returns the interstitial unit id string.
        return applovinInterstitialUnitid;
    }

    public String getAppnextId() {
        return appnextPlacementid;
    }

    public String getAppnextPlacement() {
        return appnextPlacementid;
    }

    public String getChannelName() {
        // Same field as getAppName.
        return appName;
    }

    public String getCustomBannerDescription() {
        return customBannerDescription;
    }

    public String getCustomBannerSubtitle() {
        return customBannerSubtitle;
    }

    public String getCustomBannerTitle() {
        return customBannerTitle;
    }

    public String getDownloadLink() {
        // getDownloadLink and getDownloadUrl both return url_apkpure.
        return urlApkpure;
    }

    public String getDownloadUrl() {
        return urlApkpure;
    }

    public String getExternalUrl() {
        // Same field as getUrl.
        return url;
    }

    public String getExtraAdPlacement() {
        // Returns the vungle interstitial placement name.
        return vungleInterstitialPlacementName;
    }

    public String getFacebookPlacement() {
        // Returns the double-underscore rewarded unit id.
        return adUnitIdFacebookRewarded;
    }

    public String getIronSourceKey() {
        // Returns the ironsource reward placement name, not the app key.
        return ironsourceRewardPlacementName;
    }

    public String getIronSourcePlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardedPlacement() {
        return ironsourceRewardPlacementName;
    }

    public String getKey() {
        // Public field too; both ways give the same string.
        return key;
    }

    public String getMaxBannerUnitId() {
        return applovinBannerUnitid;
    }

    public String getMaxInterstitialId() {
        return applovinInterstitialUnitid;
    }

    public String getMaxNativeId() {
        return applovinNativeUnitid;
    }

    public String getMaxNativeUnitId() {
        return applovinNativeUnitid;
    }

    public String getNoticeText() {
        // Same field as getMantenanceModeMessage.
        return mantenanceModeMessage;
    }

    public String getPlacementId() {
        // Returns the vungle reward placement name.
        return vungleRewardPlacementName;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    public void setRatingSource(String ratingSource) {
        this.ratingSource = ratingSource;
    }

    public String getReferer() {
        return referer;
    }

    public String getResolverConfig() {
        // Returns hxfile_api_key.
        return hxfileApiKey;
    }

    public String getRewardNetwork() {
        // Reads default_network, not the rewarded network key.
        return defaultNetwork;
    }

    public String getRewardedAdUnitId() {
        return adUnitIdRewarded;
    }

    public String getSecondaryUserAgent() {
        // Same field as getUserAgent.
        return userAgent;
    }

    public String getSubtitleProvider() {
        // Same field as getDefaultSubstitleOption.
        return defaultSubstitleOption;
    }

    public String getUnityAdPlacementId() {
        // getUnityAdPlacementId and getUnityAdUnitId both read the interstitial placement;
        // getUnityPlacement reads the reward placement.
        return unityInterstitialPlacementId;
    }

    public String getUnityAdUnitId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityPlacement() {
        return unityRewardPlacementId;
    }

    public String getVungleBannerPlacement() {
        return vungleBannerPlacementName;
    }

    public String getVunglePlacement() {
        return vungleRewardPlacementName;
    }

    public String getWebviewUrl() {
        // The base of the web view URL aliases; getAdWebViewUrl and getAdsWebviewUrl delegate
        // here.
        return webviewLink;
    }

    public void setPixUrl(String value) {
        // Writes chavepix, which getPixKey and getChavepix then return.
        this.chavepix = value;
    }

    public void setStreamUrl(String value) {
        // Writes url, the field behind getUrl, getRateUrl and getExternalUrl.
        this.url = value;
    }

    public void setSupportUrl(String value) {
        // Writes apoiarUrl, the field behind getSupportUrl and getApoiarUrl.
        this.apoiarUrl = value;
    }

    public void setTrailerUrl(String value) {
        // Writes defaultTrailerDefault, the field behind getTrailerUrl, getTrailerSource and
        // getDefaultTrailerDefault.
        this.defaultTrailerDefault = value;
    }

    /** The e-mail check: the notice shows while verification is required (email_verify) and the level is not 1. */
    public int getVerifyRequired() {
        // Same field as getEmailVerify; the level comes from getEmailVerifyLevel.
        return emailVerify;
    }

    public int getEmailVerifyLevel() {
        // Defaults to 0 when the key is absent.
        return emailVerifyLevel;
    }
    // Names the player and season listeners read the same settings under.
    public String getInterstitialNetwork() {
        // Returns default_network_player, the same as getPlayerAdNetwork.
        return defaultNetworkPlayer;
    }

    public String getAdmobInterstitialId() {
        // getAdmobInterstitialId and getAdMobInterstitialId differ only in case; both read
        // ad_unit_id_interstitial.
        return adUnitIdInterstitial;
    }

    public String getAdMobInterstitialId() {
        return adUnitIdInterstitial;
    }

    public String getAppNextInterstitialId() {
        // Returns appnext_interstitial_placement_id.
        return appnextInterstitialPlacementId;
    }

    public String getUnityInterstitialId() {
        // Returns the unity interstitial placement id.
        return unityInterstitialPlacementId;
    }

    public int getMarkWatchedMode() {
        // Returns watching_mode; getWatchHistoryMode delegates here.
        return watchingMode;
    }

    public int getWatchHistoryMode() {
        return getMarkWatchedMode();
    }

    public int getRewardMode() {
        // Also returns watching_mode, the same as getMarkWatchedMode.
        return watchingMode;
    }

    public int getPlayerSelection() {
        // The last of the enable_vlc names.
        return enableVlc;
    }
}
