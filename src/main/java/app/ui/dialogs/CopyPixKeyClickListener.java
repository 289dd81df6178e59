/*
 * Copies a fixed key string to the system clipboard when a view is clicked. It then inflates a
 * custom toast layout, sets its confirmation text and hands it to a helper, and marks the clicked
 * row by recolouring its label and showing its icon. The owning adapter supplies the context used
 * for the clipboard service, the inflater and the toast.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

public class CopyPixKeyClickListener implements View.OnClickListener {

    public final MediaAdapter4 owner;
    public final String pixKey;
    /**
     * The constructor's third argument is stored here; this label and the icon below are only
     * changed after the key has been placed on the clipboard.
     */
    public final TextView label;
    public final ImageView icon;

    public CopyPixKeyClickListener(MediaAdapter4 owner, String pixKey, TextView owner1, ImageView icon) {
        this.owner = owner;
        this.pixKey = pixKey;
        this.label = owner1;
        this.icon = icon;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // The clip label is empty and only the key text is carried; the clipboard service is
        // looked up through the application context, not the adapter's context.
        ClipData clip = ClipData.newPlainText("", (CharSequence) pixKey);
        (
                (ClipboardManager) owner.context.getApplicationContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE)
        ).setPrimaryClip(clip);
        LayoutInflater inflater = LayoutInflater.from(owner.context);
        View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
        TextView text_view = layout.findViewById(R.id.txtvw);
        text_view.setText("Chave pix copiada com sucesso");
        Toast toast = new Toast(owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, layout);
        // Color.parseColor reads an eight-digit value as #AARRGGBB, so the first byte sets the
        // alpha of the label's text colour.
        label.setTextColor(Color.parseColor("#a63DDC84"));
        icon.setVisibility(View.VISIBLE);
    }
}
