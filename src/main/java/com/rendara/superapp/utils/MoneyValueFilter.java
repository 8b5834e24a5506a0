/*
 * Checks every edit by building the text the field would hold after it, and rejects the edit when
 * that text breaks a limit. The setters return this, so limits can be chained before the filter is
 * attached.
 */
package com.rendara.superapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入限制：只允许数字和一个小数点，小数位数、整数位数（以及总位数）不超过设定值；
 * 不能以小数点开头。其他字符（如"元"）被去掉，超出限制的输入被拒绝。
 */
public class MoneyValueFilter implements InputFilter {
    /** 小数位数 */
    private int decimalDigits = 2;
    /** 整数位数，0 表示不限 */
    private int integerDigits = 0;
    /** 总位数（整数位 + 小数位），0 表示不限 */
    private int totalDigits = 0;

    public MoneyValueFilter setDigits(int digits) {
        this.decimalDigits = digits;
        return this;
    }

    public MoneyValueFilter setDecimalDigits(int digits) {
        return setDigits(digits);
    }

    public MoneyValueFilter setIntegerNumber(int integerNumber) {
        this.integerDigits = integerNumber;
        return this;
    }

    public MoneyValueFilter setIntegerDigits(int integerNumber) {
        return setIntegerNumber(integerNumber);
    }

    public MoneyValueFilter setTotalDigits(int totalDigits) {
        this.totalDigits = totalDigits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String insert = typed.replaceAll("[^\\d.]", "");
        // The old text with the range dstart to dend replaced by the cleaned input, so typing,
        // pasting and deleting are all checked the same way.
        String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Null keeps the edit as typed; returning the cleaned string applies it without the
            // removed characters.
            return insert.equals(typed) ? null : insert;
        }
        // Example: "12.3.4" fails the pattern and ".5" starts with a dot; both return "" and the
        // edit is discarded.
        if (!result.matches("\\d*(\\.\\d*)?") || result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        String intPart = dot >= 0 ? result.substring(0, dot) : result;
        String decPart = dot >= 0 ? result.substring(dot + 1) : "";
        // With decimalDigits at 0 or less, any dot blocks the edit.
        if (dot >= 0 && decimalDigits <= 0) {
            return "";
        }
        // Example: with two decimals, typing 9 after "3.14" gives "3.149", whose decimal part has
        // three digits, so it is rejected.
        if (decPart.length() > decimalDigits) {
            return "";
        }
        if (integerDigits > 0 && intPart.length() > integerDigits) {
            return "";
        }
        if (totalDigits > 0 && intPart.length() + decPart.length() > totalDigits) {
            return "";
        }
        return insert.equals(typed) ? null : insert;
    }
}
