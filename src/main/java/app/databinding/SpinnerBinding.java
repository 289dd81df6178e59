/*
 * Holds a FrameLayout container, a SmartMaterialSpinner and a RecyclerView list as public final
 * fields that a concrete data-binding subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final SmartMaterialSpinner genreSpinner;
    public final RecyclerView itemsList;

    /**
     * i is forwarded unchanged to ViewDataBinding as the local field count.
     */
    public SpinnerBinding(Object object, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout,
                          TextView textView, SmartMaterialSpinner smartMaterialSpinner, RecyclerView recyclerView) {
        super(object, view, i);
        this.containerLayout = frameLayout;
        this.genreSpinner = smartMaterialSpinner;
        this.itemsList = recyclerView;
    }
}
