// Stand-in for AndroidAutoSize 1.2.1 (me.jessyan.autosize, not served here): a screen that sets its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** Whether the design size is a width (true) or a height (false). */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
