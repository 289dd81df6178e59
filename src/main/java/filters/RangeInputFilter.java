/*
 * Builds the text the field would hold after an edit and keeps the edit only if that text parses
 * as a number within the range.
 */
package filters;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a number field hold only whole numbers from min to max. */
public class RangeInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the new characters into the current text: with dest "1", typing "5" at the end
        // gives "15".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        try {
            long value = Long.parseLong(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a whole number: refused below
        }
        // Replaces the inserted text with nothing. For example, typing "9" into "10" with a max of
        // 100 gives "109", and the 9 is dropped.
        return "";
    }
}
