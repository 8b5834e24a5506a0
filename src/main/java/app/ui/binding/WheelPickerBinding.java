/*
 * Binds the item_wheel_picker layout, rooted at a FrameLayout, whose tree holds six WheelView
 * columns from an external wheel library along with text and layout views. inflate builds the tree
 * and forwards the root to bind. bind requires eighteen ids and throws on the first missing one.
 * It then looks up twenty-two more ids without checks and stores them in mutable fields that stay
 * null when absent. Callers can rely on the final fields once bind returns, but must null-check
 * the optional fields before use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.rendara.superapp.R;

/**
 * getRoot returns the FrameLayout root with its own type, so callers need no cast.
 */
public final class WheelPickerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView cancelText;

    /**
     * Looked up by wheel_content_layout. leftLayout and rightLayout likewise use wheel_left_layout
     * and wheel_right_layout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The first id bind looks up, so a layout missing it is named before any other missing view.
     */
    @NonNull
    public final WheelView dayWheel;

    /**
     * Typed as plain View, so any kind of view with the id end_time_layout passes bind.
     * startTimeLayout, by contrast, is optional and may be null.
     */
    @NonNull
    public final View endTimeLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final WheelView hourWheel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final WheelView minuteWheel;

    @NonNull
    public final WheelView monthWheel;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final WheelView extraWheel;

    /**
     * A required TextView, unlike startTime, which is optional and may be null.
     */
    @NonNull
    public final TextView endTime;

    /**
     * Looked up by wheel_title_text. The optional tvTitle is a separate view found by tv_title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Looked up by the id unit_text.
     */
    @NonNull
    public final TextView unitText;

    @NonNull
    public final WheelView yearWheel;

  // Read by the code under these names; set in bind().
  public TextView startTime;
  public TextView tipText;
  public TextView tvCancel;
  public TextView tvConfirm;
  public TextView tvEndDate;
  public TextView tvEndLabel;
  public TextView tvEndTime;
  public TextView tvEndTitle;
  public TextView tvStartDate;
  public TextView tvStartLabel;
  public TextView tvStartTime;
  public TextView tvStartTitle;
  public TextView tvTip;
  public TextView tvTitle;
  /**
   * Like layoutEnd, layoutStart and startTimeLayout, this is typed as plain View and holds null
   * when the layout lacks its id.
   */
  public View hiddenView;
  public View layoutEnd;
  public View layoutStart;
  public View startTimeLayout;
  public TextView tvDialogCancel;
  public TextView tvDialogConfirm;
  public TextView startTitleText;
  public TextView endTitleText;

    /**
     * Receives only the eighteen required views. The twenty-two optional fields are assigned by
     * bind after this returns, so they are null inside the constructor and for any instance built
     * directly. The parameter order matches neither the field order nor the id names, so keep it
     * in step with the call in bind.
     */
    public WheelPickerBinding(@NonNull FrameLayout rootView, @NonNull WheelView dayWheel,
            @NonNull TextView cancelText, @NonNull TextView firstText,
            @NonNull WheelView hourWheel, @NonNull View endTimeLayout,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout leftLayout,
            @NonNull WheelView minuteWheel, @NonNull WheelView monthWheel,
            @NonNull WheelView extraWheel, @NonNull TextView hintText,
            @NonNull TextView confirmText, @NonNull TextView secondText,
            @NonNull LinearLayout rightLayout, @NonNull TextView endTime,
            @NonNull TextView titleText, @NonNull TextView unitText,
            @NonNull WheelView yearWheel) {
        this.rootView = rootView;
        this.dayWheel = dayWheel;
        this.cancelText = cancelText;
        this.firstText = firstText;
        this.hourWheel = hourWheel;
        this.endTimeLayout = endTimeLayout;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.minuteWheel = minuteWheel;
        this.monthWheel = monthWheel;
        this.extraWheel = extraWheel;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.secondText = secondText;
        this.rightLayout = rightLayout;
        this.endTime = endTime;
        this.titleText = titleText;
        this.unitText = unitText;
        this.yearWheel = yearWheel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. When attachToParent is true, the root is added through addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_wheel_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Only the eighteen required lookups inside this block can break out of it to the throw.
        // The optional lookups after construction never do.
        missingId: {
            id = R.id.day_wheel;
            WheelView dayWheel = rootView.findViewById(id);
            if (dayWheel == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.hour_wheel;
            WheelView hourWheel = rootView.findViewById(id);
            if (hourWheel == null) {
                break missingId;
            }

            id = R.id.end_time_layout;
            View endTimeLayout = rootView.findViewById(id);
            if (endTimeLayout == null) {
                break missingId;
            }

            // The three LinearLayouts use ids prefixed with wheel_, not the field names.
            id = R.id.wheel_content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.wheel_left_layout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.minute_wheel;
            WheelView minuteWheel = rootView.findViewById(id);
            if (minuteWheel == null) {
                break missingId;
            }

            id = R.id.month_wheel;
            WheelView monthWheel = rootView.findViewById(id);
            if (monthWheel == null) {
                break missingId;
            }

            id = R.id.extra_wheel;
            WheelView extraWheel = rootView.findViewById(id);
            if (extraWheel == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.wheel_right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.wheel_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.unit_text;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.year_wheel;
            WheelView yearWheel = rootView.findViewById(id);
            if (yearWheel == null) {
                break missingId;
            }

            // The root must be a FrameLayout. This cast throws ClassCastException only after all
            // eighteen required lookups have succeeded.
            WheelPickerBinding binding = new WheelPickerBinding((FrameLayout) rootView, dayWheel, cancelText, firstText,
                    hourWheel, endTimeLayout, contentLayout, leftLayout, minuteWheel, monthWheel,
                    extraWheel, hintText, confirmText, secondText, rightLayout, endTime,
                    titleText, unitText, yearWheel);
            // From here on, id is no longer updated and nothing breaks out of the block. Each
            // optional lookup stores null when its id is absent, and the binding is returned in
            // every case.
            binding.startTime = rootView.findViewById(R.id.start_time);
            binding.tipText = rootView.findViewById(R.id.tip_text);
            binding.tvCancel = rootView.findViewById(R.id.tv_cancel);
            binding.tvConfirm = rootView.findViewById(R.id.tv_confirm);
            binding.tvEndDate = rootView.findViewById(R.id.tv_end_date);
            binding.tvEndLabel = rootView.findViewById(R.id.tv_end_label);
            binding.tvEndTime = rootView.findViewById(R.id.tv_end_time);
            binding.tvEndTitle = rootView.findViewById(R.id.tv_end_title);
            binding.tvStartDate = rootView.findViewById(R.id.tv_start_date);
            binding.tvStartLabel = rootView.findViewById(R.id.tv_start_label);
            binding.tvStartTime = rootView.findViewById(R.id.tv_start_time);
            binding.tvStartTitle = rootView.findViewById(R.id.tv_start_title);
            binding.tvTip = rootView.findViewById(R.id.tv_tip);
            binding.tvTitle = rootView.findViewById(R.id.tv_title);
            // Typed as plain View, so any kind of view with the id hidden_view fills this field.
            binding.hiddenView = rootView.findViewById(R.id.hidden_view);
            binding.layoutEnd = rootView.findViewById(R.id.layout_end);
            binding.layoutStart = rootView.findViewById(R.id.layout_start);
            binding.startTimeLayout = rootView.findViewById(R.id.start_time_layout);
            binding.tvDialogCancel = rootView.findViewById(R.id.tv_dialog_cancel);
            binding.tvDialogConfirm = rootView.findViewById(R.id.tv_dialog_confirm);
            binding.startTitleText = rootView.findViewById(R.id.start_title_text);
            binding.endTitleText = rootView.findViewById(R.id.end_title_text);
            return binding;
        }
        // Example: a layout lacking month_wheel passes the first eight lookups, leaves id at
        // R.id.month_wheel, and throws with a message ending in <package>:id/month_wheel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
