/*
 * Abstract data binding base that keeps direct, typed references to the views of one large screen
 * layout: tabs, action buttons, poster and banner images, many RecyclerView shelves, a drawer and
 * navigation view, native ad views, a scroll and swipe-refresh container, a toolbar and player
 * frames. Its single constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then copies view arguments into public final fields. Every field is assigned
 * once during construction and cannot be reassigned, so each field points at the same view for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvara.tv.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Being abstract, it can only be created through a subclass, which must also implement the
 * ViewDataBinding methods left abstract here: executeBindings, hasPendingBindings, invalidateAll,
 * onFieldChange and setVariable.
 */
public abstract class AdHolder extends ViewDataBinding {
  /**
   * Public and final like every view field in this class: callers read it directly, and it keeps
   * exactly the reference the constructor received, including null if null was passed for it.
   */
  public final TabLayout tabLayout;

  /**
   * playButton, watchButton, trailerButton and favoriteButton are filled from four consecutive
   * Button parameters, so the order of the Button arguments alone decides which button lands in
   * which field.
   */
  public final Button playButton;

  public final Button watchButton;

  public final Button trailerButton;

  public final Button favoriteButton;

  /**
   * Declared as GridItemImageView rather than ImageView, so only a view of that class or a
   * subclass of it can be passed for this slot. The same holds for heroImage, thumbnailImage,
   * adImage, avatarImage, logoImage, thumbnailPreview, coverImage and bannerPoster.
   */
  public final GridItemImageView posterImage;

  /**
   * A plain ImageView, so any ImageView, including a GridItemImageView, is accepted here.
   */
  public final ImageView backgroundImage;

  public final AppBarLayout appBarLayout;

  public final FrameLayout contentFrame;

  public final ImageView bannerImage;

  public final RecyclerView featuredList;

  public final GridItemImageView heroImage;

  public final RecyclerView genreList;

  public final RecyclerView trendingList;

  public final RecyclerView recentList;

  public final ImageView menuIcon;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  /**
   * The CoordinatorLayout parameters mainContainer and coordinatorLayout sit close together in the
   * constructor with the same type. Only the one named coordinatorLayout is assigned to this
   * field, so swapping the two arguments compiles and stores the wrong container.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout bottomLayout;

  public final TextView subtitleText;

  public final DrawerLayout drawerLayout;

  public final ImageView searchIcon;

  public final CardView cardView;

  public final LinearLayout continueLayout;

  public final FrameLayout overlayFrame;

  public final ImageView closeIcon;

  public final CircleIndicator2 pageIndicator;

  public final LinearLayout sliderLayout;

  public final GridItemImageView thumbnailImage;

  public final LinearLayout row1Layout;

  public final LinearLayout row2Layout;

  /**
   * sectionOneLayout through sectionElevenLayout are eleven LinearLayout fields. In the
   * constructor they are interleaved with other LinearLayout and ImageView parameters, so each one
   * must be matched by its exact position rather than by the run of section names.
   */
  public final LinearLayout sectionOneLayout;

  public final LinearLayout sectionTwoLayout;

  public final LinearLayout sectionThreeLayout;

  public final LinearLayout sectionFourLayout;

  public final LinearLayout sectionFiveLayout;

  public final LinearLayout sectionSixLayout;

  public final LinearLayout sectionSevenLayout;

  public final ImageView sectionIcon;

  public final LinearLayout sectionEightLayout;

  public final LinearLayout sectionNineLayout;

  public final LinearLayout sectionTenLayout;

  public final LinearLayout sectionElevenLayout;

  public final TextView sectionTitle;

  public final ImageView sectionArrow;

  public final TextView sectionSubtitle;

  /**
   * adFrame, adImage, adHeadline, adBody, adCallToAction and nativeAdLayout are only stored here.
   * This class sets no ad content on them.
   */
  public final FrameLayout adFrame;

  public final GridItemImageView adImage;

  public final TextView adHeadline;

  public final TextView adBody;

  public final TextView adCallToAction;

  /**
   * Typed as the Facebook Audience Network NativeAdLayout, so the view passed at this position
   * must be that SDK's container.
   */
  public final NativeAdLayout nativeAdLayout;

  public final NavigationView navigationView;

  public final ImageView menuToggle;

  public final GridItemImageView avatarImage;

  public final ProgressBar loadingProgress;

  public final GridItemImageView logoImage;

  public final Button retryButton;

  public final RecyclerView castList;

  public final LinearLayout emptyStateLayout;

