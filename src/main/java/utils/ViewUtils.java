/*
 * Gathers static helpers that keep no per-screen state; the one mutable value is the interstitial
 * tap counter, shared by every caller in the process. The playback launchers converge on three
 * private request builders: one for a Media with an optional chosen link, one for an EpisodeItem
 * and one for a LatestEpisodes row. startPlayer hands their PlaybackRequest to the app's player,
 * while outside players go through startOutside and Cast goes through cast. setupWindow lets
 * content draw under the status bar, so a top header then needs applyStatusBarPadding to clear it.
 * The ad helpers either load an ad for later or show it as soon as it has loaded, depending on the
 * network.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.episode.MediaLink;
import app.media.EpisodeItem;
import playback.PlaybackRequest;
import storage.ConfigPrefs;
import storage.UserPrefs;
import util.FileUtils;

/**
 * The app's helpers shared by its screens: sizes and text formats, the device's id and
 * connection, window and toolbar set-up, image loading, the ad networks, and the launchers that
 * hand a link to a player. Several callers name the same helper after their own case; those names
 * are kept side by side here and lead to one implementation.
 *
 * A link opens in the app's player (EasyPlexMainPlayer, with the request under
 * "easyplex_media_key" and the media under "movie"), in an outside player (VLC, MX Player, Web
 * Video Caster: the names say which) or on a Cast device (only when a session is connected).
 */
public final class ViewUtils {

    /**
     * These package names go to Intent.setPackage in startOutside, so the link can open only in
     * that one app. When the app is not installed the user gets the error toast instead.
     */
    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    // Values some callers read or reset; they carry no state of their own.
    public static int classInit;
    public static int racing;
    public static int scrollState;
    public static int scrollThreshold;

    /** Taps counted towards the next interstitial. */
    private static int interstitialClicks;

    private ViewUtils() {
    }

