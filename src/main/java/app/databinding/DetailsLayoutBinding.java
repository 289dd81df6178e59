/*
 * Holds final references to the views of a detail screen: header images and texts, the frames for
 * each section, list views, selection spinners, progress bars, a player view and two web views.
 * The single constructor takes a long positional list of views, keeps those that have a matching
 * field and discards the rest. The base class receives the component, the root and the local field
 * count. There is no binding logic here, so filling, showing and hiding these views is done by
 * whatever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.ui.player.views.EasyPlexPlayerView;
import com.garvara.tv.util.GridItemImageView;

public abstract class DetailsLayoutBinding extends ViewDataBinding {
  /**
   * frameContainer and frameMain further down come from separate arguments, so they are separate
   * references even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Eight separate ImageView references for the header. imagePoster and imageBackdrop are plain
   * ImageViews, distinct from the gridPoster and gridBackdrop fields declared later.
   */
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageView imageBackdrop;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageWatchlist;

  @NonNull
  public final ImageView imageAction;

  /**
   * titleText here and textTitle further down are filled from different arguments. Changing text
   * through one does not affect the other unless the caller passed the same view for both.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RelativeLayout relativeHeader;

  /**
   * Each section has its own frame (trailer, cast, similar, reviews, seasons, episodes, download,
   * rating). Toggling a section's visibility means changing its frame, not only the list inside
   * it.
   */
  @NonNull
  public final FrameLayout frameTrailer;

  @NonNull
  public final FrameLayout frameCast;

  @NonNull
  public final FrameLayout frameSimilar;

  @NonNull
  public final FrameLayout frameReviews;

  @NonNull
  public final FrameLayout frameSeasons;

  @NonNull
  public final FrameLayout frameEpisodes;

  @NonNull
  public final FrameLayout frameDownload;

  @NonNull
  public final FrameLayout frameRating;

  @NonNull
  public final RelativeLayout relativeBody;

  @NonNull
  public final GridItemImageView gridPoster;

  @NonNull
  public final LinearLayout linearGenres;

  @NonNull
  public final ImageView imageTrailer;

  @NonNull
  public final TextView textOverview;

  @NonNull
  public final RelativeLayout relativePlayer;

  @NonNull
  public final RelativeLayout relativeInfo;

  /**
   * Four spinners are kept: quality, server, language and season. This class sets no items or
   * listeners on them.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerQuality;

  @NonNull
  public final ImageView imageSubtitle;

  @NonNull
  public final FrameLayout frameSubtitles;

  @NonNull
  public final SmartMaterialSpinner spinnerServer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Six RecyclerViews: cast, similar, seasons, episodes, reviews and genres. Nothing here sets an
   * adapter or layout manager, so each must get both before it can show rows.
   */
  @NonNull
  public final RecyclerView recyclerCast;

  @NonNull
  public final RecyclerView recyclerSimilar;

  @NonNull
  public final RecyclerView recyclerSeasons;

  @NonNull
  public final RecyclerView recyclerEpisodes;

  @NonNull
  public final RecyclerView recyclerReviews;

  @NonNull
  public final RecyclerView recyclerGenres;

  @NonNull
  public final RelativeLayout relativeSubtitle;

  @NonNull
  public final SmartMaterialSpinner spinnerLanguage;

  @NonNull
  public final SmartMaterialSpinner spinnerSeason;

  @NonNull
  public final FrameLayout frameServers;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textDirector;

  @NonNull
  public final TextView textWriters;

  @NonNull
  public final TextView textCast;

  @NonNull
  public final TextView textStudio;

  /**
   * playerView is a separate field from frameTrailerPlayer, the frame passed later. Code that
   * moves playback between them has to reference both.
   */
  @NonNull
  public final EasyPlexPlayerView playerView;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final TextView textPercent;

  /**
   * progressBuffer is a separate bar from progressLoading above. Each is shown or hidden on its
   * own.
   */
  @NonNull
  public final ProgressBar progressBuffer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameTrailerPlayer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTagline;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final FrameLayout frameNotes;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textRuntime;

  /**
   * webViewTrailer and webDetails are two independent WebViews. Loading content into one leaves
   * the other untouched.
   */
  @NonNull
  public final WebView webViewTrailer;

  @NonNull
  public final WebView webDetails;

  @NonNull
  public final GridItemImageView gridBackdrop;

  @NonNull
  public final CardView cardPoster;

  /**
   * Every parameter is positional and many share a type: dozens of ImageViews, TextViews and
   * FrameLayouts. Swapping two of the same type compiles but wires the wrong view to a field, so
   * callers must keep this exact order.
   */
  public DetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5, FrameLayout frameContainer,
      LinearLayout linearButtons, ImageView imageCover, ImageView imageDownload,
      ImageView imagePoster, ImageView imageBackdrop, ImageView imageFullscreen, ImageView imageLogo,
      ImageView imageShare, ImageView imageFavorite, ImageView imageWatchlist, ImageView imageAction,
      CoordinatorLayout coordinatorContent, TextView titleText, TextView yearText,
      TextView durationText, RelativeLayout relativeHeader, FrameLayout frameTrailer,
      FrameLayout frameCast, FrameLayout frameSimilar, FrameLayout frameReviews,
      FrameLayout frameSeasons, FrameLayout frameEpisodes, FrameLayout frameDownload,
      FrameLayout frameRating, RelativeLayout relativeBody, GridItemImageView gridPoster,
      ImageView imageBrowser, LinearLayout linearGenres, ImageView imageTrailer, TextView textOverview,
      ImageView imageQuality, ImageView imageClose, RelativeLayout relativePlayer, ImageView imageLink,
      RelativeLayout relativeInfo, SmartMaterialSpinner spinnerQuality, TextView textReport,
      ImageView imageSubtitle, FrameLayout frameSubtitles, LinearLayout linearServers3,
      LinearLayout linearServers2, SmartMaterialSpinner spinnerServer, ProgressBar progressLoading,
      NestedScrollView scrollTrailer, AppCompatRatingBar ratingBar, RecyclerView recyclerCast,
      RecyclerView recyclerSimilar, Button buttonSendReview, RecyclerView recyclerSeasons,
      RecyclerView recyclerEpisodes, RecyclerView recyclerReviews, RecyclerView recyclerGenres,
      NestedScrollView scrollServers, RelativeLayout relativeSubtitle,
      SmartMaterialSpinner spinnerLanguage, SmartMaterialSpinner spinnerSeason,
      FrameLayout frameServers, NestedScrollView nestedScroller, TextView textRating,
      TextView textDirector, TextView textWriters, TextView textCast, TextView textStudio,
      Guideline guideline2, Guideline guideline5, Guideline guideline6,
      Guideline guideline3, Guideline guideline4, EasyPlexPlayerView playerView,
      LinearLayout linearActions, TextView textPercent, RelativeLayout relativeStatus,
      RelativeLayout relativePercent, ProgressBar progressBuffer, FrameLayout frameMain,
      Button buttonRetry, FrameLayout frameTrailerPlayer, TextView textTitle, TextView textTagline,
      TextView textStatus, Button buttonClose, FrameLayout frameNotes, TextView textLanguage,
      TextView textCountry, TextView textPopularity, TextView textRuntime, WebView webViewTrailer,
      WebView webDetails, GridItemImageView gridBackdrop, CardView cardPoster) {
    // Only arguments with a matching field are stored. button5, linearButtons, coordinatorContent,
    // the five Guidelines, the three NestedScrollViews, buttonRetry, buttonClose,
    // buttonSendReview, textReport, textLanguage, textPopularity and image views such as
    // imageDownload, imageFavorite and imageClose are discarded. Those views can only be reached
    // through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageCover = imageCover;
    this.imagePoster = imagePoster;
    this.imageBackdrop = imageBackdrop;
    this.imageLogo = imageLogo;
    this.imageShare = imageShare;
    this.imageWatchlist = imageWatchlist;
    this.imageAction = imageAction;
    this.titleText = titleText;
    this.yearText = yearText;
    this.durationText = durationText;
    this.relativeHeader = relativeHeader;
    this.frameTrailer = frameTrailer;
    this.frameCast = frameCast;
    this.frameSimilar = frameSimilar;
    this.frameReviews = frameReviews;
    this.frameSeasons = frameSeasons;
    this.frameEpisodes = frameEpisodes;
    this.frameDownload = frameDownload;
    this.frameRating = frameRating;
    this.relativeBody = relativeBody;
    this.gridPoster = gridPoster;
    this.linearGenres = linearGenres;
    this.imageTrailer = imageTrailer;
    this.textOverview = textOverview;
    this.relativePlayer = relativePlayer;
    this.relativeInfo = relativeInfo;
    this.spinnerQuality = spinnerQuality;
    this.imageSubtitle = imageSubtitle;
    this.frameSubtitles = frameSubtitles;
    this.spinnerServer = spinnerServer;
    this.progressLoading = progressLoading;
    this.ratingBar = ratingBar;
    this.recyclerCast = recyclerCast;
    this.recyclerSimilar = recyclerSimilar;
    this.recyclerSeasons = recyclerSeasons;
    this.recyclerEpisodes = recyclerEpisodes;
    this.recyclerReviews = recyclerReviews;
    this.recyclerGenres = recyclerGenres;
    this.relativeSubtitle = relativeSubtitle;
    this.spinnerLanguage = spinnerLanguage;
    this.spinnerSeason = spinnerSeason;
    this.frameServers = frameServers;
    this.textRating = textRating;
    this.textDirector = textDirector;
    this.textWriters = textWriters;
    this.textCast = textCast;
    this.textStudio = textStudio;
    this.playerView = playerView;
    this.linearActions = linearActions;
    this.textPercent = textPercent;
    this.progressBuffer = progressBuffer;
    this.frameMain = frameMain;
    this.frameTrailerPlayer = frameTrailerPlayer;
    this.textTitle = textTitle;
    this.textTagline = textTagline;
    this.textStatus = textStatus;
    this.frameNotes = frameNotes;
    this.textCountry = textCountry;
    this.textRuntime = textRuntime;
    this.webViewTrailer = webViewTrailer;
    this.webDetails = webDetails;
    this.gridBackdrop = gridBackdrop;
    this.cardPoster = cardPoster;
  }
}
