/*
 * Handles a resend-email click from the home fragment. It enqueues the API's resendEmail call with
 * a LayoutLoadTask that feeds a fresh LiveData, and observes that LiveData with EmailSentObserver,
 * which receives the button, layout and image button. It then wires the dialog's close button and
 * shows the dialog with the stored window attributes.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvara.tv.R;

import repository.LayoutConfig;
import app.config.LayoutLoadTask;

import java.util.Objects;

public final class DialogSetupClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    /**
     * Window attributes applied when the dialog is shown.
     */
    public final WindowManager.LayoutParams layoutParams;

    public DialogSetupClickListener(HomeFragment homeFragment, Button button, LinearLayout linearLayout, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.fragment = homeFragment;
        this.button = button;
        this.layout = linearLayout;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Button button = this.button;
        LinearLayout linearLayout = this.layout;
        ImageButton imageButton = this.imageButton;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        LayoutConfig layoutConfig = homeFragment.playbackViewModel.layoutConfig;
        // Throws NullPointerException before any request is sent if the view model has no layout
        // config.
        Objects.requireNonNull(layoutConfig);
        // A new LiveData is made per click, so each request reports to its own observer.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        layoutConfig.apiService.resendEmail().enqueue(new LayoutLoadTask(layoutConfig, liveData));
        // The view lifecycle owner stops delivery once the fragment's view is destroyed.
        liveData.observe(homeFragment.getViewLifecycleOwner(), new EmailSentObserver(homeFragment, button, linearLayout, imageButton));
        // Close uses ActionClickListener mode 0, which shows the text view and hides the button
        // and image button.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(textView, button, imageButton, 0));
        // The dialog is shown only after the request is enqueued and both listeners are attached.
        android.support.v4.media.session.SubtitlePathDialogHelpers.showWithAttributes(dialog, layoutParams);
    }
}
