/*
 * RecyclerView that can be capped at a maximum height from the maxHeight_RecyclerView attribute.
 * Only the two-argument constructor reads that attribute; otherwise maxHeight stays 0 and
 * measurement is not changed.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView);
        // getLayoutDimension can also return MATCH_PARENT or WRAP_CONTENT, which are negative, so
        // the > 0 check in onMeasure leaves them uncapped.
        maxHeight = typedArray.getLayoutDimension(0
                , maxHeight);
        typedArray.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {


        // AT_MOST lets a short list stay short: with maxHeight 400, three 60 px rows take 180,
        // while ten take 400 and scroll.
        if (maxHeight > 0) {
            int height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            heightSpec = height;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
