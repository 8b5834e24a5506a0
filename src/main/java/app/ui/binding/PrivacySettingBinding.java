/*
 * Binds the activity_privacy_setting layout, whose root is a LinearLayout holding three
 * ConstraintLayout rows for cancelling the account, the privacy agreement and the service
 * agreement. inflate creates the tree and calls bind, which resolves the three rows in order and
 * fails on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

/**
 * View binding for R.layout.activity_privacy_setting, written from what PrivacySettingActivity reads on it.
 */
public final class PrivacySettingBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a LinearLayout, so getRoot is declared to return
   * LinearLayout and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cancelAccountItem;

  @NonNull
  public final ConstraintLayout privacyAgreementItem;

  @NonNull
  public final ConstraintLayout serviceAgreementItem;

  private PrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cancelAccountItem, @NonNull ConstraintLayout privacyAgreementItem, @NonNull ConstraintLayout serviceAgreementItem) {
    this.rootView = rootView;
    this.cancelAccountItem = cancelAccountItem;
    this.privacyAgreementItem = privacyAgreementItem;
    this.serviceAgreementItem = serviceAgreementItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingBinding bind(@NonNull View rootView) {
    // The first view that is missing names itself in the exception.
    int id;
    // The rows are looked up as ConstraintLayout; a view of another type under one of these ids
    // throws ClassCastException at the assignment instead of the NullPointerException raised for a
    // missing id.
    missingId: {
      id = R.id.cancel_account_item;
      ConstraintLayout cancelAccountItem = rootView.findViewById(id);
      if (cancelAccountItem == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_item;
      ConstraintLayout privacyAgreementItem = rootView.findViewById(id);
      if (privacyAgreementItem == null) {
        break missingId;
      }

      id = R.id.service_agreement_item;
      ConstraintLayout serviceAgreementItem = rootView.findViewById(id);
      if (serviceAgreementItem == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's root tag must be a LinearLayout or a subclass;
      // a ConstraintLayout root would throw here even with all rows present.
      return new PrivacySettingBinding((LinearLayout) rootView, cancelAccountItem, privacyAgreementItem, serviceAgreementItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
