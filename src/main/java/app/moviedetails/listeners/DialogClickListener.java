/*
 * A single click listener that dispatches on an integer action code. The constructor stores a
 * target and a payload as plain Objects, and onClick casts both to the types that code expects
 * before acting. The codes send the user to the login screen after dismissing a snackbar, open
 * remove-from-history dialogs for anime or stream items, fetch media details over the network, or
 * open the streaming details or settings screens. Any other code is forwarded to
 * AddPaymentMethodsAdapter.d. Callers must pair each code with matching target and payload types,
 * or a ClassCastException is thrown at click time.
 */
package app.moviedetails.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ads2.MediaAdsAdapter;
import ads2.MediaLoadObserver;


import app.details.AdConstants;
import app.listeners.DialogButtonClickListener;
import app.listeners.DialogDismissListener4;
import app.listeners.ItemActionListener;
import app.ui.dialogs.DialogDismissListener;

import ads.SeasonsAdapter;
import repository.MediaRepository;
import favourites.AnimeAdapter;
import favourites.StreamsAdapter;
import streaming.StreamingAdapter;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener{
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * Mind the argument order: the first argument becomes target, the owner such as an activity or
     * view holder, and the second becomes payload, the item, snackbar or dialog acted on.
     */
    public DialogClickListener(Object _this, Object t, int action) {
        this.action = action;
        target=_this;
        payload=t;
    }

    @Override
    public final void onClick(View it) {

        switch(this.action){
            // Code 0: target is the MovieDetailsActivity and payload the Snackbar. The activity is
            // finished after login starts, so Back does not return to it.
            case  0:
                MovieDetailsActivity activity=(MovieDetailsActivity)target;
                Snackbar snackbar=(Snackbar)payload;
                Objects.requireNonNull(activity);
                snackbar.dismiss();
                Intent next = new Intent(activity, LoginActivity.class);
                activity.startActivity(next);
                activity.finish();
            break;
            // Code 1: target is an anime view holder and payload the Animes item. It shows a
            // bottom sheet whose delete row is handled by ItemActionListener with code 9 and whose
            // close button dismisses the sheet.
            case 1:
                AnimeAdapter.ViewHolder ctx=(AnimeAdapter.ViewHolder)target;
                Animes animes=(Animes)payload;

                Objects.requireNonNull(ctx);
                BottomSheetDialog dialog = new BottomSheetDialog(ctx.outer.context);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // The sheet is forced open to full height so the whole layout shows without
                // dragging. design_bottom_sheet can only be found after setContentView has run.
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();

                TextView txtTitle = dialog.findViewById(R.id.txtVideoTitle);
                txtTitle.setText(animes.getName());

                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ItemActionListener(ctx, animes, dialog, 9));

                dialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener)(new DialogDismissListener(dialog, 3)));

            break;
            case 2:


                
                // Code 2: stream view holder and Stream item. It builds a plain dialog that Back
                // and outside touches cannot cancel, so it closes only through its own buttons.
                StreamsAdapter.StreamViewHolder outer=(StreamsAdapter.StreamViewHolder)target;
                Stream stream=(Stream) payload;

                Objects.requireNonNull(outer);
                Dialog dialog2 = new Dialog(outer.outer.context);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog2.setCancelable(false);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.copyFrom(dialog2.getWindow().getAttributes());
                wmlp.gravity = Gravity.BOTTOM;
                // A width and height of -1 equal MATCH_PARENT, so the dialog fills the window and
                // sits at the bottom.
                wmlp.width = -1;
                wmlp.height = -1;


                TextView txtTitle2 = dialog2.findViewById(R.id.movietitle);
                TextView txtExplain = dialog2.findViewById(R.id.text_overview_label);
                txtTitle2.setText(stream.getName());
                // The message is the confirmation string, a space, the stream name, then the
                // history string, with no space added before that last string.
                txtExplain.setText(outer.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + stream.getName() + outer.outer.context.getString(R.string.from_your_history));

                dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new ItemActionListener(outer,stream, dialog2, 10));

                dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogButtonClickListener(dialog2, 12));
                dialog2.show();
                dialog2.getWindow().setAttributes(wmlp);

                dialog2.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener)(new DialogDismissListener4(dialog2, 13)));

                dialog2.show();
                dialog2.getWindow().setAttributes(wmlp);
              

                
                 break;
            case 3:

                // Code 3: media ad view holder and Media item. It requests details by the media's
                // numeric id, turned into a string, together with the API key from the holder's
                // settings.
                MediaAdsAdapter.MediaViewHolder media=(MediaAdsAdapter.MediaViewHolder)target;
                Media m=(Media) payload;


                MediaRepository  mediaRepository=media.outer.resourceHolder;

                String movieId=String.valueOf(m.getId());
                // The request runs on the io scheduler and delivers to MediaLoadObserver on the
                // main thread. cache() replays the single result to any later subscriber without
                // repeating the call.
                mediaRepository.apiService.getMediaDetail(movieId,media.outer.settingsHolder.getSettings().apiKey)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new MediaLoadObserver(media));
          break;
          case 4:
            // Code 4: season view holder and Snackbar. It works like code 0 but starts login from
            // the holder's context and finishes nothing.
            SeasonsAdapter.SeasonViewHolder outer2=(SeasonsAdapter.SeasonViewHolder)target;
            Snackbar snackbar2=(Snackbar)payload;
             Objects.requireNonNull(outer2);
            snackbar2.dismiss();
             Intent loginIntent = new Intent(outer2.outer.context, LoginActivity.class);
             outer2.outer.context.startActivity(loginIntent);
            break;
            case 5:
                // Code 5: streaming holder and Media. The holder's context must be an Activity. It
                // is finished, then the streaming details screen starts with the media under the
                // "movie" extra.
                StreamingAdapter.StreamingHolder streamingHolder=(StreamingAdapter.StreamingHolder)target;
                Media media1=(Media)payload;
                ((Activity)streamingHolder.outer.context).finish();
                    Intent intent = new Intent(streamingHolder.outer.context, StreamingetailsActivity.class);
                    intent.putExtra("movie",media1);
                    streamingHolder.outer.context.startActivity(intent);
                break;
            case 6:

                // Code 6: target is a HistoryRemover and payload its Dialog. Settings is opened
                // first, then the dialog is dismissed.
                AdConstants.HistoryRemover w=(AdConstants.HistoryRemover)target;
                Dialog d=(Dialog)payload;
                  Intent myIntent = new Intent(w.outer.context, SettingsActivity.class);
                   w.outer.context.startActivity(myIntent);
                   d.dismiss();
                break;
            // Any other code passes target as the adapter, payload as its view holder, and the
            // clicked view.
            default:
                AddPaymentMethodsAdapter.d((AddPaymentMethodsAdapter)target,(AddPaymentMethodsAdapter.AddPaymentMethodViewHolder)payload,it);
        }

    }



    }
