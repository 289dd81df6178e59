/*
 * Copies a stored key string to the system clipboard when clicked. It then shows a toast built
 * from a custom layout near the bottom of the screen, recolours the given text view, and reveals
 * the given icon to mark the copy as done. The Context comes from the adapter's context field.
 */
package app.browse;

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

public class PixKeyCopyListener implements View.OnClickListener {

    public final MediaListAdapter adapter;
    public final String pixKey;
    public final TextView textView;
    public final ImageView icon;

    public PixKeyCopyListener(MediaListAdapter adapter, String pixKey, TextView textView, ImageView icon) {
        this.adapter = adapter;
        this.pixKey = pixKey;
        this.textView = textView;
        this.icon = icon;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // The clipboard service is taken from the application context rather than the adapter's
        // own context.
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getApplicationContext()
                .getSystemService(adapter.context.getApplicationContext().CLIPBOARD_SERVICE);
        // The clip has an empty label and carries pixKey as plain text; it replaces whatever was
        // on the clipboard before.
        ClipData clip = ClipData.newPlainText("", pixKey);
        clipboard.setPrimaryClip(clip);

        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        @SuppressLint("InflateParams")
        View snackbarLayout = inflater.inflate(R.layout.snackbar_watching, null, true);

        TextView snackbar_text_view = snackbarLayout.findViewById(R.id.txtvw);
        snackbar_text_view.setText("Chave pix copiada com sucesso");
        Toast snackbar = new Toast(adapter.context.getApplicationContext());
        // The toast sits at the bottom, with its y offset of 200 lifting it that many pixels above
        // the screen's lower edge.
        snackbar.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(snackbar, Toast.LENGTH_LONG, snackbarLayout);
        textView.setTextColor(Color.parseColor("#a63DDC84"));
        icon.setVisibility(View.VISIBLE);
    }
}
