/*
 * Click handler that copies a PIX key to the system clipboard and confirms the copy to the user.
 * It puts the key into a plain-text clip with an empty label. It then shows a toast built from the
 * snackbar_watching layout. Finally it recolours the status text and reveals the status icon, both
 * held from construction.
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

/**
 * Click listener para copiar PIX key
 */
public class PixKeyCopyListener implements View.OnClickListener {
    
    public final EpisodeListAdapter.MediaViewHolder host;
    public final String pixKey;
    public final TextView statusText;
    public final ImageView statusIcon;
    
    public PixKeyCopyListener(EpisodeListAdapter.MediaViewHolder host, String pixKey, TextView statusText, ImageView statusIcon) {
        this.host = host;
        this.pixKey = pixKey;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View view) {
        // Copy pix key to clipboard
        Context context = host.outer.context.getApplicationContext();
        host.outer.context.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces whatever clip was primary before; the empty label is only a
        // description and does not affect the pasted text.
        ClipData clip = ClipData.newPlainText("", this.pixKey);
        clipboard.setPrimaryClip(clip);
        
        // Show success toast
        LayoutInflater inflater = LayoutInflater.from(host.outer.context);
        View toastView = inflater.inflate(R.layout.snackbar_watching, null, /* attachToRoot= */ true);
        TextView textView = toastView.findViewById(R.id.txtvw);
        textView.setText("Chave pix copiada com sucesso");
        Toast toast = new Toast(host.outer.context.getApplicationContext());
        // Same bottom placement with a 200-pixel lift as the removed-from-list toast.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, 1, toastView);
        
        // Update UI to show success
        statusText.setTextColor(Color.parseColor("#a63DDC84"));
        // The icon is only ever made visible here, so repeated clicks leave it shown and re-apply
        // the same colour.
        statusIcon.setVisibility(View.VISIBLE);
    }
}
