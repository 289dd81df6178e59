/*
 * Drives one ProgressBar from a browser view model's state LiveData. The bar shows the state's
 * progress value and is visible only while that state is FETCHING. Setting the view model, or a
 * change reported by the observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the LiveData for the
 * current model and pushes progress and visibility to the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;

public class DownloadProgressBinding extends BrowserProgressBarBinding  {

    public DownloadProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets no id map and one slot, so the only view found lands in slot 0. It is
        // cast to ProgressBar and throws ClassCastException if the layout's bound view is anything
        // else. The literal 1 is the local field count for the one observed LiveData.
        this(bindingComponent, root, 1, (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private DownloadProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount
            , progressBar);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings checks. After invalidateAll,
                // the next pass therefore rereads the state even though no model or LiveData
                // change arrived.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBrowser(@Nullable BrowserViewModel Browser) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new model.
        this.browser = Browser;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, which executeBindings registers as browser.state, is observed.
            // Any other id is ignored and returns false.
            case 0 :
                return onChangeBrowserState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrowserState(LiveData BrowserState, int fieldId) {
        // Only fieldId 0 marks the state dirty with 0x1. Returning true tells the base class that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change arriving during this pass then
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData browserState = null;
        BrowserViewModel.FetchState browserStateValue = null;
        BrowserViewModel browser = this.browser;
        int browserStateProgress = 0;
        int browserStateFetchingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (browser != null) {
                    // read browser.state
                    browserState = browser.state;
                }
            // This call also runs when browser is null, so clearing the model drops the
            // registration of the previous model's LiveData.
            updateLiveDataRegistration(0, browserState);

                if (browserState != null) {
                    browserStateValue = (BrowserViewModel.FetchState) browserState.getValue();
                }
                // With no model, no LiveData or a null value, fetching is false and progress stays
                // 0, so the bar ends up GONE. For example, a FETCHING state whose progress() is 40
                // gives progress 40 and VISIBLE.
                boolean fetching = browserStateValue == BrowserViewModel.FetchState.FETCHING;
                if((dirtyFlags & 0x7L) != 0) {
                    if(fetching) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (browserStateValue != null) {
                    browserStateProgress = browserStateValue.progress();
                }
                // the bar is only shown while fetching
                browserStateFetchingVisibility = fetching ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(browserStateProgress);
            this.progressBar.setVisibility(browserStateFetchingVisibility);
        }
    }
    // 0x1: browser.state changed, 0x2: browser set, 0x4: invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
