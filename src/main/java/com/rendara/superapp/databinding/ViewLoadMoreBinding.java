/*
 * Binds the view_load_more layout by inflating it straight into a caller-supplied parent and then
 * binding to that parent. As a result, getRoot returns the parent itself, not a view created from
 * the layout. It requires a LoadingView and an AppCompatTextView, found by id, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.yanzhenjie.loading.LoadingView;

import java.util.Objects;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatTextView message;

  private ViewLoadMoreBinding(@NonNull View rootView, @NonNull LoadingView loading,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.loading = loading;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's children are added to it; a null parent fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to the non-null parent, so nothing is
    // returned for a separate attach step.
    inflater.inflate(R.layout.view_load_more, parent);
    // Binding to the parent means both lookups search all of the parent's descendants, not only
    // the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding(rootView, loading, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
