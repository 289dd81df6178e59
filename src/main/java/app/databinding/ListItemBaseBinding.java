/*
 * Abstract base for a list-item binding that passes the component, root and observable-field count
 * to ViewDataBinding and keeps the poster image, title, subtitle and info container as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final static int
        defaultFlag = 0;

    public final com.garvara.tv.util.GridItemImageView posterImage;
    public final android.widget.TextView
        titleText;
    public final android.widget.TextView
        subtitleText;
    public final android.widget.LinearLayout
        infoContainer;

    /**
     * Views come from a subclass's mapped bindings array; any of them may be null when the layout
     * lacks that id.
     */
    public ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount, GridItemImageView posterImage, TextView titleText, TextView extraText, TextView subtitleText, LinearLayout infoContainer, TextView imdbText) {
        super(bindingComponent, root, localFieldCount
            );
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText=subtitleText;
        this.infoContainer = infoContainer;

    }
}
