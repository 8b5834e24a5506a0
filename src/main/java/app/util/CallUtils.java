/*
 * Opens the phone dialer, checks mobile-number text, and handles small keyboard and cursor chores.
 * Every method is static and keeps no state. The extra names (dial, call, checkPhone,
 * hideKeyBoard, moveCursorToEnd) only forward to callPhone, isValidPhone, hideKeyboard and
 * setCursorToEnd. Null arguments end the call with no effect, or give false.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Phone and keyboard helpers: opens the dialer with a number (the user places the call), checks
 * mobile numbers, hides the soft keyboard and moves an edit cursor to the end.
 */
public class CallUtils {

    /** Opens the dialer with the number filled in; an empty number opens it empty. */
    public static void callPhone(Context context, String phone) {
        if (context == null) {
            return;
        }
        // ACTION_DIAL only fills in the number, so no call permission is needed; a null number
        // becomes "tel:" and surrounding spaces are trimmed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone.trim())));
        // Starting an activity from a non-activity context, such as the application, fails unless
        // the intent asks for a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void dial(Context context, String phone) {
        callPhone(context, phone);
    }

    public static void call(Context context, String phone) {
        callPhone(context, phone);
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isValidPhone(String phone) {
        // A 1, then a digit 3 to 9, then nine more digits: "13812345678" passes, while
        // "12812345678" and "+8613812345678" fail; the text is trimmed first.
        return !TextUtils.isEmpty(phone) && phone.trim().matches("^1[3-9]\\d{9}$");
    }

    public static boolean checkPhone(String phone) {
        return isValidPhone(phone);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives the window token that
        // hideSoftInputFromWindow needs.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyBoard(Activity activity) {
        hideKeyboard(activity);
    }

    /** Puts the cursor after the last character. */
    public static void setCursorToEnd(EditText editText) {
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    public static void moveCursorToEnd(EditText editText) {
        setCursorToEnd(editText);
    }
}
