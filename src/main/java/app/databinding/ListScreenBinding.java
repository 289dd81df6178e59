/*
 * Binds a layout with a spinner and a RecyclerView and adds no variables or observable fields.
 * mapBindings fills a three-slot array from the id-to-index table, and the private constructor
 * passes slots 1 and 2 to the superclass. invalidateAll marks a rebind as pending, and
 * executeBindings later clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.R;

public class ListScreenBinding extends CommentDialogBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   // Maps each view id to its index in the bindings array
   static {
      sViewsWithIds.put(R.id.planets_spinner, 1);
      sViewsWithIds.put(R.id.recyclerView, 2);
   }

   public ListScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
   }

   private ListScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (SmartMaterialSpinner) views[1], (RecyclerView) views[2]);
      ((LinearLayout) views[0]).setTag(null);
      // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
      // the root view.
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
      // Returning false reports that no observed field changed, since the binding observes none.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
