/*
 * Click handler for the movie details screen with two behaviours chosen by the action code. Code 0
 * opens the app's store listing; any other code opens a share sheet for the activity's current
 * media. The share path builds one plain-text ACTION_SEND intent whose message holds the media
 * title, the app name and a store link. It gives that intent, the sheet and the activity to a
 * separate listener for each target row. The copy-link row gets the raw text instead of the
 * intent.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ButtonClickListener;
import app.listeners.ShareClickListener;
import app.listeners.ShareClickListener2;
import app.listeners.ShareOnClickListener;
import app.listeners.ShareOnClickListener2;
import app.listeners.ShareSheetClickListener;
import app.ui.dialogs.ShareClickListener3;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ShareOrRateClickListener implements View.OnClickListener {
  public final int action;
    public final MovieDetailsActivity activity;

    public ShareOrRateClickListener(MovieDetailsActivity activity, int action)
     {
        this.action = action;
        this.activity=activity;
    }
   @Override
    public final void onClick(View it) {
        MovieDetailsActivity activity = this.activity;
      switch(this.action){
          case 0:
              {
                  Objects.requireNonNull(activity);
                  // The store URL is built from this app's package name and opened with
                  // ACTION_VIEW, so the system picks the app that handles it; if none can,
                  // startActivity throws ActivityNotFoundException.
                  activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
              }break;
          default:

            // The activity's media must already be set when the click happens, because its title
            // is read below.
            Media media=activity.media;
            final Dialog dialog = new Dialog(activity);
              dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              dialog.setContentView(R.layout.miniplay);
              dialog.setCancelable(true);
              dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

              dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

              BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
              bottomSheetDialog.setContentView(R.layout.dialog_shared);
              // Forced open to full height so every share row shows at once.
              BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
              bottomSheetDialog.setCanceledOnTouchOutside(true);
              bottomSheetDialog.setCancelable(true);
              bottomSheetDialog.show();

              LinearLayout rlDialog = (LinearLayout) bottomSheetDialog.findViewById(R.id.rlDialog);

              TextView txtCategory = (TextView) bottomSheetDialog.findViewById(R.id.txtVideoTitle);
              TextView txtComment = (TextView) bottomSheetDialog.findViewById(R.id.txtCommentIcon);
              TextView earningExplain = (TextView) bottomSheetDialog.findViewById(R.id.txtAgeLimit);

              LinearLayout lyShareWithSMS = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithSMS);
              LinearLayout lyShareWithInsta = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithInsta);
              LinearLayout lyShareWithFace = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithFace);
              LinearLayout lyShareWithTwitter = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithTwitter);
              LinearLayout lyShareWithWhats = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithWhats);
              LinearLayout lyShareWithTelegram = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithTelegram);
              LinearLayout lyCopyLink = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyCopyLink);
              LinearLayout lyShareWithMore = (LinearLayout) bottomSheetDialog.findViewById(R.id.lyShareWithMore);

              // This title is a fixed Portuguese literal, not a string resource, so it does not
              // follow the device language.
              txtCategory.setText("Compartilhamento em...");
              if (!TextUtils.isEmpty("")) {
                  earningExplain.setVisibility(View.VISIBLE);
                  earningExplain.setText("");
              } else {
                  earningExplain.setVisibility(View.GONE);
              }



              // For a title T the text reads "Ei, estou assistindo T. Confira agora em " plus the
              // app name, "! ", a new line, the store link and a final new line.
              String shareText = "Ei, estou assistindo " + media.getTitle()
                      + ". Confira agora em "
                      + activity.getResources().getString(com.garvara.tv.R.string.app_name) + "! "
                      + "\nhttps://play.google.com/store/apps/details?id="+ activity.getPackageName() +"\n";
              Intent shareIntent = new Intent(Intent.ACTION_SEND);
              shareIntent.setType("text/plain");
              // The subject is the app name alone, and the body is the full message built above.
              shareIntent.putExtra(Intent.EXTRA_SUBJECT, ""+activity.getResources().getString(com.garvara.tv.R.string.app_name));

              shareIntent.putExtra(Intent.EXTRA_TEXT, ""+shareText);
              shareIntent.setType("text/plain");

              lyShareWithMore.setOnClickListener(new ShareSheetClickListener(bottomSheetDialog, activity, shareIntent));

              // All app-specific rows get the same shareIntent object, so a change one listener
              // makes to it is seen by the others.
              lyShareWithWhats.setOnClickListener(new ShareClickListener2(bottomSheetDialog, shareIntent,activity, 5) );
              lyShareWithTelegram.setOnClickListener((View.OnClickListener)(new ShareOnClickListener2(bottomSheetDialog, shareIntent, activity, 4)));
              lyShareWithInsta.setOnClickListener(new ShareClickListener(bottomSheetDialog, shareIntent, activity, 3));
              lyShareWithFace.setOnClickListener(new ShareOnClickListener(bottomSheetDialog, shareIntent,activity, 3));
              lyShareWithTwitter.setOnClickListener((View.OnClickListener)(new ShareClickListener3(bottomSheetDialog, shareIntent, activity, 2)));
              lyShareWithSMS.setOnClickListener(new app.ui.dialogs.ShareClickListener(bottomSheetDialog, shareIntent, activity, 7));
              // Copy link gets the composed text itself rather than the intent, along with the
              // sheet and the activity.
              lyCopyLink.setOnClickListener(new ButtonClickListener(bottomSheetDialog, activity, shareText,14));

      }
    }
}
