/*
 * Binds the activity_search_list layout, whose root is a LinearLayout, to three required children:
 * an EditText found by search_input, a RecyclerView found by search_recycler_view and a TextView
 * found by empty_text. inflate builds the tree and forwards the root to bind. bind throws on the
 * first of the three ids that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;

public final class SearchListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    /**
     * Stores the references without checks, so the non-null guarantee comes from bind.
     */
    public SearchListBinding2(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. When attachToParent is true, parent must be non-null because
        // addView is called on it below.
        View root = inflater.inflate(R.layout.activity_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A missing view breaks out of this block to the throw. Success returns from inside it.
        missingId: {
            id = R.id.search_input;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException
            // after the three lookups have succeeded.
            return new SearchListBinding2((LinearLayout) rootView, searchInput, recyclerView,
                    emptyText);
        }
        // Example: with search_input present but search_recycler_view absent, id holds
        // R.id.search_recycler_view and the message ends with <package>:id/search_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
