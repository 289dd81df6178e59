/*
 * Detects and expands packed JavaScript. isPacked checks for the eval(function(p,a,c,k,e,...)
 * header. unpack pulls the payload, radix and word list out of the call's arguments and swaps each
 * payload word for its list entry.
 */
package app.unpacker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a host page's packed player script, eval(function(p,a,c,k,e,d){...}('payload',radix,
 * count,'word|word|...'.split('|'),...)): each word of the payload, read as a number in the radix,
 * is replaced by that entry of the word list (kept as is when the entry is empty).
 */
public class ScriptUnpacker {

    private static final Pattern PACKED = Pattern.compile("eval\\s*\\(\\s*function\\s*\\(p,a,c,k,e,(?:r|d)");

    private static final Pattern ARGS = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)',\\s*(\\d+),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String script;

    public ScriptUnpacker(String script) {
        this.script = script;
    }

    public boolean isPacked() {
        return script != null && PACKED.matcher(script).find();
    }

    /** The unpacked script; the script as it is when its arguments can't be read. */
    public String unpack() {
        Matcher args = ARGS.matcher(script);
        if (!args.find()) {
            return script;
        }
        String payload = args.group(1).replace("\\'", "'");
        int radix = Integer.parseInt(args.group(2));
        // The -1 limit keeps trailing empty entries, so every index still lines up with its word;
        // "a||c" gives three entries.
        String[] words = args.group(4).split("\\|", -1);
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = unbase(word.group(), radix);
            // Out-of-range, unreadable or empty entries leave the word unchanged, and
            // quoteReplacement keeps any $ or \ in the replacement literal.
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    private static int unbase(String value, int radix) {
        int result = 0;
        for (char c : value.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            // A character outside the first radix digits (at least 2) means the word isn't a
            // number in that radix, e.g. "a" with radix 10 gives -1.
            if (digit < 0 || digit >= Math.max(radix, 2)) {
                return -1;
            }
            // With radix 36, "1a" gives 1*36+10 = 46.
            result = result * radix + digit;
        }
        return result;
    }
}
