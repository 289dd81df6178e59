/*
 * Binds one plan card: the root CardView in slot 0 and the name, price and description text views
 * in slots 1 to 3 are mapped from the inflated item and passed to CardRowBinding. Nothing is
 * observed, so dirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class PlanItemBinding extends CardRowBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.planName, 1);
        VIEW_IDS.put(R.id.plan_price, 2);
        VIEW_IDS.put(R.id.plan_description, 3);
    }

    public PlanItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow CardRowBinding's order, not slot order: the card, then plan_description
        // from slot 3, planName from slot 1 and plan_price from slot 2.
        super(bindingComponent, view, 0, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // card's tag is cleared and the binding is stored on the root view before the first bind
        // is scheduled.
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
