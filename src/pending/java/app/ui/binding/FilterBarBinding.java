package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Binding for R.layout.filter_bar. As with the other bindings, construction happens only after all
 * eight lookups succeed, so every field is non-null.
 */
public final class FilterBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioButton rbSales;

  @NonNull
  public final RadioGroup rgPrice;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView tvName;

  public FilterBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout flFilter, @NonNull ImageView img, @NonNull RadioButton rbPrice,
      @NonNull RadioButton rbSales, @NonNull RadioGroup rgPrice, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.flFilter = flFilter;
    this.img = img;
    this.rbPrice = rbPrice;
    this.rbSales = rbSales;
    this.rgPrice = rgPrice;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() receives the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses a literal id rather than an R.id constant. If no view carries it, the
      // first break happens here and the error reports this id.
      id = 2131362076;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FrameLayout flFilter = (FrameLayout) rootView.findViewById(id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rb_price;
      RadioButton rbPrice = (RadioButton) rootView.findViewById(id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rb_sales;
      RadioButton rbSales = (RadioButton) rootView.findViewById(id);
      if (rbSales == null) {
        break missingId;
      }

      id = R.id.rg_price;
      RadioGroup rgPrice = (RadioGroup) rootView.findViewById(id);
      if (rgPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = (ToolbarNoBg) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FilterBarBinding((ConstraintLayout) rootView, cl, flFilter, img, rbPrice, rbSales,
          rgPrice, toolbar, tvName);
    }
    // Only the first missing id is reported. Views after it are never looked up once a lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
