package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared display helpers of the app.* screens: null-safe texts, dp conversion, number and date
 * formatting, plate formatting and password hashing.
 */
public class DisplayUtils {

    /** Text shown in place of a missing value. */
    public static final String PLACEHOLDER = "-";

    /**
     * One shared Gson instance for callers; a Gson object can be reused across calls and threads.
     */
    public static final Gson gson = new Gson();

    // ---------------------------------------------------------------- texts

    /** The text, or "-" when it is null or empty. */
    public static String displayText(String text) {
        // TextUtils.isEmpty treats null and "" alike; a text made only of spaces is not empty and
        // is returned as it is.
        return TextUtils.isEmpty(text) ? PLACEHOLDER : text;
    }

    public static String orDash(String text) {
        return displayText(text);
    }

    public static String toDisplayText(String text) {
        return displayText(text);
    }

    public static String formatText(String text) {
        return displayText(text);
    }

    public static String safeText(String text) {
        return displayText(text);
    }

    public static String nonEmptyText(String text) {
        return displayText(text);
    }

    public static String textOrDash(String text) {
        return displayText(text);
    }

    public static String textOrDefault(String text) {
        return displayText(text);
    }

    public static String defaultStrIfEmpty(String text) {
        return displayText(text);
    }

    public static String orDefault(String text) {
        return displayText(text);
    }

