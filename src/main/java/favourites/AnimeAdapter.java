/*
 * Shows favourite anime entries as favorite-item cards in a RecyclerView. onCreateViewHolder
 * inflates one binding per card, and onBindViewHolder fills it from the entry at that position in
 * animes. Binding reads the Context held on the adapter for colours and poster loading. Each
 * holder keeps a reference to the adapter that made it, and AnimeClickObserver reaches that
 * context through it. Nothing in this class assigns animes or context; both are public fields.
 */
package favourites;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoriteItemBindingBase;
import app.moviedetails.listeners.DialogClickListener;
import app.moviedetails.listeners.MultiActionClickListener;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;

import repository.AdConfig2;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import utils.ViewUtils;

public class AnimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AdConfig2 repository;
    public List<Animes> animes;
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AnimeAdapter(AdConfig2 repository) {
        this.repository = repository;
    }

    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until animes is assigned.
        return this.animes != null ? this.animes.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Animes listItem = viewHolder.owner.animes.get(position);

        // The badge is chosen in order: national first, then subtitled, else dubbed. An entry with
        // both national and subtitled set to 1 shows "Nacional".
        if (listItem.getNational() == 1) {
            ((ViewHolder) holder).binding.genresLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.owner.context, R.color.orange2));
            viewHolder.binding.viewsText.setText("Nacional");
            viewHolder.binding.viewsText.setTextColor(ContextCompat.getColor(viewHolder.owner.context, R.color.black));
        } else if (listItem.getSubtitled() == 1) {
            ((ViewHolder) holder).binding.genresLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            viewHolder.binding.viewsText.setText("Legendado");
        } else {
            ((ViewHolder) holder).binding.genresLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            viewHolder.binding.viewsText.setText("Dublado");
        }

        // Both listeners are built with this holder and the entry bound now, so a recycled card
        // acts on its current entry and not on the one it showed before.
        viewHolder.binding.ratingRow.setOnClickListener(new DialogClickListener(viewHolder, listItem, 1));
        viewHolder.binding.cardView.setOnClickListener(new MultiActionClickListener(viewHolder, listItem, 1));
        viewHolder.binding.nameText.setText("Anime");
        // The vote average goes through String.valueOf, so a value of 7.5 reads "7.5".
        viewHolder.binding.ratingText.setText(String.valueOf(listItem.getVoteAverage()));
        viewHolder.binding.titleText.setText(listItem.getTitle());
        viewHolder.binding.premiumText.setText(ViewUtils.getPremiumLabel(Integer.valueOf(listItem.getPremium())));
        ViewUtils.loadImage(viewHolder.owner.context, viewHolder.binding.movieImage, listItem.getPosterPath());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds item views itself. Inflating against
        // parent still applies its layout params.
        final FavoriteItemBindingBase itemBinding = FavoriteItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnimeAdapter.ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;
        // The adapter this holder was created by
        public final AnimeAdapter owner = AnimeAdapter.this;
        /**
         * Same reference as owner; both name the enclosing adapter.
         */
        public final AnimeAdapter outer = AnimeAdapter.this;
        public final FavoriteItemBindingBase binding;

        public ViewHolder(final FavoriteItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
