/*
 * Performs one of three settings actions, chosen by the mode passed to the constructor. Mode 0
 * opens the configured official URL in a viewer. Mode 1 offers a list of seven colour names under
 * the bg_font_color title. Any other mode opens the clear_mylist confirmation dialog. Each call
 * builds fresh views and dialogs from the stored activity and keeps no state between clicks.
 */
package app.settings.listeners;

import ads2.BackgroundColorDialogListener;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ads.ClickDispatcher;
import app.ui.actions.DismissClickListener;
import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;


import java.util.ArrayList;
import java.util.Objects;

public final class BackgroundColorListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public BackgroundColorListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly; every other value, including negatives, reaches the
        // default branch.
        switch (this.mode) {
            case 0:
                SettingsActivity telegramsub = this.activity;
                // The URL opens only when it is non-null and holds something other than
                // whitespace. For example, "   " trims to empty, so the click does nothing.
                if (telegramsub.appSettings.getSettings().getOfficialUrl()  != null && !telegramsub.appSettings.getSettings().getOfficialUrl().trim().isEmpty()) {
                    // The untrimmed URL is passed to ACTION_VIEW. If no installed app can handle
                    // it, startActivity throws ActivityNotFoundException.
                    telegramsub.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramsub.appSettings.getSettings().getOfficialUrl() )));
                }
                 return;

            case 1:
                SettingsActivity bg_cor = this.activity;
                int i = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(bg_cor);

                // The same list object is given to BackgroundColorDialogListener, so a tap on
                // entry i of the dialog corresponds to element i here. For example, index 3 is
                // "Red".
                ArrayList arrayListcor = new ArrayList();

                arrayListcor.add("Transparent");
                arrayListcor.add("Black");
                arrayListcor.add("Grey");
                arrayListcor.add("Red");
                arrayListcor.add("Yellow");
                arrayListcor.add("Green");
                arrayListcor.add("Blue");


                // setItems needs an array, so the seven labels are copied into indices 0 to 6 in
                // the same order.
                String[] strArrcor = new String[arrayListcor.size()];

                for (int index = 0; index < arrayListcor.size(); index = index + 1) {
                    strArrcor[index] = String.valueOf(arrayListcor.get(index));
                }

                final androidx.appcompat.app.AlertDialog.Builder bgcor = new androidx.appcompat.app.AlertDialog.Builder(bg_cor, R.style.MyAlertDialogTheme);
                bgcor.setTitle(R.string.bg_font_color);
                bgcor.setCancelable(true);
                BackgroundColorDialogListener colorListener = new BackgroundColorDialogListener(bg_cor,arrayListcor, 1);
                bgcor.setItems(strArrcor, colorListener);
                bgcor.show();



                return;

            default:
                SettingsActivity clear_list_two =  this.activity;
                int i_dois = SettingsActivity.NO_FLAGS;

                Objects.requireNonNull(clear_list_two);


                // The dialog has no title bar, and a fully transparent background
                // (ColorDrawable(0)) lets the layout's own shape show.
                Dialog dialog_clear_list_two = new Dialog(clear_list_two);
                dialog_clear_list_two.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_clear_list_two.setContentView(R.layout.clear_mylist);
                dialog_clear_list_two.setCancelable(true);
                dialog_clear_list_two.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                // The window's current attributes are copied so that only the width and height
                // change. Both are set to wrap the content.
                WindowManager.LayoutParams lpc_two = new WindowManager.LayoutParams();
                lpc_two.copyFrom(dialog_clear_list_two.getWindow().getAttributes());
                lpc_two.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lpc_two.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // The confirm button gets ads.ClickDispatcher with this dialog, and the close
                // button gets a dismiss listener. If either id is missing from clear_mylist,
                // findViewById returns null and this line throws.
                dialog_clear_list_two.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher( clear_list_two, dialog_clear_list_two, 2 ));
                dialog_clear_list_two.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_clear_list_two, 18));

                dialog_clear_list_two.show();
                // The size override is applied only after show(), once the dialog's window holds
                // its content.
                dialog_clear_list_two.getWindow().setAttributes(lpc_two);


        }
    }
}
