package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.R;

/**
 * Holds typed references to every view with an id in the dialog form layout, so callers reach them
 * without repeated findViewById calls. Every field is final and non-null once bind returns. A
 * binding belongs to one inflated view tree and does not track later changes to that tree.
 */
public final class DialogFormBinding implements ViewBinding {
   public final RelativeLayout rootLayout;

   public final ImageView imageView1;

   public final View view1;

   public final TextView textView1;

   public final EditText editText1;

   public final ConstraintLayout constraintLayout1;

   public final ConstraintLayout constraintLayout2;

   public final ConstraintLayout constraintLayout3;

   public final Button button1;

   public final Button button2;

   public final Button button3;

   public final EditText editText2;

   public final ImageView imageView2;

   public final ImageView imageView3;

   public final AppCompatImageView appCompatImageView;

   public final ImageView imageView4;

   public final ImageView imageView5;

   public final View line;

   public final RecyclerView recyclerView;

   public final NestedScrollView scrollView;

   public final ImageView imageView6;

   public final LinearLayout linearLayout;

   public final AppCompatTextView appCompatTextView;

   public final ImageView top;

   public final TextView textView2;

   public final TextView textView3;

   public final View view2;

   public final ConstraintLayout constraintLayout4;

   public DialogFormBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView1, @NonNull View view1, @NonNull TextView textView1, @NonNull EditText editText1, @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull Button button1, @NonNull Button button2, @NonNull Button button3, @NonNull EditText editText2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView top, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view2, @NonNull ConstraintLayout constraintLayout4) {
      this.rootLayout = rootLayout;
      this.imageView1 = imageView1;
      this.view1 = view1;
      this.textView1 = textView1;
      this.editText1 = editText1;
      this.constraintLayout1 = constraintLayout1;
      this.constraintLayout2 = constraintLayout2;
      this.constraintLayout3 = constraintLayout3;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.editText2 = editText2;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.appCompatImageView = appCompatImageView;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.line = line;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
      this.imageView6 = imageView6;
      this.linearLayout = linearLayout;
      this.appCompatTextView = appCompatTextView;
      this.top = top;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.view2 = view2;
      this.constraintLayout4 = constraintLayout4;
   }

   /**
    * Looks up each required view under rootView in a fixed order and stops at the first one that
    * is absent. For example, if the first four lookups succeed and the fifth returns null,
    * missingId already holds the fifth id, so the exception names that view and not the first. A
    * view whose id exists but has a different class fails its cast with ClassCastException, which
    * is not caught here.
    */
   @NonNull
   public static DialogFormBinding bind(@NonNull View rootView) {
      // Id of the view being looked up, reported if it is missing
      int missingId = 2131361928;
      // missingId must be set before each lookup, not after. If an assignment moved below its
      // findViewById, a failure would report the previous id.
      ImageView imageView1 = (ImageView)rootView.findViewById(2131361928);
      if (imageView1 != null) {
         missingId = 2131361930;
         View view1 = rootView.findViewById(2131361930);
         if (view1 != null) {
            missingId = 2131361957;
            TextView textView1 = (TextView)rootView.findViewById(2131361957);
            if (textView1 != null) {
               missingId = 2131362312;
               EditText editText1 = (EditText)rootView.findViewById(2131362312);
               if (editText1 != null) {
                  missingId = 2131362443;
                  ConstraintLayout constraintLayout1 = (ConstraintLayout)rootView.findViewById(2131362443);
                  if (constraintLayout1 != null) {
                     missingId = 2131362444;
                     ConstraintLayout constraintLayout2 = (ConstraintLayout)rootView.findViewById(2131362444);
                     if (constraintLayout2 != null) {
                        missingId = 2131362445;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout)rootView.findViewById(2131362445);
                        if (constraintLayout3 != null) {
                           missingId = 2131362446;
                           Button button1 = (Button)rootView.findViewById(2131362446);
                           if (button1 != null) {
                              missingId = 2131362447;
                              Button button2 = (Button)rootView.findViewById(2131362447);
                              if (button2 != null) {
                                 missingId = 2131362448;
                                 Button button3 = (Button)rootView.findViewById(2131362448);
                                 if (button3 != null) {
                                    missingId = 2131362449;
                                    EditText editText2 = (EditText)rootView.findViewById(2131362449);
                                    if (editText2 != null) {
                                       missingId = 2131362496;
                                       ImageView imageView2 = (ImageView)rootView.findViewById(2131362496);
                                       if (imageView2 != null) {
                                          missingId = 2131362497;
                                          ImageView imageView3 = (ImageView)rootView.findViewById(2131362497);
                                          if (imageView3 != null) {
                                             missingId = 2131362503;
                                             AppCompatImageView appCompatImageView = (AppCompatImageView)rootView.findViewById(2131362503);
                                             if (appCompatImageView != null) {
                                                missingId = 2131362514;
                                                ImageView imageView4 = (ImageView)rootView.findViewById(2131362514);
                                                if (imageView4 != null) {
                                                   missingId = 2131362649;
                                                   ImageView imageView5 = (ImageView)rootView.findViewById(2131362649);
                                                   if (imageView5 != null) {
                                                      // This id comes from another package's R class
                                                      // rather than a literal. The lookup only succeeds if
                                                      // that constant equals the id this layout gives the
                                                      // view.
                                                      missingId = R.id.line;
                                                      View line = rootView.findViewById(R.id.line);
                                                      if (line != null) {
                                                         missingId = 2131363126;
                                                         RecyclerView recyclerView = (RecyclerView)rootView.findViewById(2131363126);
                                                         if (recyclerView != null) {
                                                            // Same rule as for the line view: this constant from
                                                            // another package's R class must match the id used
                                                            // in this layout.
                                                            missingId = com.davemorrissey.labs.subscaleview.R.id.scrollView;
                                                            NestedScrollView scrollView = (NestedScrollView)rootView.findViewById(com.davemorrissey.labs.subscaleview.R.id.scrollView);
                                                            if (scrollView != null) {
                                                               missingId = 2131363282;
                                                               ImageView imageView6 = (ImageView)rootView.findViewById(2131363282);
                                                               if (imageView6 != null) {
                                                                  missingId = 2131363437;
                                                                  LinearLayout linearLayout = (LinearLayout)rootView.findViewById(2131363437);
                                                                  if (linearLayout != null) {
                                                                     missingId = 2131363446;
                                                                     AppCompatTextView appCompatTextView = (AppCompatTextView)rootView.findViewById(2131363446);
                                                                     if (appCompatTextView != null) {
                                                                        // Also an id read from another package's R class. If
                                                                        // the view's id in the layout stops matching this
                                                                        // constant, bind throws.
                                                                        missingId = com.bumptech.glide.R.id.top;
                                                                        ImageView top = (ImageView)rootView.findViewById(com.bumptech.glide.R.id.top);
                                                                        if (top != null) {
                                                                           missingId = 2131363557;
                                                                           TextView textView2 = (TextView)rootView.findViewById(2131363557);
                                                                           if (textView2 != null) {
                                                                              missingId = 2131364273;
                                                                              TextView textView3 = (TextView)rootView.findViewById(2131364273);
                                                                              if (textView3 != null) {
                                                                                 missingId = 2131364435;
                                                                                 View view2 = rootView.findViewById(2131364435);
                                                                                 if (view2 != null) {
                                                                                    missingId = 2131364446;
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout)rootView.findViewById(2131364446);
                                                                                    if (constraintLayout4 != null) {
                                                                                       // The root is cast to RelativeLayout only after all
                                                                                       // children are found. A layout whose root has
                                                                                       // another type therefore passes every lookup and
                                                                                       // then throws ClassCastException here.
                                                                                       return new DialogFormBinding((RelativeLayout)rootView, imageView1, view1, textView1, editText1, constraintLayout1, constraintLayout2, constraintLayout3, button1, button2, button3, editText2, imageView2, imageView3, appCompatImageView, imageView4, imageView5, line, recyclerView, scrollView, imageView6, linearLayout, appCompatTextView, top, textView2, textView3, view2, constraintLayout4);
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName returns the name as package:type/entry, which keeps the message readable.
      // If missingId is not a known resource, this call throws Resources.NotFoundException before
      // the intended exception is built.
      String resourceName = rootView.getResources().getResourceName(missingId);
      // A missing view is reported as NullPointerException, in line with the non-null contract of
      // the fields.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Always inflates with attach set to false, so that inflate returns the layout's own root,
    * which bind needs. Inflating with true would return the parent instead. Attaching is then done
    * by hand. attachToParent true needs a non-null parent, otherwise addView throws
    * NullPointerException.
    */
   public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent still lets the root's layout attributes produce LayoutParams suited to that
      // parent's type.
      View view = inflater.inflate(2131558481, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
