/*
 * Click handler for a dialog button that opens SettingsActivity from the given context and then
 * dismisses the dialog.
 */
package ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.util.DialogHelper;

public final class SettingsDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;
    /**
     * Selects the branch in onClick; only 0 has its own case.
     */
    public final int kind;

    public SettingsDialogClickListener(Context context, Dialog dialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Every kind does the same two steps, starting the activity before dismissing the dialog.
        switch (kind) {
            case 0:
                this.context.startActivity(new Intent(this.context, SettingsActivity.class));
                this.dialog.dismiss();
                break;
            default:
                // Reading the field is kept; it has no other effect here.
                int dialogId = DialogHelper.DIALOG_ID;
                this.context.startActivity(new Intent(this.context, SettingsActivity.class));
                this.dialog.dismiss();
        }
    }
}
