/*
 * Reads and writes little-endian unsigned integers and UTF-8 strings over plain byte streams.
 * Every reader goes through readFully, which loops until the requested count has arrived. The
 * width helpers fix the byte count for byte, short and int values.
 */
package app.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StreamUtils {

    public static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] res = new byte[size];

        int total = 0;
        // read may return fewer bytes than asked, so the loop keeps filling from offset total; the
        // stream ending before size bytes throws IllegalStateException.
        while (total < size) {
            int count = in.read(res, total, size - total);
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + size);
            }
            total += count;
        }

        return res;
    }

    public static long readLittleEndianLong(InputStream in, int size) throws IOException {
        byte[] input = readFully(in, size);
        long res = 0;
        for (int i = 0; i < size; i++) {
            // Byte i lands at bit 8*i, so bytes 0x34 0x12 give 0x1234; masking with 0xffL keeps
            // negative bytes unsigned.
            res += (input[i] & 0xffL) << (8 * i);
        }

        return res;
    }

    public static int readUnsignedShort(InputStream in) throws IOException {
        // Two bytes always fit in an int, giving 0 to 65535.
        return (int) readLittleEndianLong(in, 2);
    }

    public static long readUnsignedInt(InputStream in) throws IOException {
        return readLittleEndianLong(in, 4);
    }

    public static int readUnsignedByte(InputStream in) throws IOException {
        return (int) readLittleEndianLong(in, 1);
    }

    public static int utf8Length(String str) {
        // Counts encoded bytes, not characters; e.g. é counts as 2.
        return str.getBytes(StandardCharsets.UTF_8).length;
    }

    public static void writeUtf8(OutputStream os, String str) throws IOException {
        os.write(str.getBytes(StandardCharsets.UTF_8));
    }

    public static void writeLittleEndian(OutputStream os, long val, int size) throws IOException {
        byte[] res = new byte[size];
        for (int i = 0; i < size; i++) {
            // Only the low size bytes of val are written and higher bits are dropped; e.g.
            // writeShort with 0x12345 writes 0x45 then 0x23.
            res[i] = (byte) ((val >> (8 * i)) & 0xff);
        }
        os.write(res);
    }

    public static void writeShort(OutputStream os, int val) throws IOException {
        writeLittleEndian(os, val, 2);
    }
}
