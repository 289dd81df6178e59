/*
 * Binds the views of an episode card so screen code can reach them through the
 * EpisodeDetailsBinding fields, and it binds no data. The public constructor has mapBindings fill
 * a 54-slot array from the static id table, and the private one casts each slot to its view type
 * and passes them by position to the superclass. The flags only record whether a pass is pending:
 * invalidateAll sets them, executeBindings clears them without touching any view, and setVariable
 * accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class EpisodeItemBinding6 extends EpisodeDetailsBinding {


    // view IDs breakdown
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.lineaTime, 1);
        viewIdIndex.put(R.id.lyEP, 2);
        viewIdIndex.put(R.id.epLayout3, 3);
        viewIdIndex.put(R.id.episodio, 4);
        viewIdIndex.put(R.id.eptitle, 5);
        viewIdIndex.put(R.id.timeRemaning, 6);
        viewIdIndex.put(R.id.epovervie, 7);
        viewIdIndex.put(R.id.more, 8);
        viewIdIndex.put(R.id.linear_download_report, 9);
        viewIdIndex.put(R.id.downloadEpisode2, 10);
        viewIdIndex.put(R.id.report2, 11);
        viewIdIndex.put(R.id.expandableLayout1, 12);
        viewIdIndex.put(R.id.epLayout, 13);
        viewIdIndex.put(R.id.cardView, 14);
        viewIdIndex.put(R.id.epLayout2, 15);
        viewIdIndex.put(R.id.epcover, 16);
        viewIdIndex.put(R.id.epcover2, 17);
        viewIdIndex.put(R.id.playericon, 18);
        viewIdIndex.put(R.id.cardLinguage, 19);
        viewIdIndex.put(R.id.language, 20);
        viewIdIndex.put(R.id.textLanguage, 21);
        viewIdIndex.put(R.id.imgWatching2, 22);
        viewIdIndex.put(R.id.textWatching2, 23);
        viewIdIndex.put(R.id.resume_progress_bar, 24);
        viewIdIndex.put(R.id.title2, 25);
        viewIdIndex.put(com.garvara.tv.R.id.date, 26);
        viewIdIndex.put(R.id.airDate, 27);
        viewIdIndex.put(R.id.btn_watching, 28);
        viewIdIndex.put(R.id.imgWatching, 29);
        viewIdIndex.put(R.id.textWatching, 30);
        viewIdIndex.put(R.id.downloadEpisode, 31);
        viewIdIndex.put(R.id.imgdownloadEpisode, 32);
        viewIdIndex.put(R.id.titleEpisode, 33);
        viewIdIndex.put(R.id.epoverview, 34);
        viewIdIndex.put(R.id.add_comment_btn, 35);
        viewIdIndex.put(R.id.separator2, 36);
        viewIdIndex.put(R.id.btn_watching3, 37);
        viewIdIndex.put(R.id.imgWatching3, 38);
        viewIdIndex.put(R.id.textWatching3, 39);
        viewIdIndex.put(R.id.count_votes, 40);
        viewIdIndex.put(R.id.addToFavorite, 41);
        viewIdIndex.put(R.id.favoriteIcon, 42);
        viewIdIndex.put(R.id.adicionado, 43);
        viewIdIndex.put(R.id.btn_dislike, 44);
        viewIdIndex.put(R.id.imgDislike, 45);
        viewIdIndex.put(R.id.textDislike, 46);
        viewIdIndex.put(R.id.count_votes2, 47);
        viewIdIndex.put(R.id.commentsEpisode, 48);
        viewIdIndex.put(R.id.commentsImgEpisode, 49);
        viewIdIndex.put(R.id.downloadEpisode3, 50);
        viewIdIndex.put(R.id.imgdownloadEpisode3, 51);
        viewIdIndex.put(R.id.report, 52);
        viewIdIndex.put(R.id.separator1, 53);
    }

    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public EpisodeItemBinding6(DataBindingComponent bindingComponent, View root) {
        // The slot count 54 is one more than the highest index in the table, 53; an id added with
        // a higher index needs this number raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, viewIdIndex));
    }

    private EpisodeItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed
        // is slot 35, then 41, 43 and 27. Every cast runs here, so a view whose actual type
        // differs from its cast throws ClassCastException while the binding is built, while a null
        // slot casts without error and is passed on as null.
        super(bindingComponent, root,
                0
                , (ImageView) bindings[35]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[27]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[37]
                , (CardView) bindings[19]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[48]
                , (ImageView) bindings[49]
                , (TextView) bindings[40]
                , (TextView) bindings[47]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[31]
                , (ImageButton) bindings[10]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[13]
                , (CardView) bindings[15]
                , (LinearLayout) bindings[3]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (ReadMoreTextView) bindings[34]
                , (TextView) bindings[5]
                , (ExpandableRelativeLayout) bindings[12]
                , (ImageView) bindings[42]
                , (ImageView) bindings[45]
                , (ImageView) bindings[29]
                , (ImageView) bindings[22]
                , (ImageView) bindings[38]
                , (ImageView) bindings[32]
                , (ImageView) bindings[51]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[52]
                , (ImageButton) bindings[11]
                , (ProgressBar) bindings[24]
                , (View) bindings[53]
                , (View) bindings[36]
                , (TextView) bindings[46]
                , (TextView) bindings[21]
                , (TextView) bindings[30]
                , (TextView) bindings[23]
                , (TextView) bindings[39]
                , (TextView) bindings[6]
                , (TextView) bindings[25]
                , (TextView) bindings[33]);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending and requests the first pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and executeBindings is the only place that sets it
            // back to zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent;
            // there are no expressions to evaluate, so no view changes.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so no data can reach this binding through setVariable.
        return false;
    }
}
