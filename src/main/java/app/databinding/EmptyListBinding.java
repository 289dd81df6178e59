package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
   public final LinearLayout linearLayout;
   public final EmptyRecyclerView recyclerView;
   /** The list under the name the favourites screens use. */
   public final EmptyRecyclerView listView;
   /** The "no results" layout, the list's empty view (LiveDataObserver3 hands it to setEmptyView). */
   public final LinearLayout emptyView;
   public final LinearLayout emptyLayout;

   /**
    * Only the container and the EmptyRecyclerView are kept. The two TextView arguments hold
    * positions in the signature but get no field, so callers must still pass them in this order.
    */
   public EmptyListBinding(Object bindingComponent, View view, int localFieldCount, TextView textView1, TextView textView2, LinearLayout linearLayout, EmptyRecyclerView recyclerView) {
      super(bindingComponent, view, localFieldCount);
      this.linearLayout = linearLayout;
      this.recyclerView = recyclerView;
      this.listView = recyclerView;
      this.emptyView = linearLayout;
      this.emptyLayout = linearLayout;
   }
}
