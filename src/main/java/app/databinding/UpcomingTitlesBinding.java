/*
 * Builds the upcoming title's view holder by inflating its layout and finding the four views with
 * findViewById, rather than through a generated slot map. There are no variables or observed
 * fields, so the rebind methods do nothing and the binding never reports pending work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of an upcoming title's page (activity_upcoming_titles), looked up by id.
 */
public class UpcomingTitlesBinding extends ViewDataBinding {
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView overviewText;

    /**
     * Passes no binding component and zero local fields. A view id missing from the layout leaves
     * its field null, because findViewById returns null.
     */
    public UpcomingTitlesBinding(View root) {
        super(null, root, 0);
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
        dateText = root.findViewById(R.id.date_text);
        overviewText = root.findViewById(R.id.overview_text);
    }

    public static UpcomingTitlesBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not applied until the caller
        // adds the view somewhere.
        return inflate(inflater, null, false);
    }

    public static UpcomingTitlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UpcomingTitlesBinding(inflater.inflate(R.layout.activity_upcoming_titles, parent, attachToParent));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
