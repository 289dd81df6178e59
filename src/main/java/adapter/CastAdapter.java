/*
 * Binds a list of cast members into grid cards, each showing the person's picture and name. The
 * image path is used in one of two ways, chosen by the clickable flag given at construction.
 * Callers set castList directly; a null list counts as empty.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.model.credits.Cast;

import utils.ViewUtils;

import java.util.List;

import app.databinding.GridCardBinding;

import app.moviedetails.listeners.ActionClickListener;

import storage.ConfigPrefs;

/**
 * Takes no type argument, so onBindViewHolder casts each holder back to CastViewHolder.
 */
public class CastAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Config store whose image base URL is used only by rows that are not clickable.
     */
    public final ConfigPrefs listener;
    public final boolean clickable;
    public List<Cast> castList;

    public CastAdapter(ConfigPrefs listener, Context context, boolean clickable) {
        this.listener = listener;
        this.context = context;
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs before castList is assigned.
        return castList != null ? castList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder viewHolder = (CastViewHolder) holder;
        Cast item = castList.get(position);

        if (clickable) {
            // Load Data
            ViewUtils.loadImage(context, viewHolder.binding.image, item.getProfilePath());
            viewHolder.binding.title.setText(item.getName());

            // The listener gets the holder, so it can reach this adapter through castAdapter, plus
            // the bound Cast and the code 1.
            viewHolder.binding.layout.setOnClickListener(new ActionClickListener(viewHolder, item, 1));

        } else {
            // Load Data
            ViewUtils.loadImage(context, viewHolder.binding.image, listener.loadConfig().getImageBaseUrl() + item.getProfilePath());
            viewHolder.binding.title.setText(item.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast row layout is inflated through its data binding, and the holder keeps the
        // binding so later binds need no view lookups.
        GridCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parent, false);
        return new CastViewHolder(binding);
    }

    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final GridCardBinding binding;
        public static final int viewType;
        // Owning adapter, read by the row's click listener.
        public final CastAdapter castAdapter = CastAdapter.this;

        static {
            viewType = 0;
        }
        public CastViewHolder(GridCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
