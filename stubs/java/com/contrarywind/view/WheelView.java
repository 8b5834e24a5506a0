// Stand-in for Android-PickerView 4.1.9 (com.contrarywind / com.bigkoo.pickerview, not served here): one wheel column. It draws the items
// around the current one (the centre row between two divider lines in the centre colour, the rest in the outer
// colour), scrolls with the finger, settles on the nearest item and reports it to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    private boolean isCenterLabel = true;
    private boolean isLoop = true;
    private int currentItem;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textSize;
    private int gravity = Gravity.CENTER;
    private float scrollOffset;
    private float lastY;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = (int) (16 * context.getResources().getDisplayMetrics().scaledDensity);
        paintOuterText.setColor(0xFFa8a8a8);
        paintCenterText.setColor(0xFF2a2a2a);
        paintIndicator.setColor(0xFFd5d5d5);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
    }

    private void applyTextSize() {
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    public final void setCyclic(boolean cyclic) { isLoop = cyclic; }

    public final void setTypeface(Typeface font) {
        paintOuterText.setTypeface(font);
        paintCenterText.setTypeface(font);
    }

    public final void setTextSize(float size) {
        if (size > 0f) {
            textSize = (int) (getContext().getResources().getDisplayMetrics().scaledDensity * size);
            applyTextSize();
            requestLayout();
        }
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = clampIndex(currentItem);
        scrollOffset = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return clampIndex(currentItem);
    }

    private int clampIndex(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) { onItemSelectedListener = listener; }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clampIndex(currentItem);
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() { return adapter; }

    public void setLabel(String label) { this.label = label; }

    public void isCenterLabel(boolean isCenterLabel) { this.isCenterLabel = isCenterLabel; }

    public void setGravity(int gravity) { this.gravity = gravity; }

    public void setTextColorOut(int color) { paintOuterText.setColor(color); }

    public void setTextColorCenter(int color) { paintCenterText.setColor(color); }

    public void setDividerColor(int color) { paintIndicator.setColor(color); }

    public void setDividerType(DividerType type) { dividerType = type; }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0f) {
            lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisible = visibleCount + 2;
    }

    /**
     * This stub ignores the call. In the library it fades the text of the outer items toward the
     * wheel's edges.
     */
    public void setAlphaGradient(boolean alphaGradient) {
    }

    /**
     * This stub ignores the call. In the library it shifts the item text sideways by this many
     * pixels.
     */
    public void setTextXOffset(int textXOffset) {
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    /** Text of an item: IPickerViewData names itself, numbers are shown as they are. */
    public String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // This stub prints integers as they are, so 5 shows as "5". The library pads 0 to 9 to two
        // digits, so 5 shows as "05".
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        float left = 0f;
        float right = getWidth();
        // CIRCLE draws the same two lines as FILL in this stub, while the library draws a circle
        // around the centre item for it.
        if (dividerType == DividerType.WRAP) {
            left = getWidth() * 0.15f;
            right = getWidth() * 0.85f;
        }
        canvas.drawLine(left, top, right, top, paintIndicator);
        canvas.drawLine(left, bottom, right, bottom, paintIndicator);
        int count = adapter.getItemsCount();
        int half = itemsVisible / 2;
        float x = gravity == Gravity.LEFT ? getPaddingLeft() : gravity == Gravity.RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2f;
        paintCenterText.setTextAlign(gravity == Gravity.LEFT ? Paint.Align.LEFT : gravity == Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
        paintOuterText.setTextAlign(paintCenterText.getTextAlign());
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            if (!isCenterLabel && label != null && !label.isEmpty()) {
                text = text + label;
            }
            float y = centerY + i * h + scrollOffset;
            Paint paint = Math.abs(y - centerY) < h / 2f ? paintCenterText : paintOuterText;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        if (isCenterLabel && label != null && !label.isEmpty()) {
            Paint.FontMetrics fm = paintCenterText.getFontMetrics();
            Paint.Align align = paintCenterText.getTextAlign();
            paintCenterText.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(label, getWidth() - getPaddingRight(), centerY - (fm.ascent + fm.descent) / 2f, paintCenterText);
            paintCenterText.setTextAlign(align);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getRawY() - lastY;
                lastY = event.getRawY();
                float h = itemHeight();
                while (scrollOffset > h / 2f) {
                    if (!isLoop && currentItem <= 0) {
                        scrollOffset = Math.min(scrollOffset, h / 2f);
                        break;
                    }
                    currentItem--;
                    scrollOffset -= h;
                }
                while (scrollOffset < -h / 2f) {
                    if (!isLoop && currentItem >= adapter.getItemsCount() - 1) {
                        scrollOffset = Math.max(scrollOffset, -h / 2f);
                        break;
                    }
                    currentItem++;
                    scrollOffset += h;
                }
                invalidate();
                return true;
            // On release this stub snaps straight to the nearest item, with no fling. The library
            // keeps the wheel turning with the finger's speed and animates it into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = event.getY() - getHeight() / 2f;
                if (Math.abs(scrollOffset) < 1f && event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > itemHeight() / 2f) {
                    currentItem += Math.round(dy / itemHeight());
                }
                scrollOffset = 0f;
                currentItem = clampIndex(currentItem);
                invalidate();
                // The listener is called at once on release here, while the library posts the call
                // to run a little later.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
