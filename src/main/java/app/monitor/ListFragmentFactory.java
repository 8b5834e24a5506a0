/*
 * Shared zero-argument factory whose invoke builds a new CarMonitorFragment through its companion;
 * the detail fragment passes it to a lazy, so it runs only on first access.
 */
package app.monitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListFragmentFactory extends Lambda<CarMonitorFragment> implements Function0<CarMonitorFragment> {
    public static final ListFragmentFactory INSTANCE = new ListFragmentFactory();

    public ListFragmentFactory() {
        super(0);
    }

    @Override
    public final  CarMonitorFragment invoke() {
        return CarMonitorFragment.Companion.newInstance();
    }
}
