/*
 * Shows titles as poster cards whose tap runs the unlock gate in MediaViewHolder.open. The ad
 * listeners in this package each hold a MediaViewHolder and call its onRewarded to open a title.
 * They reach the shared ad objects through its outer reference, so those objects live once on the
 * adapter. context, settingsStore and userPrefs are used without checks and must be set before
 * binding or tapping.
 */
package feed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DialogActionClickListener2;
import app.ui.home.PosterRowAdapter;
import storage.ConfigPrefs;
import storage.UserPrefs;

/**
 * A row of titles where a free title can be unlocked with a rewarded ad (the "watch ads to
 * unlock" setting): its tap offers the ad (DialogActionClickListener2 kind 5), and only an ad
 * watched to its end opens the title. A premium title needs a premium account.
 */
public class RewardedMediaAdapter extends RecyclerView.Adapter<RewardedMediaAdapter.MediaViewHolder> {
    public List<Media> items = new ArrayList<>();
    public Context context;
    public ConfigPrefs settingsStore;
    public UserPrefs userPrefs;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media media = items.get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        Glide.with(context).load(media.getPosterPath()).centerCrop().into(holder.poster);
        // The lambda captures this position's Media, so a recycled holder gets a fresh listener on
        // every bind.
        holder.itemView.setOnClickListener(v -> holder.open(media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the ad listeners, which hold only the view holder, reach the adapter's context and
         * shared ad fields.
         */
        public final RewardedMediaAdapter outer = RewardedMediaAdapter.this;
        public final ImageView poster;
        public final TextView title;

        public MediaViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_home_poster_image);
            title = itemView.findViewById(R.id.item_home_poster_title);
        }

        public void open(Media media) {
            // Only a result of exactly 1 lets the user past both locks below.
            boolean premiumUser = a_2.c(userPrefs) == 1;
            if (media.getPremium() == 1 && !premiumUser) {
                DialogHelper.showPremiumRequired(context);
            } else if (media.getPremium() != 1 && !premiumUser && settingsStore.getSettings().getWatchAdsToUnlock() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.watch_to_unlock);
                // Receives this holder, the title, its type and the dialog; the holder is what the
                // ad listeners later call back into.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener2(this, media, media.getType(), dialog, 5));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                openMedia(media);
            }
        }

        /** The rewarded ad was watched to its end (or the title needs none): its details open. */
        public void onRewarded(String type, Media media) {
            openMedia(media);
        }

        /**
         * Single exit for the free path and every reward path, so details always open the same
         * way.
         */
        public void openMedia(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }
    }
}
