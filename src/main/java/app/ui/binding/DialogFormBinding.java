/*
 * Wraps the views of one dialog-form layout in typed final fields, so callers reach them without
 * searching the view tree themselves. Either inflate overload builds the tree from the
 * activity_dialog_form layout and passes its root to bind. bind looks up 27 child views by id in a
 * fixed nested order, then hands them with the root to the constructor. bind also accepts a tree
 * inflated elsewhere, but it throws a NullPointerException naming the first id it cannot find, so
 * a binding exists only with every field set. getRoot returns the same view bind received.
 */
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
 * Instances only hold references: every field is final and set once in the constructor. A binding
 * therefore keeps pointing at the views of the tree it was built from, even after a new tree is
 * inflated for another binding.
 */
public final class DialogFormBinding implements ViewBinding {
   /**
    * Typed as RelativeLayout because bind casts its argument to that class before constructing;
    * getRoot returns this field.
    */
   public final RelativeLayout rootLayout;

   public final ImageView ivBack;

   /**
    * Typed as plain View and filled from the iat_cancel id, so only methods common to all views
    * are available through it.
    */
   public final View iatCancel;

   /**
    * Filled from the view with the id tv_voice_switch.
    */
   public final TextView btnKeyboard;

   public final EditText etInput;

   public final ConstraintLayout layoutBottom;

   public final ConstraintLayout layoutRecordBg;

   public final ConstraintLayout layoutRecording;

   /**
    * Filled from the id layout_text and declared as Button, so the view carrying that id must be a
    * Button or subclass, or the assignment in bind throws ClassCastException.
    */
   public final Button layoutText;

   public final Button tvRecordHint;

   /**
    * Filled from the id dialog_form_button3.
    */
   public final Button button3;

   public final EditText etResult;

   public final ImageView ivChatBg;

   public final ImageView ivRecordIcon;

   /**
    * Declared as AppCompatImageView, so the view with id app_compat_image_view must be that class
    * or a subclass.
    */
   public final AppCompatImageView appCompatImageView;

   public final ImageView imageView4;

   public final ImageView imageView5;

   public final View iatRecognize;

   public final RecyclerView rvChat;

   public final NestedScrollView scrollView;

   /**
    * Filled from the view with the id search_bar.
    */
   public final ImageView imageView6;

   public final LinearLayout layoutVoice;

   public final AppCompatTextView btnRecord;

   /**
    * Filled from the id top, whose constant is qualified by a different package's id class than
    * most other lookups here.
    */
   public final ImageView top;

   /**
    * Filled from the id tv_send.
    */
   public final TextView btnSend;

   /**
    * Filled from the id tv_text_switch.
    */
   public final TextView btnVoice;

   public final View iatStop;

   public final ConstraintLayout viewTopLine;

