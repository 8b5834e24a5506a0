/*
 * Binds the fragment_order_list layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree and forwards it to bind. bind looks up nineteen required child ids in
 * order, throws on the first one that is missing, and passes the views it found to the
 * constructor. The root itself is exposed twice, as rootView and as refreshLayout, so both fields
 * point at the same SwipeRefreshLayout and refresh handling can use either.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.youth.banner.Banner;

/**
 * getRoot narrows the ViewBinding return type to SwipeRefreshLayout, so callers get refresh
 * methods without a cast.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * The same object as refreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    /**
     * A Banner widget from an external library, found by the id banner_view.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Looked up by the id unit_text.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView detailText;

    /**
     * Typed as plain View, so any kind of view that carries the id divider_view passes bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView priceText;

    /**
     * Looked up by the id home_recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not found by id. bind casts the root to SwipeRefreshLayout and stores that same object here
     * as well.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * rootView and refreshLayout are separate parameters, but bind passes the same cast root for
     * both. An instance built directly could give them different objects.
     */
    public HomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout bottomLayout, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull RecyclerView recyclerView, @NonNull Banner bannerView, @NonNull View dividerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull TextView detailText, @NonNull TextView timeText, @NonNull TextView noteText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.bannerView = bannerView;
        this.dividerView = dividerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false. When attachToParent is set, addView below does the attaching and
        // dereferences parent, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each failed lookup breaks out of this block to the throw after it. The return inside the
        // block is reached only when all nineteen views exist.
        missingId: {
            id = R.id.top_layout;
            ConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.fourth_image;
            ImageView fourthImage = rootView.findViewById(id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.fifth_image;
            ImageView fifthImage = rootView.findViewById(id);
            if (fifthImage == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.home_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.banner_view;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a SwipeRefreshLayout
            // throws ClassCastException only after the first twelve lookups have passed, and a
            // missing id among those twelve is named first.
            SwipeRefreshLayout _swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            // The TextView with the id unit_text becomes countText.
            id = R.id.unit_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // The cast root fills both the rootView slot and the refreshLayout slot.
            return new HomeBinding(_swipeRefreshLayout, topLayout, bottomLayout,
                    firstImage, secondImage, thirdImage, fourthImage, fifthImage, leftLayout,
                    rightLayout, recyclerView, bannerView, dividerView, _swipeRefreshLayout,
                    titleText, subtitleText, priceText, detailText, timeText, noteText, countText);
        }
        // Example: if detail_text is missing, title_text, subtitle_text and price_text were found
        // and id holds R.id.detail_text. The message then ends with <package>:id/detail_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
