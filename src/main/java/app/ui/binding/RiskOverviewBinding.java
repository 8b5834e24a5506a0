package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.ui.risk.view.RiskLineChartView;
import com.rendara.superapp.ui.risk.view.RiskReportView;
import com.rendara.superapp.ui.risk.view.SafePieChartView;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Holds typed references to every view with an id in the risk overview layout. All fields are
 * final and non-null once bind returns. The references belong to one inflated tree: inflating
 * again yields new views and needs a new binding.
 */
public final class RiskOverviewBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final ConstraintLayout constraintLayout1;

   public final ConstraintLayout constraintLayout2;

   public final ConstraintLayout constraintLayout3;

   public final ConstraintLayout constraintLayout4;

   public final ConstraintLayout constraintLayout5;

   public final RiskReportView riskReportBottom;

   public final RiskReportView riskReportExtraA;

   public final RiskLineChartView riskLineChartView1;

   public final RiskLineChartView riskLineChartView2;

   public final RiskLineChartView riskLineChartView3;

   public final View footerPanel;

   public final View valueFour;

   public final View view3;

   public final ImageView iconBadge;

   public final RiskReportView riskReportExtraB;

   public final SwipeRefreshLayout refreshLayout;

   public final RiskReportView riskReportLeft;

   public final RiskReportView riskReportRight;

   public final RecyclerView riskList;

   public final SafePieChartView safePieChart;

   public final RiskReportView riskReportScore;

   public final RiskReportView riskReportTop;

   public final ToolbarNoBg toolbar;

   public final TextView headerText;

   public final TextView valueOne;

   public final TextView valueThree;

   public final TextView valueTwo;

   public final TextView textView5;

   public final TextView textView6;

   public final TextView textView7;

   public final TextView textView8;

   public final TextView textView9;

   public final ConstraintLayout constraintLayout6;

   /**
    * Assigns each argument to its field unchanged. Nothing here checks for null or verifies that
    * the views share one tree; bind is the path that guarantees both.
    */
   public RiskOverviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull RiskReportView riskReportBottom, @NonNull RiskReportView riskReportExtraA, @NonNull RiskLineChartView riskLineChartView1, @NonNull RiskLineChartView riskLineChartView2, @NonNull RiskLineChartView riskLineChartView3, @NonNull View footerPanel, @NonNull View valueFour, @NonNull View view3, @NonNull ImageView iconBadge, @NonNull RiskReportView riskReportExtraB, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RiskReportView riskReportLeft, @NonNull RiskReportView riskReportRight, @NonNull RecyclerView riskList, @NonNull SafePieChartView safePieChart, @NonNull RiskReportView riskReportScore, @NonNull RiskReportView riskReportTop, @NonNull ToolbarNoBg toolbar, @NonNull TextView headerText, @NonNull TextView valueOne, @NonNull TextView valueThree, @NonNull TextView valueTwo, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull ConstraintLayout constraintLayout6) {
      this.rootLayout = rootLayout;
      this.constraintLayout1 = constraintLayout1;
      this.constraintLayout2 = constraintLayout2;
      this.constraintLayout3 = constraintLayout3;
      this.constraintLayout4 = constraintLayout4;
      this.constraintLayout5 = constraintLayout5;
      this.riskReportBottom = riskReportBottom;
      this.riskReportExtraA = riskReportExtraA;
      this.riskLineChartView1 = riskLineChartView1;
      this.riskLineChartView2 = riskLineChartView2;
      this.riskLineChartView3 = riskLineChartView3;
      this.footerPanel = footerPanel;
      this.valueFour = valueFour;
      this.view3 = view3;
      this.iconBadge = iconBadge;
      this.riskReportExtraB = riskReportExtraB;
      this.refreshLayout = refreshLayout;
      this.riskReportLeft = riskReportLeft;
      this.riskReportRight = riskReportRight;
      this.riskList = riskList;
      this.safePieChart = safePieChart;
      this.riskReportScore = riskReportScore;
      this.riskReportTop = riskReportTop;
      this.toolbar = toolbar;
      this.headerText = headerText;
      this.valueOne = valueOne;
      this.valueThree = valueThree;
      this.valueTwo = valueTwo;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.constraintLayout6 = constraintLayout6;
   }

   /**
    * Resolves the views in a fixed order and gives up at the first absent one. For example, if the
    * first ten lookups succeed and the eleventh returns null, missingId holds the eleventh id, and
    * the exception names only that view even if later ones are missing too. Adding a view means
    * adding both its lookup and its constructor argument in matching positions.
    */
   @NonNull
   public static RiskOverviewBinding bind(@NonNull View rootView) {
      // Id of the view being looked up, reported if it is missing
      int missingId = 2131361880;
      // missingId is updated before every lookup so that it always names the view being searched
      // for when a null comes back.
      ConstraintLayout constraintLayout1 = (ConstraintLayout)rootView.findViewById(2131361880);
      if (constraintLayout1 != null) {
         missingId = 2131362088;
         ConstraintLayout constraintLayout2 = (ConstraintLayout)rootView.findViewById(2131362088);
         if (constraintLayout2 != null) {
            missingId = 2131362103;
            ConstraintLayout constraintLayout3 = (ConstraintLayout)rootView.findViewById(2131362103);
            if (constraintLayout3 != null) {
               missingId = 2131362134;
               ConstraintLayout constraintLayout4 = (ConstraintLayout)rootView.findViewById(2131362134);
               if (constraintLayout4 != null) {
                  missingId = 2131362135;
                  ConstraintLayout constraintLayout5 = (ConstraintLayout)rootView.findViewById(2131362135);
                  if (constraintLayout5 != null) {
                     missingId = 2131362198;
                     RiskReportView riskReportBottom = (RiskReportView)rootView.findViewById(2131362198);
                     if (riskReportBottom != null) {
                        missingId = 2131362245;
                        RiskReportView riskReportExtraA = (RiskReportView)rootView.findViewById(2131362245);
                        if (riskReportExtraA != null) {
                           missingId = 2131362432;
                           // The three chart views are found by separate ids. Their order here
                           // decides which one is reported first when several are missing, and it
                           // must match the constructor's parameter order.
                           RiskLineChartView riskLineChartView1 = (RiskLineChartView)rootView.findViewById(2131362432);
                           if (riskLineChartView1 != null) {
                              missingId = 2131362433;
                              RiskLineChartView riskLineChartView2 = (RiskLineChartView)rootView.findViewById(2131362433);
                              if (riskLineChartView2 != null) {
                                 missingId = 2131362434;
                                 RiskLineChartView riskLineChartView3 = (RiskLineChartView)rootView.findViewById(2131362434);
                                 if (riskLineChartView3 != null) {
                                    missingId = 2131362606;
                                    // These three lookups use no cast, so any view class with
                                    // these ids is accepted. Only their presence is required.
                                    View footerPanel = rootView.findViewById(2131362606);
                                    if (footerPanel != null) {
                                       missingId = 2131362607;
                                       View valueFour = rootView.findViewById(2131362607);
                                       if (valueFour != null) {
                                          missingId = 2131362608;
                                          View view3 = rootView.findViewById(2131362608);
                                          if (view3 != null) {
                                             missingId = 2131362644;
                                             ImageView iconBadge = (ImageView)rootView.findViewById(2131362644);
                                             if (iconBadge != null) {
                                                missingId = 2131362838;
                                                RiskReportView riskReportExtraB = (RiskReportView)rootView.findViewById(2131362838);
                                                if (riskReportExtraB != null) {
                                                   missingId = 2131363128;
                                                   // A cast succeeds for the named class or any
                                                   // subclass. The layout may therefore use a subclass
                                                   // of SwipeRefreshLayout here and still bind.
                                                   SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)rootView.findViewById(2131363128);
                                                   if (refreshLayout != null) {
                                                      missingId = 2131363159;
                                                      RiskReportView riskReportLeft = (RiskReportView)rootView.findViewById(2131363159);
                                                      if (riskReportLeft != null) {
                                                         missingId = 2131363160;
                                                         RiskReportView riskReportRight = (RiskReportView)rootView.findViewById(2131363160);
                                                         if (riskReportRight != null) {
                                                            missingId = 2131363212;
                                                            RecyclerView riskList = (RecyclerView)rootView.findViewById(2131363212);
                                                            if (riskList != null) {
                                                               missingId = 2131363225;
                                                               // Custom view classes must appear in the layout as
                                                               // these exact types or their subclasses. A view of
                                                               // another class under this id throws
                                                               // ClassCastException, which bind does not turn into
                                                               // the missing-view message.
                                                               SafePieChartView safePieChart = (SafePieChartView)rootView.findViewById(2131363225);
                                                               if (safePieChart != null) {
                                                                  missingId = 2131363226;
                                                                  RiskReportView riskReportScore = (RiskReportView)rootView.findViewById(2131363226);
                                                                  if (riskReportScore != null) {
                                                                     missingId = 2131363432;
                                                                     RiskReportView riskReportTop = (RiskReportView)rootView.findViewById(2131363432);
                                                                     if (riskReportTop != null) {
                                                                        missingId = 2131363440;
                                                                        // The toolbar is required like every other view.
                                                                        // Leaving it out of the layout makes bind throw even
                                                                        // if nothing uses the field.
                                                                        ToolbarNoBg toolbar = (ToolbarNoBg)rootView.findViewById(2131363440);
                                                                        if (toolbar != null) {
                                                                           missingId = 2131363475;
                                                                           TextView headerText = (TextView)rootView.findViewById(2131363475);
                                                                           if (headerText != null) {
                                                                              missingId = 2131363476;
                                                                              TextView valueOne = (TextView)rootView.findViewById(2131363476);
                                                                              if (valueOne != null) {
                                                                                 missingId = 2131363477;
                                                                                 TextView valueThree = (TextView)rootView.findViewById(2131363477);
                                                                                 if (valueThree != null) {
                                                                                    missingId = 2131363478;
                                                                                    TextView valueTwo = (TextView)rootView.findViewById(2131363478);
                                                                                    if (valueTwo != null) {
                                                                                       missingId = 2131363670;
                                                                                       TextView textView5 = (TextView)rootView.findViewById(2131363670);
                                                                                       if (textView5 != null) {
                                                                                          missingId = 2131363674;
                                                                                          TextView textView6 = (TextView)rootView.findViewById(2131363674);
                                                                                          if (textView6 != null) {
                                                                                             missingId = 2131363884;
                                                                                             TextView textView7 = (TextView)rootView.findViewById(2131363884);
                                                                                             if (textView7 != null) {
                                                                                                missingId = 2131364093;
                                                                                                TextView textView8 = (TextView)rootView.findViewById(2131364093);
                                                                                                if (textView8 != null) {
                                                                                                   missingId = 2131364113;
                                                                                                   TextView textView9 = (TextView)rootView.findViewById(2131364113);
                                                                                                   if (textView9 != null) {
                                                                                                      missingId = 2131364415;
                                                                                                      ConstraintLayout constraintLayout6 = (ConstraintLayout)rootView.findViewById(2131364415);
                                                                                                      if (constraintLayout6 != null) {
                                                                                                         // The root is cast to ConstraintLayout only after
                                                                                                         // every child is found. A root of another type
                                                                                                         // passes all lookups and then throws
                                                                                                         // ClassCastException here.
                                                                                                         return new RiskOverviewBinding((ConstraintLayout)rootView, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, riskReportBottom, riskReportExtraA, riskLineChartView1, riskLineChartView2, riskLineChartView3, footerPanel, valueFour, view3, iconBadge, riskReportExtraB, refreshLayout, riskReportLeft, riskReportRight, riskList, safePieChart, riskReportScore, riskReportTop, toolbar, headerText, valueOne, valueThree, valueTwo, textView5, textView6, textView7, textView8, textView9, constraintLayout6);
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
                     }
                  }
               }
            }
         }
      }

      // getResourceName formats the id as package:type/entry for the message. An id unknown to
      // these resources makes this call throw Resources.NotFoundException.
      String resourceName = rootView.getResources().getResourceName(missingId);
      // Absence of any required view surfaces as NullPointerException with that view's name, never
      // as a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static RiskOverviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Inflates without attaching, so the layout's root is returned and can be bound. It is then
    * added by hand when requested. attachToParent true with a null parent throws
    * NullPointerException in addView.
    */
   public static RiskOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is still passed so that the root's layout attributes turn into LayoutParams for
      // that parent's type.
      View view = inflater.inflate(2131558510, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
