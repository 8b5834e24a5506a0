/*
 * Zero-argument function that returns a new RiskMonitorAdapter on every call, used as the lazy
 * adapter initializer in RiskMonitorFragment.
 */
package app.workbench.liverisk;

import app.ui.adapter2.RiskMonitorAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda<RiskMonitorAdapter> implements Function0<RiskMonitorAdapter> {
    public static final AdapterProvider instance = new AdapterProvider();

    public AdapterProvider() {
        super(0);
    }

    @Override
    public final RiskMonitorAdapter invoke() {
        return new RiskMonitorAdapter();
    }
}
