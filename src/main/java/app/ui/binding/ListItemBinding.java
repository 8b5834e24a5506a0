/*
 * Gives typed references to the four required child views of the list_item layout, whose root must
 * be a ConstraintLayout. inflate builds the tree and passes its root to bind. bind checks each
 * child by id in order and throws on the first one that is absent, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public ListItemBinding(ConstraintLayout root, ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; the inflater itself never attaches, so
     * the root returned is always the inflated item view.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.rendara.superapp.R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, when item_title_text is missing, the header and body lookups pass, the title
     * check breaks out, and the exception names item_title_text; the subtitle is never searched. A
     * root that is not a ConstraintLayout fails only at the final cast.
     */
    public static ListItemBinding bind(View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = com.rendara.superapp.R.id.item_header_layout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.body_layout;
            ConstraintLayout bodyLayout = rootView.findViewById(id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.item_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.rendara.superapp.R.id.item_subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ListItemBinding((ConstraintLayout) rootView, headerLayout, bodyLayout,
                    titleText, subtitleText);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
