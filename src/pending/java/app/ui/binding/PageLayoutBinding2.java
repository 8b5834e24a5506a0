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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.widget.ShadowLayout;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds typed references to the views of one inflated layout. Each field is fixed when the binding
 * is built, so a new inflation needs a new binding. No field is ever null when the binding comes
 * from bind, because bind refuses to build one while any required view is absent.
 */
public final class PageLayoutBinding2 implements ViewBinding {
    /**
     * The root is kept separately from the other fields. It is never looked up by id; bind takes
     * it as the view it was given and casts it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final ConstraintLayout constraintLayout10;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ShadowLayout shadowLayout1;
    @NonNull
    public final ShadowLayout shadowLayout2;
    @NonNull
    public final ShadowLayout shadowLayout3;
    @NonNull
    public final ShadowLayout shadowLayout4;
    @NonNull
    public final ToolbarNoBg toolbar;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final ConstraintLayout constraintLayout11;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final ConstraintLayout constraintLayout12;
    /**
     * Declared as plain View, so any view class with this id satisfies the lookup. No cast can
     * fail here, unlike the typed fields.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ConstraintLayout constraintLayout13;

    public PageLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ConstraintLayout constraintLayout6, @NonNull LinearLayout linearLayout, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8, @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayout10, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ShadowLayout shadowLayout1, @NonNull ShadowLayout shadowLayout2, @NonNull ShadowLayout shadowLayout3, @NonNull ShadowLayout shadowLayout4, @NonNull ToolbarNoBg toolbar, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull ConstraintLayout constraintLayout11, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29, @NonNull ConstraintLayout constraintLayout12, @NonNull View view, @NonNull ConstraintLayout constraintLayout13) {
        this.rootView = rootView;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.constraintLayout5 = constraintLayout5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.constraintLayout6 = constraintLayout6;
        this.linearLayout = linearLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.nestedScrollView = nestedScrollView;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout10 = constraintLayout10;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.shadowLayout1 = shadowLayout1;
        this.shadowLayout2 = shadowLayout2;
        this.shadowLayout3 = shadowLayout3;
        this.shadowLayout4 = shadowLayout4;
        this.toolbar = toolbar;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.constraintLayout11 = constraintLayout11;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.constraintLayout12 = constraintLayout12;
        this.view = view;
        this.constraintLayout13 = constraintLayout13;
    }

    /**
     * With no parent, the inflater has no ViewGroup to create layout params for the root. The
     * root's own layout_ attributes from the layout file are therefore not applied. Use the
     * three-argument form when a parent is known.
     */
    public static @NonNull PageLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException after inflation has already happened.
     */
    public static @NonNull PageLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to it, but attachToRoot is
        // false. This makes inflate return the layout's own root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(2131558454, parent, false);
        // Attaching by hand after inflation gives the same tree as letting the inflater attach. It
        // also keeps the returned view the layout root.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that bind received. Callers such as
     * Activity.setContentView or a Fragment's onCreateView use it as the view to show.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every required child under root and fails on the first one that is absent. A partly
     * filled binding is never returned. findViewById checks root itself and then its descendants,
     * returning the first match, so a duplicate id deeper in the tree is not reached. The lookup
     * order fixes which id is reported when several views are missing.
     */
    public static @NonNull PageLayoutBinding2 bind(@NonNull View root) {
        // Always holds the id of the lookup being tried, so that after a break it names the view
        // that was not found.
        int id;
        // Every break jumps past the return to the error path after the block. Only the final
        // return leaves the method normally.
        missing_block: {
            // Set before the lookup, not after. If it were set later, a failed lookup would report
            // the previous view's id instead of its own.
            id = 2131361923;
            // findViewById is generic and the result type is inferred from the variable. A view
            // with the right id but a different class throws ClassCastException here, before the
            // null check, and is not reported as missing.
            ConstraintLayout constraintLayout1 = root.findViewById(2131361923);
            if (constraintLayout1 == null) break missing_block;
            id = 2131362062;
            ConstraintLayout constraintLayout2 = root.findViewById(2131362062);
            if (constraintLayout2 == null) break missing_block;
            id = 2131362111;
            ConstraintLayout constraintLayout3 = root.findViewById(2131362111);
            if (constraintLayout3 == null) break missing_block;
            id = 2131362147;
            ConstraintLayout constraintLayout4 = root.findViewById(2131362147);
            if (constraintLayout4 == null) break missing_block;
            id = 2131362165;
            TextView textView1 = root.findViewById(2131362165);
            if (textView1 == null) break missing_block;
            id = 2131362166;
            TextView textView2 = root.findViewById(2131362166);
            if (textView2 == null) break missing_block;
            id = 2131362479;
            ConstraintLayout constraintLayout5 = root.findViewById(2131362479);
            if (constraintLayout5 == null) break missing_block;
            id = 2131362492;
            ImageView imageView1 = root.findViewById(2131362492);
            if (imageView1 == null) break missing_block;
            id = 2131362493;
            ImageView imageView2 = root.findViewById(2131362493);
            if (imageView2 == null) break missing_block;
            id = 2131362502;
            ImageView imageView3 = root.findViewById(2131362502);
            if (imageView3 == null) break missing_block;
            id = 2131362516;
            ImageView imageView4 = root.findViewById(2131362516);
            if (imageView4 == null) break missing_block;
            id = 2131362546;
            ImageView imageView5 = root.findViewById(2131362546);
            if (imageView5 == null) break missing_block;
            id = 2131362588;
            ImageView imageView6 = root.findViewById(2131362588);
            if (imageView6 == null) break missing_block;
            id = 2131362589;
            ImageView imageView7 = root.findViewById(2131362589);
            if (imageView7 == null) break missing_block;
            id = 2131362590;
            ImageView imageView8 = root.findViewById(2131362590);
            if (imageView8 == null) break missing_block;
            id = 2131362591;
            ImageView imageView9 = root.findViewById(2131362591);
            if (imageView9 == null) break missing_block;
            id = 2131362592;
            ImageView imageView10 = root.findViewById(2131362592);
            if (imageView10 == null) break missing_block;
            id = 2131362635;
            ImageView imageView11 = root.findViewById(2131362635);
            if (imageView11 == null) break missing_block;
            id = 2131362636;
            ImageView imageView12 = root.findViewById(2131362636);
            if (imageView12 == null) break missing_block;
            id = 2131362670;
            ImageView imageView13 = root.findViewById(2131362670);
            if (imageView13 == null) break missing_block;
            id = 2131362711;
            ConstraintLayout constraintLayout6 = root.findViewById(2131362711);
            if (constraintLayout6 == null) break missing_block;
            id = 2131362761;
            LinearLayout linearLayout = root.findViewById(2131362761);
            if (linearLayout == null) break missing_block;
            id = 2131362797;
            TextView textView3 = root.findViewById(2131362797);
            if (textView3 == null) break missing_block;
            id = 2131362798;
            TextView textView4 = root.findViewById(2131362798);
            if (textView4 == null) break missing_block;
            id = 2131362800;
            ConstraintLayout constraintLayout7 = root.findViewById(2131362800);
            if (constraintLayout7 == null) break missing_block;
            id = 2131362837;
            ConstraintLayout constraintLayout8 = root.findViewById(2131362837);
            if (constraintLayout8 == null) break missing_block;
            id = 2131362898;
            NestedScrollView nestedScrollView = root.findViewById(2131362898);
            if (nestedScrollView == null) break missing_block;
            id = 2131362919;
            ConstraintLayout constraintLayout9 = root.findViewById(2131362919);
            if (constraintLayout9 == null) break missing_block;
            id = 2131362937;
            ConstraintLayout constraintLayout10 = root.findViewById(2131362937);
            if (constraintLayout10 == null) break missing_block;
            id = 2131363128;
            SwipeRefreshLayout swipeRefreshLayout = root.findViewById(2131363128);
            if (swipeRefreshLayout == null) break missing_block;
            id = 2131363283;
            ShadowLayout shadowLayout1 = root.findViewById(2131363283);
            if (shadowLayout1 == null) break missing_block;
            id = 2131363284;
            ShadowLayout shadowLayout2 = root.findViewById(2131363284);
            if (shadowLayout2 == null) break missing_block;
            id = 2131363285;
            ShadowLayout shadowLayout3 = root.findViewById(2131363285);
            if (shadowLayout3 == null) break missing_block;
            id = 2131363293;
            ShadowLayout shadowLayout4 = root.findViewById(2131363293);
            if (shadowLayout4 == null) break missing_block;
            id = 2131363440;
            // Same rule as the other typed lookups: the view with this id must be a ToolbarNoBg or
            // a subclass, or the assignment throws ClassCastException.
            ToolbarNoBg toolbar = root.findViewById(2131363440);
            if (toolbar == null) break missing_block;
            id = 2131363479;
            TextView textView5 = root.findViewById(2131363479);
            if (textView5 == null) break missing_block;
            id = 2131363533;
            TextView textView6 = root.findViewById(2131363533);
            if (textView6 == null) break missing_block;
            id = 2131363547;
            TextView textView7 = root.findViewById(2131363547);
            if (textView7 == null) break missing_block;
            id = 2131363568;
            TextView textView8 = root.findViewById(2131363568);
            if (textView8 == null) break missing_block;
            id = 2131363601;
            TextView textView9 = root.findViewById(2131363601);
            if (textView9 == null) break missing_block;
            id = 2131363624;
            TextView textView10 = root.findViewById(2131363624);
            if (textView10 == null) break missing_block;
            id = 2131363703;
            ConstraintLayout constraintLayout11 = root.findViewById(2131363703);
            if (constraintLayout11 == null) break missing_block;
            id = 2131363834;
            TextView textView11 = root.findViewById(2131363834);
            if (textView11 == null) break missing_block;
            id = 2131363866;
            TextView textView12 = root.findViewById(2131363866);
            if (textView12 == null) break missing_block;
            id = 2131363867;
            TextView textView13 = root.findViewById(2131363867);
            if (textView13 == null) break missing_block;
            id = 2131363920;
            TextView textView14 = root.findViewById(2131363920);
            if (textView14 == null) break missing_block;
            id = 2131363921;
            TextView textView15 = root.findViewById(2131363921);
            if (textView15 == null) break missing_block;
            id = 2131363957;
            TextView textView16 = root.findViewById(2131363957);
            if (textView16 == null) break missing_block;
            id = 2131363958;
            TextView textView17 = root.findViewById(2131363958);
            if (textView17 == null) break missing_block;
            id = 2131363995;
            TextView textView18 = root.findViewById(2131363995);
            if (textView18 == null) break missing_block;
            id = 2131363996;
            TextView textView19 = root.findViewById(2131363996);
            if (textView19 == null) break missing_block;
            id = 2131364036;
            TextView textView20 = root.findViewById(2131364036);
            if (textView20 == null) break missing_block;
            id = 2131364048;
            TextView textView21 = root.findViewById(2131364048);
            if (textView21 == null) break missing_block;
            id = 2131364049;
            TextView textView22 = root.findViewById(2131364049);
            if (textView22 == null) break missing_block;
            id = 2131364211;
            TextView textView23 = root.findViewById(2131364211);
            if (textView23 == null) break missing_block;
            id = 2131364256;
            TextView textView24 = root.findViewById(2131364256);
            if (textView24 == null) break missing_block;
            id = 2131364264;
            TextView textView25 = root.findViewById(2131364264);
            if (textView25 == null) break missing_block;
            id = 2131364313;
            TextView textView26 = root.findViewById(2131364313);
            if (textView26 == null) break missing_block;
            id = 2131364314;
            TextView textView27 = root.findViewById(2131364314);
            if (textView27 == null) break missing_block;
            id = 2131364324;
            TextView textView28 = root.findViewById(2131364324);
            if (textView28 == null) break missing_block;
            id = 2131364325;
            TextView textView29 = root.findViewById(2131364325);
            if (textView29 == null) break missing_block;
            id = 2131364407;
            ConstraintLayout constraintLayout12 = root.findViewById(2131364407);
            if (constraintLayout12 == null) break missing_block;
            id = 2131364433;
            View view = root.findViewById(2131364433);
            if (view == null) break missing_block;
            id = 2131364443;
            ConstraintLayout constraintLayout13 = root.findViewById(2131364443);
            // The braces make no difference. This is the same break-to-error path as every earlier
            // check.
            if (constraintLayout13 == null) {
                break missing_block;
            }
            // The cast throws ClassCastException when root is not a ConstraintLayout. For example,
            // passing a child view or a different layout's root to bind fails here, even if all
            // the ids were found beneath it.
            return new PageLayoutBinding2((ConstraintLayout) root, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, textView1, textView2, constraintLayout5, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, constraintLayout6, linearLayout, textView3, textView4, constraintLayout7, constraintLayout8, nestedScrollView, constraintLayout9, constraintLayout10, swipeRefreshLayout, shadowLayout1, shadowLayout2, shadowLayout3, shadowLayout4, toolbar, textView5, textView6, textView7, textView8, textView9, textView10, constraintLayout11, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, constraintLayout12, view, constraintLayout13);
        }
        // The id is turned into its full resource name, in the form package:type/entry, so the
        // message identifies the view without a numeric lookup. getResourceName throws
        // Resources.NotFoundException if the id is not in the app's resources. In that case that
        // exception replaces the one below.
        String id2 = root.getResources().getResourceName(id);
        // A missing view is signalled as NullPointerException, so callers that expect a binding
        // failure must catch that type. Nothing is caught inside this class, and the exception
        // reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
