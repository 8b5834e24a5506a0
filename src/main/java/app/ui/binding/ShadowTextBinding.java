/*
 * Binds the item_text_shadow layout, rooted at a ShadowLayout, in two tiers. Four TextViews are
 * required, and bind throws on the first of them that is missing. Nine more views are looked up
 * after the binding is built and stored in mutable fields without any check. Each of those fields
 * is null whenever the inflated layout lacks its id, so callers must test them before use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;

/**
 * getRoot returns the ShadowLayout itself, so callers get its own type rather than a plain View.
 */
public final class ShadowTextBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

  // Read by the code under these names; set in bind().
  public TextView labelOne;
  /**
   * These fields are not final and are not set by the constructor. bind fills them afterwards, and
   * each may be null.
   */
  public TextView labelThree;
  public TextView labelTwo;
  public TextView messageText;
  public View iconView;
  public View rowFive;
  public View rowFour;
  public View rowThree;
  public View rowTwo;

    /**
     * Takes only the four required views. The nine optional fields stay null until bind assigns
     * them after construction, and they stay null for any instance built directly.
     */
    public ShadowTextBinding(@NonNull ShadowLayout rootView, @NonNull TextView labelFive,
            @NonNull TextView priceText, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.labelFive = labelFive;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShadowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShadowTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. A true attachToParent needs a non-null parent because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.item_text_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShadowTextBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Only the four required lookups below can break out of this block to the throw.
        missingId: {
            id = R.id.label_five;
            TextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ShadowLayout, or this cast throws ClassCastException after the
            // required lookups have passed.
            ShadowTextBinding binding = new ShadowTextBinding((ShadowLayout) rootView, labelFive, priceText,
                    subtitleText, titleText);
            // These lookups have no null check and do not update id. A missing optional view
            // leaves its field null instead of throwing.
            binding.labelOne = rootView.findViewById(R.id.label_one);
            binding.labelThree = rootView.findViewById(R.id.label_three);
            binding.labelTwo = rootView.findViewById(R.id.label_two);
            binding.messageText = rootView.findViewById(R.id.message_text);
            binding.iconView = rootView.findViewById(R.id.icon_view);
            binding.rowFive = rootView.findViewById(R.id.row_five);
            binding.rowFour = rootView.findViewById(R.id.row_four);
            binding.rowThree = rootView.findViewById(R.id.row_three);
            binding.rowTwo = rootView.findViewById(R.id.row_two);
            return binding;
        }
        // Example: if priceText is absent, label_five was found, id holds R.id.priceText, and the
        // message ends with <package>:id/priceText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
