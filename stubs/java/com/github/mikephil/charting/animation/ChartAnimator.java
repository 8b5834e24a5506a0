// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served here): drives phaseX/phaseY (0..1) for
// the chart's appear animations; the renderers scale what they draw by these phases.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    private ValueAnimator animator(int duration, Easing.EasingFunction easing, boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setInterpolator(easing == null ? Easing.Linear : easing);
        a.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            if (x) {
                phaseX = v;
            } else {
                phaseY = v;
            }
        });
        if (listener != null) {
            a.addUpdateListener(listener);
        }
        return a;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animator(durationMillis, easing, true).start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animator(durationMillis, easing, false).start();
    }

    /**
     * Both animators get the update listener here, so the chart redraws on every frame of each.
     * The library attaches it only to the longer of the two.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animateX(durationMillisX, easing);
        animateY(durationMillisY, easing);
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /**
     * Both phase setters store the value as given here, while the library clamps it to the range 0
     * to 1.
     */
    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
