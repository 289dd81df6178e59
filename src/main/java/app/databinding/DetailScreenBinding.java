package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder for the views of one detail layout. A subclass finds the views and passes them
 * in. Every field is public and final, so each is set once in the constructor and never
 * reassigned.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
   public final LinearLayout linearLayout1;
   public final LinearLayout linearLayout2;
   public final LinearLayout linearLayout3;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final LinearLayout linearLayout4;
   public final TextView textView8;
   public final Button button1;
   public final TextView textView9;
   public final SwitchCompat switch1;
   public final LinearLayout linearLayout5;
   public final ImageView imageView;
   public final LinearLayout linearLayout6;
   public final LinearLayout linearLayout7;
   public final TextView textView10;
   public final LinearLayout linearLayout8;
   public final LinearLayout linearLayout9;
   public final TextView textView11;
   public final LinearLayout linearLayout10;
   public final LinearLayout linearLayout11;
   public final LinearLayout linearLayout12;
   /**
    * Nothing here checks for null. A field is null only if the subclass passes null in that
    * position.
    */
   public final CoordinatorLayout coordinatorLayout;
   /** The root coordinator under the name SettingsBinding clears. */
   public final CoordinatorLayout coordinatorContainer;
   public final TextView textView12;
   public final TextView textView13;
   public final TextView textView14;
   public final TextView textView15;
   public final LinearLayout linearLayout13;
   public final SwitchCompat switch2;
   public final TextView textView16;
   public final TextView textView17;
   public final TextView textView18;
   public final TextView textView19;
   public final TextView textView20;
   public final TextView textView21;
   public final TextView textView22;
   public final SwitchCompat switch3;
   public final LinearLayout linearLayout14;
   public final LinearLayout linearLayout15;
   public final FrameLayout frameLayout1;
   public final SwitchCompat switch4;
   public final LinearLayout linearLayout16;
   public final LinearLayout linearLayout17;
   public final TextView textView23;
   public final TextView textView24;
   public final LinearLayout linearLayout18;
   public final LinearLayout linearLayout19;
   public final LinearLayout linearLayout20;
   public final LinearLayout linearLayout21;
   public final NestedScrollView scrollView;
   public final Button button2;
   public final LinearLayout linearLayout22;
   public final LinearLayout linearLayout23;
   public final SwitchCompat switch5;
   public final SwitchCompat switch6;
   public final SwitchCompat switch7;
   public final LinearLayout linearLayout24;
   public final Toolbar toolbar;
   public final LinearLayout linearLayout25;
   public final GridItemImageView gridItemImageView;
   public final FrameLayout frameLayout2;
   public final SwitchCompat switch8;

   /**
    * All arguments are positional and many share a type. Swapping two TextView, LinearLayout or
    * SwitchCompat arguments still compiles but wires the wrong view to a field, so the subclass
    * call must follow this exact order. Some parameters get no field: the app bar, the unbound
    * views, the RecyclerView and the six guidelines. They still hold their places in the list, and
    * dropping one shifts every later argument onto the wrong parameter.
    */
   public DetailScreenBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, AppBarLayout appBarLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout4, TextView textView8, Button button1, TextView textView9, SwitchCompat switch1, LinearLayout linearLayout5, ImageView imageView, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView10, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView11, LinearLayout linearLayout10, LinearLayout linearLayout11, ImageView unboundImageView1, LinearLayout linearLayout12, CoordinatorLayout coordinatorLayout, TextView textView12, TextView textView13, TextView textView14, TextView textView15, LinearLayout linearLayout13, SwitchCompat switch2, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, LinearLayout unboundLinearLayout1, SwitchCompat switch3, LinearLayout linearLayout14, LinearLayout linearLayout15, FrameLayout frameLayout1, SwitchCompat switch4, LinearLayout linearLayout16, LinearLayout linearLayout17, TextView textView23, ImageView unboundImageView2, TextView textView24, LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout20, LinearLayout linearLayout21, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout unboundLinearLayout2, Button button2, LinearLayout linearLayout22, LinearLayout linearLayout23, SwitchCompat switch5, SwitchCompat switch6, SwitchCompat switch7, LinearLayout linearLayout24, Toolbar toolbar, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout25, GridItemImageView gridItemImageView, FrameLayout frameLayout2, SwitchCompat switch8) {
      // Java requires the superclass constructor to run first. localFieldCount goes straight to
      // ViewDataBinding as the number of observable fields it tracks.
      super(bindingComponent, view, localFieldCount);
      // Assignment order is independent of declaration order. Each final field only has to be
      // assigned exactly once before the constructor returns.
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.linearLayout3 = linearLayout3;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.linearLayout4 = linearLayout4;
      this.textView8 = textView8;
      this.button1 = button1;
      this.textView9 = textView9;
      this.switch1 = switch1;
      this.linearLayout5 = linearLayout5;
      this.imageView = imageView;
      this.linearLayout6 = linearLayout6;
      this.linearLayout7 = linearLayout7;
      this.textView10 = textView10;
      this.linearLayout8 = linearLayout8;
      this.linearLayout9 = linearLayout9;
      this.textView11 = textView11;
      this.linearLayout10 = linearLayout10;
      this.linearLayout11 = linearLayout11;
      this.linearLayout12 = linearLayout12;
      this.coordinatorLayout = coordinatorLayout;
      this.coordinatorContainer = coordinatorLayout;
      this.textView12 = textView12;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.textView15 = textView15;
      this.linearLayout13 = linearLayout13;
      this.switch2 = switch2;
      this.textView16 = textView16;
      this.textView17 = textView17;
      this.textView18 = textView18;
      this.textView19 = textView19;
      this.textView20 = textView20;
      this.textView21 = textView21;
      this.textView22 = textView22;
      this.switch3 = switch3;
      this.linearLayout14 = linearLayout14;
      this.linearLayout15 = linearLayout15;
      this.frameLayout1 = frameLayout1;
      this.switch4 = switch4;
      this.linearLayout16 = linearLayout16;
      this.linearLayout17 = linearLayout17;
      this.textView23 = textView23;
      this.textView24 = textView24;
      this.linearLayout18 = linearLayout18;
      this.linearLayout19 = linearLayout19;
      this.linearLayout20 = linearLayout20;
      this.linearLayout21 = linearLayout21;
      this.scrollView = scrollView;
      this.button2 = button2;
      this.linearLayout22 = linearLayout22;
      this.linearLayout23 = linearLayout23;
      this.switch5 = switch5;
      this.switch6 = switch6;
      this.switch7 = switch7;
      this.linearLayout24 = linearLayout24;
      this.toolbar = toolbar;
      this.linearLayout25 = linearLayout25;
      this.gridItemImageView = gridItemImageView;
      this.frameLayout2 = frameLayout2;
      this.switch8 = switch8;
   }
}
