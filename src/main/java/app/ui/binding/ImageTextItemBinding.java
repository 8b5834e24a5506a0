/*
 * Binds the item_image_text layout: its ConstraintLayout root, a required image view and text
 * view, and three optional TextViews. bind throws a NullPointerException only when R.id.image or
 * R.id.text is missing. label, tipText and tvTip are looked up without any check and stay null
 * when the layout has no view with those IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView text;

  // Read by the code under these names; set in bind().
  public TextView label;
  /**
   * May be null, since bind stores whatever the lookup of R.id.tip_text returns and the
   * constructor never sets it.
   */
  public TextView tipText;
  /**
   * Likewise set from R.id.tv_tip, and null when that ID is absent.
   */
  public TextView tvTip;

    /**
     * Sets only the four required views. label, tipText and tvTip stay null unless bind fills them
     * afterwards.
     */
    public ImageTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // The root view itself is also exposed as itemLayout.
        ConstraintLayout itemLayout = (ConstraintLayout) rootView;
        // The cast above runs before any lookup. A root that is not a ConstraintLayout throws
        // ClassCastException before a missing ID could be reported.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            ImageTextItemBinding binding = new ImageTextItemBinding((ConstraintLayout) rootView, itemLayout, image, text);

            // There is no null check here: if R.id.label is absent, the field is left null and
            // binding still succeeds. A view of a non-TextView class under this ID would throw
            // ClassCastException on assignment.
            binding.label = rootView.findViewById(R.id.label);

            binding.tipText = rootView.findViewById(R.id.tip_text);

            binding.tvTip = rootView.findViewById(R.id.tv_tip);

            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
