package upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBinding6;
import app.clicks.ActionClickListener;
import app.ui.dialogs.MediaActionClickListener2;

import com.garvara.tv.R;
import com.garvara.tv.data.model.upcoming.Upcoming;

import utils.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import logging.Logger;

import storage.ConfigPrefs;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * Binds Upcoming items to item_upcoming rows. A null list counts as empty.
 */
public class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ConfigPrefs listener;

    public List<Upcoming> upcoming; // entire upcoming data object

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //noinspection ConstantConditions
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // inflate item layout and bind UI components
        int layoutId = MovieItemBinding6.LAYOUT_ID;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null binding component is passed, so the default one is used.
        MovieItemBinding6 binding = (MovieItemBinding6) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_upcoming, parent, false, (androidx.databinding.DataBindingComponent) null);
        // return a new view holder instance
        return new UpcomingViewHolder(binding);
    }

    /**
     * Assumes the list is set and holds at least position + 1 items. The get call throws
     * otherwise.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // retrieve the current item's resources
        Upcoming upcoming = UpcomingAdapter.this.upcoming.get(position);

        // use the right-to-left label background for RTL locales
        if (ViewUtils.isRtl(Locale.getDefault())) {
            ((UpcomingViewHolder) holder).binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // A null element in the list throws NullPointerException here, before any view is touched.
        Objects.requireNonNull(upcoming);

        // obtain binding passed to view holder via constructor
        MovieItemBinding6 binding = ((UpcomingViewHolder) holder).binding;

        // obtain view context of current item's thumbnail image
        Context context1 = binding.thumbnailImage.getContext();
        Context context2 = binding.posterImage.getContext();

        // download the thumbnail image into the thumbnail image view slot
        com.bumptech.glide.Glide.with(context1)
                .asBitmap()
                .load(upcoming.getThumbnailUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(binding.thumbnailImage);

        // download the poster image into the poster image view slot
        com.bumptech.glide.Glide.with(context2)
                .asBitmap()
                .load(upcoming.getPosterUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(binding.posterImage);

        // populate UI resources of other views from the current item
        binding.subtitleText.setText(upcoming.getSubtitle());
        binding.durationText.setText(upcoming.getDuration());
        binding.descriptionText.setText(upcoming.getDescription());

        // detect clicks on the card view
        binding.cardView.setOnClickListener( new MediaActionClickListener2((UpcomingViewHolder) holder, upcoming, context1, 12));

        // A null or blank release date clears the text, so a recycled row does not keep the
        // previous item's date.
        if (upcoming.getReleaseDate() == null || upcoming.getReleaseDate().trim().isEmpty()) {
            binding.ratingText.setText("");
        } else {
            // Reorders yyyy-MM-dd into dd/MM/yyyy. parse(String) reads from the start of the text
            // and may ignore trailing characters. Both formats use the default locale.
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date;
            try {
                date = originalFormat.parse(upcoming.getReleaseDate());

                binding.ratingText.setText(targetFormat.format(date) + "");
            } catch (ParseException e) {
                // On a parse failure only the stack trace is logged, and ratingText keeps its
                // current text.
                Logger.INSTANCE.log("%s", new Object[] { Arrays.toString(e.getStackTrace()) });
            }
        }

        // detect clicks on the root view
        binding.rootLayout.setOnClickListener( new ActionClickListener((UpcomingViewHolder) holder, upcoming, context1, 11));

    }

    @Override
    public int getItemCount() {
        return upcoming != null ? upcoming.size() : 0;
    }

    /*===============================================================================================
                                        VIEW HOLDER CLASS
    ===============================================================================================*/

    public class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;

        /** View binding provides compile time type safety when interacting directly with views */

        public final MovieItemBinding6 binding;
        public final UpcomingAdapter outer = UpcomingAdapter.this;
        public final UpcomingAdapter adapter = UpcomingAdapter.this;

        public UpcomingViewHolder(MovieItemBinding6 binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.getRoot());

            this.binding = binding;

        }

    }
}
