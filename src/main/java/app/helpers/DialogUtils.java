/*
 * More one-call helpers: reading an EC field size, showing a dialog and finding a view in it,
 * parsing the player controller's aspect ratio, resolving a URL string to a file path,
 * concatenating strings, registering an algorithm alias and configuring a bottom sheet dialog.
 * None keeps state.
 */
package app.helpers;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import app.player.PlayerController;

import util.FileUtils;

import java.security.spec.ECParameterSpec;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class DialogUtils {

    public static int fieldSizeBits(ECParameterSpec spec) {
        // Bit size of the curve's underlying field, e.g. 256 for a curve over a 256-bit prime
        // field.
        return spec.getCurve().getField().getFieldSize();
    }

    public static View showDialogAndFind(Dialog dialog,
                                         WindowManager.LayoutParams params, int viewId) {
        // The view is looked up only after the dialog is shown and its window attributes are
        // replaced; an id that is not in the dialog yields null.
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog.findViewById(viewId);
    }

    public static Integer parseIntField(PlayerController p) {
        // The aspect ratio must be a plain decimal integer string; text such as 16:9, or null,
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(p.getAspectRatio());
    }

    public static String parseUriString(String url, EasyPlexMainPlayer player) {
        // String.valueOf turns a null path into the text null rather than returning null.
        return String.valueOf(FileUtils.getPath(player, Uri.parse(url)));
    }

    public static String concat(String a, String b) {
        // A null a fails in the StringBuilder constructor, while a null b is appended as the text
        // null.
        return new StringBuilder(a).append(b).toString();
    }

    // Registers the builder's text plus the OID as an alias, then starts a new builder
    public static StringBuilder registerAlgorithm(StringBuilder sb, ASN1ObjectIdentifier oid,
                                                  ConfigurableProvider provider,
                                                  String algoName, String suffix) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), algoName);
        // sb keeps the registered name; the returned builder is separate and holds only suffix.
        return new StringBuilder().append(suffix);
    }

    public static void setupBottomSheet(BottomSheetDialog dialog, final int contentViewId, final int bottomSheetId, final int state, final boolean canceledOnTouchOutside) {
        dialog.setContentView(contentViewId);
        // bottomSheetId must name a view inside the layout just set, so setContentView has to come
        // first or the lookup finds nothing.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(bottomSheetId));
        behavior.setState(state);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
