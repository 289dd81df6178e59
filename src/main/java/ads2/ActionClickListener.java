/*
 * Runs one of several click actions, chosen by actionType. target and extra are cast to different
 * types in each case. Cases 0 to 3 start a screen, such as settings, login or streaming details,
 * and may dismiss a dialog or snackbar and finish the current activity. Case 4 and every other
 * value are passed, together with the clicked view, to static handlers on Stripe classes.
 */
package ads2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import streaming.ShowStreamingAdapter;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Picks the case in onClick. Any value other than 0 to 4 falls to the default case.
   */
  public final int actionType;
  /**
   * Cast in onClick to a type that depends on actionType, so a mismatched target or extra throws
   * ClassCastException only when the view is clicked.
   */
  public final Object target;

  public final Object extra;
  public ActionClickListener(Object target, Object extra,int actionType) {
    this.actionType = actionType;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (actionType) {
      case 0: {
        LiveTvAdapter.LiveTvViewHolder mediaViewHolder = (LiveTvAdapter.LiveTvViewHolder) target;
        Dialog dialog = (Dialog) extra;
        mediaViewHolder.adapter.context.startActivity(new Intent(mediaViewHolder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
        break;
      }
      case 1: {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;

        Snackbar snackbar = (Snackbar) extra;
        snackbar.dismiss();
        // Finishing the details activity after starting login removes it from the back stack, so
        // pressing back from login does not return to it.
        serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, LoginActivity.class));
        serieDetailsActivity.finish();
        break;
      }
      case 2: {
        SerieDetailsActivity.TabSelectedListener tabListener = (SerieDetailsActivity.TabSelectedListener) target;
        Snackbar snackbar2 = (Snackbar) extra;
        snackbar2.dismiss();
        // Same as case 1, but the activity is reached through the tab listener's activity field
        // instead of being the target itself.
        tabListener.activity.startActivity(new Intent(tabListener.activity, LoginActivity.class));
        tabListener.activity.finish();
        break;
      }
      case 3: {
        ShowStreamingAdapter.ShowStreamingHolder showStreamingHolder = (ShowStreamingAdapter.ShowStreamingHolder) target;
        Media media = (Media) extra;
        showStreamingHolder.adapter.context.startActivity(
                new Intent(showStreamingHolder.adapter.context, StreamingetailsActivity.class).putExtra("movie", media));
        break;
      }
      case 4:
        ChallengeActivity.s((ThreeDS2Button)this.target, (ChallengeActivity)this.extra, view);
                                break;
                            // Covers every actionType outside 0 to 4, not only 5.
                            default:
                AddPaymentMethodListAdapter.d((AddPaymentMethodListAdapter) this.target, (RecyclerView.ViewHolder) this.extra, view);
    }
  }
}
