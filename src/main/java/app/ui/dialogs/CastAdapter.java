/*
 * Binds a list of Cast entries to RecyclerView rows inflated through data binding. Each row shows
 * the cast member's name, a role label chosen by gender, a profile image, and a click listener
 * built from the holder and the bound Cast. The public context and castList fields must be set
 * before rows bind, and getItemCount reports zero while the list is null.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CastItemBaseBinding;
import utils.ViewUtils;
import app.listeners.ActionClickListener4;
import com.garvara.tv.R;
import com.garvara.tv.data.model.credits.Cast;

import java.util.List;
import java.util.Locale;

// Define um adaptador personalizado para a lista de elencos.
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {

    public Context context;

    public List<Cast> castList;

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        // The inflated layout must yield a CastItemBaseBinding, or this cast throws
        // ClassCastException.
        var binding = (CastItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        Cast cast = castList.get(position);
        // The RTL label background is applied only under an RTL default locale, and nothing here
        // reverts it otherwise.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            holder.binding.nameText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        holder.binding.titleText.setText(cast.getName());
        // Gender 1 selects the actress label, and every other value falls through to actor.
        if (cast.getGender() == 1) {
            holder.binding.nameText.setText(R.string.actress);
        } else {
            holder.binding.nameText.setText(R.string.actor);
        }

        ViewUtils.loadProfileImage(context,
                holder.binding.castImage, cast.getProfilePath());
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener4(holder, cast, 5));
    }

    @Override
    public int getItemCount() {
        return castList != null ? castList.size() : 0;
    }

    public class CastViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final CastItemBaseBinding binding;

        public CastViewHolder(CastItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
