/*
 * Copies a given text to the system clipboard when clicked. It then builds a custom message view
 * from the snackbar layout and prepares a bottom-aligned toast that uses it. Finally it marks the
 * row as copied by recolouring its text and showing an image. The adapter owner supplies the
 * context used for the clipboard, the inflater and the toast.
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

public class PixKeyCopyListener2 implements View.OnClickListener {

    public final ImageView imageView;
    public final TextView textView;
    public final String text;
    public final MediaListAdapter2 owner;

    public PixKeyCopyListener2(MediaListAdapter2 owner, String text, TextView textView, ImageView imageView) {
        this.owner = owner;
        this.text = text;
        this.textView = textView;
        this.imageView = imageView;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        ClipboardManager clipboard =(ClipboardManager) owner.context.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        owner.context.getApplicationContext();
        // The clip label is empty; the clip carries only the text itself.
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);

        // With a null root the attach flag has no effect, so the inflated view is returned on its
        // own with no parent.
        View view = LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);
        TextView txt = view.findViewById(R.id.txtvw);
        // A fixed confirmation message replaces whatever text the layout holds.
        txt.setText("Chave pix copiada com sucesso");

        Toast toast = new Toast(owner.context.getApplicationContext());
        // Anchored to the bottom with a vertical offset of 200 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // The toast, the long duration and the inflated view are passed together to b_2.f.
        b_2.f(toast, Toast.LENGTH_LONG, view);
        // Color.parseColor reads an eight-digit value as alpha followed by red, green and blue.
        textView.setTextColor(Color.parseColor("#a63DDC84"));
        imageView.setVisibility(View.VISIBLE);
    }
}
