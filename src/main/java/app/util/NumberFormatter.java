/*
 * Turns numbers into display strings: a fixed number of decimals, "-" for missing or unparsable
 * input, capped badge counts, and two-place BigDecimal rounding. format accepts any Number or
 * numeric text and sends it through formatDouble; formatDecimal is an alias of format.
 * formatDouble and formatFloat follow the same steps for their own types.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public final class NumberFormatter {
    public static final NumberFormatter instance = new NumberFormatter();
    /**
     * Second name for the same object as instance.
     */
    public static final NumberFormatter INSTANCE = instance;

    /**
     * Null gives "-" and a negative precision gives Double.toString. Otherwise String.format with
     * "%.<precision>f" in the default locale produces the text; for example 3.14159 with precision
     * 2 becomes "3.14".
     */
    public static String formatDouble(Double number, int precision) {
        if (number == null) {
            return "-";
        }
        if (precision < 0) {
            return number.toString();
        }
        if (Intrinsics.areEqual(number, (int) number.doubleValue())) {
            return String.valueOf((int) number.doubleValue());
        }
        // The pattern is built from precision, so precision 0 gives "%.0f" and rounds to a whole
        // number, for example 2.6 becomes "3".
        String format = "%." + precision + "f";
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String result = String.format(format, Arrays.copyOf(new Object[]{number}, 1));
        Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        return result;
    }

    /**
     * Same steps as formatDouble, applied to a Float.
     */
    public static String formatFloat(Float number, int precision) {
        if (number == null) {
            return "-";
        }
        if (precision < 0) {
            return number.toString();
        }
        if (Intrinsics.areEqual(number, (int) number.floatValue())) {
            return String.valueOf((int) number.floatValue());
        }
        String format = "%." + precision + "f";
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String result = String.format(format, Arrays.copyOf(new Object[]{number}, 1));
        Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        return result;
    }

    /**
     * For example, 1000 becomes "999+" and 999 stays "999". Negative counts are printed as they
     * are.
     */
    public final String formatBadgeCount999(int count) {
        return count > 999 ? "999+" : String.valueOf(count);
    }

    public final String formatBadgeCount99(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * HALF_UP rounds away from zero on a tie, so 2.345 becomes 2.35 and -2.345 becomes -2.35. The
     * input BigDecimal is not modified.
     */
    public final BigDecimal roundToTwoDecimals(BigDecimal bigDecimalNumber) {
        Intrinsics.checkNotNullParameter(bigDecimalNumber, "bigDecimalNumber");
        BigDecimal scale = bigDecimalNumber.setScale(2, RoundingMode.HALF_UP);
        Intrinsics.checkNotNullExpressionValue(scale, "bigDecimalNumber.setScale(2, RoundingMode.HALF_UP)");
        return scale;
    }

    /**
     * Any number, or numeric text, formatted like formatDouble; null or non-numeric text gives "-".
     */
    public static String format(Object number, int precision) {
        if (number == null) {
            return "-";
        }
        // Any Number subclass, such as Integer, Long or BigDecimal, is widened to double before
        // formatting.
        if (number instanceof Number) {
            return formatDouble(((Number) number).doubleValue(), precision);
        }
        // Other objects are read through toString with surrounding spaces trimmed, so " 12.5 "
        // parses; text that does not parse gives "-".
        try {
            return formatDouble(Double.parseDouble(number.toString().trim()), precision);
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    public static String formatDecimal(Object number, int precision) {
        return format(number, precision);
    }
}