   public DialogFormBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBack, @NonNull View iatCancel, @NonNull TextView btnKeyboard, @NonNull EditText etInput, @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutRecordBg, @NonNull ConstraintLayout layoutRecording, @NonNull Button layoutText, @NonNull Button tvRecordHint, @NonNull Button button3, @NonNull EditText etResult, @NonNull ImageView ivChatBg, @NonNull ImageView ivRecordIcon, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull View iatRecognize, @NonNull RecyclerView rvChat, @NonNull NestedScrollView scrollView, @NonNull ImageView imageView6, @NonNull LinearLayout layoutVoice, @NonNull AppCompatTextView btnRecord, @NonNull ImageView top, @NonNull TextView btnSend, @NonNull TextView btnVoice, @NonNull View iatStop, @NonNull ConstraintLayout viewTopLine) {
      this.rootLayout = rootLayout;
      this.ivBack = ivBack;
      this.iatCancel = iatCancel;
      this.btnKeyboard = btnKeyboard;
      this.etInput = etInput;
      this.layoutBottom = layoutBottom;
      this.layoutRecordBg = layoutRecordBg;
      this.layoutRecording = layoutRecording;
      this.layoutText = layoutText;
      this.tvRecordHint = tvRecordHint;
      this.button3 = button3;
      this.etResult = etResult;
      this.ivChatBg = ivChatBg;
      this.ivRecordIcon = ivRecordIcon;
      this.appCompatImageView = appCompatImageView;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.iatRecognize = iatRecognize;
      this.rvChat = rvChat;
      this.scrollView = scrollView;
      this.imageView6 = imageView6;
      this.layoutVoice = layoutVoice;
      this.btnRecord = btnRecord;
      this.top = top;
      this.btnSend = btnSend;
      this.btnVoice = btnVoice;
      this.iatStop = iatStop;
      this.viewTopLine = viewTopLine;
   }

   /**
    * Each lookup runs only if the previous one found a view, so the search stops at the first
    * absent id. missingId is updated before every lookup, so on failure it holds exactly the id
    * that returned null. For example, if the tree lacks et_input, the first three lookups succeed
    * and the fourth returns null. Control then falls out of every if block with missingId equal to
    * the et_input id, and the exception names it. Later ids are never searched, so one call
    * reports only one missing view.
    */
   @NonNull
   public static DialogFormBinding bind(@NonNull View rootView) {
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.iv_back;
      // findViewById checks rootView and its descendants and returns the first match, so a
      // duplicated id binds only the first such view. The result is assigned to a typed variable,
      // so a view of an incompatible class throws ClassCastException rather than being reported as
      // missing.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack != null) {
         missingId = R.id.iat_cancel;
         View iatCancel = rootView.findViewById(R.id.iat_cancel);
         if (iatCancel != null) {
            missingId = R.id.tv_voice_switch;
            TextView btnKeyboard = rootView.findViewById(R.id.tv_voice_switch);
            if (btnKeyboard != null) {
               missingId = R.id.et_input;
               EditText etInput = rootView.findViewById(R.id.et_input);
               if (etInput != null) {
                  missingId = R.id.layout_bottom;
                  ConstraintLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
                  if (layoutBottom != null) {
                     missingId = R.id.layout_record_bg;
                     ConstraintLayout layoutRecordBg = rootView.findViewById(R.id.layout_record_bg);
                     if (layoutRecordBg != null) {
                        missingId = R.id.layout_recording;
                        ConstraintLayout layoutRecording = rootView.findViewById(R.id.layout_recording);
                        if (layoutRecording != null) {
                           missingId = R.id.layout_text;
                           Button layoutText = rootView.findViewById(R.id.layout_text);
                           if (layoutText != null) {
                              missingId = R.id.tv_record_hint;
                              Button tvRecordHint = rootView.findViewById(R.id.tv_record_hint);
                              if (tvRecordHint != null) {
                                 missingId = R.id.dialog_form_button3;
                                 Button button3 = rootView.findViewById(R.id.dialog_form_button3);
                                 if (button3 != null) {
                                    missingId = R.id.et_result;
                                    EditText etResult = rootView.findViewById(R.id.et_result);
                                    if (etResult != null) {
                                       missingId = R.id.iv_chat_bg;
                                       ImageView ivChatBg = rootView.findViewById(R.id.iv_chat_bg);
                                       if (ivChatBg != null) {
                                          missingId = R.id.iv_record_icon;
                                          ImageView ivRecordIcon = rootView.findViewById(R.id.iv_record_icon);
                                          if (ivRecordIcon != null) {
                                             missingId = R.id.app_compat_image_view;
                                             AppCompatImageView appCompatImageView = rootView.findViewById(R.id.app_compat_image_view);
                                             if (appCompatImageView != null) {
                                                missingId = R.id.dialog_form_image_view4;
                                                ImageView imageView4 = rootView.findViewById(R.id.dialog_form_image_view4);
                                                if (imageView4 != null) {
                                                   missingId = R.id.dialog_form_image_view5;
                                                   ImageView imageView5 = rootView.findViewById(R.id.dialog_form_image_view5);
                                                   if (imageView5 != null) {
                                                      missingId = R.id.iat_recognize;
                                                      View iatRecognize = rootView.findViewById(R.id.iat_recognize);
                                                      if (iatRecognize != null) {
                                                         missingId = R.id.rv_chat;
                                                         RecyclerView rvChat = rootView.findViewById(R.id.rv_chat);
                                                         if (rvChat != null) {
                                                            // This id constant is qualified by another package's
                                                            // id class, not the imported one. The lookup
                                                            // succeeds only if some view in the tree carries an
                                                            // id equal to that constant's value.
                                                            missingId = com.davemorrissey.labs.subscaleview.R.id.scrollView;
                                                            NestedScrollView scrollView = rootView.findViewById(com.davemorrissey.labs.subscaleview.R.id.scrollView);
                                                            if (scrollView != null) {
                                                               missingId = R.id.search_bar;
                                                               ImageView imageView6 = rootView.findViewById(R.id.search_bar);
                                                               if (imageView6 != null) {
                                                                  missingId = R.id.layout_voice;
                                                                  LinearLayout layoutVoice = rootView.findViewById(R.id.layout_voice);
                                                                  if (layoutVoice != null) {
                                                                     missingId = R.id.btn_record;
                                                                     AppCompatTextView btnRecord = rootView.findViewById(R.id.btn_record);
                                                                     if (btnRecord != null) {
                                                                        // As with the scrollView lookup, this id constant
                                                                        // comes from another package's id class.
                                                                        missingId = com.bumptech.glide.R.id.top;
                                                                        ImageView top = rootView.findViewById(com.bumptech.glide.R.id.top);
                                                                        if (top != null) {
                                                                           missingId = R.id.tv_send;
                                                                           TextView btnSend = rootView.findViewById(R.id.tv_send);
                                                                           if (btnSend != null) {
                                                                              missingId = R.id.tv_text_switch;
                                                                              TextView btnVoice = rootView.findViewById(R.id.tv_text_switch);
                                                                              if (btnVoice != null) {
                                                                                 missingId = R.id.iat_stop;
                                                                                 View iatStop = rootView.findViewById(R.id.iat_stop);
                                                                                 if (iatStop != null) {
                                                                                    missingId = R.id.view_top_line;
                                                                                    ConstraintLayout viewTopLine = rootView.findViewById(R.id.view_top_line);
                                                                                    if (viewTopLine != null) {
                                                                                       // Reached only after all 27 lookups return non-null.
                                                                                       // The cast requires rootView itself to be a
                                                                                       // RelativeLayout; any other root class throws
                                                                                       // ClassCastException here, even though every child
                                                                                       // was found.
                                                                                       return new DialogFormBinding((RelativeLayout)rootView, ivBack, iatCancel, btnKeyboard, etInput, layoutBottom, layoutRecordBg, layoutRecording, layoutText, tvRecordHint, button3, etResult, ivChatBg, ivRecordIcon, appCompatImageView, imageView4, imageView5, iatRecognize, rvChat, scrollView, imageView6, layoutVoice, btnRecord, top, btnSend, btnVoice, iatStop, viewTopLine);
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

      // Resolves the failing integer id to its full resource name, in the package:type/entry form,
      // so the message names the view instead of showing a bare number.
      String resourceName = rootView.getResources().getResourceName(missingId);
      // Failure is thrown rather than returned as null, so a caller gets either a complete binding
      // or an exception.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without a parent, so the inflater has nothing to build the root's layout params
    * against, and the root's layout_ attributes are not applied. The three-argument overload keeps
    * them when given a parent.
    */
   @NonNull
   public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Returns the view that was passed to bind, which for both inflate overloads is the freshly
    * inflated layout root.
    */
   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Precondition: parent must be non-null whenever attachToParent is true, because it is
    * dereferenced to add the view. The method always returns bind's result or throws.
    */
   public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false even when attachToParent is true. Given a parent, the inflater still
      // uses it to create layout params for the root, but it returns the inflated root itself
      // instead of the parent, and bind needs the root.
      View view = inflater.inflate(R.layout.activity_dialog_form, parent, false);
      if (attachToParent) {
         // Added after inflation, so the view becomes parent's last child and keeps the layout
         // params created during inflation.
         parent.addView(view);
      }

      // Binding runs after attaching, so if a required view is missing, the exception is thrown
      // while the new tree is already inside parent.
      return bind(view);
   }
}
