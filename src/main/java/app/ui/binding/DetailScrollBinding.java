/*
 * Holds direct references to every view in the detail_scroll layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.detail_scroll and hands its
 * root to bind. bind finds each of 29 child views by ID in a fixed order and passes them, with the
 * root, to the constructor. A binding is produced only when every lookup succeeds. The first ID
 * that is not found stops binding and is reported by resource name in a NullPointerException. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * Implements ViewBinding so the root is reachable through getRoot(). Instances come from bind or
 * inflate, and the public constructor takes the views in exactly the order bind passes them.
 */
public final class DetailScrollBinding implements ViewBinding {
    /**
     * The top view of the inflated tree, the same object bind received. It is cast to
     * ConstraintLayout, so binding a tree whose root is another type throws ClassCastException,
     * but only once all child IDs have been found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Bound from R.id.detailLayout, so the field name does not match the ID it comes from.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Bound from R.id.detailImage.
     */
    @NonNull
    public final ImageView image;

    /**
     * This is the app's own Toolbar class from com.rendara.superapp.widget, so the view under
     * R.id.toolbar must be of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The text fields follow the numbering of their IDs, which is not contiguous: only text1, 3,
     * 4, 6, 8, 10, 12, 14, 16, 19, 20 and 22 exist.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text14;

    @NonNull
    public final TextView text16;

    @NonNull
    public final TextView text19;

    @NonNull
    public final TextView text20;

    @NonNull
    public final TextView text22;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text8;

    /**
     * content13 through content23 form an unbroken run of eleven TextViews, each bound from the ID
     * of the same name.
     */
    @NonNull
    public final TextView content13;

    @NonNull
    public final TextView content14;

    @NonNull
    public final TextView content15;

    @NonNull
    public final TextView content16;

    @NonNull
    public final TextView content17;

    @NonNull
    public final TextView content18;

    @NonNull
    public final TextView content19;

    @NonNull
    public final TextView content20;

    @NonNull
    public final TextView content21;

    @NonNull
    public final TextView content22;

    @NonNull
    public final TextView content23;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Only stores the given views and does no lookup or checking of its own. Many parameters share
     * the type TextView, so passing two of them in swapped order would compile and silently bind
     * the wrong views.
     */
    public DetailScrollBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout layout,
            @NonNull NestedScrollView scrollView, @NonNull ImageView image,
            @NonNull Toolbar toolbar, @NonNull TextView text1, @NonNull TextView text10,
            @NonNull TextView text12, @NonNull TextView text14, @NonNull TextView text16,
            @NonNull TextView text19, @NonNull TextView text20, @NonNull TextView text22,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text6,
            @NonNull TextView text8, @NonNull TextView content13, @NonNull TextView content14,
            @NonNull TextView content15, @NonNull TextView content16, @NonNull TextView content17,
            @NonNull TextView content18, @NonNull TextView content19, @NonNull TextView content20,
            @NonNull TextView content21, @NonNull TextView content22, @NonNull TextView content23,
            @NonNull ConstraintLayout bottomLayout) {
        this.rootView = rootView;
        this.container = container;
        this.layout = layout;
        this.scrollView = scrollView;
        this.image = image;
        this.toolbar = toolbar;
        this.text1 = text1;
        this.text10 = text10;
        this.text12 = text12;
        this.text14 = text14;
        this.text16 = text16;
        this.text19 = text19;
        this.text20 = text20;
        this.text22 = text22;
        this.text3 = text3;
        this.text4 = text4;
        this.text6 = text6;
        this.text8 = text8;
        this.content13 = content13;
        this.content14 = content14;
        this.content15 = content15;
        this.content16 = content16;
        this.content17 = content17;
        this.content18 = content18;
        this.content19 = content19;
        this.content20 = content20;
        this.content21 = content21;
        this.content22 = content22;
        this.content23 = content23;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns the same view that was passed to bind, the root of the whole layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since it is dereferenced directly.
     */
    @NonNull
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot while still giving the parent, so the inflater can build
        // layout parameters from the parent but returns the layout's own root. Attaching is then
        // done by hand below, which keeps the returned view the one bind expects.
        View root = inflater.inflate(R.layout.detail_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups and any missing-ID error happen after attaching, so a failure here leaves the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and builds the binding. findViewById searches the
     * whole subtree, not only direct children.
     */
    @NonNull
    public static DetailScrollBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before searching, so when a lookup returns null the break
        // leaves the block with id still naming the missing view. Steps run in source order, so
        // when several IDs are absent only the first in this order is reported; for example, with
        // container absent, R.id.container is named.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.detailImage;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text10;
            TextView text10 = rootView.findViewById(id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text12;
            TextView text12 = rootView.findViewById(id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text14;
            TextView text14 = rootView.findViewById(id);
            if (text14 == null) {
                break missingId;
            }

            id = R.id.text16;
            TextView text16 = rootView.findViewById(id);
            if (text16 == null) {
                break missingId;
            }

            id = R.id.text19;
            TextView text19 = rootView.findViewById(id);
            if (text19 == null) {
                break missingId;
            }

            id = R.id.text20;
            TextView text20 = rootView.findViewById(id);
            if (text20 == null) {
                break missingId;
            }

            id = R.id.text22;
            TextView text22 = rootView.findViewById(id);
            if (text22 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = rootView.findViewById(id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text8;
            TextView text8 = rootView.findViewById(id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.content13;
            TextView content13 = rootView.findViewById(id);
            if (content13 == null) {
                break missingId;
            }

            id = R.id.content14;
            TextView content14 = rootView.findViewById(id);
            if (content14 == null) {
                break missingId;
            }

            id = R.id.content15;
            TextView content15 = rootView.findViewById(id);
            if (content15 == null) {
                break missingId;
            }

            id = R.id.content16;
            TextView content16 = rootView.findViewById(id);
            if (content16 == null) {
                break missingId;
            }

            id = R.id.content17;
            TextView content17 = rootView.findViewById(id);
            if (content17 == null) {
                break missingId;
            }

            id = R.id.content18;
            TextView content18 = rootView.findViewById(id);
            if (content18 == null) {
                break missingId;
            }

            id = R.id.content19;
            TextView content19 = rootView.findViewById(id);
            if (content19 == null) {
                break missingId;
            }

            id = R.id.content20;
            TextView content20 = rootView.findViewById(id);
            if (content20 == null) {
                break missingId;
            }

            id = R.id.content21;
            TextView content21 = rootView.findViewById(id);
            if (content21 == null) {
                break missingId;
            }

            id = R.id.content22;
            TextView content22 = rootView.findViewById(id);
            if (content22 == null) {
                break missingId;
            }

            id = R.id.content23;
            TextView content23 = rootView.findViewById(id);
            if (content23 == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. The cast on rootView assumes the
            // layout's root is a ConstraintLayout.
            return new DetailScrollBinding((ConstraintLayout) rootView, container, layout,
                    scrollView, image, toolbar, text1, text10, text12, text14, text16,
                    text19, text20, text22, text3, text4, text6, text8,
                    content13, content14, content15, content16, content17, content18, content19,
                    content20, content21, content22, content23, bottomLayout);
        }
        // getResourceName gives the full name of the ID (package, type and entry) for the message.
        // It throws Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
