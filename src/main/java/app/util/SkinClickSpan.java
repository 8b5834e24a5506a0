/*
 * Clickable text span whose text and background colours follow a pressed flag and the current skin
 * theme. The constructor turns each non-zero colour resource id into a colour through the view's
 * context. When the skin changes, handle resolves the same ids again against the new theme.
 * setPressed, driven by touch handling, picks the normal or pressed pair the next time
 * updateDrawState paints. onClick passes to the subclass's onSpanClick only while the widget is
 * attached to a window.
 */
package app.util;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.skin.IQMUISkinHandlerSpan;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.link.ITouchableSpan;
import com.qmuiteam.qmui.util.QMUIResHelper;

public abstract class SkinClickSpan extends ClickableSpan implements ITouchableSpan, IQMUISkinHandlerSpan {
    /**
     * Read by updateDrawState; it is set only through setPressed.
     */
    public boolean pressed;
    public boolean underlined = false;

    public int bgColorRes;
    public int bgPressedColorRes;
    public int textColorRes;
    public int pressedTextColorRes;

    public int textColor;
    public int pressedTextColor;
    public int bgColor;
    public int pressedBgColor;

    public SkinClickSpan(View mView, int textColorRes, int pressedTextColorRes, int bgColorRes, int bgPressedColorRes) {
        this.bgColorRes = bgColorRes;
        this.bgPressedColorRes = bgPressedColorRes;
        this.textColorRes = textColorRes;
        this.pressedTextColorRes = pressedTextColorRes;

        // A zero id means no colour was given, and the field stays 0. A colour int of 0 is
        // transparent, so that text or background paints invisibly.
        if (textColorRes != 0) {
            textColor = mView.getContext().getResources().getColor(textColorRes);
        }
        if (pressedTextColorRes != 0) {
            pressedTextColor = mView.getContext().getResources().getColor(pressedTextColorRes);
        }
        if (bgColorRes != 0) {
            bgColor = mView.getContext().getResources().getColor(bgColorRes);
        }
        if (bgPressedColorRes != 0) {
            pressedBgColor = mView.getContext().getResources().getColor(bgPressedColorRes);
        }
    }

    @Override
    public void handle(View view, QMUISkinManager mSpecifiedSl, int resId, Resources.Theme newTheme) {
        // Stays true only when all four ids are 0. In that case nothing is recoloured and a debug
        // message is logged.
        boolean noAttr = true;

        if (textColorRes != 0) {
            // Resolving against newTheme lets theme-dependent colour resources pick the skin's
            // variant.
            textColor = ResourcesCompat.getColor(view.getResources(), textColorRes, newTheme);
            noAttr = false;
        }
        if (pressedTextColorRes != 0) {
            pressedTextColor = ResourcesCompat.getColor(view.getResources(), pressedTextColorRes, newTheme);
            noAttr = false;
        }
        if (bgColorRes != 0) {
            bgColor = ResourcesCompat.getColor(view.getResources(), bgColorRes, newTheme);
            noAttr = false;
        }
        if (bgPressedColorRes != 0) {
            pressedBgColor = ResourcesCompat.getColor(view.getResources(), bgPressedColorRes, newTheme);
            noAttr = false;
        }
        if (noAttr) {
            QMUILog.d("ColorSpan", "There are no attrs for skin. Please use constructor with 5 parameters");
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public final void onClick(View widget) {
        // Clicks arriving for a detached widget are dropped without calling onSpanClick.
        if (ViewCompat.isAttachedToWindow(widget)) {
            onSpanClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // For example, with pressed true the span paints pressedTextColor on pressedBgColor,
        // otherwise textColor on bgColor. The underline follows the underlined field, which
        // defaults to false.
        ds.setColor(pressed ? pressedTextColor : textColor);
        ds.bgColor = pressed ? pressedBgColor : bgColor;
        ds.setUnderlineText(underlined);
    }

    /**
     * Subclass hook that receives the click after the attachment check.
     */
    public abstract void onSpanClick(View widget);
}
