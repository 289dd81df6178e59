/*
 * Declares the abstract data binding for a download-options screen. It holds final references to
 * the screen's views: back and apply buttons, search and genre-search inputs, sort controls, year
 * and rating filters, and audio, subtitle and HD checkboxes. It also has a view-model slot. A
 * subclass supplies the views through the constructor, which stores each one once, and callers
 * then read the public fields directly. How the AddDownloadViewModel reaches the views is left to
 * the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.AddDownloadViewModel;

import com.garvara.tv.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.garvara.tv.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Extends ViewDataBinding, so the base class keeps the rebinding and listener bookkeeping; this
 * layer only adds typed view fields, all final and fixed at construction.
 */
public abstract class DownloadOptionsBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout headerContainer;
    public final FixHintTextInputEditText searchInput;
    public final ImageButton clearSearchButton;
    public final TextInputEditText searchEditText;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar loadingProgress;
    public final ImageButton sortButton;
    public final TextView sortLabel;
    public final TextInputLayout minYearLayout;
    public final TextInputLayout maxYearLayout;
    public final TextInputLayout ratingLayout;
    public final TextInputEditText minYearInput;
    public final TextInputEditText maxYearInput;
    public final RelativeLayout filterRow;
    /**
     * The rating appears twice, as this seek bar and as ratingInput below; nothing in this binding
     * links the two, so any syncing must happen in the code that uses these fields.
     */
    public final AppCompatSeekBar ratingSeekBar;
    public final TextInputEditText ratingInput;
    public final FixHintTextInputEditText genreSearchInput;
    public final ImageButton genreClearButton;
    public final CheckBox audioCheckBox;
    public final CheckBox subtitleCheckBox;
    public final TextInputEditText keywordInput;
    public final TextView keywordLabel;
    public final CheckBox hdCheckBox;
    public final ImageButton applyButton;
    public final Spinner sortSpinner;
    /**
     * Not final and never assigned by the constructor, so it stays null until set from outside;
     * code reading it must cope with null before a view model is supplied.
     */
    public AddDownloadViewModel viewModel;

    /**
     * Arguments are positional and many share a type: five ImageButtons, five TextInputEditTexts
     * and six TextInputLayouts. A reordered call still compiles but wires fields to the wrong
     * views. localFieldCount is passed straight to ViewDataBinding as the observable local field
     * count.
     */
    public DownloadOptionsBinding(Object bindingComponent, View view, int localFieldCount, ImageButton imageButton, ExpandableLayout expandableLayout2, LinearLayout linearLayout, FixHintTextInputEditText fixHintTextInputEditText, ImageButton imageButton2, TextView textView, TextInputEditText textInputEditText, ExpansionHeader expansionHeader2, ContentLoadingProgressBar contentLoadingProgressBar, ImageButton imageButton3, TextView textView2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, RelativeLayout relativeLayout, ImageView imageView, TextView textView3, AppCompatSeekBar appCompatSeekBar, TextInputEditText textInputEditText4, FixHintTextInputEditText fixHintTextInputEditText2, ImageButton imageButton4, TextView textView4, CheckBox checkBox, CheckBox checkBox2, TextInputEditText textInputEditText5, TextView textView5, CheckBox checkBox3, ImageButton imageButton5, Spinner spinner, TextView textView6) {
        // Hands the root view, the binding component and the field count to ViewDataBinding; the
        // remaining arguments are used only by the assignments below.
        super(bindingComponent, view, localFieldCount);
        // Each field takes its argument by position: for example, the first ImageButton becomes
        // backButton, the third sortButton and the fifth applyButton. Check this mapping before
        // changing the parameter order.
        this.backButton = imageButton;
        this.expandableLayout = expandableLayout2;
        this.headerContainer = linearLayout;
        this.searchInput = fixHintTextInputEditText;
        this.clearSearchButton = imageButton2;
        this.searchEditText = textInputEditText;
        this.expansionHeader = expansionHeader2;
        this.loadingProgress = contentLoadingProgressBar;
        this.sortButton = imageButton3;
        this.sortLabel = textView2;
        // minYearLayout takes the first TextInputLayout, while maxYearLayout takes the third
        // rather than the second; any caller must keep the layouts in exactly these positions.
        this.minYearLayout = textInputLayout;
        this.maxYearLayout = textInputLayout3;
        this.ratingLayout = textInputLayout4;
        this.minYearInput = textInputEditText2;
        this.maxYearInput = textInputEditText3;
        this.filterRow = relativeLayout;
        this.ratingSeekBar = appCompatSeekBar;
        this.ratingInput = textInputEditText4;
        this.genreSearchInput = fixHintTextInputEditText2;
        this.genreClearButton = imageButton4;
        this.audioCheckBox = checkBox;
        this.subtitleCheckBox = checkBox2;
        this.keywordInput = textInputEditText5;
        this.keywordLabel = textView5;
        this.hdCheckBox = checkBox3;
        this.applyButton = imageButton5;
        this.sortSpinner = spinner;
    }

    /**
     * Abstract, so each concrete binding decides how the given AddDownloadViewModel is stored and
     * applied to the views.
     */
    public abstract void setViewModel(AddDownloadViewModel downloadPresenter);
}
