/*
 * Small static helpers that each make one or two calls: int arithmetic, a protobuf descriptor
 * lookup, string building, filling a map, copying dialog window attributes, registering a provider
 * algorithm alias and comparing a value with an elliptic curve's b coefficient. They keep no state
 * and do not call one another.
 */
package app.helpers;

import android.view.WindowManager;

import com.explorestack.protobuf.DescriptorProtos;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class CryptoUtils {

    public static int multiplyAdd(int a, int b, int c, int d) {
        // Evaluates a*b + c + d in int arithmetic and wraps silently on overflow; e.g. 3, 4, 5, 6
        // gives 23.
        return a * b + c + d;
    }

    public static Object getMessageType(int index) {
        // index is zero-based into the descriptor's message types; an out-of-range index throws
        // from the list.
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char suffix) {
        // The boolean is written as true or false; e.g. a builder holding x, true and ';' returns
        // xtrue;.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void putMany(int a, HashMap map, String key1,
                               int b, String key2,
                               int c, String key3,
                               int d, String key4) {
        // Puts run in order, so a repeated key keeps the later value; if key1 equals key2, b is
        // stored.
        map.put(key1, a);
        map.put(key2, b);
        map.put(key3, c);
        map.put(key4, d);
    }

    public static void copyWindowAttributes(BottomSheetDialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    // Registers the builder's text plus the OID as an alias for the algorithm
    public static void addAlgorithmEntry(StringBuilder sb, ASN1ObjectIdentifier oid,
                                         ConfigurableProvider provider, String algoName) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), algoName);
    }

    public static boolean isCurveB(ECParameterSpec ecParams, BigInteger y) {
        // Compares y with the curve's b coefficient by value; y must be non-null.
        return y.equals(ecParams.getCurve().getB());
    }
}
