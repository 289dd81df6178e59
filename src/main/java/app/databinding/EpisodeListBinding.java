/*
 * Binds a layout holding a spinner and an episode list, with no variables or observable fields to
 * update. The public constructor lets mapBindings fill a three-slot array, with indexes 1 and 2
 * taken from sViewsWithIds, and the private one hands those views to the superclass. Dirty flags
 * only track whether a rebind is pending: invalidateAll marks one and calls requestRebind, and
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.R;

public class EpisodeListBinding extends AbstractContainerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L sets every bit, so the binding counts as pending until the first executeBindings.
    */
   public long mDirtyFlags = -1L;

   // Maps each view id to its index in the bindings array
   static {
      sViewsWithIds.put(R.id.planets_spinner, 1);
      sViewsWithIds.put(R.id.recycler_view_episodes, 2);
   }

   public EpisodeListBinding(androidx.databinding.DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
   }

   private EpisodeListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (SmartMaterialSpinner) views[1], (RecyclerView) views[2]);
      ((LinearLayout) views[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
