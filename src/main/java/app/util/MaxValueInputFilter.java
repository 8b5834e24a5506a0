/*
 * Rejects any edit that would leave the field holding something other than a positive integer no
 * greater than maxValue. A rejected edit returns "", so nothing is inserted.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceString = source.toString();
        String destString = dest.toString();
        String result = "";

        // Typing 0 as the first character is refused, which prevents leading zeros.
        if (dstart == 0 && Intrinsics.areEqual("0", source)) {
            return "";
        }

        // Builds the text as it would read after the edit. Example: dest "12" with "5" typed at
        // the end gives "125", which is rejected when maxValue is 100.
        StringBuilder stringBuilder = new StringBuilder()
                .append(destString.substring(0, dstart))
                .append(sourceString)
                .append(destString.substring(dend, destString.length()));

        try {
            if (Integer.parseInt(stringBuilder.toString()) > maxValue) {
                return "";
            }
            if (Integer.parseInt(stringBuilder.toString()) == 0) {
                return "";
            }
        } catch (Exception e) {
            // Parse failures return "", for example non-digits, an empty result or a value beyond
            // int range. For a deletion an empty source is already "", so clearing the field is
            // still allowed.
            return result;
        }
        // A deletion passes an empty source, which must not be parsed
        if (!Intrinsics.areEqual("", source.toString())) {
            // Returning the reparsed source replaces the typed text with its integer form, which
            // drops leading zeros, so a pasted "007" is inserted as "7".
            result = "" + Integer.parseInt(source.toString());
        }
        return result;
    }
}
