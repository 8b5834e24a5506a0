/*
 * Shared zero-argument factory whose invoke builds a new MonitorMapFragment through its companion;
 * the detail fragment passes it to a lazy, so it runs only on first access.
 */
package app.monitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapFragmentFactory extends Lambda<MonitorMapFragment> implements Function0<MonitorMapFragment> {
    public static final MapFragmentFactory INSTANCE = new MapFragmentFactory();

    public MapFragmentFactory() {
        super(0);
    }

    @Override
    public final  MonitorMapFragment invoke() {
        return MonitorMapFragment.Companion.newInstance();
    }
}
