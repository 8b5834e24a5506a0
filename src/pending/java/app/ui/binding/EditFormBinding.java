package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds the required views of one edit form layout. The root must be a ConstraintLayout, because
 * bind casts it. Fields are final, so each inflation needs its own binding.
 */
public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText nameCodeInput;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final ToolbarNoBg mToolbar;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  /**
   * Three EditTexts and then three ImageViews sit next to each other here. Swapped arguments
   * compile but wire the wrong views, so the order must match the call in bind.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull EditText codeInput, @NonNull EditText nameCodeInput,
      @NonNull EditText phoneNumberInput, @NonNull ImageView clearIcon,
      @NonNull ImageView eyeIcon, @NonNull ImageView helpIcon, @NonNull View lineView,
      @NonNull ToolbarNoBg mToolbar, @NonNull TextView sureText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.codeInput = codeInput;
    this.nameCodeInput = nameCodeInput;
    this.phoneNumberInput = phoneNumberInput;
    this.clearIcon = clearIcon;
    this.eyeIcon = eyeIcon;
    this.helpIcon = helpIcon;
    this.lineView = lineView;
    this.mToolbar = mToolbar;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately so bind receives the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558507, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view not found, and later
    // lookups are skipped.
    missingId: {
      id = 2131362019;
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131362272;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = 2131362287;
      EditText nameCodeInput = rootView.findViewById(id);
      if (nameCodeInput == null) {
        break missingId;
      }

      id = 2131362293;
      EditText phoneNumberInput = rootView.findViewById(id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = 2131362501;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131362594;
      ImageView eyeIcon = rootView.findViewById(id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = 2131362601;
      ImageView helpIcon = rootView.findViewById(id);
      if (helpIcon == null) {
        break missingId;
      }

      id = 2131363333;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The list page toolbar uses the same id. Each binding searches only under its own root, so
      // the shared id does not clash.
      id = 2131363440;
      ToolbarNoBg mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = 2131364131;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = 2131364207;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EditFormBinding((ConstraintLayout) rootView, agreeCheckBox, codeInput,
          nameCodeInput, phoneNumberInput, clearIcon, eyeIcon, helpIcon, lineView, mToolbar,
          sureText, titleText);
    }
    // Reached only via a break. It turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
