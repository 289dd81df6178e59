/*
 * Binds one continue-watching row: the constructor maps the inflated row into an eight-slot array,
 * passes the slots to BannerItemBinding and then publishes extra field names that point at the
 * same progress bar and text views. No variables or observed fields exist, so after the
 * constructor dirtyFlags holds only 1, set by invalidateAll, or 0, set by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class ContinueWatchingItemBinding extends BannerItemBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    // Names the resume observers use for the views of this row.
    public final ProgressBar resumeProgressBar;
    public final ProgressBar resumeProgress;
    public final ProgressBar progressBar;
    public final ProgressBar resumeLayout;
    public final ProgressBar progressLayout;
    public final TextView timeRemaining;
    public final TextView timeText;
    public final TextView typeText;
    public final TextView mediaType;
    public final TextView remainingText;

    static {
        // The root ConstraintLayout is slot 0 and needs no ID entry; the IDs fill slots 1 to 7,
        // and any slot number must stay below the 8 passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.itemMovieImage, 2);
        VIEW_IDS.put(R.id.resume_progress_bar, 3);
        VIEW_IDS.put(R.id.delete_from_history, 4);
        VIEW_IDS.put(R.id.info_history, 5);
        VIEW_IDS.put(R.id.movietitle, 6);
        VIEW_IDS.put(R.id.releaseShowCard, 7);
    }

    public ContinueWatchingItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private ContinueWatchingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the BannerItemBinding parameter order, not slot order; for example slot
        // 3, resume_progress_bar, is the ProgressBar passed seventh and reused by the fields
        // below.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // All five progress-bar fields refer to one object, so a change made through any of them
        // shows through the others.
        this.resumeProgressBar = (ProgressBar) bindings[3];
        this.resumeProgress = resumeProgressBar;
        this.progressBar = resumeProgressBar;
        this.resumeLayout = resumeProgressBar;
        this.progressLayout = resumeProgressBar;
        // timeRemaining, timeText and remainingText are the view with ID releaseShowCard; typeText
        // and mediaType are the view with ID movietitle.
        this.timeRemaining = (TextView) bindings[7];
        this.timeText = timeRemaining;
        this.typeText = (TextView) bindings[6];
        this.mediaType = typeText;
        this.remainingText = timeRemaining;
        // Clears contentLayout's tag, then stores the binding under R.id.dataBinding so lookups
        // from the row view return it.
        this.contentLayout.setTag(null);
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
