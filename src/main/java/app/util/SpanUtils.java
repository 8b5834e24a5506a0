/*
 * Builds SpannableStrings that colour, resize or make clickable parts of a text. highlightPattern
 * and highlightChars pass their key through escapeRegex, so it matches literally.
 * highlightWithClick and highlightAllWithClick compile the given text as a regular expression
 * unchanged. The two size helpers use plain indexOf and mark only the first occurrence of each
 * key. The remaining public methods forward to one of these.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 封装了一些颜色用法
 */
public class SpanUtils {
    /**
     * 高亮单词
     */
    public static SpannableString highlightPattern(int color, String str, String key) {
        SpannableString ss = new SpannableString(str);
        List<String> sList = new ArrayList<String>();
        // Both branches run the same escaped, literal search, colouring each non-overlapping
        // match. For example, key "a.b" in "a.b axb" colours only the first three characters.
        if (key.length() == 1) {
            Matcher matcher = Pattern.compile(SpanUtils.escapeRegex(key)).matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            Matcher matcher = Pattern.compile(SpanUtils.escapeRegex(key)).matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * Puts a backslash before each regex metacharacter so the text matches literally, e.g. "a.b"
     * becomes "a\.b". Backslash is listed first on purpose: if it came later, the backslashes
     * already added for other characters would be escaped again.
     */
    public static String escapeRegex(String str) {
        String[] escaperStr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        int len = escaperStr.length;
        for (int i = 0; i < len; i++) {
            String s = escaperStr[i];
            if (str.contains(s)) {
                str = str.replace(s, "\\" + s);
            }
        }
        return str;
    }

    /**
     * 高亮文本的基本方法
     */
    public static CharSequence highlight(String content, String highlight, int color) {
        return highlightWithClick(content, highlight, color, null);
    }

    public static CharSequence highlightWithClick(String content, String highlight, int color, final View.OnClickListener clickListener) {
        SpannableString ss = new SpannableString(content);
        // The text is used as a regex, so "." matches any character, and an invalid pattern throws
        // PatternSyntaxException out of this method.
        Pattern highlightPattern = Pattern.compile(highlight);
        Matcher matcher = highlightPattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // The colour span is added even when there is no listener, so highlight alone gives
            // coloured text without click handling.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clickListener != null) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickListener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The clickable span repaints in the same colour and removes the underline
                        // that ClickableSpan draws by default.
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                };
                ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * 使用一些正则表达式等高亮所有标签
     */
    public static CharSequence highlightAll(String allcontent, List<String> allhighLight, Map<String, Integer> allcolors) {
        return highlightAllWithClick(allcontent, allhighLight, allcolors, null);
    }

    /**
     * 多个点击标签事件
     */
    public static CharSequence highlightAllWithClick(String allcontent, List<String> allhighLight, final Map<String, Integer> allcolors, final Map<String, View.OnClickListener> clickListeners) {
        SpannableString ss = new SpannableString(allcontent);
        // Entries are processed in list order, and each one is compiled as a regex. Where matches
        // of two entries overlap, both spans are added.
        for (int i = 0; i < allhighLight.size(); i++) {
            final String highLight = allhighLight.get(i);
            Pattern highlightPattern = Pattern.compile(highLight);
            Matcher matcher = highlightPattern.matcher(ss);
            while (matcher.find()) {
                final int start = matcher.start();
                int end = matcher.end();
                // The colour is looked up by the exact pattern string. An entry with no colour in
                // the map unboxes null and throws NullPointerException.
                ss.setSpan(new ForegroundColorSpan(allcolors.get(highLight)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (clickListeners != null) {
                    // Listeners are optional per entry, and entries without one are only coloured.
                    final View.OnClickListener clickListener = clickListeners.get(highLight);
                    if (clickListener != null) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                clickListener.onClick(widget);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(allcolors.get(highLight));
                                ds.setUnderlineText(false);
                            }
                        };
                        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return ss;
    }

    /**
     * 单个高亮匹配字符
     */
    public static SpannableString highlightChars(int color, String str, String key) {
        List<String> sList = new ArrayList<String>();
        SpannableString ss = new SpannableString(str);
        // A one-character key is highlighted wherever it occurs.
        if (key.length() == 1) {
            Matcher matcher = Pattern.compile(SpanUtils.escapeRegex(key)).matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // Splits a longer key into one-character strings. Each of them is then highlighted
            // everywhere on its own, so key "ab" in "abcba" colours positions 0, 1, 3 and 4.
            for (int i = 0; i < key.length(); i++) {
                if (i == key.length()) {
                    sList.add(key.substring(i));
                } else {
                    sList.add(key.substring(i, i + 1));
                }
            }
            for (int i = 0; i < key.length(); i++) {
                Matcher matcher = Pattern.compile(SpanUtils.escapeRegex(sList.get(i))).matcher(ss);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return ss;
    }

    /**
     * 设置文字大小
     */
    public static SpannableString sizeFirstChars(Context context,String words, List<String>searchKey, int size) {
        // An empty or null text becomes a single "-" placeholder.
        if (TextUtils.isEmpty(words)) {
            return new SpannableString("-");
        }
        SpannableString ss = new SpannableString(words);
        AbsoluteSizeSpan span;
        // searchKey must be non-null, and keys are checked in list order.
        for (String str:searchKey){
            if (words.contains(str)) {
                // The size argument goes through DisplayUtils.dp2px before it becomes an absolute
                // pixel size.
                span = new AbsoluteSizeSpan(DisplayUtils.dp2px(context, size));
                // Only the first character of the key's first occurrence is resized. For example,
                // "Total 25" with key "25" resizes just the "2" at index 6.
                ss.setSpan(span, words.indexOf(str), words.indexOf(str)+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ss;
    }

    /**
     * 设置文字大小
     */
    public static SpannableString sizeMatchedParts(Context context, String all, List<String> searchKeys, int size) {
        if (TextUtils.isEmpty(all)) {
            return new SpannableString("-");
        }
        SpannableString ss = new SpannableString(all);
        AbsoluteSizeSpan span;
        for (String str:searchKeys){
            if (all.contains(str)) {
                span = new AbsoluteSizeSpan(DisplayUtils.dp2px(context, size));
                // Unlike sizeFirstChars, this covers the whole first occurrence: "Total 25" with
                // key "25" spans indices 6 to 8. Later occurrences keep their size.
                ss.setSpan(span, all.indexOf(str), all.indexOf(str)+str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ss;

    }

    /**
     * Every occurrence of key (taken literally) in the given colour.
     */
    public static SpannableString getColorString(String str, String key, int color) {
        return highlightPattern(color, str, key);
    }

    /**
     * Several texts, each in its colour from colors.
     */
    public static CharSequence buildHighlightText(String content, List<String> highlights, Map<String, Integer> colors) {
        return highlightAll(content, highlights, colors);
    }

    /**
     * Same as buildHighlightText; each highlight is a regex and needs an entry in colors.
     */
    public static CharSequence highlightWords(String content, List<String> highlights, Map<String, Integer> colors) {
        return highlightAll(content, highlights, colors);
    }

    /**
     * Resizes only the first character of each key's first occurrence.
     */
    public static SpannableString resizeChars(Context context, String words, List<String> searchKey, int size) {
        return sizeFirstChars(context, words, searchKey, size);
    }

    /**
     * Forwards to sizeFirstChars, so size goes through dp2px and only the first character of each
     * key's first occurrence changes.
     */
    public static SpannableString setSizeSpanSpToPx(Context context, String words, List<String> searchKey, int size) {
        return sizeFirstChars(context, words, searchKey, size);
    }

    /**
     * Resizes the whole first occurrence of each key.
     */
    public static SpannableString resizeWords(Context context, String all, List<String> searchKeys, int size) {
        return sizeMatchedParts(context, all, searchKeys, size);
    }
}
