/*
 * Receives observed values for several screens in one Observer class. The kind fixed at
 * construction picks a case, which casts the host and the value to that screen's types and pushes
 * the value into its views or preferences. The cases cover a favourite flag, paged genre lists, a
 * favourites list, a payment result, a profile form, a saved ad link and a trailer screen. Each
 * case assumes the value type its kind was registered for; a mismatch throws ClassCastException
 * when a value arrives.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.view.AddPaymentMethodActivity;

import java.util.List;

import app.bookmark.ClickListener;
import model.AdLink;
import app.databinding.EmptyListBinding;
import favourites.FavouriteMoviesFragment;
import favourites.MediaAdapter;
import util.Constants;
import imaging.ImageLoader;
import app.status.ExpiryResponse;
import app.api.OperationResult;
import app.browse.SortSpinnerListener;
import app.browse.SortSpinnerListener2;
import storage.ConfigPrefs;
import user.UserProfile;

public final class ScreenObserver implements Observer {
    /**
     * Kinds 0 to 7 have their own cases; every other value goes to the default forward.
     */
    public final int kind;
    public final Object host;

    public ScreenObserver(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) this.host;
                    ExpiryResponse response = (ExpiryResponse) value;
                    int classInit = AnimeDetailsActivity.classInit;
                    // Only the exact status "1" marks the title as favourite; any other status
                    // string clears the flag and shows the add icon.
                    if (response.getStatus().equals("1")) {
                        activity.isFavorite = true;
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.isFavorite = false;
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                    return;
                }
            case 1:
                {
                    SortSpinnerListener listener = (SortSpinnerListener) this.host;
                    androidx.paging.PagedList page = (androidx.paging.PagedList) value;
                    // Cases 1 and 2 do the same thing for two listener types, reaching the genres
                    // adapter through different fields.
                    listener.f.genresAdapter.submitList(page);
                    return;
                }
            case 2:
                {
                    SortSpinnerListener2 listener = (SortSpinnerListener2) this.host;
                    androidx.paging.PagedList page = (androidx.paging.PagedList) value;
                    listener.fragment.genresAdapter.submitList(page);
                    return;
                }
            case 3:
                {
                    FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) this.host;
                    UserProfile profile = (UserProfile) value;
                    MediaAdapter adapter = fragment.adapter;
                    List<Media> list = profile.getMediaList();
                    FragmentActivity activity = fragment.requireActivity();
                    // The adapter's list and context are replaced directly, so
                    // notifyDataSetChanged is needed to redraw every row.
                    adapter.medias = list;
                    adapter.context = activity;
                    adapter.notifyDataSetChanged();
                    fragment.binding.listView.setAdapter(fragment.adapter);
                    EmptyListBinding binding = fragment.binding;
                    // With an empty view set, the list view shows emptyView whenever the adapter
                    // has no items, for example a profile with an empty media list.
                    binding.listView.setEmptyView(binding.emptyView);
                    return;
                }
            case 4:
                {
                    Payment payment = (Payment) this.host;
                    OperationResult result = (OperationResult) value;
                    int classInit = Payment.classInit;
                    // Any status other than SUCCESS counts as failure: the form comes back, the
                    // loader hides and an error dialog opens.
                    if (result.status == OperationResult.Status.SUCCESS) {
                        payment.formContainer.setVisibility(View.GONE);
                        payment.loader.setVisibility(View.GONE);
                        Dialog dialog = new Dialog(payment);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        // Not cancelable, so back presses and taps outside do not close it.
                        dialog.setCancelable(false);
                        // Colour 0 makes the window background fully transparent.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        // -2 is WRAP_CONTENT, so the window sizes itself to the layout instead of
                        // the default dialog width.
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickListener(payment, 6));
                        dialog.show();
                        // The sizes are applied after show. Because the copy was made from the
                        // window's own attributes, every other setting stays unchanged.
                        dialog.getWindow().setAttributes(params);
                    } else {
                        payment.formContainer.setVisibility(View.VISIBLE);
                        payment.loader.setVisibility(View.GONE);
                        DialogHelper.showPaymentError(payment);
                    }
                    return;
                }
            case 5:
                {
                    EditProfileActivity activity = (EditProfileActivity) this.host;
                    UserProfile profile = (UserProfile) value;
                    int classInit = EditProfileActivity.classInit;
                    // A null profile leaves the form untouched.
                    if (profile != null) {
                        // The avatar URL is the server base, then "avatars/image/", then the
                        // profile's avatar value. skipMemoryCache(true) makes each load bypass the
                        // in-memory cache while still using the disk cache.
                        ImageLoader.with(activity.getApplicationContext()).asDrawable().load(Constants.SERVER_BASE_URL + "avatars/image/" + profile.getAvatar()).centerCrop()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).into(activity.userImaveAvatar);
                        activity.editTextName.setText(profile.getName());
                        activity.editTextEmail.setText(profile.getEmail());
                    }
                    return;
                }
            case 6:
                {
                    SplashActivity activity = (SplashActivity) this.host;
                    AdLink adLink = (AdLink) value;
                    ConfigPrefs prefs = activity.remoteConfig;
                    // commit writes synchronously, so both values are stored before onChanged
                    // returns.
                    prefs.editor.putString("link", adLink.getLink()).commit();
                    prefs.editor.putString("clickThroughUrl", adLink.getClickThroughUrl()).commit();
                    prefs.editor.apply();
                    return;
                }
            case 7:
                {
                    TrailerPreviewActivity activity = (TrailerPreviewActivity) this.host;
                    Media media = (Media) value;
                    // Source "All" gives both the trailer and preview URLs to
                    // playTrailerWithFallback. "Youtube" plays the trailer only when its URL is
                    // non-empty. Otherwise a non-empty preview URL plays with flag false, and with
                    // neither the unavailable dialog shows. For example, "Youtube" with an empty
                    // trailer URL and preview "p" plays "p" with false.
                    if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                        activity.playTrailerWithFallback(media.getTrailerUrl(), media.getTitle(), media.getId(), media.getPreviewUrl());
                    } else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                        activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getId(), true);
                    } else if (media.getPreviewUrl() != null && !media.getPreviewUrl().isEmpty()) {
                        activity.playTrailer(media.getPreviewUrl(), media.getTitle(), media.getId(), false);
                    } else {
                        DialogHelper.showTrailerUnavailable(activity);
                    }
                    // These run on every trailer path, so the poster, title, backdrop, overview
                    // and controls are filled even when no trailer can play.
                    activity.showPoster(media.getPosterPath());
                    activity.showTitle(media.getTitle());
                    activity.showBackdrop(media.getBackdropPath());
                    activity.showOverview(media.getOverview());
                    activity.setupControls();
                    activity.setupViews();
                    activity.bindMedia(media);
                    return;
                }
            default:
                // Casts the host to AddPaymentMethodActivity and the value to kotlin.Result, then
                // passes both to that class's static o.
                AddPaymentMethodActivity.o((AddPaymentMethodActivity) this.host, (kotlin.Result) value);
                return;
        }
    }
}