  /**
   * shelfListA through shelfListAm are 39 RecyclerView fields fed from 39 consecutive RecyclerView
   * parameters. Because they share one type, dropping or swapping an argument still compiles and
   * silently shifts later shelves. For example, passing shelf B's view first puts it in
   * shelfListA.
   */
  public final RecyclerView shelfListA;

  public final RecyclerView shelfListB;

  public final RecyclerView shelfListC;

  public final RecyclerView shelfListD;

  public final RecyclerView shelfListE;

  public final RecyclerView shelfListF;

  public final RecyclerView shelfListG;

  public final RecyclerView shelfListH;

  public final RecyclerView shelfListI;

  public final RecyclerView shelfListJ;

  public final RecyclerView shelfListK;

  public final RecyclerView shelfListL;

  public final RecyclerView shelfListM;

  public final RecyclerView shelfListN;

  public final RecyclerView shelfListO;

  public final RecyclerView shelfListP;

  public final RecyclerView shelfListQ;

  public final RecyclerView shelfListR;

  public final RecyclerView shelfListS;

  public final RecyclerView shelfListT;

  public final RecyclerView shelfListU;

  public final RecyclerView shelfListV;

  public final RecyclerView shelfListW;

  public final RecyclerView shelfListX;

  public final RecyclerView shelfListY;

  public final RecyclerView shelfListZ;

  public final RecyclerView shelfListAa;

  public final RecyclerView shelfListAb;

  public final RecyclerView shelfListAc;

  public final RecyclerView shelfListAd;

  public final RecyclerView shelfListAe;

  public final RecyclerView shelfListAf;

  public final RecyclerView shelfListAg;

  public final RecyclerView shelfListAh;

  public final RecyclerView shelfListAi;

  public final RecyclerView shelfListAj;

  public final RecyclerView shelfListAk;

  public final RecyclerView shelfListAl;

  public final RecyclerView shelfListAm;

  public final NestedScrollView contentScrollView;

  public final ImageView topIcon;

  public final LinearLayout footerLayout;

  public final ImageView footerIcon;

  public final LinearLayout bottomBarLayout;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * captionA through captionM are 13 TextView fields. Their parameters are interleaved with other
   * TextView parameters, for example sortText sits between captionB and captionC, so a caption's
   * position in the call does not follow its letter.
   */
  public final TextView captionA;

  public final TextView captionB;

  public final TextView captionC;

  public final TextView captionD;

  public final TextView captionE;

  public final TextView captionF;

  public final TextView captionG;

  public final TextView captionH;

  public final TextView captionI;

  public final TextView captionJ;

  public final TextView captionK;

  public final TextView captionL;

  public final TextView captionM;

  public final GridItemImageView thumbnailPreview;

  public final LinearLayout toolbarContainer;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar cannot be
   * passed for this parameter.
   */
  public final Toolbar toolbar;

  public final ImageView backIcon;

  public final GridItemImageView coverImage;

  public final GridItemImageView bannerPoster;

  public final FrameLayout playerFrame;

  public final FrameLayout controlsFrame;

