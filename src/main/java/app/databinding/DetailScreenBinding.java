/*
 * Holds final references to the views of a detail or settings layout, so Java code can reach them
 * without lookups by id. The constructor receives the views by position and passes the binding
 * component, root view and local field count to ViewDataBinding. It then assigns each kept view to
 * a numbered field and again to one or more descriptive names. Several descriptive fields
 * therefore share one view object: a change made through one name, such as wifiOn, shows through
 * every other name bound to that view, such as wifiEnabledText and textView3. Every field is final
 * and set only in the constructor, so no reference changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so a concrete subclass must supply the views; the class adds no binding logic of its
 * own, only the stored references.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
   /**
    * The numbered fields mirror the constructor parameters of the same name and are numbered in
    * the order those parameters of each type appear.
    */
   public final LinearLayout linearLayout1;
   public final LinearLayout linearLayout2;
   public final LinearLayout linearLayout3;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final LinearLayout linearLayout4;
   public final TextView textView8;
   public final Button button1;
   public final TextView textView9;
   public final SwitchCompat switch1;
   public final LinearLayout linearLayout5;
   public final ImageView imageView;
   public final LinearLayout linearLayout6;
   public final LinearLayout linearLayout7;
   public final TextView textView10;
   public final LinearLayout linearLayout8;
   public final LinearLayout linearLayout9;
   public final TextView textView11;
   public final LinearLayout linearLayout10;
   public final LinearLayout linearLayout11;
   public final LinearLayout linearLayout12;
   /**
    * coordinatorLayout, coordinatorContainer and rootLayout are one object, all assigned from the
    * single coordinatorLayout parameter.
    */
   public final CoordinatorLayout coordinatorLayout;
   /** The root coordinator under the name SettingsBinding clears. */
   public final CoordinatorLayout coordinatorContainer;
   public final TextView textView12;
   public final TextView textView13;
   public final TextView textView14;
   public final TextView textView15;
   public final LinearLayout linearLayout13;
   public final SwitchCompat switch2;
   public final TextView textView16;
   public final TextView textView17;
   public final TextView textView18;
   public final TextView textView19;
   public final TextView textView20;
   public final TextView textView21;
   public final TextView textView22;
   public final SwitchCompat switch3;
   public final LinearLayout linearLayout14;
   public final LinearLayout linearLayout15;
   public final FrameLayout frameLayout1;
   public final SwitchCompat switch4;
   public final LinearLayout linearLayout16;
   public final LinearLayout linearLayout17;
   public final TextView textView23;
   public final TextView textView24;
   public final LinearLayout linearLayout18;
   public final LinearLayout linearLayout19;
   public final LinearLayout linearLayout20;
   public final LinearLayout linearLayout21;
   /**
    * Also reachable as scrollContainer, which holds the same NestedScrollView.
    */
   public final NestedScrollView scrollView;
   public final Button button2;
   public final LinearLayout linearLayout22;
   public final LinearLayout linearLayout23;
   public final SwitchCompat switch5;
   public final SwitchCompat switch6;
   public final SwitchCompat switch7;
   public final LinearLayout linearLayout24;
   /**
    * Also reachable as appToolbar.
    */
   public final Toolbar toolbar;
   public final LinearLayout linearLayout25;
   /**
    * The same GridItemImageView is stored again as posterImage and userAvatar.
    */
   public final GridItemImageView gridItemImageView;
   public final FrameLayout frameLayout2;
   /**
    * Also reachable as favoriteSwitch.
    */
   public final SwitchCompat switch8;
   /*
    * The names the settings screen (SettingsActivity and its listeners) reads, each the view of
    * activity_setting named in its comment.
    */
   public final SwitchCompat favoriteSwitch; // wifi_switch
   /**
    * Same TextView as wifiOn and textView3; the On/Off fields further down repeat these enabled
    * and disabled texts under a second set of names.
    */
   public final TextView wifiEnabledText; // ativado3
   public final TextView tertiaryText; // desativado3
   public final SwitchCompat tertiarySwitch; // infantil_switch
   public final TextView kidsEnabledText; // ativado7
   public final TextView ratingText; // desativado7
   public final SwitchCompat downloadSwitch; // switch_push_notification
   public final TextView subtitleText; // ativado2
   public final TextView secondaryText; // desativado2
   public final SwitchCompat enabledSwitch; // autoplay_switch
   public final TextView autoplayEnabledText; // ativado4
   public final TextView quaternaryText; // desativado4
   public final SwitchCompat primarySwitch; // custombanner_switch
   public final TextView bannerEnabledText; // ativado8
   public final TextView genreText; // desativado8
   public final SwitchCompat secondarySwitch; // episodes_switch
   public final TextView episodesEnabledText; // ativado9
   public final TextView yearText; // desativado9
   public final SwitchCompat notifySwitch; // switch_push_extentions
   public final SwitchCompat autoPlaySwitch; // switch_codec_software
   public final TextView titleText; // ativado
   public final TextView primaryText; // desativado
   public final TextView noteText; // current_size
   public final TextView extraText; // current_subs_default_lang
   public final LinearLayout footerRowLayout; // substitle_size
   public final TextView headingText; // current_background_color
   public final LinearLayout footerRowTwoLayout; // substitles_background
   public final TextView subheadingText; // current_player_aspect_ratio
   public final LinearLayout listLayoutOne; // player_aspect_ratio
   public final NestedScrollView scrollContainer; // scrollView
   public final Toolbar appToolbar; // toolbar
   public final LinearLayout panelLayoutTwo; // logout
   public final LinearLayout bodyLayout; // aboutus
   public final LinearLayout rowLayout; // btn_edit_profile
   public final LinearLayout listLayoutThree; // privacy_policy
   /**
    * Same view as userAvatar and gridItemImageView.
    */
   public final GridItemImageView posterImage; // user_avatar
   public final LinearLayout listLayoutFour; // profile
   public final LinearLayout panelLayoutOne; // linearLayoutCleaCache
   public final LinearLayout actionLayout; // faleconosco
   public final LinearLayout rightLayout; // btnSuggest
   public final LinearLayout optionLayoutTwo; // favorite
   public final LinearLayout headerLayout; // ClearMyList
   public final LinearLayout middleRowLayout; // clearMyWatchHistory
   /**
    * Same ImageView as the imageView field.
    */
   public final ImageView iconImage; // backbutton
   public final LinearLayout leftLayout; // btn_subscribe
   public final FrameLayout listLayoutTwo; // view_plans
   /**
    * Assigned from unboundLinearLayout2, a parameter with no numbered field, so this is the only
    * field that reaches that view; retryButton, emptyStateLayout and premiumDetails are in the
    * same position.
    */
   public final LinearLayout extraRowLayout; // shareIcon2
   public final ImageView retryButton; // close_plans
   public final LinearLayout footerLayout; // apoiar
   /**
    * Same linearLayout7 as loginPrompt.
    */
   public final LinearLayout columnLayout; // btn_login
   public final LinearLayout progressLayout; // telegram
   public final LinearLayout bottomRowLayout; // compartilhe
   public final LinearLayout chipLayout; // avaliar
   public final LinearLayout optionLayoutOne; // update
   public final LinearLayout emptyStateLayout; // discord
   public final TextView releaseText; // numverVersion
   public final LinearLayout loginRowLayout; // current_subs_default_linear
   public final TextView hintText; // cacehSize
   /**
    * Each On/Off field here is an earlier field under a new name: wifi matches
    * wifiEnabledText/tertiaryText, kidsMode kidsEnabledText/ratingText, pushNotification
    * subtitleText/secondaryText, autoplay autoplayEnabledText/quaternaryText, customBanner
    * bannerEnabledText/genreText, episodes episodesEnabledText/yearText, softwareExtensions
    * titleText/primaryText.
    */
   public final TextView wifiOn; // ativado3
   public final TextView wifiOff; // desativado3
   public final TextView kidsModeOn; // ativado7
   public final TextView kidsModeOff; // desativado7
   public final TextView pushNotificationOn; // ativado2
   public final TextView pushNotificationOff; // desativado2
   public final TextView autoplayOn; // ativado4
   public final TextView autoplayOff; // desativado4
   public final TextView customBannerOn; // ativado8
   public final TextView customBannerOff; // desativado8
   public final TextView episodesOn; // ativado9
   public final TextView episodesOff; // desativado9
   public final TextView softwareExtensionsOn; // ativado
   public final TextView softwareExtensionsOff; // desativado
   /**
    * Same textView13 as subheadingText.
    */
   public final TextView currentAspectRatio; // current_player_aspect_ratio
   /**
    * Same textView15 as extraText.
    */
   public final TextView subsDefaultLangText; // current_subs_default_lang
   public final CoordinatorLayout rootLayout; // root
   public final GridItemImageView userAvatar; // user_avatar
   public final TextView userName; // auth_name
   public final TextView userEmail; // auth_emailText
   public final LinearLayout userInfo; // auth_email
   public final LinearLayout loginPrompt; // btn_login
   public final TextView userPlan; // btn_premuim
   /**
    * planExpiration and subscriptionInfo are one TextView (textView23), so text set through either
    * replaces what the other shows.
    */
   public final TextView planExpiration; // membership_expire_in
   public final TextView subscriptionInfo; // membership_expire_in
   public final LinearLayout premiumSection; // premium
   public final ImageView premiumDetails; // movie_image
   /**
    * premiumButton and subscriptionOptions are one LinearLayout (linearLayout10); visibility or
    * listeners set through one name apply to both.
    */
   public final LinearLayout premiumButton; // cancel_subcription_button
   public final LinearLayout subscriptionOptions; // cancel_subcription_button
   public final Button nonPremiumSection; // auth_free
   public final Button subscriptionButton; // subcribe_button

   /**
    * Arguments are matched only by position, and long runs of neighbouring parameters share a type
    * (TextView, LinearLayout, SwitchCompat), so swapping two at a call site still compiles but
    * points every dependent name at the wrong view. Arguments are stored as given, with no null
    * checks.
    */
   public DetailScreenBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, AppBarLayout appBarLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout4, TextView textView8, Button button1, TextView textView9, SwitchCompat switch1, LinearLayout linearLayout5, ImageView imageView, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView10, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView11, LinearLayout linearLayout10, LinearLayout linearLayout11, ImageView unboundImageView1, LinearLayout linearLayout12, CoordinatorLayout coordinatorLayout, TextView textView12, TextView textView13, TextView textView14, TextView textView15, LinearLayout linearLayout13, SwitchCompat switch2, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, LinearLayout unboundLinearLayout1, SwitchCompat switch3, LinearLayout linearLayout14, LinearLayout linearLayout15, FrameLayout frameLayout1, SwitchCompat switch4, LinearLayout linearLayout16, LinearLayout linearLayout17, TextView textView23, ImageView unboundImageView2, TextView textView24, LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout20, LinearLayout linearLayout21, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout unboundLinearLayout2, Button button2, LinearLayout linearLayout22, LinearLayout linearLayout23, SwitchCompat switch5, SwitchCompat switch6, SwitchCompat switch7, LinearLayout linearLayout24, Toolbar toolbar, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout25, GridItemImageView gridItemImageView, FrameLayout frameLayout2, SwitchCompat switch8) {
      // The super call must come first, as Java requires; ViewDataBinding takes the root view and
      // the number of observable local fields the subclass tracks.
      super(bindingComponent, view, localFieldCount);
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.linearLayout3 = linearLayout3;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.linearLayout4 = linearLayout4;
      this.textView8 = textView8;
      this.button1 = button1;
      this.textView9 = textView9;
      this.switch1 = switch1;
      this.linearLayout5 = linearLayout5;
      this.imageView = imageView;
      this.linearLayout6 = linearLayout6;
      this.linearLayout7 = linearLayout7;
      this.textView10 = textView10;
      this.linearLayout8 = linearLayout8;
      this.linearLayout9 = linearLayout9;
      this.textView11 = textView11;
      this.linearLayout10 = linearLayout10;
      this.linearLayout11 = linearLayout11;
      this.linearLayout12 = linearLayout12;
      this.coordinatorLayout = coordinatorLayout;
      // The coordinator gets a second name here and a third, rootLayout, further down; all three
      // refer to one view.
      this.coordinatorContainer = coordinatorLayout;
      this.textView12 = textView12;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.textView15 = textView15;
      this.linearLayout13 = linearLayout13;
      this.switch2 = switch2;
      this.textView16 = textView16;
      this.textView17 = textView17;
      this.textView18 = textView18;
      this.textView19 = textView19;
      this.textView20 = textView20;
      this.textView21 = textView21;
      this.textView22 = textView22;
      this.switch3 = switch3;
      this.linearLayout14 = linearLayout14;
      this.linearLayout15 = linearLayout15;
      this.frameLayout1 = frameLayout1;
      this.switch4 = switch4;
      this.linearLayout16 = linearLayout16;
      this.linearLayout17 = linearLayout17;
      this.textView23 = textView23;
      this.textView24 = textView24;
      this.linearLayout18 = linearLayout18;
      this.linearLayout19 = linearLayout19;
      this.linearLayout20 = linearLayout20;
      this.linearLayout21 = linearLayout21;
      this.scrollView = scrollView;
      this.button2 = button2;
      this.linearLayout22 = linearLayout22;
      this.linearLayout23 = linearLayout23;
      this.switch5 = switch5;
      this.switch6 = switch6;
      this.switch7 = switch7;
      this.linearLayout24 = linearLayout24;
      this.toolbar = toolbar;
      this.linearLayout25 = linearLayout25;
      this.gridItemImageView = gridItemImageView;
      this.frameLayout2 = frameLayout2;
      this.switch8 = switch8;
      // From here on, each line copies a reference already stored above under a descriptive name.
      // The only exceptions are the four parameters that lack numbered fields, assigned to
      // extraRowLayout, retryButton, emptyStateLayout and premiumDetails.
      this.favoriteSwitch = switch8;
      this.wifiEnabledText = textView3;
      this.tertiaryText = textView18;
      this.tertiarySwitch = switch4;
      this.kidsEnabledText = textView5;
      this.ratingText = textView20;
      this.downloadSwitch = switch7;
      this.subtitleText = textView2;
      this.secondaryText = textView17;
      this.enabledSwitch = switch1;
      this.autoplayEnabledText = textView4;
      this.quaternaryText = textView19;
      this.primarySwitch = switch2;
      this.bannerEnabledText = textView6;
      this.genreText = textView21;
      this.secondarySwitch = switch3;
      this.episodesEnabledText = textView7;
      this.yearText = textView22;
      this.notifySwitch = switch6;
      this.autoPlaySwitch = switch5;
      this.titleText = textView1;
      this.primaryText = textView16;
      this.noteText = textView14;
      this.extraText = textView15;
      this.footerRowLayout = linearLayout22;
      this.headingText = textView12;
      this.footerRowTwoLayout = linearLayout23;
      this.subheadingText = textView13;
      this.listLayoutOne = linearLayout18;
      this.scrollContainer = scrollView;
      this.appToolbar = toolbar;
      this.panelLayoutTwo = linearLayout17;
      this.bodyLayout = linearLayout2;
      this.rowLayout = linearLayout6;
      this.listLayoutThree = linearLayout20;
      this.posterImage = gridItemImageView;
      this.listLayoutFour = linearLayout21;
      this.panelLayoutOne = linearLayout16;
      this.actionLayout = linearLayout14;
      this.rightLayout = linearLayout9;
      this.optionLayoutTwo = linearLayout15;
      this.headerLayout = linearLayout1;
      this.middleRowLayout = linearLayout11;
      this.iconImage = imageView;
      this.leftLayout = linearLayout8;
      this.listLayoutTwo = frameLayout2;
      this.extraRowLayout = unboundLinearLayout2;
      // unboundImageView1 is the ImageView parameter between linearLayout11 and linearLayout12; it
      // reaches the binding only through retryButton.
      this.retryButton = unboundImageView1;
      this.footerLayout = linearLayout3;
      this.columnLayout = linearLayout7;
      this.progressLayout = linearLayout24;
      this.bottomRowLayout = linearLayout12;
      this.chipLayout = linearLayout5;
      this.optionLayoutOne = linearLayout25;
      this.emptyStateLayout = unboundLinearLayout1;
      this.releaseText = textView24;
      this.loginRowLayout = linearLayout13;
      this.hintText = textView11;
      // The second set of names for the enabled and disabled texts. Each assignment repeats one
      // made above, so, for example, wifiOn and wifiEnabledText both hold textView3.
      this.wifiOn = textView3;
      this.wifiOff = textView18;
      this.kidsModeOn = textView5;
      this.kidsModeOff = textView20;
      this.pushNotificationOn = textView2;
      this.pushNotificationOff = textView17;
      this.autoplayOn = textView4;
      this.autoplayOff = textView19;
      this.customBannerOn = textView6;
      this.customBannerOff = textView21;
      this.episodesOn = textView7;
      this.episodesOff = textView22;
      this.softwareExtensionsOn = textView1;
      this.softwareExtensionsOff = textView16;
      this.currentAspectRatio = textView13;
      this.subsDefaultLangText = textView15;
      // rootLayout is the third name for coordinatorLayout.
      this.rootLayout = coordinatorLayout;
      this.userAvatar = gridItemImageView;
      this.userName = textView9;
      this.userEmail = textView8;
      this.userInfo = linearLayout4;
      this.loginPrompt = linearLayout7;
      this.userPlan = textView10;
      this.planExpiration = textView23;
      // Same textView23 as planExpiration just above.
      this.subscriptionInfo = textView23;
      this.premiumSection = linearLayout19;
      this.premiumDetails = unboundImageView2;
      this.premiumButton = linearLayout10;
      // Same linearLayout10 as premiumButton just above.
      this.subscriptionOptions = linearLayout10;
      this.nonPremiumSection = button1;
      this.subscriptionButton = button2;
   }
}
