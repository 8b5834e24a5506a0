/*
 * Supplies the lazy initializer for DatumReportFragment's team adapter: a zero-argument Kotlin
 * function whose shared INSTANCE returns a new, empty HighlightTextAdapter on each invoke.
 */
package app.datum.report;

import app.report.adapter.HighlightTextAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TeamAdapterProvider extends Lambda<HighlightTextAdapter> implements Function0<HighlightTextAdapter> {
    public static final TeamAdapterProvider INSTANCE = new TeamAdapterProvider();

    @Override
    public final HighlightTextAdapter invoke() {
        return new HighlightTextAdapter();
    }

    public TeamAdapterProvider() {
        super(0);
    }
}
