/*
 * In mode 0 the click starts the profile-editing activity with an explicit intent. Any other mode
 * shows the clear_cache confirmation dialog, which fills the screen. Its confirm button and two
 * close buttons each get a separate listener that holds the dialog. The switch uses only the mode
 * and the stored activity.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.DialogButtonClickListener;
import app.listeners.DismissClickListener2;
import app.moviedetails.listeners.MultiActionClickListener;
import com.garvara.tv.R;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.Objects;

public final class EditProfileOrClearCacheListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public EditProfileOrClearCacheListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                int i = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity);
                settingsActivity.startActivity(new Intent(settingsActivity, EditProfileActivity.class));

                return;
            default:

                SettingsActivity clearcache = this.activity;
                int clearc = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(clearcache);

                Dialog dialog_clear = new Dialog(clearcache);
                dialog_clear.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_clear.setContentView(R.layout.clear_cache);
                dialog_clear.setCancelable(true);
                dialog_clear.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The animation style is written into the window's live attributes before they are
                // copied below, so the copied parameters applied after show() keep that animation.
                dialog_clear.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                WindowManager.LayoutParams lpc = new WindowManager.LayoutParams();
                lpc.copyFrom(dialog_clear.getWindow().getAttributes());
                // Both dimensions are MATCH_PARENT, so the window fills the screen, and bottom
                // gravity leaves no free space to move it.
                lpc.gravity = Gravity.BOTTOM;
                lpc.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpc.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // The confirm button passes the activity and the dialog to
                // MultiActionClickListener in mode 9. The two close buttons each get their own
                // listener type bound to the same dialog.
                dialog_clear.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener(clearcache, dialog_clear, 9));
                dialog_clear.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog_clear, 15));


                dialog_clear.findViewById(R.id.bt_close2).setOnClickListener(new DialogButtonClickListener(dialog_clear, 16));


                dialog_clear.show();
                dialog_clear.getWindow().setAttributes(lpc);

        }
    }
}
