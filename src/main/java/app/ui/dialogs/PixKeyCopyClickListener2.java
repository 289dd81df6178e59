/*
 * Click listener that copies the stored pixKey to the system clipboard as plain text and then
 * gives feedback. It shows a toast built from the snackbar_watching layout with a fixed message,
 * changes the label's text color and makes the icon visible. The owner adapter supplies the
 * context used for the clipboard service, the inflater and the toast.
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

public class PixKeyCopyClickListener2 implements View.OnClickListener {
    public final MediaAdapter3 owner;
    public final String pixKey;
    public final TextView label;
    public final ImageView icon;

    public PixKeyCopyClickListener2(MediaAdapter3 owner, String pixKey, TextView label, ImageView icon) {
        this.owner = owner;
        this.pixKey = pixKey;
        this.label = label;
        this.icon = icon;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {

        Context applicationContext = owner.context.getApplicationContext();
        this.owner.context.getApplicationContext();
        ClipboardManager clipboard =
                (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // The clip label is empty; only pixKey is put on the clipboard as its text.
        ClipData clip = ClipData.newPlainText("", pixKey);

        clipboard.setPrimaryClip(clip);
        View layout =
                LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);
        TextView text = layout.findViewById(R.id.txtvw);
        text.setText("Chave pix copiada com sucesso");
        Toast toast = new Toast(owner.context.getApplicationContext());
        // The toast sits at the bottom, raised 200 pixels, and b_2.f is then handed the toast, the
        // long duration and the inflated layout.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, layout);
        // The color and icon changes happen after the toast, on the views passed in at
        // construction, and are not reverted here.
        label.setTextColor(Color.parseColor("#a63DDC84"));
        icon.setVisibility(View.VISIBLE);
    }
}
