/*
 * Holds direct references to the views of the activity_search_screen layout. inflate creates the
 * layout, optionally attaches it, and passes the root to bind. bind looks up eight required
 * children in order and throws at the first one missing. It then constructs the binding and
 * afterwards fills hintText with a lookup that may find nothing. So hintText is the only field
 * that can be null and the only one that is not final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.rendara.superapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SearchScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clContent;
    /**
     * Filled from the searchInput id.
     */
    public final EditText searchInput;
    /**
     * Filled from the clear_icon id.
     */
    public final ImageView voiceButton;
    /**
     * Filled from the badge_image id.
     */
    public final ImageView ivVoice;
    public final StateRefreshLayout stateLayout;
    public final SwipeMenuRecyclerView menuRecycler;
    /**
     * Filled from the btn_cancel id.
     */
    public final TextView clearButton;

  // Read by the code under these names; set in bind().
  public TextView hintText;
    public final TextView countText;

  // Read by the code under these names; set in bind().

    public SearchScreenBinding(
        ConstraintLayout rootView,
        EditText searchInput,
        ImageView voiceButton,
        ImageView ivVoice,
        StateRefreshLayout stateLayout,
        SwipeMenuRecyclerView menuRecycler,
        ConstraintLayout clContent,
        TextView clearButton,
        TextView countText) {
        // The parameter order differs from the field order: clContent comes sixth, after
        // menuRecycler. bind passes its arguments in the parameter order. hintText is not a
        // parameter, so a binding made by calling this constructor directly leaves it null.
        this.rootView = rootView;
        this.clContent = clContent;
        this.searchInput = searchInput;
        this.voiceButton = voiceButton;
        this.ivVoice = ivVoice;
        this.stateLayout = stateLayout;
        this.menuRecycler = menuRecycler;
        this.clearButton = clearButton;
        this.countText = countText;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * yet.
     */
    public static SearchScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches; addView below does it, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows any attach, so a failed lookup throws with the root already added.
        return bind(root);
    }

    public static SearchScreenBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        // id is set before each search, so after a break it holds the first missing view's id.
        id = R.id.searchInput;
        EditText searchInput = rootView.findViewById(id);
        if (searchInput == null) {
            break id;
        }

        id = R.id.clear_icon;
        ImageView voiceButton = rootView.findViewById(id);
        if (voiceButton == null) {
            break id;
        }

        id = R.id.badge_image;
        ImageView ivVoice = rootView.findViewById(id);
        if (ivVoice == null) {
            break id;
        }

        id = R.id.state_refresh_layout;
        StateRefreshLayout stateLayout = rootView.findViewById(id);
        if (stateLayout == null) {
            break id;
        }

        id = R.id.menu_recycler;
        SwipeMenuRecyclerView menuRecycler = rootView.findViewById(id);
        if (menuRecycler == null) {
            break id;
        }

        id = R.id.cl_content;
        ConstraintLayout clContent = rootView.findViewById(id);
        if (clContent == null) {
            break id;
        }

        id = R.id.btn_cancel;
        TextView clearButton = rootView.findViewById(id);
        if (clearButton == null) {
            break id;
        }

        id = R.id.count_text;
        TextView countText = rootView.findViewById(id);
        if (countText == null) {
            break id;
        }

        // Built only after all eight required lookups succeed. The two ImageViews are adjacent
        // arguments, so swapping them would compile unnoticed.
        SearchScreenBinding binding = new SearchScreenBinding(
            (ConstraintLayout) rootView,
            searchInput,
            voiceButton,
            ivVoice,
            stateLayout,
            menuRecycler,
            clContent,
            clearButton,
            countText);

        // Looked up after construction and without a null check. A layout lacking hint_text leaves
        // hintText null instead of throwing, so callers must check it before use.
        binding.hintText = rootView.findViewById(R.id.hint_text);

        return binding;
        }

        // Runs only after a break and reports the missing id's resource name, such as btn_cancel's
        // name when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
