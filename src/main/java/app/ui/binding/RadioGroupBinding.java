/*
 * Gives typed access to the R.layout.radio_group tree: a ConstraintLayout root whose descendants
 * include a FrameLayout, a ShadowLayout, a RadioGroup and seven RadioButtons, all required, plus
 * one optional RecyclerView. The inflate methods produce the tree and delegate to bind. bind
 * checks required ids in a fixed order and throws naming the first one absent. Only then does it
 * construct the binding and look up the optional list, leaving that field null when the view is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout riskMonitor;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton riskEventList;

    @NonNull
    public final RadioButton carAbnormal;

    @NonNull
    public final RadioButton detailVideo;

    /**
     * A RadioButton from R.id.car_board_list_b, distinct from the optional RecyclerView field
     * carBoardList read from R.id.car_board_list. Pointing either lookup at the other id would
     * throw ClassCastException on assignment.
     */
    @NonNull
    public final RadioButton carBoardListB;

    @NonNull
    public final RadioButton radioSeventh;

    @NonNull
    public final RadioButton radioSixth;

    @NonNull
    public final RadioButton carWarn;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowLayout shadowLayout;

  // Read by the code under these names; set in bind().
  public RecyclerView carBoardList;

    /**
     * Parameter order differs from field order and includes seven RadioButtons in a row. bind must
     * pass them positionally in exactly this sequence, because swapping two compiles and binds the
     * wrong buttons.
     */
    public RadioGroupBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout riskMonitor,
            @NonNull RadioButton carAbnormal, @NonNull RadioButton carBoardListB,
            @NonNull RadioButton carWarn, @NonNull RadioButton detailVideo,
            @NonNull RadioButton riskEventList, @NonNull RadioButton radioSixth,
            @NonNull RadioButton radioSeventh, @NonNull RadioGroup radioGroup,
            @NonNull ShadowLayout shadowLayout) {
        this.root = root;
        this.riskMonitor = riskMonitor;
        this.carAbnormal = carAbnormal;
        this.carBoardListB = carBoardListB;
        this.carWarn = carWarn;
        this.detailVideo = detailVideo;
        this.riskEventList = riskEventList;
        this.radioSixth = radioSixth;
        this.radioSeventh = radioSeventh;
        this.radioGroup = radioGroup;
        this.shadowLayout = shadowLayout;
    }

    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null from any lookup jumps past the construction below, so no binding is built with a
        // missing required view. Several absent views still produce only one error, for whichever
        // comes first here; for example, car_warn is reported before radioGroup.
        missingId: {
            id = R.id.risk_monitor;
            FrameLayout riskMonitor = rootView.findViewById(id);
            if (riskMonitor == null) {
                break missingId;
            }

            id = R.id.car_abnormal;
            RadioButton carAbnormal = rootView.findViewById(id);
            if (carAbnormal == null) {
                break missingId;
            }

            id = R.id.car_board_list_b;
            RadioButton carBoardListB = rootView.findViewById(id);
            if (carBoardListB == null) {
                break missingId;
            }

            id = R.id.car_warn;
            RadioButton carWarn = rootView.findViewById(id);
            if (carWarn == null) {
                break missingId;
            }

            id = R.id.detail_video;
            RadioButton detailVideo = rootView.findViewById(id);
            if (detailVideo == null) {
                break missingId;
            }

            id = R.id.risk_event_list;
            RadioButton riskEventList = rootView.findViewById(id);
            if (riskEventList == null) {
                break missingId;
            }

            id = R.id.radioSixth;
            RadioButton radioSixth = rootView.findViewById(id);
            if (radioSixth == null) {
                break missingId;
            }

            id = R.id.radioSeventh;
            RadioButton radioSeventh = rootView.findViewById(id);
            if (radioSeventh == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.shadowLayout;
            ShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException after all lookups have succeeded.
            RadioGroupBinding binding = new RadioGroupBinding((ConstraintLayout) rootView, riskMonitor, carAbnormal,
                    carBoardListB, carWarn, detailVideo, riskEventList, radioSixth, radioSeventh,
                    radioGroup, shadowLayout);
            // Unchecked lookup: a layout without R.id.car_board_list binds fine with carBoardList
            // null, so callers must test it before use.
            binding.carBoardList = rootView.findViewById(R.id.car_board_list);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left for the caller to
        // attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value the inflated root rather than
        // parent, which is what bind needs. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
