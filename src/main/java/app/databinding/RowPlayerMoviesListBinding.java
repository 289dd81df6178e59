/*
 * Holds the image, text label and frame container of a row layout, set once by the constructor,
 * and offers inflate to build the binding for R.layout.row_player_movies_list.
 * ItemMovieImageBinding is a concrete subclass that fills these three fields from mapped views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

public abstract class RowPlayerMoviesListBinding extends ViewDataBinding {

	public final ImageView itemMovieImage;
    public final TextView moviePremium;
    public final FrameLayout rootLayout;



    /**
     * Bind items layout
     */
    public RowPlayerMoviesListBinding(Object bindingComponent, View root, int localFieldCount,
				ImageView itemMovieImage,
				TextView moviePremium,
				FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

		this.itemMovieImage = itemMovieImage;
		this.moviePremium = moviePremium;
		this.rootLayout = rootLayout;
    }

    /**
     * Inflate items layout
     */
    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachParent) {
        // Uses the default binding component; the cast needs the mapper to return a subclass of
        // this type for that layout.
        return (RowPlayerMoviesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }

}
