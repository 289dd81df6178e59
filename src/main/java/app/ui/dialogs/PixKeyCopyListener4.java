/*
 * On tap, places a key string on the system clipboard, shows a confirmation toast, recolours a
 * label and reveals an icon. It behaves the same as PixKeyClipListener except that the context
 * comes from a MediaListAdapter3 parent, and all four values are set once in the constructor.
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

public class PixKeyCopyListener4 implements View.OnClickListener {
    public final MediaListAdapter3 parent;
    public final String pixKey;
    public final TextView label;
    public final ImageView icon;

    public PixKeyCopyListener4(MediaListAdapter3 parent, String pixKey, TextView label, ImageView icon) {
        this.parent = parent;
        this.pixKey = pixKey;
        this.label = label;
        this.icon = icon;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        Context applicationContext = parent.context.getApplicationContext();
        parent.context.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The empty string is only the clip's description; the pasted content is the key alone,
        // replacing any previous primary clip.
        ClipData clip = ClipData.newPlainText("", pixKey);
        clipboard.setPrimaryClip(clip);
        View custom_layout = LayoutInflater.from(parent.context).inflate(R.layout.snackbar_watching, null, true);
        TextView text = custom_layout.findViewById(R.id.txtvw);
        text.setText("Chave pix copiada com sucesso");
        Toast toast = new Toast(parent.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, custom_layout);

        // An #AARRGGBB string, so the leading pair is alpha; nothing here restores the original
        // colour or hides the icon again.
        label.setTextColor(Color.parseColor("#a63DDC84"));
        icon.setVisibility(View.VISIBLE);
    }
}
