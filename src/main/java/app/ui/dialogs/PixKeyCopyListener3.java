/*
 * On click, copies a stored key string to the clipboard and confirms it with a custom toast. It
 * also recolors a label and reveals an icon. The host adapter supplies only its context.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

public class PixKeyCopyListener3 implements View.OnClickListener {
    public final MediaAdapter host;
    public final ImageView icon;
    public final String pixKey;
    public final TextView label;

    public PixKeyCopyListener3(MediaAdapter host, String pixKey, TextView label, ImageView icon){
        this.host = host;
        this.pixKey = pixKey;
        this.label = label;
        this.icon = icon;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View view) {
        // The clipboard service comes from the application context, and the key is copied as plain
        // text with an empty clip label.
        Context applicationContext = host.context.getApplicationContext();
        host.context.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", pixKey));
        // Inflated with the host's own context rather than the application context, so the layout
        // resolves the host's theme attributes.
        View toastView = LayoutInflater.from(host.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textView = (TextView) toastView.findViewById(R.id.txtvw);
        textView.setText("Chave pix copiada com sucesso");
        Toast toast = new Toast(host.context.getApplicationContext());
        // Bottom gravity with a y offset of 200 pixels places the toast above the lower screen
        // edge.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, toastView);
        // The label color and icon visibility stay changed after the toast goes; nothing in this
        // listener resets them.
        this.label.setTextColor(Color.parseColor("#a63DDC84"));
        this.icon.setVisibility(View.VISIBLE);
    }
}
