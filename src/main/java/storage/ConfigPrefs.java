/*
 * Turns a SharedPreferences store into an AppConfig and clears parts of that store. loadConfig
 * reads well over a hundred keys, each with its own default, into a fresh AppConfig. getSettings,
 * get and getSelectedItem only call loadConfig. clearConfig deletes a fixed list of keys through
 * the editor opened once in the constructor, committing after each removal. The class writes no
 * values of its own, so what loadConfig returns depends on whatever stored those keys earlier.
 */
package storage;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.config.AppConfig;
import com.garvara.tv.R;
import com.quarario.library.SC;
import utils.AppConstants;

public class ConfigPrefs {

    /**
     * Read directly by loadConfig; null when the object was built with the no-argument
     * constructor.
     */
    public SharedPreferences prefs;

    /**
     * One editor for the object's whole lifetime, shared by every removal in clearConfig; each
     * commit() there flushes what is pending on it.
     */
    public SharedPreferences.Editor editor;


    /**
     * edit() is called here without a commit, which the CommitPrefEdits lint check would flag; the
     * commits happen later, in clearConfig.
     */
    @SuppressLint("CommitPrefEdits")
    public ConfigPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        editor = prefs.edit();
    }

    /**
     * Each remove is followed by its own commit(), so every key is written out synchronously on
     * the calling thread before the next one is removed. Keys left off this list, such as "vpn" or
     * "enable_premium", keep their values. A removed key reads back as loadConfig's default, so
     * after clearing, the latest version reads as "1.0" and the interstitial flag as 0.
     */
    public void clearConfig() {
        editor.remove("version_garvara").commit();
        editor.remove("app_name").commit();
        editor.remove("ad_interstitial").commit();
        editor.remove("ad_interstitial_player").commit();
        editor.remove("ad_unit_id_interstitial").commit();
        editor.remove("ad_banner").commit();
        editor.remove("ad_unit_id_banner").commit();
        editor.remove("tmdb_api_key").commit();
        editor.remove("privacy_policy").commit();
        editor.remove("autosubstitles").commit();
        editor.remove("version_garvara").commit();
        editor.remove("update_title").commit();
        editor.remove("releaseNotes").commit();
        editor.remove("data1").commit();
        editor.remove("clientid").commit();
        editor.remove("paypal_amount").commit();
        editor.remove("featured_home_numbers").commit();
        editor.remove("app_url_garvara").commit();
        editor.remove("imdb_cover_path").commit();
        editor.remove("ads").commit();
        editor.remove("ad_face_audience_interstitial").commit();
        editor.remove("ad_unit_id_facebook_interstitial_audience").commit();
        editor.remove("ad_face_audience_banner").commit();
        editor.remove("ad_unit_id_facebook_banner_audience").commit();
        editor.remove("download_premuim_only").commit();
        editor.remove("next_episode_timer").commit();
        editor.remove("timer_player").commit();
        editor.remove("facebook").commit();
        editor.remove("twitter").commit();
        editor.remove("instagram").commit();
        editor.remove("youtube").commit();
        editor.remove("server_dialog_selection").commit();
        editor.remove("custom_banner_image").commit();
        editor.remove("enable_custom_banner").commit();
        editor.remove("default_payment").commit();
        editor.remove("paypal_currency").commit();
        editor.remove("admob_native_ads").commit();
        editor.remove("ad_unit_id_native_enable").commit();
        editor.remove("server_dialog_selection").commit();
        editor.remove("ad_unit_id_native").commit();
        editor.remove("appodeal_show_interstitial").commit();

    }

    /**
     * Builds a new AppConfig from the current stored values on every call, so a returned object is
     * a snapshot and does not follow later changes. A missing key yields the getter's second
     * argument: mostly null for strings and 0 for ints. A few flags are exceptions:
     * autosubstitles, resume_offline and streaming default to 1.
     */
    public AppConfig loadConfig() {
        AppConfig config = new AppConfig();
        // The version falls back to "1.0", so code comparing against it still gets a value before
        // any config has been stored.
        config.setLatestVersion(prefs.getString("version_garvara", "1.0"));
        config.setAppName(prefs.getString("app_name", null));
        // Flags are stored as ints, not booleans, and read as 0 when absent. getInt on a key saved
        // under another type throws ClassCastException.
        config.setFacebookShowInterstitial(prefs.getInt("facebook_show_interstitial", 0));
        config.setAdShowInterstitial(prefs.getInt("ad_show_interstitial", 0));
        config.setAdInterstitial(prefs.getInt("ad_interstitial", 0));
        config.setAdInterstitialPlayer(prefs.getInt("ad_interstitial_player", 0));
        // Unlike most strings here, the ad unit ids fall back to fixed non-null strings rather
        // than null when no value is stored.
        config.setAdUnitIdInterstitial(prefs.getString("ad_unit_id_interstitial", "ca-app-pub-3940256099942544/1033173712"));
        config.setAdBanner(prefs.getInt("ad_banner", 0));
        config.setAdUnitIdBanner(prefs.getString("ad_unit_id_banner", "ca-app-pub-3940256099942544/6300978111"));
        // key and default are kept obfuscated and revealed through QuaraRio
        config.setPurchaseKey(prefs.getString(SC.b(AppConstants.PROTECTED_PREF_KEY), SC.b(AppConstants.PROTECTED_PREF_VALUE)));
        // the requests' {code} is this same stored purchase key
        config.token = config.getPurchaseKey();
        // the home feed's and the genres' {code} (home_id, api_key) too
        config.apiKey = config.getPurchaseKey();
        config.setHomeId(config.getPurchaseKey());
        // and the search's {code} (read as country)
        config.country = config.getPurchaseKey();
        // and the featured cards' and comment reloads' {code} (read as access key, key and api token)
        config.accessKey = config.getPurchaseKey();
        config.apiToken = config.getPurchaseKey();
        config.key = config.getPurchaseKey();
        // Each key string must match the one its value was saved under exactly; a renamed key
        // silently reads back as its default.
        config.setTmdbApiKey(prefs.getString("tmdb_api_key", null));
        config.setPrivacyPolicy(prefs.getString("privacy_policy", null));
        config.setAutosubstitles(prefs.getInt("autosubstitles", 1));
        // Setter names do not follow the keys: the main url comes from "data1". Search by key when
        // tracing where a value comes from.
        config.setUrl(prefs.getString("data1", null));
        config.setUrlApkpure(prefs.getString("url_apkpure", null));
        config.setUrlSite(prefs.getString("url_site", null));
        config.setPaypalClientId(prefs.getString("clientid", null));
        config.setPaypalAmount(prefs.getString("paypal_amount", null));
        config.setAppUrlAndroid(prefs.getString("app_url_garvara", null));
        config.setFeaturedHomeNumbers(prefs.getInt("featured_home_numbers", 0));
        config.setUpdateTitle(prefs.getString("update_title", null));
        config.setTextCustom(prefs.getString("text_custom", null));
        config.setDescCustom(prefs.getString("desc_custom", null));
        config.setNameappCustom(prefs.getString("nameapp_custom", null));
        config.setReleaseNotes(prefs.getString("releaseNotes", null));
        config.setImdbCoverPath(prefs.getString("imdb_cover_path", null));
        config.setAdsPlayer(prefs.getInt("ads", 0));
        config.setAnime(prefs.getInt("anime", 0));
        config.setAdFaceAudienceInterstitial(prefs.getInt("ad_face_audience_interstitial", 0));
        config.setAdFaceAudienceBanner(prefs.getInt("ad_face_audience_banner", 0));
        config.setAdUnitIdFacebookBannerAudience(prefs.getString("ad_unit_id_facebook_banner_audience", null));
        config.setAdUnitIdFacebookInterstitialAudience(prefs.getString("ad_unit_id_facebook_interstitial_audience", null));
        config.setDefaultNetwork(prefs.getString("default_network", null));
        config.setDefaultNetworkPlayer(prefs.getString("default_network_player", null));
        config.setDefaultRewardedNetworkAds(prefs.getString("default_rewarded_network_ads", null));
        config.setStartappId(prefs.getString("startapp_id", null));
        config.setAdUnitIdRewarded(prefs.getString("ad_unit_id_rewarded", "ca-app-pub-3940256099942544/5224354917"));
        // This key has a double underscore, as does the rewarded key read a few lines below; both
        // must be matched exactly as written.
        config.setAdUnitIdFacebookRewarded(prefs.getString("ad_unit_id__facebook_rewarded", null));
        config.setUnityGameId(prefs.getString("unity_game_id", "111111"));
        config.setWachAdsToUnlock(prefs.getInt("wach_ads_to_unlock", 0));
        config.setWachAdsToUnlockPlayer(prefs.getInt("wach_ads_to_unlock_player", 0));
        config.setCustomMessage(prefs.getString("custom_message", null));
        config.setEnableCustomMessage(prefs.getInt("enable_custom_message", 0));
        config.setStripePublishableKey(prefs.getString("stripe_publishable_key", null));
        config.setStripeSecretKey(prefs.getString("stripe_secret_key", null));
        config.setAdUnitIdAppodealRewarded(prefs.getString("ad_unit_id__appodeal_rewarded", null));
        config.setDownloadPremuimOnly(prefs.getInt("download_premuim_only", 0));
        config.setNextEpisodeTimer(prefs.getInt("next_episode_timer", 0));
        config.setTimerPlayer(prefs.getInt("timer_player", 0));
        config.setAppodealBanner(prefs.getInt("appodeal_banner", 0));
        config.setFacebookUrl(prefs.getString("facebook", null));
        config.setTwitterUrl(prefs.getString("twitter", null));
        config.setInstagramUrl(prefs.getString("instagram", null));
        config.setTelegramUrl(prefs.getString("telegram_url", null));
        config.setApoiarUrl(prefs.getString("apoiar_url", null));
        config.setChavepix(prefs.getString("chavepix", null));
        config.setDiscordUrl(prefs.getString("discord_url", null));
        config.setEmailUrl(prefs.getString("email_url", null));
        config.setServerDialogSelection(prefs.getInt("server_dialog_selection", 0));
        config.title = prefs.getString(SC.b(AppConstants.PROTECTED_PREF_VALUE), SC.b(AppConstants.PROTECTED_PREF_VALUE));
        config.setAppodealShowInterstitial(prefs.getInt("appodeal_show_interstitial", 0));
        config.setAppodealInterstitial(prefs.getInt("ad_unit_id_native", 0));
        config.setAdUnitIdNativeEnable(prefs.getInt("ad_unit_id_native_enable", 0));
        config.setAdUnitIdNative(prefs.getString("admob_native_ads", null));
        config.setPaypalCurrency(prefs.getString("paypal_currency", null));
        config.setDefaultPayment(prefs.getString("default_payment", null));
        config.setEnableCustomBanner(prefs.getInt("enable_custom_banner", 0));
        config.setCustomBannerImage(prefs.getString("custom_banner_image", null));
        config.setCustomBannerImageLink(prefs.getString("custom_banner_image_link", null));
        config.setMantenanceModeMessage(prefs.getString("mantenance_mode_message", null));
        config.setMantenanceMode(prefs.getInt("mantenance_mode", 0));
        config.setSplashImage(prefs.getString("splash_image", null));
        // Several string options fall back to a named choice rather than null: "720p" here, "Free"
        // for downloads, and similar fixed choices below for trailer, cast, layout and subtitle
        // options.
        config.setDefaultYoutubeQuality(prefs.getString("default_youtube_quality", "720p"));
        config.setAllowAdm(prefs.getInt("allow_adm", 0));
        config.setDefaultDownloadsOptions(prefs.getString("default_downloads_options", "Free"));
        config.setStartappBanner(prefs.getInt("startapp_banner", 0));
        config.setStartappInterstitial(prefs.getInt("startapp_interstitial", 0));
        config.setEnableVlc(prefs.getInt("vlc", 0));
        // resume_offline defaults to 1, so this flag reads as on until a 0 is stored.
        config.setResumeOffline(prefs.getInt("resume_offline", 1));
        config.setEnablePinned(prefs.getInt("enable_pinned", 0));
        config.setEnableUpcoming(prefs.getInt("enable_upcoming", 0));
        // the home screen's rows: genres, continue watching, the user's library and the cast row's rating source
        config.setGenresEnabled(prefs.getInt("genres_enabled", 0));
        config.setContinueEnabled(prefs.getInt("continue_enabled", 0));
        config.setLibraryEnabled(prefs.getInt("library_enabled", 0));
        config.setRatingSource(prefs.getString("rating_source", null));
        config.setEnablePremium(prefs.getInt("enable_premium", 0));
        config.setEnableForceAds(prefs.getInt("enable_force_ads", 0));
        config.setEnableApoiar(prefs.getInt("enable_apoiar", 0));
        config.setCheckMod(prefs.getInt("check_mod", 0));
        config.setEnableUniverso(prefs.getInt("enable_universo", 0));
        config.setEnableUniverso2(prefs.getInt("enable_universo2", 0));
        config.setEnableUniverso3(prefs.getInt("enable_universo3", 0));
        config.setEnableMiniPlayer(prefs.getInt("enable_mini_player", 0));
        config.setEnableSubCategories(prefs.getInt("enable_sub_categories", 0));
        config.setEnablePreviews(prefs.getInt("enable_previews", 0));
        // The user agent falls back to a fixed name when none is stored, so it is not null by
        // default.
        config.setUserAgent(prefs.getString("user_agent", "EasyPlexPlayer"));
        config.setUnityadsBanner(prefs.getInt("unityads_banner", 0));
        config.setUnityadsInterstitial(prefs.getInt("unityads_interstitial", 0));
        config.setUnityadsInterstitialPlayer(prefs.getInt("unityads_interstitial_player", 0));
        config.setAvisoPlayer(prefs.getInt("aviso_player", 0));
        config.setStreaming(prefs.getInt("streaming", 1));
        config.setEnableBannerBottom(prefs.getInt("enable_banner_bottom", 0));
        config.setAdFaceAudienceNative(prefs.getInt("ad_face_audience_native", 0));
        // Several keys here and below default to the four-letter text "null", not Java null. An
        // absence check must compare against that string, because a plain null test passes.
        config.setAdUnitIdFacebookNativeAudience(prefs.getString("ad_unit_id_facebook_native_audience", "null"));
        // When the key is absent, this holds the drawable resource id written out as decimal text,
        // not a path. Consumers must be ready to parse it back to an int.
        config.setDefaultMediaPlaceholderPath(prefs.getString("default_media_placeholder_path", String.valueOf(R.drawable.placehoder_episodes)));
        config.setEnableWebview(prefs.getInt("enable_webview", 0));
        config.setLeftnavbar(prefs.getInt("leftnavbar", 0));
        config.setFavoriteonline(prefs.getInt("favoriteonline", 0));
        config.setWatching(prefs.getInt("watching", 0));
        config.setDefaultTrailerDefault(prefs.getString("default_trailer_default", "Youtube"));
        config.setNotificationSeparated(prefs.getInt("notification_separated", 0));
        config.setAppPackagename(prefs.getString("app_packagename", "com.garvara.tv"));
        config.setDefaultCastOption(prefs.getString("default_cast_option", "INTERNAL"));
        config.setSeparateDownload(prefs.getInt("separate_download", 0));
        config.setEnableDownload(prefs.getInt("enable_download", 0));
        config.setEnableCardDub(prefs.getInt("enable_card_dub", 0));
        config.setVpn(prefs.getInt("vpn", 0));
        config.setRootDetection(prefs.getInt("root_detection", 0));
        config.setNotificationStyle(prefs.getInt("notification_style", 0));
        config.setAppnextBanner(prefs.getInt("appnext_banner", 0));
        config.setAppnextInterstitial(prefs.getInt("appnext_interstitial", 0));
        config.setAppnextPlacementid(prefs.getString("appnext_placementid", "null"));
        config.setLivetvMultiServers(prefs.getInt("livetv_multi_servers", 0));
        config.setForceLogin(prefs.getInt("force_login", 0));
        config.setSuggestAuth(prefs.getInt("suggest_auth", 0));
        config.setNetworks(prefs.getInt("networks", 0));
        config.setWebviewLink(prefs.getString("webview_link", "null"));
        config.setVungleAppid(prefs.getString("vungle_appid", "null"));
        config.setVungleBanner(prefs.getInt("vungle_banner", 0));
        config.setVungleInterstitial(prefs.getInt("vungle_interstitial", 0));
        config.setVungleBannerPlacementName(prefs.getString("vungle_banner_placement_name", "null"));
        config.setVungleInterstitialPlacementName(prefs.getString("vungle_interstitial_placement_name", "null"));
        config.setVungleRewardPlacementName(prefs.getString("vungle_reward_placement_name", "null"));
        config.setFlagSecure(prefs.getInt("enable_networks", 0));
        config.setEmailVerify(prefs.getInt("email_verify", 0));
        config.setForceUpdate(prefs.getInt("force_update", 0));
        config.setHxfileApiKey(prefs.getString("hxfile_api_key", "null"));
        config.setUnityShow(prefs.getInt("unity_show", 0));
        config.setSeasonStyle(prefs.getInt("season_style", 0));
        config.setApplovinBanner(prefs.getInt("applovin_banner", 0));
        config.setApplovinInterstitial(prefs.getInt("applovin_interstitial", 0));
        config.setApplovinInterstitialPlayer(prefs.getInt("applovin_interstitial_player", 0));
        config.setApplovinBannerUnitid(prefs.getString("applovin_banner_unitid", "null"));
        config.setApplovinInterstitialUnitid(prefs.getString("applovin_interstitial_unitid", "1111"));
        config.setApplovinRewardUnitid(prefs.getString("applovin_reward_unitid", "null"));
        config.setApplovinInterstitialShow(prefs.getInt("applovin_interstitial_show", 0));
        config.setVungleInterstitialShow(prefs.getInt("vungle_interstitial_show", 0));
        config.setAppnextInterstitialShow(prefs.getInt("appnext_interstitial_show", 0));
        // The three placement ids default to "video", "banner" and "inter" respectively.
        config.setUnityRewardPlacementId(prefs.getString("unity_reward_placement_id", "video"));
        config.setUnityBannerPlacementId(prefs.getString("unity_banner_placement_id", "banner"));
        config.setUnityInterstitialPlacementId(prefs.getString("unity_interstitial_placement_id", "inter"));
        config.setForcePasswordAccess(prefs.getInt("force_password_access", 0));
        config.setForceInappupdate(prefs.getInt("force_inappupdate", 0));
        config.setDefaultLayoutNetworks(prefs.getString("default_layout_networks", "Layout1"));
        config.setIronsourceAppKey(prefs.getString("ironsource_app_key", "default"));
        config.setIronsourceInterstitial(prefs.getInt("ironsource_interstitial", 0));
        config.setIronsourceBanner(prefs.getInt("ironsource_banner", 0));
        config.setIronsourceBannerPlacementName(prefs.getString("ironsource_banner_placement_name", null));
        config.setIronsourceInterstitialPlacementName(prefs.getString("ironsource_interstitial_placement_name", null));
        config.setIronsourceRewardPlacementName(prefs.getString("ironsource_reward_placement_name", null));
        config.setIronsourceInterstitialShow(prefs.getInt("ironsource_interstitial_show", 0));
        config.setEnableComments(prefs.getInt("enable_comment", 0));
        config.setApplovinNative(prefs.getInt("applovin_native", 0));
        config.setApplovinNativeUnitid(prefs.getString("applovin_native_unitid", null));
        config.setDefaultSubstitleOption(prefs.getString("default_substitle_option", "Opensubs"));
        config.setEnablePlayerInter(prefs.getInt("enable_player_inter", 0));
        return config;
    }

    /**
     * The stored config under the names most screens read it by; the same as loadConfig.
     */
    public AppConfig getSettings() {
        return loadConfig();
    }

    /**
     * Another name for loadConfig. Each call re-reads every key and allocates a new AppConfig, so
     * read it once when many fields are needed.
     */
    public AppConfig get() {
        return loadConfig();
    }

    /**
     * Same result as loadConfig; nothing is selected or filtered.
     */
    public AppConfig getSelectedItem() {
        return loadConfig();
    }

    /**
     * Leaves prefs and editor null, so loadConfig and clearConfig work only on objects built with
     * the other constructor.
     */
    public ConfigPrefs() {}

}
