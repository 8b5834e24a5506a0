/*
 * Single callback through which implementers receive a boolean telling them whether a touch hit a
 * span.
 */
package app.text.touch;

public interface TouchSpanListener {

    void setTouchSpanHit(boolean hit);
}