    // ---- sizes and text ----

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28. The four
        // aliases below return exactly this value.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getDivider(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getDividerDrawable(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int spacingFor(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static boolean isRtl(Locale locale) {
        // Decided by the locale alone: an Arabic or Hebrew locale gives true, and an English one
        // gives false.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** "1:02:03" for an hour or more (or when withHours), otherwise "02:03". */
    public static String formatTime(long millis, boolean withHours) {
        // Each unit is taken from the whole time and reduced modulo the next larger unit. For
        // example, 3,723,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3723 % 60 = 3 seconds, hence
        // 1:02:03. Hours never wrap, so 25 hours prints 25:00:00.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (withHours || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Under an hour and without withHours, 125,000 ms gives 02:05. Locale.US keeps ASCII
        // digits whatever the device language is.
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String formatTime(long millis) {
        return formatTime(millis, false);
    }

    /** "1h 20min" for a time in milliseconds, "45min" under an hour. */
    public static String formatDuration(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        // Seconds are dropped, not rounded: 4,859,000 ms is 80 min 59 s and prints 1h 20min.
        // Anything under a minute prints 0min.
        return hours > 0 ? hours + "h " + minutes + "min" : minutes + "min";
    }

    public static String formatDuration(long millis, boolean withHours) {
        // This overload shares only the name with the one above: it returns the clock form from
        // formatTime, not the h/min text.
        return formatTime(millis, withHours);
    }

    /** 950 stays "950"; 1500 gives "1.5K", 2300000 gives "2.3M". */
    public static String formatCount(int count) {
        if (count >= 1_000_000) {
            // The count is divided as a float and printed with one rounded decimal, so 2,340,000
            // gives 2.3M and 15,600 gives 15.6K. Negative counts fall through to plain digits.
            return String.format(Locale.US, "%.1fM", count / 1_000_000f);
        }
        if (count >= 1_000) {
            return String.format(Locale.US, "%.1fK", count / 1_000f);
        }
        return String.valueOf(count);
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    public static String formatYear(int year) {
        return String.valueOf(year);
    }

    /** A server date ("2024-05-01 ...") as "01/05/2024"; other text is shown as it came. */
    public static String formatDate(Context context, String date) {
        try {
            // The server text is parsed as yyyy-MM-dd from its start, and DateFormat.parse ignores
            // whatever follows the date, such as a time. The result is written day-first using the
            // device locale.
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // Text that does not begin with a yyyy-MM-dd date comes back unchanged, so the label
            // still shows what the server sent.
            return date;
        }
    }

    public static String getPremiumLabel(int premium) {
        // Any value other than 1, including 0 or an unexpected code, gets the free label.
        return premium == 1 ? "Premium" : "Grátis";
    }

    /** A random number with the given count of digits, e.g. 2 gives 10..99. */
    public static int generateRandomId(int digits) {
        // Works for 1 to 9 digits: 3 gives low 100 and nextInt(900), so 100..999. Below 1, low
        // casts to 0 and nextInt(0) throws IllegalArgumentException. At 10 digits, low * 9
        // overflows int.
        int low = (int) Math.pow(10, digits - 1);
        return low + new Random().nextInt(low * 9);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    // ---- device, files, settings ----

    /** This device's id, as the server keeps it with a saved position. */
    public static String getDeviceId(Context context) {
        // The id is read from Settings.Secure on every call; this class caches nothing.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String currentUserId(Context context) {
        return getDeviceId(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Any connected network counts, Wi-Fi or mobile, and no default network gives null and so
        // false. NetworkUtils.isMobileNetwork asks the narrower question of whether that network
        // is cellular.
        return network != null && network.isConnected();
    }

    /** Lists are loaded again on return only while the device is online. */
    public static boolean shouldRefresh(Context context) {
        return isConnected(context);
    }

    /** The signed-in user's id, as saved positions carry it. */
    public static Integer resolveId(UserPrefs userPrefs) {
        return userPrefs.loadUser().getUserId();
    }

    public static String getBaseUrl() {
        return AppConstants.BASE_URL;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }

    public static String resolveUri(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }

    /** A subtitle the server links to stays a web address; a local one becomes its file path. */
    public static String getSubtitleUri(Context context, Uri uri) {
        // The "http" prefix also matches https, so both kinds stay web addresses. A content: or
        // file: scheme, or no scheme at all, goes to FileUtils for a file path.
        return uri.getScheme() != null && uri.getScheme().startsWith("http") ? uri.toString() : FileUtils.getPath(context, uri);
    }

    public static String getUriId(Context context, Uri uri) {
        return getSubtitleUri(context, uri);
    }

    /** Bytes taken by the folder and everything in it. */
    public static long getFolderSize(File folder) {
        long size = 0;
        // listFiles gives null for a plain file or an unreadable folder, so such an entry adds 0
        // instead of throwing. Subfolders are summed by recursion, depth first.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    // ---- window and toolbar ----

    /**
     * Lays the screen out behind a status bar of the given colour; lightBar asks for dark status
     * icons.
     */
    public static void setupWindow(Activity activity, boolean lightBar, int color) {
        Window window = activity.getWindow();
        // With fitting turned off the window draws content behind the status bar. Views at the top
        // then need applyStatusBarPadding, or they sit under the bar.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // color is an ARGB value, not a colour resource id; it fills the bar behind the icons.
        window.setStatusBarColor(color);
        // The controller changes only the icon colour: true gives dark icons for a light bar,
        // false gives light icons.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightBar);
    }

    public static void setupWindow(Activity activity) {
        // Colour 0 is fully transparent ARGB, and lightBar false keeps light icons, so the content
        // shows through under white icons.
        setupWindow(activity, false, 0);
    }

    public static void setFullScreen(Activity activity, boolean lightBar, int color) {
        setupWindow(activity, lightBar, color);
    }

    public static void setStatusBarStyle(Activity activity, boolean lightBar, int color) {
        setupWindow(activity, lightBar, color);
    }

    public static void applyStatusBar(Activity activity, boolean lightBar, int color) {
        setupWindow(activity, lightBar, color);
    }

    public static void applyStatusBarStyle(Activity activity, boolean lightBar, int color) {
        setupWindow(activity, lightBar, color);
    }

    public static void setupSystemBars(Activity activity, boolean lightBar, int color) {
        setupWindow(activity, lightBar, color);
    }

    /** Hides (true) or shows again the status bar. */
    public static void setFullscreen(Activity activity, boolean fullscreen) {
        if (fullscreen) {
            // FLAG_FULLSCREEN hides only the status bar. Hiding the navigation bar as well is done
            // by applyWindowInsets.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The view is pushed below the status bar. */
    public static void applyStatusBarPadding(Activity activity, View view) {
        // The platform's status_bar_height dimension is looked up by name. getIdentifier returns 0
        // when it does not exist, and the padding then stays as it was.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // The height is added to the current top padding rather than replacing it, so every call
        // adds it again; call this once per view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setupHeader(Activity activity, View header) {
        applyStatusBarPadding(activity, header);
    }

    /** The player fills the screen: system bars hidden until the user swipes them in. */
    public static void applyWindowInsets(Activity activity, View root) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), root);
        // Both the status and the navigation bar are hidden. With the swipe behaviour they
        // reappear briefly over the content and hide again, without resizing the layout.
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** With the setting at 1 the screen may not be captured or recorded. */
    public static void applyDisplaySetting(int secure, Activity activity) {
        if (secure == 1) {
            // This method only sets FLAG_SECURE and never clears it, so any other value leaves the
            // window as it already was.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void applyTheme(int secure, Activity activity) {
        applyDisplaySetting(secure, activity);
    }

    /** The toolbar becomes the screen's action bar, without the title; appBar may be null. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is not null
        // at this point.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (appBar != null) {
            // An edge-to-edge window puts appBar under the status bar, so it is given the status
            // bar padding.
            applyStatusBarPadding(activity, appBar);
        }
    }

    public static void initToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        setupToolbar(activity, toolbar, appBar);
    }

    public static void enableKidsMode(Activity activity, View indicator) {
        indicator.setVisibility(View.VISIBLE);
    }

    public static void disableKidsMode(Activity activity, View indicator) {
        // GONE also frees the space the indicator took, unlike INVISIBLE, so nearby views shift
        // when kids mode is turned off.
        indicator.setVisibility(View.GONE);
    }

    // ---- images ----

    /** The image at url, centre-cropped and kept in the disk cache. */
    public static void loadImage(Context context, ImageView view, String url) {
        // DiskCacheStrategy.ALL keeps both the downloaded original and the cropped result on disk,
        // so a later load of the same url can be served from disk. The alias loaders below use
        // these settings unchanged.
        Glide.with(context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadThumbnail(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadCoverImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadBackdrop(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadBackdropImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadBlurredImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadProfileImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadDefaultImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadEpisodeImage(Context context, ImageView view, String url) {
        // Uses the same request as loadImage, plus a placeholder drawable that stays in the view
        // until the image arrives.
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /** The avatar file the server keeps for the user. */
    public static void bindAvatar(Context context, ImageView view, String avatar) {
        // The avatar name is appended after a path that ends in a slash, but nothing separates
        // that path from BASE_URL. The address is only well formed when BASE_URL itself ends in a
        // slash.
        loadImage(context, view, AppConstants.BASE_URL + "avatars/image/" + avatar);
    }

    public static void loadLogo(Context context, ImageView view) {
        // The logo is a bundled drawable set directly, so no Glide request or network call is
        // made.
        view.setImageResource(R.drawable.splash_logo);
    }

    public static void loadToolbarLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    public static void loadKidsLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    // ---- ads: every network here loads what its SDK hands out ----

    /** Every count-th tap shows the interstitial, if the network has one ready and mode is 1. */
    public static void showMaxInterstitial(int mode, int count, boolean ready, MaxInterstitialAd ad) {
        // The pre-increment counts the tap before comparing. A count of 0 or below acts as 1, so
        // every tap qualifies. With count 3, the first and second taps only count and the third
        // reaches 3. When mode is not 1, taps are not counted at all.
        if (mode == 1 && ++interstitialClicks >= Math.max(count, 1)) {
            // The counter restarts even when no ad is ready, so a tap that finds nothing loaded
            // still begins a new cycle of count taps.
            interstitialClicks = 0;
            if (ready) {
                ad.showAd();
            }
        }
    }

    public static void showApplovinInterstitial(int mode, int count, boolean ready, MaxInterstitialAd ad) {
        showMaxInterstitial(mode, count, ready, ad);
    }

    public static void showInterstitialIfReady(int mode, int count, boolean ready, MaxInterstitialAd ad) {
        showMaxInterstitial(mode, count, ready, ad);
    }

    /** A new AppLovin interstitial for the unit, loading; shown as soon as it has loaded. */
    public static void showInterstitial(Activity activity, String network, String unitId, String placement) {
        // A null unit creates no ad. Each call builds and loads a fresh interstitial, and nothing
        // is kept between calls.
        if (unitId != null) {
            MaxInterstitialAd ad = new MaxInterstitialAd(unitId, activity);
            ad.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    // Showing the ad from the load callback makes it appear as soon as loading
                    // ends, however long that takes.
                    ad.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                // The failure callback is empty, so a unit that fails to load shows nothing, and
                // this code makes no second attempt.
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                }
            });
            // Loading starts only after the listener is set, so the loaded callback cannot fire
            // before anyone is listening.
            ad.loadAd();
        }
    }

    public static void showUnityAd(Activity activity, String gameId, String placementId, ConfigPrefs settings) {
        // The listener passed is null, so this method learns nothing about how the show ends.
        UnityAds.show(activity, placementId, null);
    }

    /** A banner for the unit, placed in the container and loading. */
    public static void loadBanner(Activity activity, ViewGroup container, String unitId) {
        MaxAdView banner = new MaxAdView(unitId, activity);
        // Old views are removed first, so repeated calls leave a single banner in the container
        // instead of stacking them.
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd();
    }

    public static void showBannerAd(Activity activity, ViewGroup container, String unitId) {
        loadBanner(activity, container, unitId);
    }

    public static void loadAdmobBanner(Activity activity, ViewGroup container, String unitId) {
        loadBanner(activity, container, unitId);
    }

    /** With enabled at 1, the interstitial of the unit is shown as soon as it has loaded. */
    public static void showPrimaryInterstitial(Activity activity, int enabled, String appId, String unitId) {
        if (enabled == 1) {
            // The network and placement are passed as null, and showInterstitial decides only on
            // unitId.
            showInterstitial(activity, null, unitId, null);
        }
    }

    public static void loadIronSourceInterstitial(int enabled, String placementName) {
        if (enabled == 1) {
            // This method only starts the SDK's load and never shows the ad itself.
            IronSource.loadInterstitial();
        }
    }

    public static void loadVungleInterstitial(int enabled, String placementId, ConfigPrefs settings) {
        if (enabled == 1) {
            // Both callbacks are empty, so the outcome of the load is not reported back to the
            // caller.
            Vungle.loadAd(placementId, new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                }

                @Override
                public void onError(String id, VungleException exception) {
                }
            });
        }
    }

    /**
     * The argument order here is placementId first, then enabled; this call swaps them back into
     * the order loadVungleInterstitial takes.
     */
    public static void loadExtraAds(String placementId, int enabled, ConfigPrefs settings) {
        loadVungleInterstitial(enabled, placementId, settings);
    }

    public static void initSecondaryNetwork(String appId, String placementId, ConfigPrefs settings) {
        // enabled is forced to 1, so this always starts a Vungle load.
        loadVungleInterstitial(1, placementId, settings);
    }

    public static void loadAppnextInterstitial(int enabled, String placementId, ConfigPrefs settings, Activity activity) {
        if (enabled == 1) {
            // A new interstitial is created and loaded on every call while enabled is 1.
            new com.appnext.ads.interstitial.Interstitial(activity, placementId).loadAd();
        }
    }

    public static void loadAds(int enabled, String placementId, ConfigPrefs settings, Activity activity) {
        loadAppnextInterstitial(enabled, placementId, settings, activity);
    }

    public static void initMediation(String appId, String placementId, ConfigPrefs settings, Activity activity) {
        // Like initSecondaryNetwork, this passes 1, so the load always starts.
        loadAppnextInterstitial(1, placementId, settings, activity);
    }

    /** With the setting at 1, Appodeal shows its interstitial when it has one. */
    public static void showInterstitial(Activity activity, int setting) {
        if (setting == 1) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        }
    }

    /** With enabled at 1, the rewarded ad of the unit starts loading. */
    public static void initRewarded(Activity activity, int enabled, String appId, String unitId) {
        if (enabled == 1 && unitId != null) {
            // getInstance is keyed by unitId, so callers asking for the same unit share one
            // rewarded ad object.
            MaxRewardedAd.getInstance(unitId, activity).loadAd();
        }
    }

    // ---- players ----

    /** The app's player with the request; media goes along when there is one. */
    private static void startPlayer(Context context, PlaybackRequest request, Media media) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        // A null media leaves the movie extra out entirely, so the player receives only the
        // request.
        if (media != null) {
            intent.putExtra("movie", media);
        }
        context.startActivity(intent);
    }

    /** The link in an outside player: the given app, or any that plays video when pkg is null. */
    private static void startOutside(Context context, String url, String title, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        if (pkg != null) {
            // With a package set, the intent can resolve only to that app, and no chooser appears.
            intent.setPackage(pkg);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This is thrown when no app matches: either the named player is not installed, or,
            // with pkg null, no installed app plays video. The user gets the generic error toast
            // instead of a crash.
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /** "0" for a movie, "1" for a series, "anime" and "streaming" as they are. */
    private static String playerType(Media media) {
        // A type of serie gives 1, anime stays anime, and movie or a null type gives 0. equals is
        // called on the literal, so a null type does not throw.
        String type = media.getType();
        if ("serie".equals(type)) {
            return "1";
        }
        if ("anime".equals(type) || "streaming".equals(type)) {
            return type;
        }
        return "0";
    }

    private static PlaybackRequest request(Media media, String url, MediaLink link) {
        // Takes the first genre's name, or null when the list is null or empty.
        String genre = media.getGenres() == null || media.getGenres().isEmpty() ? null : media.getGenres().get(0).getName();
        // Without a link, the server and DRM fields are null or 0, and hls and embed come from the
        // media itself; a chosen link supplies all of them instead. The title falls back to
        // getName when getTitle is null.
        return PlaybackRequest.create(media.getId(), null, link == null ? null : link.getServer(), playerType(media),
                media.getTitle() != null ? media.getTitle() : media.getName(), url, media.getPosterPath(), null,
                null, null, null, null, null, null, null, null, media.getPremium(), 0, null,
                media.getImdbExternalId(), media.getBackdropPath(), link == null ? media.getHls() : link.getHls(),
                link == null ? media.getEmbed() : link.getEmbed(), genre, null, media.getVoteAverage(),
                link == null ? null : link.getDrmUuid(), link == null ? null : link.getDrmLicenseUri(),
                link == null ? 0 : link.getDrm());
    }

    private static PlaybackRequest request(EpisodeItem episode, String url) {
        // The episode id, as text, fills two argument slots, and the type argument is always 1,
        // the series value of playerType.
        String id = String.valueOf(episode.getId());
        // getVoteAverage is text: null becomes 0f, and any text Float.parseFloat cannot read
        // throws NumberFormatException before the player starts.
        return PlaybackRequest.create(id, null, episode.getServer(), "1", episode.getName(), url,
                episode.getStillPath(), null, episode.getSeasonTmdbId(), null, id, null, episode.getName(), null,
                null, String.valueOf(episode.getTmdbId()), null, 0, null, null, episode.getStillPath(), 0, 0, null, null,
                episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()),
                episode.getDrmUuid(), episode.getDrmLicense(), episode.getDrm());
    }

    private static PlaybackRequest request(LatestEpisodes episode, String url) {
        // The series id stands as the media id, and the type is anime only when the row says so,
        // otherwise 1. The season number fills two slots, and the vote average is fixed at 0f.
        return PlaybackRequest.create(String.valueOf(episode.getSerieId()), null, null, "anime".equals(episode.getType()) ? "anime" : "1", episode.getName(), url,
                episode.getPosterUrl(), null, null, episode.getSeasonNumber(), String.valueOf(episode.getEpisodeId()),
                null, episode.getName(), episode.getSeasonNumber(), null, null, episode.getPremium(), 0, null, null,
                episode.getPosterUrl(), 0, 0, null, null, 0f, null, null, 0);
    }

    // A movie, series or channel link in the app's player.

    public static void startStream(Context context, String url, Media media, ConfigPrefs settings) {
        // No link is given, so the request takes hls and embed from the media with no DRM, and the
        // media rides along as the movie extra.
        startPlayer(context, request(media, url, null), media);
    }

    public static void startStream(Context context, String url, Media media, MediaLink link) {
        // This routes to openPlayer, so this overload uses the chosen link's server, stream kind
        // and DRM.
        openPlayer(context, url, media, link);
    }

    public static void streamMedia(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void playStream(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void playMovie(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void playMovieStream(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void openMediaWithPlayer(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void launchMedia(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void startMediaStream(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    public static void playMedia(Context context, String url, Media media, ConfigPrefs settings) {
        startStream(context, url, media, settings);
    }

    // The same with the chosen link's server, stream kind and DRM.

    public static void openPlayer(Context context, String url, Media media, MediaLink link) {
        // link may be null; request then falls back to the media's own hls and embed, which
        // playFromDetails relies on when it passes null.
        startPlayer(context, request(media, url, link), media);
    }

    public static void openMediaPlayer(Context context, String url, Media media, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    /** Plays the chosen link; the caller records the history entry after it. */
    public static void saveHistory(Context context, Media media, String url, int quality, String genre, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    /** Plays the channel again with the chosen subtitle file. */
    public static void loadSubtitle(Context context, String subtitleUrl, Media media, ConfigPrefs settings) {
        // The base request is built from the media's own link, with no chosen link applied.
        PlaybackRequest base = request(media, media.getLink(), null);
        // Every field is copied from base except the slot after posterPath, which takes
        // subtitleUrl, and the three after it, which are set to null, false and false.
        startPlayer(context, new PlaybackRequest(base.linkType, base.mediaId, base.subtitleName, base.serverName,
                base.mediaType, base.title, base.streamUrl, base.posterPath, subtitleUrl, null, false, false,
                base.seasonId, base.seasonNumber, base.episodeId, base.seasonName, base.episodeName, base.currentSeason,
                base.episodePosition, base.episodeTmdbId, base.premium, base.subtitleType, base.imdbId,
                base.backdropPath, base.hls, base.embed, base.genre, base.externalId, base.voteAverage, base.drmUuid,
                base.drmLicenseUri, base.drm), media);
    }

    public static void openMediaLink(Context context, String url, Media media, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    public static void playMediaLink(Context context, String url, Media media, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    public static void streamMediaLink(Context context, String url, Media media, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    public static void launchQualityAction(Context context, String url, Media media, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    public static void playQuality(Context context, String url, Media media, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    public static void startMoviePlayer(Context context, Media media, String url, MediaLink link) {
        openPlayer(context, url, media, link);
    }

    // An episode link in the app's player.

    public static void playEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // An episode launch sends no media, so the movie extra is absent.
        startPlayer(context, request(episode, url), null);
    }

    public static void openEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodeStream(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodeVideo(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodePlayer(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openEpisodeWithPlayer(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playAnimeEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    /** An anime's episode row: type "anime", the anime's id, and its season's id (slot 12, what the player's season calls take), number, name (the panel's label), position and premium flag. */
    public static void playAnimeEpisode(Context context, String url, EpisodeItem episode, String mediaId, String seasonId, String seasonNumber, String seasonName, int position, int premium) {
        // Unlike playEpisode, the caller supplies the anime's id and its season context. The vote
        // average is parsed the same way as in request(EpisodeItem): null gives 0f, and unreadable
        // text throws.
        startPlayer(context, PlaybackRequest.create(mediaId, null, episode.getServer(), "anime", episode.getName(), url,
                episode.getStillPath(), null, episode.getSeasonTmdbId(), seasonNumber, String.valueOf(episode.getId()), seasonId,
                episode.getName(), seasonName, position, String.valueOf(episode.getTmdbId()), premium, 0, null, null,
                episode.getStillPath(), 0, 0, null, null, episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()),
                episode.getDrmUuid(), episode.getDrmLicense(), episode.getDrm()), null);
    }

    public static void playSerieEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playContent(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playEpisodeAlt(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playEpisodeDetails(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playEpisodeItem(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playEpisodeLink(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void playEpisodeStream(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void loadEpisodeStream(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void startEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void startEpisodePlayer(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void streamEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisode(context, url, episode, settings);
    }

    public static void openFeedEpisodeLink(Context context, String url, EpisodeItem episode, Media media) {
        // Builds the same episode request as playEpisode, but the parent media travels as the
        // movie extra.
        startPlayer(context, request(episode, url), media);
    }

    public static void openFeedEpisodeLinkAlternate(Context context, String url, EpisodeItem episode, Media media) {
        openFeedEpisodeLink(context, url, episode, media);
    }

    /** The generic launcher: an episode when there is one, else the media itself. */
    public static void startPlayback(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                     EpisodeItem episode, boolean withMedia) {
        // An episode takes precedence: when one is present the media is not used for the request,
        // though withMedia can still attach it as the extra. With no episode, media must not be
        // null, because request reads from it.
        PlaybackRequest request = episode != null ? request(episode, url) : request(media, url, null);
        startPlayer(context, request, withMedia ? media : null);
    }

    public static void openEpisodeLink(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                       EpisodeItem episode, boolean withMedia) {
        startPlayback(context, url, internal, media, settings, episode, withMedia);
    }

    public static void streamEpisodeWithOptions(Context context, String url, boolean internal, Media media,
                                                ConfigPrefs settings, EpisodeItem episode, boolean withMedia) {
        startPlayback(context, url, internal, media, settings, episode, withMedia);
    }

    public static void openLink(Context context, String url, boolean internal, Media media, ConfigPrefs settings,
                                EpisodeItem episode, boolean withMedia) {
        startPlayback(context, url, internal, media, settings, episode, withMedia);
    }

    // The newest episode of a series in the app's player.

    public static void openLatestEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        // Compared with the Media request, hls and embed are 0 here and no DRM values are set.
        startPlayer(context, request(episode, url), null);
    }

    // The same launchers under the argument types other callers pass (the settings are not read).

    public static void playEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        // The compiler picks this overload by the LatestEpisodes argument, and it leads to
        // openLatestEpisode rather than to the EpisodeItem path.
        openLatestEpisode(context, url, episode, settings);
    }

    public static void playEpisodeDetails(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void playEpisodeAlt(Context context, String url, EpisodeItem episode, android.content.SharedPreferences preferences) {
        startPlayer(context, request(episode, url), null);
    }

    public static void playEpisodeItem(Context context, String url, EpisodeItem episode, android.content.SharedPreferences preferences) {
        startPlayer(context, request(episode, url), null);
    }

    public static void playContent(Context context, String url, EpisodeItem episode, android.content.SharedPreferences preferences) {
        startPlayer(context, request(episode, url), null);
    }

    public static void playFromDetails(Context context, String url, Media media, android.content.SharedPreferences preferences) {
        openPlayer(context, url, media, null);
    }

    public static void openLatestEpisodeStream(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void openLatestEpisodePlayer(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void streamLatestEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void startLatestEpisode(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void startLatestEpisodeStream(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    public static void playLatestEpisodeFromDetails(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        openLatestEpisode(context, url, episode, settings);
    }

    // Trailers in the app's player.

    public static void playTrailer(Context context, String url, String title, String image, ConfigPrefs settings, String poster) {
        // Trailers use type 0, and image fills both the poster and the backdrop positions. Every
        // other field is empty or zero, so no DRM applies.
        startPlayer(context, PlaybackRequest.create(null, null, null, "0", title, url, image, null, null, null, null,
                null, null, null, null, null, null, 0, null, null, image, 0, 0, null, null, 0f, null, null, 0), null);
    }

    public static void startTrailer(Context context, String url, String title, String image, ConfigPrefs settings, String trailerId) {
        playTrailer(context, url, title, image, settings, null);
    }

    /** An upcoming title's trailer, opened from its screen (the id stands where the image goes). */
    public static void openUpcoming(Context context, String url, String title, int id, ConfigPrefs settings, String trailerId) {
        // null is passed for the image, so the trailer opens in the player without artwork.
        startTrailer(context, url, title, null, settings, trailerId);
    }

    /** Shows a title's trailer button only when it has a trailer; with no button given, nothing changes. */
    public static void prepareTrailer(View trailerButton, String trailerUrl) {
        if (trailerButton != null) {
            // Both null and empty text hide the button, and GONE also removes the space it took in
            // the layout.
            trailerButton.setVisibility(trailerUrl == null || trailerUrl.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    // Outside players.

    public static void playStreamExternally(Context context, String url, Media media, ConfigPrefs settings) {
        // VLC is named explicitly, so when it is not installed the user sees the error toast
        // rather than a list of other players.
        startOutside(context, url, media.getTitle(), VLC);
    }

    public static void openVideoExternally(Context context, String url, Media media, ConfigPrefs settings) {
        playStreamExternally(context, url, media, settings);
    }

    public static void openVideo(Context context, String url, Media media, ConfigPrefs settings) {
        // With no package the choice is left to Android, so any installed video app can take the
        // link, through a chooser when there are several.
        startOutside(context, url, media.getTitle(), null);
    }

    public static void playWithMxPlayer(Context context, String url, Media media, ConfigPrefs settings) {
        startOutside(context, url, media.getTitle(), MX_PLAYER);
    }

    public static void playWithWebCast(Context context, String url, Media media, ConfigPrefs settings) {
        startOutside(context, url, media.getTitle(), WEB_VIDEO_CASTER);
    }

    public static void openWebCaster(Context context, String url, Media media, ConfigPrefs settings) {
        playWithWebCast(context, url, media, settings);
    }

    public static void playEpisodeExternally(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        startOutside(context, url, episode.getName(), VLC);
    }

    public static void launchEpisodeExternal(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisodeExternally(context, url, episode, settings);
    }

    public static void launchEpisodeExternalAlternate(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // Does the same as launchEpisodeExternal, but sends the link to MX Player instead of VLC.
        startOutside(context, url, episode.getName(), MX_PLAYER);
    }

    public static void streamEpisodeExternal(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        playEpisodeExternally(context, url, episode, settings);
    }

    public static void streamLatestEpisodeExternal(Context context, String url, LatestEpisodes episode, ConfigPrefs settings) {
        startOutside(context, url, episode.getName(), VLC);
    }

    /** Any app that takes the link, titled after the file. */
    public static void openWithPlayer(Context context, String title, String url, String fileName) {
        startOutside(context, url, fileName, null);
    }

    public static void openLink(Context context, String title, String url, String fileName) {
        // This four-String overload differs from the seven-argument openLink only in its
        // parameters: it hands the link to an outside player, while the other one uses the app's
        // own player.
        openWithPlayer(context, title, url, fileName);
    }

    // Cast devices: only a connected session takes the link.

    private static void cast(Context context, String url, String title, String subtitle, String image) {
        CastSession session = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(context);
        // A missing session and a session that exists but is not connected both end in the
        // unable_cast toast, and nothing is sent.
        if (session == null || !session.isConnected()) {
            Toast.makeText(context, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        // Every cast item is labelled as a movie, episodes included. The title, the subtitle and
        // the optional image are the metadata sent with the stream.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        // A null image leaves the metadata without artwork rather than parsing a null address.
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        // STREAM_TYPE_BUFFERED marks the content as having a known length that can be seeked, as
        // for a file rather than a live feed.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        // The session receives a new one-item queue, starting at index 0, with no custom data.
        client.queueLoad(new MediaQueueItem[]{com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.queueItem(info, true, 2.0)}, 0, 0, (JSONObject) null);
    }

    public static void castEpisode(Context context, String url, EpisodeItem episode, ConfigPrefs settings) {
        // An episode is cast with no subtitle line and with its still image as artwork.
        cast(context, url, episode.getName(), null, episode.getStillPath());
    }

    /** The same from an anime episode list, through the list's context. */
    public static void castEpisode(app.listeners.CommentsFragment list, String url, EpisodeItem episode, ConfigPrefs settings) {
        // Reads the list object's context field and continues as the Context overload.
        castEpisode(list.context, url, episode, settings);
    }

    public static void startCasting(Context context, Media media, String genre, String url, View castView) {
        // The genre becomes the subtitle line and the poster becomes the artwork.
        cast(context, url, media.getTitle(), genre, media.getPosterPath());
    }
}
