/*
 * Gives typed access to the views of the R.layout.chart tree: a ConstraintLayout root, a LineChart
 * and three TextViews. Both inflate methods create that tree and hand it to bind. bind looks up
 * each required child by id and throws on the first one absent, so a binding returned by bind has
 * every final field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.rendara.superapp.R;

public final class ChartBinding implements ViewBinding {
    @NonNull
    public final LineChart chart;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ChartBinding(@NonNull ConstraintLayout root, @NonNull LineChart chart,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.root = root;
        this.chart = chart;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ChartBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order written. The first null breaks out of this block with id still
        // naming the view that failed, so later ids go unchecked and only one missing view is
        // reported per call.
        missingId: {
            id = R.id.chart;
            LineChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.chartFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.chartSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.chartThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast needs the layout's top-level view to be a ConstraintLayout. Any other type
            // throws ClassCastException here, after all child lookups have passed.
            return new ChartBinding((ConstraintLayout) rootView, chart, firstText, secondText,
                    thirdText);
        }
        // getResourceName returns the package-qualified name, so a missing chartSecondText gives a
        // message ending in ":id/chartSecondText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // suited to parent without adding it, and keeps the return value the root itself for bind.
        // With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