  /**
   * Arguments bind strictly by position, and long runs of parameters share a type, such as
   * LinearLayout, RecyclerView and TextView. The compiler therefore catches only type mismatches,
   * not a view placed in the wrong slot. The constructor performs no checks: it stores each
   * reference as given.
   */
  public AdHolder(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, LinearLayout adLayout, Button playButton,
      Button watchButton, Button trailerButton, Button favoriteButton, GridItemImageView posterImage,
      ImageView backgroundImage, AppBarLayout appBarLayout, FrameLayout contentFrame,
      ImageView bannerImage, RecyclerView featuredList, GridItemImageView heroImage,
      RecyclerView genreList, RecyclerView trendingList, RecyclerView recentList, ImageView menuIcon,
      ImageView playerIcon, ImageView playerIcon2, LinearLayout headerLayout, ImageView playerIcon3,
      ImageView playerIcon4, CoordinatorLayout mainContainer, TextView titleText,
      CoordinatorLayout coordinatorLayout, LinearLayout bottomLayout, TextView subtitleText,
      DrawerLayout drawerLayout, GridItemImageView thumbnailRound, ImageView searchIcon,
      CardView cardView, LinearLayout continueLayout, FrameLayout overlayFrame, TextView timeAgoText,
      GridItemImageView episodeThumb, ImageView closeIcon, GridItemImageView thumbnailSquare,
      GridItemImageView thumbnailWide, CircleIndicator2 pageIndicator, LinearLayout sliderLayout,
      GridItemImageView thumbnailImage, LinearLayout sectionHeader, LinearLayout row1Layout,
      LinearLayout row2Layout, LinearLayout itemLayout, LinearLayout sectionOneLayout,
      ImageView episodeBadge, ImageView expandIcon, ImageView menuArrow, LinearLayout posterLayout,
      LinearLayout sectionTwoLayout, LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout,
      ImageView mixLabel, LinearLayout promoBox, LinearLayout mixHeader, LinearLayout sectionFiveLayout,
      ImageView headerIcon, LinearLayout contentWrapper, LinearLayout columnFrame,
      LinearLayout emptyOverlay, LinearLayout emptyTextLayout, LinearLayout adBadgeLayout,
      LinearLayout rowLayout, LinearLayout gridLayout, LinearLayout listLayout,
      LinearLayout detailsLayout, LinearLayout infoLayout, LinearLayout actionLayout,
      LinearLayout sectionSixLayout, LinearLayout sectionSevenLayout, ImageView sectionIcon,
      LinearLayout sectionEightLayout, LinearLayout sectionNineLayout, LinearLayout sectionTenLayout,
      LinearLayout sectionElevenLayout, TextView sectionTitle, ImageView sectionArrow,
      TextView sectionSubtitle, FrameLayout adFrame, GridItemImageView adImage, ImageView adLabel,
      TextView adHeadline, TextView adBody, TextView adCallToAction, TextView buttonText,
      Button extraButton, MediaView mediaView, NativeAdLayout nativeAdLayout,
      MediaView iconImage, TextView adTitle, TextView discountText, TextView discountBox,
      NavigationView navigationView, ImageView menuToggle, TextView createdText,
      TextView changePictureText, GridItemImageView avatarImage, CardView avatarCard,
      ProgressBar loadingProgress, GridItemImageView logoImage, RecyclerView extraRecycler,
      Button retryButton, RecyclerView castList, LinearLayout emptyStateLayout,
      RecyclerView shelfListA, RecyclerView shelfListB, RecyclerView shelfListC,
      RecyclerView shelfListD, RecyclerView shelfListE, RecyclerView shelfListF,
      RecyclerView shelfListG, RecyclerView shelfListH, RecyclerView shelfListI,
      RecyclerView shelfListJ, RecyclerView shelfListK, RecyclerView shelfListL,
      RecyclerView shelfListM, RecyclerView shelfListN, RecyclerView shelfListO,
      RecyclerView shelfListP, RecyclerView shelfListQ, RecyclerView shelfListR,
      RecyclerView shelfListS, RecyclerView shelfListT, RecyclerView shelfListU,
      RecyclerView shelfListV, RecyclerView shelfListW, RecyclerView shelfListX,
      RecyclerView shelfListY, RecyclerView shelfListZ, RecyclerView shelfListAa,
      RecyclerView shelfListAb, RecyclerView shelfListAc, RecyclerView shelfListAd,
      RecyclerView shelfListAe, RecyclerView shelfListAf, RecyclerView shelfListAg,
      RecyclerView shelfListAh, RecyclerView shelfListAi, RecyclerView shelfListAj,
      RecyclerView shelfListAk, RecyclerView shelfListAl, RecyclerView shelfListAm,
      NestedScrollView contentScrollView, ImageView topIcon, LinearLayout footerLayout,
      ImageView footerIcon, LinearLayout bottomBarLayout, LinearLayout footerLinksLayout,
      SwipeRefreshLayout refreshLayout, TabItem mainTab, TabItem seriesTab, TabItem optionsTab,
      TextView episodesLabel, TextView captionA, TextView captionB, LinearLayout sortLayout,
      TextView sortText, TextView captionC, TextView captionD, TextView cancelText,
      TextView captionE, TextView captionF, TextView copyText, TextView discordText,
      TextView captionG, TextView captionH, TextView supportText, TextView aboutText,
      TextView privacyText, TextView captionI, TextView aboutSendText, TextView captionJ,
      TextView aboutIssueText, TextView aboutTranslateText, TextView captionK, TextView captionL,
      TextView captionM, GridItemImageView thumbnailPreview, LinearLayout toolbarContainer,
      Toolbar toolbar, ImageView backIcon, GridItemImageView coverImage, ImageView sortIcon,
      GridItemImageView bannerPoster, TextView timerText, RelativeLayout controlsWrapper,
      FrameLayout playerFrame, FrameLayout controlsFrame) {
    // Java requires the super call first. The base class keeps the binding component and root, and
    // _localFieldCount sizes its table of observed local fields, so a subclass with no observable
    // fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only. No view is created, looked up or tagged here, so
    // the fields are usable as soon as the constructor returns.
    this.tabLayout = tabLayout;
    this.playButton = playButton;
    this.watchButton = watchButton;
    this.trailerButton = trailerButton;
    this.favoriteButton = favoriteButton;
    this.posterImage = posterImage;
    this.backgroundImage = backgroundImage;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.bannerImage = bannerImage;
    this.featuredList = featuredList;
    this.heroImage = heroImage;
    this.genreList = genreList;
    this.trendingList = trendingList;
    this.recentList = recentList;
    this.menuIcon = menuIcon;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.drawerLayout = drawerLayout;
    this.searchIcon = searchIcon;
    this.cardView = cardView;
    this.continueLayout = continueLayout;
    this.overlayFrame = overlayFrame;
    this.closeIcon = closeIcon;
    this.pageIndicator = pageIndicator;
    this.sliderLayout = sliderLayout;
    this.thumbnailImage = thumbnailImage;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionSixLayout = sectionSixLayout;
    this.sectionSevenLayout = sectionSevenLayout;
    this.sectionIcon = sectionIcon;
    this.sectionEightLayout = sectionEightLayout;
    this.sectionNineLayout = sectionNineLayout;
    this.sectionTenLayout = sectionTenLayout;
    this.sectionElevenLayout = sectionElevenLayout;
    this.sectionTitle = sectionTitle;
    this.sectionArrow = sectionArrow;
    this.sectionSubtitle = sectionSubtitle;
    this.adFrame = adFrame;
    this.adImage = adImage;
    this.adHeadline = adHeadline;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.nativeAdLayout = nativeAdLayout;
    this.navigationView = navigationView;
    this.menuToggle = menuToggle;
    this.avatarImage = avatarImage;
    this.loadingProgress = loadingProgress;
    this.logoImage = logoImage;
    this.retryButton = retryButton;
    this.castList = castList;
    this.emptyStateLayout = emptyStateLayout;
    // Each shelf list field takes the parameter with the same letter. The letters run A to Z and
    // then Aa to Am, 39 in all.
    this.shelfListA = shelfListA;
    this.shelfListB = shelfListB;
    this.shelfListC = shelfListC;
    this.shelfListD = shelfListD;
    this.shelfListE = shelfListE;
    this.shelfListF = shelfListF;
    this.shelfListG = shelfListG;
    this.shelfListH = shelfListH;
    this.shelfListI = shelfListI;
    this.shelfListJ = shelfListJ;
    this.shelfListK = shelfListK;
    this.shelfListL = shelfListL;
    this.shelfListM = shelfListM;
    this.shelfListN = shelfListN;
    this.shelfListO = shelfListO;
    this.shelfListP = shelfListP;
    this.shelfListQ = shelfListQ;
    this.shelfListR = shelfListR;
    this.shelfListS = shelfListS;
    this.shelfListT = shelfListT;
    this.shelfListU = shelfListU;
    this.shelfListV = shelfListV;
    this.shelfListW = shelfListW;
    this.shelfListX = shelfListX;
    this.shelfListY = shelfListY;
    this.shelfListZ = shelfListZ;
    this.shelfListAa = shelfListAa;
    this.shelfListAb = shelfListAb;
    this.shelfListAc = shelfListAc;
    this.shelfListAd = shelfListAd;
    this.shelfListAe = shelfListAe;
    this.shelfListAf = shelfListAf;
    this.shelfListAg = shelfListAg;
    this.shelfListAh = shelfListAh;
    this.shelfListAi = shelfListAi;
    this.shelfListAj = shelfListAj;
    this.shelfListAk = shelfListAk;
    this.shelfListAl = shelfListAl;
    this.shelfListAm = shelfListAm;
    this.contentScrollView = contentScrollView;
    this.topIcon = topIcon;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.bottomBarLayout = bottomBarLayout;
    this.refreshLayout = refreshLayout;
    // Each caption field takes the caption parameter with the same letter. The other TextView
    // parameters around them are not assigned to any field.
    this.captionA = captionA;
    this.captionB = captionB;
    this.captionC = captionC;
    this.captionD = captionD;
    this.captionE = captionE;
    this.captionF = captionF;
    this.captionG = captionG;
    this.captionH = captionH;
    this.captionI = captionI;
    this.captionJ = captionJ;
    this.captionK = captionK;
    this.captionL = captionL;
    this.captionM = captionM;
    this.thumbnailPreview = thumbnailPreview;
    this.toolbarContainer = toolbarContainer;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.coverImage = coverImage;
    this.bannerPoster = bannerPoster;
    this.playerFrame = playerFrame;
    // After this line every final field has been assigned exactly once, which Java requires before
    // the constructor can return.
    this.controlsFrame = controlsFrame;
  }
}