    /** The text, or defaultText when it is null or empty. */
    public static String orDefault(String text, String defaultText) {
        // defaultText is returned even when it is itself null or empty.
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    /** Any value as text; null, empty or the text "null" gives "-". */
    public static String formatValue(Object value) {
        if (value == null) {
            return PLACEHOLDER;
        }
        // Numbers go through formatNumber, so 3.0 shows as "3" and NaN or infinity as "-"; other
        // objects use toString.
        String text = value instanceof Number ? formatNumber(value) : value.toString();
        return TextUtils.isEmpty(text) || "null".equals(text) ? PLACEHOLDER : text;
    }

    /** Null becomes "". */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    public static String nullToEmpty(String text) {
        return safeString(text);
    }

    /** The first text when it is not empty, otherwise the second. */
    public static String firstNotEmpty(String first, String second) {
        return TextUtils.isEmpty(first) ? second : first;
    }

    /** A message for a toast; null becomes "". */
    public static String formatMessage(String msg) {
        return safeString(msg);
    }

    // ---------------------------------------------------------------- plates

    /**
     * A plate with a dot after the region part, e.g. "京A12345" gives "京A·12345". Null or empty
     * gives "-"; a plate that already has the dot, or is too short, is returned as it is.
     */
    public static String formatCarNo(String plate) {
        if (TextUtils.isEmpty(plate)) {
            return PLACEHOLDER;
        }
        String trimmed = plate.trim();
        // Two characters or fewer leave no number part to split off, and a plate that already has
        // the dot would otherwise get a second one.
        if (trimmed.length() <= 2 || trimmed.contains("·")) {
            return trimmed;
        }
        // The region part is taken as exactly the first two characters of the trimmed plate.
        return trimmed.substring(0, 2) + "·" + trimmed.substring(2);
    }

    public static String formatPlate(String plate) {
        return formatCarNo(plate);
    }

    public static String formatCarNumber(String plate) {
        return formatCarNo(plate);
    }

    public static String plateOrDash(String plate) {
        return formatCarNo(plate);
    }

    public static String plateOrDefault(String plate) {
        return formatCarNo(plate);
    }

    // ---------------------------------------------------------------- dp / screen

    public static int dp2px(Context context, int dp) {
        return dpToPx((float) dp, context);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(dp, context);
    }

    public static int dp2px(float dp, Context context) {
        return dpToPx(dp, context);
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10.4 px gives 10 and 10.6 px
        // gives 11.
        return (int) (px + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx((float) dp, context);
    }

    /** dp to pixels with the system's display metrics. */
    public static int dpToPx(int dp) {
        // Uses the system display metrics, so it needs no context, but it does not see any density
        // the app's own resources apply.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The status bar height from the system dimension, 0 when there is none. */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The package name as the package manager reports it. */
    public static String getPackageName(Context context) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package manager cannot find the context's own
        // package.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /** A tinted copy of the drawable; null stays null. */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() keeps the tint from spreading to other drawables that share this one's state;
        // the returned wrapper is the one to display.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    // ---------------------------------------------------------------- numbers

    /** The number as a Double, or null when it is null or not numeric text. */
    public static Double toDouble(Object value) {
        if (value == null) {
            return null;
        }
        // Number types are read directly; anything else goes through its trimmed text, so " 2.5 "
        // gives 2.5 and "abc" gives null.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Up to two decimals with trailing zeros dropped, e.g. 3.0 gives "3", 2.456 gives "2.46". */
    public static String formatNumber(Object value) {
        return formatNumber(value, 2);
    }

    /** Up to scale decimals with trailing zeros dropped; null or non-numeric gives "-". */
    public static String formatNumber(Object value, int scale) {
        Double number = toDouble(value);
        // Text such as "NaN" or "Infinity" parses to a double that BigDecimal cannot hold, so it
        // is shown as "-".
        if (number == null || number.isNaN() || number.isInfinite()) {
            return PLACEHOLDER;
        }
        // A negative scale is raised to 0. HALF_UP is applied, then stripTrailingZeros: 2.456
        // gives 2.46 and 3.00 gives 3. toPlainString keeps 1200 from printing as "1.2E+3".
        BigDecimal decimal = BigDecimal.valueOf(number).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).stripTrailingZeros();
        // Any value that rounds to zero, such as 0.004, prints as plain "0".
        return decimal.compareTo(BigDecimal.ZERO) == 0 ? "0" : decimal.toPlainString();
    }

    /** Exactly scale decimals, e.g. 3 with scale 2 gives "3.00"; null gives "-". */
    public static String formatDecimal(Object value, int scale) {
        Double number = toDouble(value);
        if (number == null || number.isNaN() || number.isInfinite()) {
            return PLACEHOLDER;
        }
        // No zeros are stripped here, so 2.5 with scale 2 gives "2.50". valueOf goes through the
        // double's shortest decimal text, so 1.005 rounds half up to "1.01".
        return BigDecimal.valueOf(number).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(Object value) {
        return formatDecimal(value, 2);
    }

    public static String formatDouble(double value) {
        return formatDecimal(value, 2);
    }

    /** Money with two decimals and thousands separators, e.g. 12345.6 gives "12,345.60". */
    public static String formatAmount(Object value) {
        Double number = toDouble(value);
        if (number == null) {
            // Unlike formatNumber, a missing or non-numeric amount shows as "0.00", not "-".
            return "0.00";
        }
        // The value already has two decimals before DecimalFormat sees it, so the pattern only
        // adds separators and zero padding; the separator characters follow the default locale.
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP));
    }

    /** A score with at most one decimal; "-" when it is not numeric. */
    public static String formatScore(String score) {
        return formatNumber(score, 1);
    }

    /** A speed rounded to a whole number, e.g. "42.6" gives "43"; non-numeric gives "0". */
    public static String formatSpeed(String speed) {
        Double number = toDouble(speed);
        // Math.round rounds halves up, so "42.5" gives "43".
        return number == null ? "0" : String.valueOf(Math.round(number));
    }

    /** Text of a number without a useless fraction, e.g. "1200.0" gives "1200"; null gives "0". */
    public static String normalizeNumber(Object value) {
        Double number = toDouble(value);
        // Only a null result turns into "0"; the text "NaN" still reaches formatNumber and gives
        // "-".
        return number == null ? "0" : formatNumber(number, 2);
    }

    /** Kilometres with thousands separators and up to two decimals, e.g. "12345.5" gives "12,345.5". */
    public static String formatKilometers(String value) {
        Double number = toDouble(value);
        if (number == null) {
            return PLACEHOLDER;
        }
        // The "##" fraction drops trailing zeros, so 12345.50 prints "12,345.5" and 12345.00
        // prints "12,345".
        return new DecimalFormat("#,##0.##").format(BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP));
    }

    /** a / b rounded half up to scale decimals; 0 when b is 0. */
    public static double divide(double a, double b, int scale) {
        // Returns 0 here instead of letting BigDecimal throw on a zero divisor.
        if (b == 0) {
            return 0;
        }
        // For example, divide(1, 3, 2) gives 1 / 3 rounded half up to two places, which is 0.33.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    // ---------------------------------------------------------------- dates

    /** Millis in the pattern's format ("yyyy-MM-dd HH:mm:ss" when the pattern is empty). */
    public static String formatMillis(long millis, String pattern) {
        String fmt = TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm:ss" : pattern;
        // A new formatter is made on each call, since a SimpleDateFormat must not be shared
        // between threads. The device's default time zone applies, and a bad pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(fmt, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatUTC(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String millis2Str(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /** Yesterday at this time in the pattern's format. */
    public static String getYesterdayFormat(String pattern) {
        // Subtracts exactly 86,400,000 ms, so across a daylight-saving change the clock time may
        // differ by an hour.
        return formatMillis(System.currentTimeMillis() - 24L * 60 * 60 * 1000, pattern);
    }

    /** Seconds as hours, minutes and seconds, e.g. 3725 gives "1小时2分5秒"; leading zero parts are left out. */
    public static String formatDuration(long seconds) {
        // Zero and negative inputs give the zero-seconds text.
        if (seconds <= 0) {
            return "0秒";
        }
        long hours = seconds / 3600;
        // For 3725 s: 3725 / 3600 = 1 hour, 3725 % 3600 = 125 s, 125 / 60 = 2 minutes, and 3725 %
        // 60 = 5 seconds.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        // Minutes are kept whenever hours are shown, so 3605 gives 1 hour, 0 minutes and 5
        // seconds, while 65 starts with the minutes.
        if (hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }

    // ---------------------------------------------------------------- passwords

    /** Lower-case hex MD5 of the text; null is taken as "". */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Using UTF-8 bytes gives the same hash on every device, whatever its default charset.
            byte[] bytes = digest.digest(safeString(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0..255, and a single hex digit gets a
                // leading zero. So 0x0a gives "0a", and the result is always 32 characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing algorithm or charset gives "" instead of an exception.
            return "";
        }
    }

    public static String encryptPassword(String password) {
        return md5(password);
    }

    public static String encodePassword(String password) {
        return md5(password);
    }

    /** True when the text holds at least one letter and at least one digit. */
    public static boolean hasLetterAndDigit(String text) {
        if (text == null) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Digits are tested first. Character.isLetter also accepts non-ASCII letters, but
            // isValidPassword limits the text to ASCII before it calls this.
            if (Character.isDigit(c)) {
                digit = true;
            } else if (Character.isLetter(c)) {
                letter = true;
            }
        }
        return letter && digit;
    }

    /** 6 to 20 letters and digits, with at least one of each. */
    public static boolean isValidPassword(String password) {
        // "abc123" passes, while "abcdef", "123456" and "ab1" fail.
        return password != null && password.matches("^[A-Za-z0-9]{6,20}$") && hasLetterAndDigit(password);
    }

    public static boolean isPasswordValid(String password) {
        return isValidPassword(password);
    }

    // ---------------------------------------------------------------- spans and images

    /** The text with every match of the highlight shown in the app's main colour. */
    public static CharSequence highlightText(TextView textView, String text, String highlight) {
        String content = safeString(text);
        // An empty highlight must be caught here: indexOf("") matches at every position, and the
        // loop below would never advance.
        if (TextUtils.isEmpty(highlight) || textView == null) {
            return content;
        }
        int color = androidx.core.content.ContextCompat.getColor(textView.getContext(), com.rendara.superapp.R.color.colorPrimary);
        SpannableString ss = new SpannableString(content);
        int from = content.indexOf(highlight);
        while (from >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), from, from + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching again from the end of the last match keeps the spans apart: in "aaaa",
            // "aa" is marked at 0 and 2. Matching is case-sensitive.
            from = content.indexOf(highlight, from + highlight.length());
        }
        return ss;
    }

    /** PNG bytes of the bitmap. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** JPEG bytes of the bitmap for a share thumbnail, lowering the quality until under 32 KB. */
    public static byte[] toThumbBytes(Bitmap bitmap) {
        int quality = 100;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            // Tries quality 100, 90, down to 10, then stops. At most ten encodings run, and the
            // last one may still be over 32 KB.
            quality -= 10;
        } while (bytes.length > 32 * 1024 && quality > 0);
        return bytes;
    }

    // ---------------------------------------------------------------- settings

    /** The app's string resource of that name, or null when the app defines none. */
    public static String getValue(String name) {
        // IApp.getInstance() is null until the application's onCreate has run.
        Context context = IApp.getInstance();
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    // ---------------------------------------------------------------- saving images

    /**
     * Saves the viewer's image at uri to the picture album: the loader fetches the file off the
     * main thread, it is copied into MediaStore, and a toast tells the result.
     */
    public static void saveImage(Context context, XPopupImageLoader loader, Object uri) {
        if (context == null || loader == null || uri == null) {
            return;
        }
        // Using the application context keeps the background thread from holding on to the calling
        // screen.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                // getImageFile may block while the image loads, which is why it runs on this
                // thread; any exception leaves saved false.
                File file = loader.getImageFile(appContext, uri);
                if (file != null && file.exists()) {
                    saved = copyToAlbum(appContext, file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = saved;
            // The toast is posted to the main looper because it has to be shown from the main
            // thread.
            main.post(() -> ToastUtils.showToast(appContext, ok ? "已保存到相册" : "保存失败"));
        }).start();
    }

    private static boolean copyToAlbum(Context context, File file) throws Exception {
        ContentValues values = new ContentValues();
        // A millisecond timestamp keeps the file names distinct; the MIME type is always JPEG,
        // whatever the file's real format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The RELATIVE_PATH column exists only from Android 10 (Q); older versions use the store's
        // default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        // insert returns null when the row cannot be created, and that is reported as a failure.
        Uri target = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            return false;
        }
        // Both streams close on every exit; read or write exceptions leave this method and are
        // caught in saveImage.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(target)) {
            if (out == null) {
                return false;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
