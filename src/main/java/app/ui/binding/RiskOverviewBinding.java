/*
 * Binds the activity_risk_overview screen. inflate builds the view tree from that layout, and bind
 * collects 33 required child views by id in a fixed nested order, then passes them with the
 * ConstraintLayout root to the constructor. Besides plain layouts and text views, the tree must
 * contain this app's own chart and report views, a ToolbarNoBg, a SwipeRefreshLayout and a
 * RecyclerView. Each is checked against its declared type when assigned. The first id that yields
 * no view ends the search, and bind throws a NullPointerException naming it, so a finished binding
 * has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.view.RiskLineChartView;
import com.rendara.superapp.ui.risk.view.RiskReportView;
import com.rendara.superapp.ui.risk.view.SafePieChartView;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Instances only hold final references set once by the constructor; nothing here reads or changes
 * the views.
 */
public final class RiskOverviewBinding implements ViewBinding {
   /**
    * Typed as ConstraintLayout because bind casts its argument to that class; getRoot returns this
    * field.
    */
   public final ConstraintLayout rootLayout;

   /**
    * constraintLayout1 to constraintLayout5 are filled from the ids
    * risk_overview_constraint_layout1 to risk_overview_constraint_layout5, the first five ids bind
    * checks.
    */
   public final ConstraintLayout constraintLayout1;

   public final ConstraintLayout constraintLayout2;

   public final ConstraintLayout constraintLayout3;

   public final ConstraintLayout constraintLayout4;

   public final ConstraintLayout constraintLayout5;

   /**
    * One of seven fields of the app's RiskReportView type; each must find a view of that class or
    * a subclass, or bind throws ClassCastException.
    */
   public final RiskReportView riskReportBottom;

   public final RiskReportView riskReportExtraA;

   /**
    * riskLineChartView1 to riskLineChartView3 are filled from risk_line_chart_view1 to
    * risk_line_chart_view3, checked in that order.
    */
   public final RiskLineChartView riskLineChartView1;

   public final RiskLineChartView riskLineChartView2;

   public final RiskLineChartView riskLineChartView3;

   /**
    * Typed as plain View and filled from the id footer_panel, so only methods common to all views
    * are available through it.
    */
   public final View footerPanel;

   /**
    * Filled from value_four and typed as plain View, unlike valueOne to valueThree, which must be
    * TextViews.
    */
   public final View valueFour;

   /**
    * Filled from the id risk_overview_view3 as a plain View.
    */
   public final View view3;

   /**
    * Filled from the id icon_badge.
    */
   public final ImageView iconBadge;

   public final RiskReportView riskReportExtraB;

   /**
    * Filled from refresh_layout, the same id constant RefreshListBinding3 looks up. Each bind
    * searches only under its own rootView, so the two bindings never pick up each other's views
    * unless one tree contains the other.
    */
   public final SwipeRefreshLayout refreshLayout;

   public final RiskReportView riskReportLeft;

   public final RiskReportView riskReportRight;

   /**
    * Filled from the id risk_list.
    */
   public final RecyclerView riskList;

   /**
    * Must be the app's SafePieChartView or a subclass, filled from the id safe_pie_chart.
    */
   public final SafePieChartView safePieChart;

   public final RiskReportView riskReportScore;

   public final RiskReportView riskReportTop;

   /**
    * Must be the app's ToolbarNoBg class or a subclass, filled from the id toolbar.
    */
   public final ToolbarNoBg toolbar;

   /**
    * Filled from the id header_text.
    */
   public final TextView headerText;

   public final TextView valueOne;

   public final TextView valueThree;

   public final TextView valueTwo;

   /**
    * Filled from the id refresh_list7_title_text, while textView6 to textView9 use
    * risk_overview_text_view6 to risk_overview_text_view9.
    */
   public final TextView textView5;

   public final TextView textView6;

   public final TextView textView7;

   public final TextView textView8;

   public final TextView textView9;

