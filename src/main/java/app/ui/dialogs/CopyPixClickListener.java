/*
 * Click handler that copies the given pixKey to the system clipboard as plain text with an empty
 * label. It then shows a custom toast inflated from the snackbar_watching layout with a
 * confirmation line, and marks the key as copied by recolouring its text and showing the tick
 * image. The owner adapter is used only for its context.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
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

public class CopyPixClickListener implements View.OnClickListener {
    public final String pixKey;
    public final TextView copyKeyText;
    public final ImageView tickImage;
    public final MediaAdapter2 owner;

    public CopyPixClickListener(MediaAdapter2 mediaAdapter2, String pixKey, TextView textView, ImageView imageView) {
        this.owner = mediaAdapter2;
        this.pixKey = pixKey;
        this.copyKeyText = textView;
        this.tickImage = imageView;
    }

    @SuppressLint({"ResourceType"})
    @Override
    public void onClick(View view) {
        // The clipboard service is taken from the application context rather than the adapter's
        // own context.
        ClipboardManager clipboard = (ClipboardManager) this.owner.context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        this.owner.context.getApplicationContext();
        android.content.ClipData clip = android.content.ClipData.newPlainText("", this.pixKey);
        clipboard.setPrimaryClip(clip);
        View layoutCopiado = LayoutInflater.from(this.owner.context).inflate(R.layout.snackbar_watching, null, true);
        ((TextView) layoutCopiado.findViewById(R.id.txtvw)).setText("Chave pix copiada com sucesso");
        Toast copiado = new Toast(this.owner.context.getApplicationContext());
        // The toast is anchored to the bottom and lifted 200 pixels.
        copiado.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(copiado, Toast.LENGTH_LONG, layoutCopiado);
        // The recolour and tick stay on these views afterwards; a repeated click copies again and
        // reapplies the same state.
        this.copyKeyText.setTextColor(Color.parseColor("#a63DDC84"));
        this.tickImage.setVisibility(View.VISIBLE);
    }
}
