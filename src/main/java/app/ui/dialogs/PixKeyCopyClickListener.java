/*
 * Click handler for the PIX key row: it puts the key on the system clipboard and shows a custom
 * toast built from the snackbar_watching layout. It then recolors the given label and reveals the
 * given icon. The owner adapter supplies only the context.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

/**
 * Copies the PIX key to the system clipboard when clicked.
 * After copying, a toast confirms that the key was successfully copied, the label
 * is colored green, and the icon is made visible.
 */
public class PixKeyCopyClickListener implements View.OnClickListener{
    public final MediaListAdapter5 owner;
    public final String pixKey;
    public final TextView label;
    public final ImageView icon;
    public PixKeyCopyClickListener(MediaListAdapter5 owner, String pixKey, TextView label, ImageView icon) {
        this.owner = owner;
        this.pixKey = pixKey;
        this.label = label;
        this.icon = icon;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager)
                owner.context.getApplicationContext().getSystemService(
                        owner.context.getApplicationContext().CLIPBOARD_SERVICE);
        // The clip's label is empty and its text is the key as stored, with no trimming.
        ClipData clip = ClipData.newPlainText("",pixKey);
        clipboard.setPrimaryClip(clip);
        LayoutInflater inflater = LayoutInflater.from(owner.context);
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
        TextView txtvw = layout.findViewById(R.id.txtvw);
        txtvw.setText("Chave pix copiada com sucesso");
        Toast toast = new Toast(owner.context.getApplicationContext());
        // Bottom gravity with a 200-pixel vertical offset places the toast above the screen edge;
        // the toast and layout are then handed to b_2.f.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, 1, layout);
        label.setTextColor(Color.parseColor("#a63DDC84"));
        icon.setVisibility(View.VISIBLE);
    }
}
