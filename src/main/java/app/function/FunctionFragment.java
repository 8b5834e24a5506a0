/*
 * Shows the function tab: a vertical list of function groups built from what HomeFunctionManager
 * returns, plus a card that appears only with authority "11". initView attaches the adapter over
 * the shared groups list before buildFunctionGroups fills it, and two header images open
 * FunctionSearchActivity and IatActivity. onHiddenChanged and onResume together report the tab
 * becoming visible by posting a page-change event to the main activity. visibilityReported stops
 * onResume from reporting once the hidden-state path has run.
 */
package app.function;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;
import com.rendara.superapp.ui.data.entity.FunctionItemBean;
import com.rendara.superapp.ui.function.FunctionSearchActivity;
import com.rendara.superapp.ui.function.IatActivity;
import com.rendara.superapp.ui.monitor.vm.MonitorDetailVM;

import app.function.chat.FunctionItemAdapter;
import app.home.function.HomeFunctionManager;
import app.ui.binding.CardListBinding;

import java.util.ArrayList;
import java.util.List;

public final class FunctionFragment extends BaseVMFragment<CardListBinding, MonitorDetailVM> {
   /**
    * One shared factory; newInstance delegates to it, and each call still returns a new fragment.
    */
   public static final FunctionFragment.FunctionFragmentFactory factory = new FunctionFragment.FunctionFragmentFactory();

   /** MainActivity creates the tab as FunctionFragment.newInstance(). */
   public static FunctionFragment newInstance() {
      return factory.newInstance();
   }
   /**
    * Backing list handed to FunctionItemAdapter; it is only appended to, so each run of
    * buildFunctionGroups adds its groups again.
    */
   public final List<FunctionItemBean> groups = new ArrayList<>();
   public FunctionItemAdapter functionAdapter;
   /**
    * True while the tab counts as shown; onBecomeInvisible runs only on a change from true to
    * false.
    */
   public boolean visibleToUser;
   /**
    * Set once onHiddenChanged or the first onResume has run; after that onResume no longer reports
    * visibility.
    */
   public boolean visibilityReported;

   public CardListBinding getBinding() {
      // Inflates a new binding on every call rather than keeping one.
      return CardListBinding.inflate(this.getLayoutInflater());
   }

   public void initListener() {
      super.initListener();
      this.getViewBinding().badgeImage.setOnClickListener(view -> this.startActivity(new Intent(this.getMContext(), FunctionSearchActivity.class)));
      this.getViewBinding().coverImage.setOnClickListener(view -> this.startActivity(new Intent(this.getMContext(), IatActivity.class)));
   }

   public void initView() {
      super.initView();
      this.getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getMContext()));
      this.functionAdapter = new FunctionItemAdapter(this.groups);
      RecyclerView recyclerView = this.getViewBinding().recyclerView;
      // The adapter must be attached before buildFunctionGroups runs, because that method calls
      // setList on functionAdapter.
      recyclerView.setAdapter(this.functionAdapter);
      this.buildFunctionGroups();
      View cardView = this.getViewBinding().cardView;
      boolean hasAuthority = HomeFunctionManager.instance.hasAuthority("11");
      // 8 and 0 are View.GONE and View.VISIBLE, so the card stays hidden unless the user holds
      // authority "11".
      int visibility = 8;
      if (hasAuthority) {
         visibility = 0;
      }

      cardView.setVisibility(visibility);
   }

   public final void onBecomeVisible() {
      Log.d("TAG FunctionFragment", "onUserVisible");
      // Posts this page's name under the main activity's change event each time the tab is shown.
      YEventBus.getInstance().postEvent("event_main_activity_change", "PageFunctionFragment");
   }

   public final void onBecomeInvisible() {
      Log.d("TAG FunctionFragment", "onUserInvisible");
   }

   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Hiding reports invisibility only if the tab was visible, so repeated hide calls don't
      // repeat it; showing always reports, even if the tab was already visible.
      if (hidden) {
         if (this.visibleToUser) {
            this.visibleToUser = false;
            this.onBecomeInvisible();
         }
      } else {
         this.onBecomeVisible();
         this.visibleToUser = true;
      }

      this.visibilityReported = true;
   }

   public void onResume() {
      super.onResume();
      // Covers the first display, when no hidden-state change has run yet; once visibility has
      // been reported, later resumes are ignored.
      if (!this.visibilityReported) {
         this.visibilityReported = true;
         this.visibleToUser = true;
         this.onBecomeVisible();
      }

   }

   // groups the available functions by the first digit of their code
   public final void buildFunctionGroups() {
      // Needs an attached fragment, as requireContext throws when there is no context.
      List<FunctionChildBean> allFunctions = HomeFunctionManager.instance.buildFunctionList(this.requireContext());

      List<FunctionChildBean> transportFunctions = new ArrayList<>();
      // Group order follows the checks below (6, 8, 7, 9), not the digit order. A group with no
      // match is left out.
      for (FunctionChildBean function : allFunctions) {
         // Matching uses only the leading character, e.g. codes "6" and "61" both land in
         // transport; a code with any other first digit joins no group, and a null code would
         // throw here.
         if (function.getCode().startsWith("6")) {
            transportFunctions.add(function);
         }
      }

      if (!transportFunctions.isEmpty()) {
         this.groups.add(new FunctionItemBean("运输管理", transportFunctions));
      }

      List<FunctionChildBean> energyFunctions = new ArrayList<>();
      for (FunctionChildBean function : allFunctions) {
         if (function.getCode().startsWith("8")) {
            energyFunctions.add(function);
         }
      }

      if (!energyFunctions.isEmpty()) {
         this.groups.add(new FunctionItemBean("能耗管理", energyFunctions));
      }

      List<FunctionChildBean> riskFunctions = new ArrayList<>();
      for (FunctionChildBean function : allFunctions) {
         if (function.getCode().startsWith("7")) {
            riskFunctions.add(function);
         }
      }

      if (!riskFunctions.isEmpty()) {
         this.groups.add(new FunctionItemBean("风险监控", riskFunctions));
      }

      List<FunctionChildBean> infoFunctions = new ArrayList<>();
      for (FunctionChildBean function : allFunctions) {
         if (function.getCode().startsWith("9")) {
            infoFunctions.add(function);
         }
      }

      if (!infoFunctions.isEmpty()) {
         this.groups.add(new FunctionItemBean("信息管理", infoFunctions));
      }

      // Refreshes the adapter with the groups just appended.
      this.functionAdapter.setList(this.groups);
   }

   public static final class FunctionFragmentFactory {
      /**
       * Builds a new fragment carrying an empty argument Bundle.
       */
      public final FunctionFragment newInstance() {
         Bundle args = new Bundle();
         FunctionFragment fragment = new FunctionFragment();
         fragment.setArguments(args);
         return fragment;
      }

      public FunctionFragmentFactory() {
      }
   }
}
