/*
 * Supplies four constructor shapes for comment-dialog bindings, each taking a different set of
 * views; a subclass picks one by the number and types of the arguments it passes. Every
 * constructor forwards only the component, root and field count to ViewDataBinding and keeps none
 * of its view arguments, so this type offers no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stripe.android.view.CardInputWidget;

/**
 * The overloads differ in arity (2, 5, 7 and 10 views), so a call is matched first by argument
 * count and then by type. Parameter names play no part in which overload runs.
 */
public abstract class CommentDialogBaseBinding extends ViewDataBinding {

  public CommentDialogBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SmartMaterialSpinner spinner_select_season,
      RecyclerView rv_comments) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CommentDialogBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardInputWidget card_input,
      LinearLayout purchase_loading_indicator_video,
      ProgressBar pay_button,
      RelativeLayout no_shows_title,
      Button no_shows_found) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CommentDialogBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView bt_close,
      RelativeLayout add_comment_btn,
      ImageView linear_layout_season_selector_dialog,
      TextView checkSpoiler,
      LinearLayout comment_message,
      TextView choose_season,
      TextView comment_total) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DialogCommentBinding calls this ten-view form. Match its arguments by position and type, not
   * by parameter name.
   */
  public CommentDialogBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FloatingActionButton image_view_comment_dialog_empty,
      ImageView no_comment_found,
      CheckBox relative_layout_comment_back,
      EditText titleEpisode,
      TextView spinner_select_season,
      ImageView rv_comments,
      LinearLayout card_input,
      LinearLayout purchase_loading_indicator_video,
      RecyclerView pay_button,
      TextView no_shows_title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
