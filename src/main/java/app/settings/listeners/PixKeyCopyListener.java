/*
 * Copies a given text, here the Pix key from the donate dialog, to the clipboard as plain text and
 * replaces any previous clip. It then shows a custom toast confirming the copy. Finally it changes
 * the colour of the label view it was given and makes the given image visible. The views belong to
 * the dialog that created this listener, so they only reflect the copy while that dialog is shown.
 */
package app.settings.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;

/**
 * One instance is created per donate dialog and holds the key value read when that dialog was
 * built.
 */
public class PixKeyCopyListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final String text;

    public final TextView textView;

    public final ImageView imageView;

    public PixKeyCopyListener(SettingsActivity activity, String text,TextView textView,ImageView imageView) {
        this.activity = activity;
        this.text = text;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {


        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", text);
        // setPrimaryClip replaces whatever clip the clipboard held before.
        clipboard.setPrimaryClip(clip);


        android.view.LayoutInflater inflater = activity.getLayoutInflater();
        android.view.ViewGroup container = activity.findViewById(R.id.custom_toast_layout);

        // With a non-null container the returned view is that container, and the lookups below
        // search inside it.
        android.view.View layout = inflater.inflate(R.layout.snackbar_watching, container);

        // From here on, text names this toast's TextView. The key itself is no longer reachable by
        // that name, which is why the copy happens first.
        TextView text = layout.findViewById(R.id.txtvw);
        ImageView image = layout.findViewById(R.id.ic_notificacao);

        image.setImageResource(R.drawable.ic_pix);
        text.setText("Chave pix copiada com sucesso");

        Toast toast = new Toast(activity.getApplicationContext());
        // The toast sits at the bottom edge, lifted by 200 pixels.
        toast.setGravity(android.view.Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, layout);

        // This changes the dialog's key label, not the toast's text view.
        textView.setTextColor(Color.parseColor("#a6252e39"));
        imageView.setVisibility(View.VISIBLE);
    }
}
