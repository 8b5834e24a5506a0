/*
 * Holds typed references to the views of R.layout.activity_webpage_title: a ToolbarNoBg and three
 * TextViews under a ConstraintLayout root. inflate hands the inflated root to bind. bind needs all
 * four ids and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

public final class ToolbarTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarNoBg toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Read from R.id.map_page_title_text. The field name and the id differ, so search by id when
     * changing the layout.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Stores the views without checks; only bind ensures none is null.
     */
    public ToolbarTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarNoBg toolbar,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webpage_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if R.id.subTitle is absent, the toolbar and title are found, id equals
        // R.id.subTitle at the throw, and the last lookup never runs.
        missingId: {
            id = R.id.toolbar;
            ToolbarNoBg toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.map_page_title_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ToolbarTitleBinding((ConstraintLayout) rootView, toolbar, titleText,
                    subtitleText, contentText);
        }
        // The message carries the full resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
