package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant. Other classes read it at run time instead of inlining 0, and that read first
     * initializes this class.
     */
    public static final int DEFAULT_VALUE;


    public final CardView subtitle;


    public final TextView subtitleText;


    public final TextView textView;


    public final TextView valueText;

    /** The plan card (the root, subtitle), under the name the plan item binding clears. */
    public final CardView card;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public CardRowBinding(Object bindingComponent, View root, int localFieldCount
                            , CardView subtitle
                            , TextView textView
                            , TextView subtitleText
                            , TextView valueText) {
        // textView comes before subtitleText among the parameters, unlike the field order. Callers
        // must follow the parameter order, since both are TextViews and a swap still compiles.
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.subtitleText = subtitleText;
        this.textView = textView;
        this.valueText = valueText;
        this.card = subtitle;
    }

}