   /**
    * Filled from the id include_layout_view, the last id bind checks, and typed as
    * ConstraintLayout.
    */
   public final ConstraintLayout constraintLayout6;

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
    * Each lookup is nested inside the success of the one before, and missingId is set before every
    * lookup, so a failure reports exactly the first id that returned null. For example, if the
    * tree holds everything up to safe_pie_chart but not risk_report_score, 20 lookups succeed and
    * the 21st returns null. missingId then still holds the risk_report_score id, and the exception
    * names it; later ids such as toolbar are never searched.
    */
   @NonNull
   public static RiskOverviewBinding bind(@NonNull View rootView) {
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.risk_overview_constraint_layout1;
      // findViewById checks rootView and its descendants and returns the first match, so a
      // duplicated id binds only its first view. The typed assignment throws ClassCastException
      // when the found view has an incompatible class, rather than reporting it as missing.
      ConstraintLayout constraintLayout1 = rootView.findViewById(R.id.risk_overview_constraint_layout1);
      if (constraintLayout1 != null) {
         missingId = R.id.risk_overview_constraint_layout2;
         ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.risk_overview_constraint_layout2);
         if (constraintLayout2 != null) {
            missingId = R.id.risk_overview_constraint_layout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.risk_overview_constraint_layout3);
            if (constraintLayout3 != null) {
               missingId = R.id.risk_overview_constraint_layout4;
               ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.risk_overview_constraint_layout4);
               if (constraintLayout4 != null) {
                  missingId = R.id.risk_overview_constraint_layout5;
                  ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.risk_overview_constraint_layout5);
                  if (constraintLayout5 != null) {
                     missingId = R.id.risk_report_bottom;
                     // The first of the seven RiskReportView lookups; the rest are interleaved
                     // with other views further down, not grouped together.
                     RiskReportView riskReportBottom = rootView.findViewById(R.id.risk_report_bottom);
                     if (riskReportBottom != null) {
                        missingId = R.id.risk_report_extra_a;
                        RiskReportView riskReportExtraA = rootView.findViewById(R.id.risk_report_extra_a);
                        if (riskReportExtraA != null) {
                           missingId = R.id.risk_line_chart_view1;
                           RiskLineChartView riskLineChartView1 = rootView.findViewById(R.id.risk_line_chart_view1);
                           if (riskLineChartView1 != null) {
                              missingId = R.id.risk_line_chart_view2;
                              RiskLineChartView riskLineChartView2 = rootView.findViewById(R.id.risk_line_chart_view2);
                              if (riskLineChartView2 != null) {
                                 missingId = R.id.risk_line_chart_view3;
                                 RiskLineChartView riskLineChartView3 = rootView.findViewById(R.id.risk_line_chart_view3);
                                 if (riskLineChartView3 != null) {
                                    missingId = R.id.footer_panel;
                                    View footerPanel = rootView.findViewById(R.id.footer_panel);
                                    if (footerPanel != null) {
                                       missingId = R.id.value_four;
                                       View valueFour = rootView.findViewById(R.id.value_four);
                                       if (valueFour != null) {
                                          missingId = R.id.risk_overview_view3;
                                          View view3 = rootView.findViewById(R.id.risk_overview_view3);
                                          if (view3 != null) {
                                             missingId = R.id.icon_badge;
                                             ImageView iconBadge = rootView.findViewById(R.id.icon_badge);
                                             if (iconBadge != null) {
                                                missingId = R.id.risk_report_extra_b;
                                                RiskReportView riskReportExtraB = rootView.findViewById(R.id.risk_report_extra_b);
                                                if (riskReportExtraB != null) {
                                                   // Shares its id constant with RefreshListBinding3;
                                                   // the lookup only searches the tree under this
                                                   // rootView.
                                                   missingId = R.id.refresh_layout;
                                                   SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
                                                   if (refreshLayout != null) {
                                                      missingId = R.id.risk_report_left;
                                                      RiskReportView riskReportLeft = rootView.findViewById(R.id.risk_report_left);
                                                      if (riskReportLeft != null) {
                                                         missingId = R.id.risk_report_right;
                                                         RiskReportView riskReportRight = rootView.findViewById(R.id.risk_report_right);
                                                         if (riskReportRight != null) {
                                                            missingId = R.id.risk_list;
                                                            RecyclerView riskList = rootView.findViewById(R.id.risk_list);
                                                            if (riskList != null) {
                                                               missingId = R.id.safe_pie_chart;
                                                               SafePieChartView safePieChart = rootView.findViewById(R.id.safe_pie_chart);
                                                               if (safePieChart != null) {
                                                                  missingId = R.id.risk_report_score;
                                                                  RiskReportView riskReportScore = rootView.findViewById(R.id.risk_report_score);
                                                                  if (riskReportScore != null) {
                                                                     missingId = R.id.risk_report_top;
                                                                     RiskReportView riskReportTop = rootView.findViewById(R.id.risk_report_top);
                                                                     if (riskReportTop != null) {
                                                                        missingId = R.id.toolbar;
                                                                        // A view with the id toolbar that is not a
                                                                        // ToolbarNoBg fails here with ClassCastException,
                                                                        // not with the missing-view exception.
                                                                        ToolbarNoBg toolbar = rootView.findViewById(R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                           missingId = R.id.header_text;
                                                                           TextView headerText = rootView.findViewById(R.id.header_text);
                                                                           if (headerText != null) {
                                                                              missingId = R.id.value_one;
                                                                              TextView valueOne = rootView.findViewById(R.id.value_one);
                                                                              if (valueOne != null) {
                                                                                 missingId = R.id.value_three;
                                                                                 TextView valueThree = rootView.findViewById(R.id.value_three);
                                                                                 if (valueThree != null) {
                                                                                    missingId = R.id.value_two;
                                                                                    TextView valueTwo = rootView.findViewById(R.id.value_two);
                                                                                    if (valueTwo != null) {
                                                                                       missingId = R.id.refresh_list7_title_text;
                                                                                       // Unlike the neighbouring text lookups, this id is
                                                                                       // not prefixed with risk_overview; it must still
                                                                                       // resolve to a TextView somewhere under rootView.
                                                                                       TextView textView5 = rootView.findViewById(R.id.refresh_list7_title_text);
                                                                                       if (textView5 != null) {
                                                                                          missingId = R.id.risk_overview_text_view6;
                                                                                          TextView textView6 = rootView.findViewById(R.id.risk_overview_text_view6);
                                                                                          if (textView6 != null) {
                                                                                             missingId = R.id.risk_overview_text_view7;
                                                                                             TextView textView7 = rootView.findViewById(R.id.risk_overview_text_view7);
                                                                                             if (textView7 != null) {
                                                                                                missingId = R.id.risk_overview_text_view8;
                                                                                                TextView textView8 = rootView.findViewById(R.id.risk_overview_text_view8);
                                                                                                if (textView8 != null) {
                                                                                                   missingId = R.id.risk_overview_text_view9;
                                                                                                   TextView textView9 = rootView.findViewById(R.id.risk_overview_text_view9);
                                                                                                   if (textView9 != null) {
                                                                                                      missingId = R.id.include_layout_view;
                                                                                                      // The final lookup; only when it also succeeds does
                                                                                                      // bind construct the binding.
                                                                                                      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.include_layout_view);
                                                                                                      if (constraintLayout6 != null) {
                                                                                                         // Reached only when all 33 lookups succeed. The root
                                                                                                         // cast requires rootView itself to be a
                                                                                                         // ConstraintLayout; any other root class throws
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

      // Resolves the failing id to its package:type/entry resource name, so the message names the
      // missing view instead of a bare integer.
      String resourceName = rootView.getResources().getResourceName(missingId);
      // Thrown instead of returning null, so callers either get a complete binding or an
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent, so the root's layout_ attributes are not applied; the three-argument
    * overload with a parent keeps them.
    */
   @NonNull
   public static RiskOverviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Returns the view passed to bind, which for both inflate overloads is the inflated layout
    * root.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Precondition: parent must be non-null whenever attachToParent is true, because it is
    * dereferenced to add the view.
    */
   public static RiskOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false, so the call returns the layout root rather than parent,
      // while a non-null parent still supplies the root's layout params.
      View view = inflater.inflate(R.layout.activity_risk_overview, parent, false);
      if (attachToParent) {
         // Added only after inflation, so the view becomes parent's last child with the layout
         // params made above.
         parent.addView(view);
      }

      // Binding runs after attaching, so a missing view throws while the new tree is already in
      // parent.
      return bind(view);
   }
}
