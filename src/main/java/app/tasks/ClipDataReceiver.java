/*
 * Pastes received clip data as text into the TextView this listener is attached to. The first
 * readable item replaces the current selection, and each later item is appended on a new line
 * after it.
 */
package app.tasks;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ClipDataReceiver implements OnReceiveContentListener {

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.getSource() == 2) {
            // Autofill content is returned unhandled.
            return payload;
        }
        ClipData clip = payload.getClip();
        // Bit 1 is the plain-text conversion flag; when it is set, items are coerced to text and
        // toString drops any spans, otherwise their styling is kept.
        int filterFlags = payload.getFlags() & 1;
        // The view must be a TextView holding Editable text, or these casts throw.
        TextView receiverView = (TextView) view;
        Editable editable = (Editable) receiverView.getText();
        Context context = receiverView.getContext();
        boolean itemHandled = false;
        for (int itemIndex = 0; itemIndex < clip.getItemCount(); itemIndex++) {
            ClipData.Item item = clip.getItemAt(itemIndex);
            CharSequence itemText;
            if (filterFlags != 0) {
                itemText = item.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = item.coerceToStyledText(context);
            }
            if (itemText == null) {
                // Item cannot be coerced to a CharSequence. Ignore it.
                continue;
            }
            if (!itemHandled) {
                // getSelectionStart returns -1 when there is no selection, hence the clamp to 0;
                // min and max then order a backwards selection, so start 7 and end 3 replace the
                // range 3 to 7.
                int start = Math.max(0, Selection.getSelectionStart(editable));
                int end = Math.max(0, Selection.getSelectionEnd(editable));
                int selectionStart = Math.min(start, end);
                int selectionEnd = Math.max(start, end);
                // The cursor is placed at the end of the range before replacing, so it moves past
                // the inserted text; pasting XY then Z over cd in abcdef gives abXY, a newline, Z,
                // then ef.
                Selection.setSelection(editable, selectionEnd);
                editable.replace(selectionStart, selectionEnd, itemText);
                itemHandled = true;
            } else {
                // We already handled at least one item. Just insert future items as new lines.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), itemText);
            }
        }
        // Item handled
        return null;
    }
}
