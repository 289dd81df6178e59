/*
 * Binds each Plan to a plan_item row through data binding. A tap on the row goes to a
 * DialogActionListener of kind 9, which receives the holder, its context and the plan. setPlans
 * swaps in the list and the settings together and redraws all rows, so both must be passed at
 * once.
 */
package app.ui.plans;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.model.plans.Plan;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PlanItemBinding;
import app.ui.dialogs.DialogActionListener;
import storage.ConfigPrefs;

/**
 * The subscription plans (name, price, duration). Choosing one opens the payment screen the
 * settings' default payment names (DialogActionListener kind 9); only the server's answer to the
 * payment grants the plan.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    public List<Plan> plans = new ArrayList<>();
    public ConfigPrefs settingsRepository;

    public void setPlans(List<Plan> plans, ConfigPrefs settingsRepository) {
        // A null list is replaced by an empty one, so getItemCount can call size() without a null
        // check.
        this.plans = plans != null ? plans : new ArrayList<>();
        this.settingsRepository = settingsRepository;
        notifyDataSetChanged();
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlanItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.plan_item, parent, false);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        Plan plan = plans.get(position);
        // PlanItemBinding holds planName as subtitleText, plan_price as valueText and
        // plan_description as textView
        holder.binding.subtitleText.setText(plan.getName());
        holder.binding.valueText.setText(plan.getPrice());
        // The duration goes in the textView slot.
        holder.binding.textView.setText(plan.getDuration());
        // A new listener is made on every bind, so a recycled row always carries the plan of its
        // current position.
        holder.itemView.setOnClickListener(new DialogActionListener(holder, holder.itemView.getContext(), plan, 9));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public final PlanItemBinding binding;
        public final PlansAdapter outer = PlansAdapter.this;

        public PlanViewHolder(PlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
