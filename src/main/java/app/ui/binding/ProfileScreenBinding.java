/*
 * Holds direct references to the views of the fragment_profile_screen layout: 16 required children
 * plus the root. inflate creates the layout, optionally attaches it, and passes the root to bind.
 * bind looks each child up by id in a fixed order and throws at the first one missing. When all
 * are found, bind hands them to the constructor, which stores them in final fields. Some fields
 * are bound to ids with unrelated names, so bind's ids, not the field names, decide what each
 * field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rendara.superapp.R;

public final class ProfileScreenBinding implements ViewBinding {
    /**
     * The view passed to bind, cast there to ConstraintLayout. Any other root type fails with a
     * ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout clInfo;
    public final FrameLayout flContent;
    /**
     * Filled from the badge_image id, not from avatar.
     */
    public final ImageView ivAvatar;
    /**
     * Filled from the grid_view id.
     */
    public final RecyclerView itemList;
    public final TextView addressText;
    public final TextView emailText;
    public final TextView statusText;
    public final TextView totalText;
    public final TextView tvName;
    public final TextView tvNote;
    public final TextView tvPhone;
    public final TextView tvPlatPrice;
    public final TextView tvPrice;
    /**
     * Filled from the empty_text id. This is a different view from statusText, which reads
     * profile_screen_status_text.
     */
    public final TextView tvStatus;
    /**
     * Declared as a plain View and filled from the avatar id, so any view type found there passes
     * the lookup.
     */
    public final View avatar;

    /**
     * Takes 17 positional arguments, including ten TextViews in a row, so a swapped pair compiles.
     * Nothing is null-checked here; only bind guarantees non-null views.
     */
    public ProfileScreenBinding(
        ConstraintLayout rootView,
        ConstraintLayout headerLayout,
        ConstraintLayout clInfo,
        FrameLayout flContent,
        ImageView ivAvatar,
        RecyclerView itemList,
        TextView addressText,
        TextView emailText,
        TextView statusText,
        TextView totalText,
        TextView tvName,
        TextView tvNote,
        TextView tvPhone,
        TextView tvPlatPrice,
        TextView tvPrice,
        TextView tvStatus,
        View avatar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.clInfo = clInfo;
        this.flContent = flContent;
        this.ivAvatar = ivAvatar;
        this.itemList = itemList;
        this.addressText = addressText;
        this.emailText = emailText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvPhone = tvPhone;
        this.tvPlatPrice = tvPlatPrice;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.avatar = avatar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into layout params yet.
     */
    public static ProfileScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches. Adding to the parent is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows any attach, so a failed lookup throws with the root already added.
        return bind(root);
    }

    public static ProfileScreenBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that is missing
        id: {
        // id is set before each search, so after a break it still holds the first missing view's
        // id. The order of the steps sets which id is reported when several are absent.
        id = R.id.header_layout;
        ConstraintLayout headerLayout = rootView.findViewById(id);
        if (headerLayout == null) {
            break id;
        }

        id = R.id.cl_info;
        ConstraintLayout clInfo = rootView.findViewById(id);
        if (clInfo == null) {
            break id;
        }

        id = R.id.fl_content;
        FrameLayout flContent = rootView.findViewById(id);
        if (flContent == null) {
            break id;
        }

        id = R.id.badge_image;
        ImageView ivAvatar = rootView.findViewById(id);
        if (ivAvatar == null) {
            break id;
        }

        id = R.id.grid_view;
        RecyclerView itemList = rootView.findViewById(id);
        if (itemList == null) {
            break id;
        }

        // Prefixed ids like this one sit beside plain ids such as email_text and tv_name. Each
        // lookup must use the id exactly as declared in the layout.
        id = R.id.profile_screen_address_text;
        TextView addressText = rootView.findViewById(id);
        if (addressText == null) {
            break id;
        }

        id = R.id.email_text;
        TextView emailText = rootView.findViewById(id);
        if (emailText == null) {
            break id;
        }

        id = R.id.profile_screen_status_text;
        TextView statusText = rootView.findViewById(id);
        if (statusText == null) {
            break id;
        }

        id = R.id.total_text;
        TextView totalText = rootView.findViewById(id);
        if (totalText == null) {
            break id;
        }

        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            break id;
        }

        id = R.id.tv_note;
        TextView tvNote = rootView.findViewById(id);
        if (tvNote == null) {
            break id;
        }

        id = R.id.profile_screen_tv_phone;
        TextView tvPhone = rootView.findViewById(id);
        if (tvPhone == null) {
            break id;
        }

        id = R.id.tv_plat_price;
        TextView tvPlatPrice = rootView.findViewById(id);
        if (tvPlatPrice == null) {
            break id;
        }

        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            break id;
        }

        id = R.id.empty_text;
        TextView tvStatus = rootView.findViewById(id);
        if (tvStatus == null) {
            break id;
        }

        id = R.id.avatar;
        View avatar = rootView.findViewById(id);
        if (avatar == null) {
            break id;
        }

        // Reached only when all 16 lookups returned non-null. Arguments follow the constructor's
        // parameter order.
        return new ProfileScreenBinding(
            (ConstraintLayout) rootView,
            headerLayout,
            clInfo,
            flContent,
            ivAvatar,
            itemList,
            addressText,
            emailText,
            statusText,
            totalText,
            tvName,
            tvNote,
            tvPhone,
            tvPlatPrice,
            tvPrice,
            tvStatus,
            avatar);
        }

        // Runs only after a break. It turns the numeric id into its resource name for the message;
        // for example, a root without tv_note reports tv_note after ten successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
