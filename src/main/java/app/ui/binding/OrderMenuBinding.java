/*
 * Holds typed references to the views of R.layout.user_module_page. Eleven views are required:
 * five row ConstraintLayouts, one ImageView and five TextViews. Three more TextViews are optional.
 * bind checks the required ids in order and throws naming the first missing one. Once all required
 * views are found, it constructs the binding and then fills priceText, subtitleText and titleText
 * with unchecked lookups. Those three fields are neither final nor constructor parameters, so a
 * binding built through the constructor alone leaves them null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class OrderMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final ConstraintLayout rowThree;

    @NonNull
    public final ConstraintLayout rowFour;

    @NonNull
    public final ConstraintLayout rowFive;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Read from R.id.message_text; at the same position ProfileMenuBinding reads R.id.row14name,
     * so the two lookup lists differ only here.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView labelFive;

  // Read by the code under these names; set in bind().
  public TextView priceText;
  public TextView subtitleText;
  public TextView titleText;

    /**
     * Accepts only the eleven required views; the optional fields stay null until bind assigns
     * them after construction.
     */
    public OrderMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rowOne,
            @NonNull ConstraintLayout rowTwo, @NonNull ConstraintLayout rowThree,
            @NonNull ConstraintLayout rowFour, @NonNull ConstraintLayout rowFive,
            @NonNull ImageView iconView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView messageText, @NonNull TextView labelFive) {
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.iconView = iconView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.messageText = messageText;
        this.labelFive = labelFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; attachToParent
        // true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.user_module_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.row4 is absent, rows one to three are found, id equals R.id.row4 at
        // the throw, and none of the optional lookups run.
        missingId: {
            id = R.id.row1;
            ConstraintLayout rowOne = rootView.findViewById(id);
            if (rowOne == null) {
                break missingId;
            }

            id = R.id.row2;
            ConstraintLayout rowTwo = rootView.findViewById(id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.row3;
            ConstraintLayout rowThree = rootView.findViewById(id);
            if (rowThree == null) {
                break missingId;
            }

            id = R.id.row4;
            ConstraintLayout rowFour = rootView.findViewById(id);
            if (rowFour == null) {
                break missingId;
            }

            id = R.id.row5;
            ConstraintLayout rowFive = rootView.findViewById(id);
            if (rowFive == null) {
                break missingId;
            }

            id = R.id.action_image;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.row11name;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.row12name;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.row13name;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.row15name;
            TextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }

            // The binding is built before the optional lookups so that they can be stored on it,
            // which means a binding is returned even when none of the three optional ids exist.
            OrderMenuBinding binding = new OrderMenuBinding((ConstraintLayout) rootView, rowOne, rowTwo, rowThree, rowFour,
                    rowFive, iconView, labelOne, labelTwo, labelThree, messageText, labelFive);
            // findViewById returns null for an absent id and no check follows, so each of these
            // fields can end up null without any exception.
            binding.priceText = rootView.findViewById(R.id.price_text);
            binding.subtitleText = rootView.findViewById(R.id.subtitle_text);
            binding.titleText = rootView.findViewById(R.id.title_text);
            return binding;
        }
        // Reached only through a break, so id always names a required view here, never one of the
        // optional three.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
