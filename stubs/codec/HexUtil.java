// Stand-in for the welvarix licence SDK's hex encoder (codec.HexUtil): lower-case hex of the bytes.
package codec;

public final class HexUtil {
    private HexUtil() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
