/*
 * Binds the browser address bar to a BrowserViewModel: the model's address field fills the URL
 * input, and its status flag shows or hides the status icon. setViewModel, invalidateAll and the
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views they cover. Typed
 * text goes back to the model through addressListener, which the first full rebind installs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.garvara.tv.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BrowserAddressBarBinding extends BrowserInputBinding {
    /**
     * Pending-change bits, read and written only under synchronized(this); -1 marks everything
     * dirty until the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags;
    public final ImageView statusIcon;
    // Writes the text typed into the address field back to the view model.
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Nothing is written back while no view model or address field is set, so text typed
            // before setViewModel is not stored.
            String addressBar = TextViewBindingAdapter.getTextString(urlInput);
            BrowserViewModel vm = viewModel;
            if (vm != null)
            {
                ObservableField<String> address = vm.address;
                if (address != null)
                {
                    address.set(addressBar);
                }
            }

        }
    };

    public BrowserAddressBarBinding(DataBindingComponent bindingComponent, View[] views) {
        // Reserves three slots: 0 status icon, 1 input layout and 2 URL input, as cast in the
        // private constructor.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, null, null));
    }

    // Maps the views once and hands the found children to the base constructor.
    private BrowserAddressBarBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 2, (FixHintTextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.urlInput.setTag(null);
        this.urlInputLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[0];
        this.statusIcon.setTag(null);
        // Tags each root view with this binding so that any of them leads back to this object.
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelStatusObservableBoolean((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeViewModelAddressObservableField((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStatusObservableBoolean(ObservableBoolean ViewModelStatus, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean.set reports; bit 1 makes the
        // next rebind reread the status and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAddressObservableField(ObservableField<String> ViewModelAddress, int fieldId) {
        // Same rule for the address, using bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(BrowserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the next rebind re-register both observables of the new model and
            // refresh both views.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        String viewModelAddressGet = null;
        long _dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step; changes that arrive during the pass
            // set new bits.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrowserViewModel vm = this.viewModel;
        int viewModelStatusInvisibleGone = 0;
        // Dirty bits: 1 status, 2 address, 4 view model, 8 everything.
        if ((15L & _dirtyFlags) != 0L) {
            // Mask 13 is status, view model or full: a status-only change (1) enters here, but an
            // address-only change (2) does not, so the icon is left alone.
            if ((_dirtyFlags & 13L) != 0L) {
                ObservableBoolean viewModelStatus = vm != null? vm.status : null;
                // Moves the slot 0 listener to the current status field, or drops it when there is
                // none.
                this.updateRegistration(0, viewModelStatus);
                boolean viewModelStatusGet = false;
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }

                if ((_dirtyFlags & 13L) != 0L) {
                    if (viewModelStatusGet) {
                        _dirtyFlags |= 32L;
                    } else {
                        _dirtyFlags |= 16L;
                    }
                }

                // A missing view model or status counts as false, which gives GONE, not INVISIBLE.
                viewModelStatusInvisibleGone = viewModelStatusGet ? View.VISIBLE : View.GONE;
            }

            // Mask 14 is address, view model or full; with no view model the text is set to null.
            if ((14L & _dirtyFlags) != 0L) {
                ObservableField<String> viewModelAddress = vm != null? vm.address : null;
                this.updateRegistration(1, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }

        if ((_dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.urlInput, viewModelAddressGet);
        }

        if ((8L & _dirtyFlags) != 0L)
        {
            // Runs only on the full-rebind bit, so the watcher is set after construction or
            // invalidateAll, not on each address change.
            TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, this.addressListener);
        }
        if ((13L & _dirtyFlags) != 0L) {
            this.statusIcon.setVisibility(viewModelStatusInvisibleGone);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
