/*
 * Concrete data binding for a movie grid item on ItemBindingBase. viewIds gives 25 layout ids the
 * slots 1 to 25, mapBindings fills a 26-slot array from the inflated view, and the private
 * constructor casts the slots into the base constructor in its parameter order. It declares no
 * variables and observes nothing, so after construction its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public class MovieItemBinding5 extends ItemBindingBase {

    /**
     * The super call reads these slot numbers back by index. For example, R.id.item_movie_image
     * maps to 3, and bindings[3] is passed as a GridItemImageView. Slot 0, the root, is not listed
     * and is cast to CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rootLayout, 1);
        // The cardView slot is cast to FrameLayout, so the layout's element for this id must be a
        // FrameLayout or a subclass of it.
        viewIds.put(R.id.cardView, 2);
        viewIds.put(R.id.item_movie_image, 3);
        viewIds.put(R.id.language, 4);
        viewIds.put(R.id.textLanguage, 5);
        viewIds.put(R.id.type, 6);
        viewIds.put(R.id.nameType, 7);
        viewIds.put(R.id.deleteFromHistory, 8);
        viewIds.put(R.id.mgenres2, 9);
        viewIds.put(R.id.cinema, 10);
        viewIds.put(R.id.hasNewEpisodes, 11);
        viewIds.put(R.id.completo, 12);
        viewIds.put(R.id.lancando, 13);
        viewIds.put(R.id.movie_premuim, 14);
        viewIds.put(R.id.substitle, 15);
        viewIds.put(R.id.mgenres, 16);
        viewIds.put(R.id.lineaTime, 17);
        viewIds.put(R.id.resume_progress_bar, 18);
        viewIds.put(R.id.blur, 19);
        viewIds.put(R.id.movietitle, 20);
        viewIds.put(R.id.view_movie_rating, 21);
        viewIds.put(R.id.separator, 22);
        viewIds.put(R.id.timeRemaning, 23);
        viewIds.put(R.id.miniPlay, 24);
        viewIds.put(R.id.rating_bar, 25);
    }

    /**
     * -1 means every bit is set, so the binding reads as pending until executeBindings runs;
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public MovieItemBinding5(DataBindingComponent bindingComponent, View view) {
        // 26 is one more than the highest slot, 25, which leaves index 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26,
                null, viewIds));
    }

    private MovieItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.garvara.tv.util.GridItemImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RatingBar) bindings[25]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the plain tag on rootView. The keyed tag set next under R.id.dataBinding is
        // separate, and it is what lets the library find this binding from the view.
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view; the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
