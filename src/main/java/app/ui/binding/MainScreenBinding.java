/*
 * Gives typed references to the views of the main_screen layout: a ConstraintLayout root and 18
 * required children. The inflate overloads build the tree from that layout and hand its root to
 * bind. bind finds each child by id in a fixed order and passes them to the constructor, which
 * stores them in final fields. If any child is missing, bind throws at the first gap and names the
 * id, so a half-filled binding never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * An instance made through bind holds only views that were found; the fields are final, so a
 * changed tree needs a fresh bind.
 */
public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RelativeLayout headerLayout;

    /**
     * The eight images are separate fields, each with its own id, and are not grouped in an array,
     * so code that treats them alike must name each field.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final RelativeLayout contentLayoutOne;

    public final RelativeLayout contentLayoutTwo;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView detailText;

    public final TextView footerText;

    public final RelativeLayout footerLayout;

    /**
     * Typed only as View, so any widget class under that id passes the lookup.
     */
    public final View divider;

    /**
     * Stores the references with no checks; nulls can only reach this object through direct calls,
     * not through bind.
     */
    public MainScreenBinding(ConstraintLayout root, RelativeLayout headerLayout,
            ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
            ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
            RelativeLayout contentLayoutOne, RelativeLayout contentLayoutTwo, TextView titleText,
            TextView subtitleText, TextView captionText, TextView detailText, TextView footerText,
            RelativeLayout footerLayout, View divider) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.contentLayoutOne = contentLayoutOne;
        this.contentLayoutTwo = contentLayoutTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater cannot resolve the root's layout_ attributes, and nothing is
     * attached.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach calls
     * parent.addView directly.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned value as the inflated root rather than parent, which is
        // the view bind must receive.
        View root = inflater.inflate(com.rendara.superapp.R.layout.main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if image_three is missing, the lookups for header_layout, image_one and
     * image_two succeed, the check on imageThree breaks out, and the exception names image_three;
     * the 15 lookups after it never run. The root is cast to ConstraintLayout only after all 18
     * pass.
     */
    public static MainScreenBinding bind(View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Because id is set before each lookup, at a break it always names the view that came back
        // null.
        missingId: {
            id = com.rendara.superapp.R.id.header_layout;
            // findViewById searches the whole subtree and returns the first match, so each child
            // may sit at any depth, but of two views that share an id only one is bound.
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_one;
            ImageView imageOne = rootView.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_two;
            ImageView imageTwo = rootView.findViewById(id);
            if (imageTwo == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_three;
            ImageView imageThree = rootView.findViewById(id);
            if (imageThree == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_four;
            ImageView imageFour = rootView.findViewById(id);
            if (imageFour == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_five;
            ImageView imageFive = rootView.findViewById(id);
            if (imageFive == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_six;
            ImageView imageSix = rootView.findViewById(id);
            if (imageSix == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_seven;
            ImageView imageSeven = rootView.findViewById(id);
            if (imageSeven == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.image_eight;
            ImageView imageEight = rootView.findViewById(id);
            if (imageEight == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.content_layout_one;
            RelativeLayout contentLayoutOne = rootView.findViewById(id);
            if (contentLayoutOne == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.content_layout_two;
            RelativeLayout contentLayoutTwo = rootView.findViewById(id);
            if (contentLayoutTwo == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.caption_text;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.detail_text;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.footer_text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.footer_layout;
            RelativeLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.divider;
            // Last lookup; the full binding is built only if this one also succeeds.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order; several parameters
            // share the types ImageView, RelativeLayout and TextView, so a swap would still
            // compile and bind the wrong view.
            return new MainScreenBinding((ConstraintLayout) rootView, headerLayout, imageOne,
                    imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight,
                    contentLayoutOne, contentLayoutTwo, titleText, subtitleText, captionText,
                    detailText, footerText, footerLayout, divider);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message, and throws Resources.NotFoundException if the id is not known.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
