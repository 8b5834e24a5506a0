/*
 * Mostly thin static wrappers around DisplayUtils, plus local code for rounding, thousands
 * separators, addition, ID-number checks, character filters and fragment cleanup. The numeric
 * helpers parse text with BigDecimal or Double. Depending on the method, non-numeric input comes
 * back unchanged or counts as zero. Several names are aliases of one implementation, such as
 * getIntStr, addComma and formatNumber.
 */
package com.rendara.superapp.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.util.DisplayUtils;

/**
 * 通用工具类：数字与文本格式化、车牌、校验等。
 */
public class Utils {

    /**
     * The same Gson instance as DisplayUtils, so fromJson parses with its configuration.
     */
    public static final Gson GSON = DisplayUtils.gson;

    /** 为空时显示 "-" */
    public static String defaultStrIfEmpty(String str) {
        return DisplayUtils.displayText(str);
    }

    /** 第一个不为空时返回它，否则返回第二个 */
    public static String checkString(String str, String defaultStr) {
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }

    /** null 返回 "" */
    public static String checkString(String str) {
        return str == null ? "" : str;
    }

    /** 车牌加点，例如 "京A12345" 显示为 "京A·12345" */
    public static String formatCarPlate(String plate) {
        return DisplayUtils.formatCarNo(plate);
    }

    public static String formatUTC(long millis, String pattern) {
        return DisplayUtils.formatMillis(millis, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return DisplayUtils.formatMillis(millis, pattern);
    }

    public static int dp2px(float dp, Context context) {
        return DisplayUtils.dpToPx(dp, context);
    }

    /**
     * Same as the other overload with the arguments swapped.
     */
    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(dp, context);
    }

    /**
     * True when the device's API level is at least sdk.
     */
    public static boolean isRequired(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return isRequired(sdk);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String md5(String str) {
        return DisplayUtils.md5(str);
    }

    /** 至多保留两位小数，去掉末尾的 0，例如 3.0 显示 "3"，2.456 显示 "2.46" */
    public static String getStringFromDouble(double value) {
        return DisplayUtils.formatNumber(value, 2);
    }

    /** 保留 scale 位小数（四舍五入），例如 (3, 2) 显示 "3.00" */
    public static String getStringFromDouble(double value, int scale) {
        // NaN and infinities cannot become a BigDecimal, so they show as "0" with no decimals.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        // valueOf goes through the double's shortest decimal text, so 2.675 at scale 2 becomes
        // "2.68". A negative scale is treated as 0.
        return BigDecimal.valueOf(value).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** 数字文本取整（四舍五入），例如 "12.6" 显示 "13"；非数字原样返回，空为 "0" */
    public static String getIntStrFromString(String str) {
        // The literal text "null" counts as empty.
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "0";
        }
        try {
            // Example: "-2.5" becomes "-3" because HALF_UP rounds halves away from zero;
            // surrounding spaces are trimmed first.
            return new BigDecimal(str.trim()).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    public static String getIntStr(String str) {
        return getIntStrFromString(str);
    }

    /** 千分位，例如 "1234567.5" 显示 "1,234,567.5"；非数字原样返回 */
    public static String strAddComma(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(str.trim());
            String text = value.toPlainString();
            int dot = text.indexOf('.');
            DecimalFormat format = new DecimalFormat("#,##0");
            // Only the integer part is grouped, truncated toward zero, and the decimals are copied
            // as they are from the plain text.
            String intPart = format.format(value.setScale(0, RoundingMode.DOWN));
            // A value between -1 and 0 would otherwise lose its sign, so "-0.5" gives "-0" plus
            // ".5".
            if (value.signum() < 0 && intPart.equals("0")) {
                intPart = "-0";
            }
            return dot >= 0 ? intPart + text.substring(dot) : intPart;
        } catch (NumberFormatException e) {
            return str;
        }
    }

    public static String addComma(String str) {
        return strAddComma(str);
    }

    public static String formatNumber(String str) {
        return strAddComma(str);
    }

    /** 除法 a / b，保留 scale 位小数；b 为 0 时返回 0 */
    public static double chuFa(double a, double b, int scale) {
        return DisplayUtils.divide(a, b, scale);
    }

    /** 两个数字文本相加，保留 scale 位小数；空或非数字按 0 计 */
    public static double addStringRound(String a, String b, int scale) {
        return addRound(parseDouble(a), parseDouble(b), scale);
    }

    public static double addRound(double a, double b, int scale) {
        // Both values go through BigDecimal, so 0.1 plus 0.2 at scale 2 gives exactly 0.3.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Empty or unparsable text gives 0 instead of throwing, which addStringRound relies on.
     */
    private static double parseDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 比例转百分比，例如 0.1234 显示 "12.34%" */
    public static String getPercentFormat(double rate) {
        return DisplayUtils.formatNumber(rate * 100, 2) + "%";
    }

    /** 超过 length 个字符时截断并加 "..." */
    public static String getCertainDigitStrOrWithDot(String str, int length) {
        if (str == null) {
            return "";
        }
        // The "..." comes on top of length, so the result can be up to three characters longer
        // than length.
        return str.length() > length ? str.substring(0, length) + "..." : str;
    }

    /** 18 位身份证号校验（含末位校验码），15 位为全数字 */
    public static boolean personIdValidation(String id) {
        if (id == null) {
            return false;
        }
        String text = id.trim();
        // Any 15 digits pass; no check digit is tested.
        if (text.matches("^\\d{15}$")) {
            return true;
        }
        if (!text.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        // The first 17 digits are multiplied by these weights and summed. The remainder of the sum
        // divided by 11 picks the expected last character from checks. A lowercase x is accepted
        // as X.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(text.charAt(17)) == checks[sum % 11];
    }

    /** 同时含字母和数字 */
    public static boolean isLetterAndDigital(String str) {
        return DisplayUtils.hasLetterAndDigit(str);
    }

    /** 高亮关键字 */
    public static CharSequence generateSp(TextView textView, String text, String highlight) {
        return DisplayUtils.highlightText(textView, text, highlight);
    }

    /** 只保留汉字、字母和数字 */
    public static String stringTextNumWordFilter(String str) {
        return str == null ? "" : str.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
    }

    /** 只保留汉字、字母和常用符号 */
    public static String stringTextWordSymbolFilter(String str) {
        // Drops digits. Keeps the middle dot, period, hyphen, underscore, and both ASCII and
        // full-width parentheses.
        return str == null ? "" : str.replaceAll("[^a-zA-Z\\u4E00-\\u9FA5·.\\-_()（）]", "");
    }

    /** 只保留汉字、字母、数字和常用符号 */
    public static String stringTextWordNumSymbolFilter(String str) {
        // The symbol filter above plus digits and "#".
        return str == null ? "" : str.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5·.\\-_()（）#]", "");
    }

    /** 开启一个事务，先移除重建后恢复到该容器里的旧fragment */
    public static FragmentTransaction removeRestored(FragmentManager manager, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Only fragments whose container id matches are removed. The transaction is returned
        // uncommitted for the caller to add to and commit.
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == containerId) {
                transaction.remove(restored);
            }
        }
        return transaction;
    }

    /** 保存图片到相册 */
    public static void saveBmpToAlbum(Context context, XPopupImageLoader loader, Object uri) {
        DisplayUtils.saveImage(context, loader, uri);
    }
}
