/*
 * Base binding for a collapsible section: it stores the section's title text, expand arrow,
 * secondary content view, ExpandableLayout and ExpansionHeader, and leaves setTitle to a subclass,
 * which decides how the title reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract base version of {@link ViewDataBinding} for the expandable
 * section view.
 */
public abstract class ExpandableSectionBinding extends ViewDataBinding {
    /**
     * Public and mutable, unlike the view fields; nothing in this class writes it, so it changes
     * only through a subclass's setTitle or by direct assignment.
     */
    public String title;
    public final TextView titleText;
    public final View expandArrow;
    public final View contentView2;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader header;

    public ExpandableSectionBinding(Object component, View root, int localFieldCount,
                                       TextInputEditText contentView, TextView titleText,
                                       View expandArrow, View contentView2,
                                       ExpandableLayout expandableLayout,
                                       ExpansionHeader header,
                                       TextInputLayout contentViewLayout

                                       ) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.expandArrow = expandArrow;
        this.contentView2 = contentView2;
        this.expandableLayout = expandableLayout;
        this.header = header;
    }

    public abstract void setTitle(String title);

}
