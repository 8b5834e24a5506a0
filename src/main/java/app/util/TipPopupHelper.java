/*
 * Shows a short text tip in a PopupWindow, centered horizontally just above an anchor view. The
 * tip's size is measured before it is shown so its screen position can be computed, and the popup
 * closes on touches outside it. showTipDefault fills in an 8 dp gap when the mask says no offset
 * was passed, then calls showTip.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rendara.superapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class TipPopupHelper {
    public static final TipPopupHelper instance = new TipPopupHelper();

    /**
     * Uses the system display density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel. For example, 16 dp at density 2.75 gives 44.5, which becomes 44.
     */
    public final int dpToPx(int dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * The marker argument is ignored; only the mask's 8 bit is read.
     */
    public static void showTipDefault(TipPopupHelper tipPopupHelper, Context context, View anchorView, String tipText, int offsetDp, int mask, Object marker) {
        // bit 8 of the mask means no offset was given, so 8 dp is used
        if ((mask & 8) != 0) {
            offsetDp = 8;
        }
        tipPopupHelper.showTip(context, anchorView, tipText, offsetDp);
    }

    public final void showTip(Context context, View anchorView, String tipText, int offsetDp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(tipText, "tipText");
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.shape_shadow);
        int horizontalPadding = dpToPx(16);
        int verticalPadding = dpToPx(8);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setTextColor(-1);
        textView.setTextSize(13.0f);
        textView.setTextAlignment(4);
        textView.setText(tipText);
        // Measuring with unspecified specs gives the text's natural size before display, which the
        // position math below needs.
        textView.measure(0, 0);
        int measuredWidth = textView.getMeasuredWidth();
        int measuredHeight = textView.getMeasuredHeight();
        // Wrap-content size and focusable. The transparent background together with
        // setOutsideTouchable makes a touch outside the tip dismiss it.
        PopupWindow popupWindow = new PopupWindow(textView, -2, -2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Gravity 0 makes these absolute screen coordinates. The tip is centered on the anchor and
        // raised by its own height plus the offset. For example, an anchor at x 100 and width 200
        // with a tip width of 80 gives x = 100 + 100 − 40 = 160.
        popupWindow.showAtLocation(anchorView, 0, (x + (anchorView.getWidth() / 2)) - (measuredWidth / 2), (y - measuredHeight) - dpToPx(offsetDp));
    }
}
