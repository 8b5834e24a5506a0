/*
 * Hosts two fragments in one container and switches between them with a radio group, using filter
 * values read from the launching intent. initParam fills timeType, plate, startTime, endTime and
 * showDate, and each lazy fragment holder reads them once when first built, so later changes to
 * these fields do not reach a fragment that already exists. initView adds the first fragment under
 * the tag "trend", and each checked change then calls switchFragment, which hides one fragment and
 * shows or adds the other under "analysis" in a single transaction. The toolbar share action goes
 * to the fragment of the checked tab, and page-duration analytics events are ended and started on
 * tab switches, pause and resume.
 */
package com.rendara.superapp.ui.data.activity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.shence.YKAnalysisEvent;

import app.ui.binding.FilterBarBinding;
import app.ui.datum.mileage.FuelAnalyseFragment;
import app.ui.datum.mileage.MileageTrendFragment;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 单车能耗趋势/分析切换页面
 */
public final class FuelCostAnalyseActivity extends BaseVmActivity<FilterBarBinding, BaseFawViewModel> {

    /**
     * These fields start empty and are overwritten in initParam; timeType is the only one with a
     * non-empty fallback.
     */
    public String timeType = "";
    public String plate = "";
    public String startTime = "";
    public String endTime = "";
    public String showDate ="";
    /**
     * Taken on the first getTrendFragment() call from a restored fragment if there is one, else built
     * from the field values at that moment, then reused for the life of the activity. It belongs
     * to the first radio tab.
     */
    public final Lazy<FuelAnalyseFragment> trendFragment = LazyKt.lazy(new Function0<FuelAnalyseFragment>() {
        @Override
        public FuelAnalyseFragment invoke() {
            // The tag must match the one used in initView; after the activity is recreated the
            // manager still holds the old fragment, and building a new one here would make the
            // isAdded check fail and put a second copy in the container.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("trend");
            if (restored instanceof FuelAnalyseFragment) {
                return (FuelAnalyseFragment) restored;
            }
            return FuelAnalyseFragment.factory.newInstance(timeType, plate, startTime,endTime,showDate);
        }
    });

    /**
     * Taken from a restored fragment or built on the first getAnalysisFragment() call, from
     * switchFragment or a share tap. It belongs to the second radio tab.
     */
    public final Lazy<MileageTrendFragment> analysisFragment = LazyKt.lazy(new Function0<MileageTrendFragment>() {
        @Override
        public MileageTrendFragment invoke() {
            // Same lookup for the second tab, matching the "analysis" tag that switchFragment adds
            // it with; unlike the first fragment, showDate is not passed on.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("analysis");
            if (restored instanceof MileageTrendFragment) {
                return (MileageTrendFragment) restored;
            }
            return MileageTrendFragment.Companion.newInstance(timeType, plate, startTime,endTime);
        }
    });

    @Override
    public FilterBarBinding getBinding() {
        FilterBarBinding binding=FilterBarBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initParam() {
        super.initParam();
        // An extra missing from the intent becomes an empty string, except timeType, which becomes
        // "day", so none of these fields is null after this runs.
        String t= getIntent().getStringExtra("timeType");
        timeType=t==null?"day":t;
        String p= getIntent().getStringExtra("plate");
        plate=p==null?"":p;

        String start= getIntent().getStringExtra("startTime");
        startTime=start==null?"":start;

        String end= getIntent().getStringExtra("endTime");
        endTime=end==null?"":end;

        String show= getIntent().getStringExtra("showDate");
        showDate=show==null?"":show;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBarStyle(this);
        getViewBinding().toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share_icon));
        // The title is formatted from plate, which is empty when the intent had no plate extra.
        getViewBinding().titleText.setText(DisplayUtils.formatPlate(plate));
        // Adding an already added fragment throws, which would happen when the fragment came back
        // from a restored manager.
        if (!getTrendFragment().isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, getTrendFragment(), "trend").commitAllowingStateLoss();
        }
        // Any checked id other than second_radio counts as the first tab; the background is set
        // before the fragments are swapped.
        getViewBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==R.id.second_radio){
                getViewBinding().contentLayout.setBackgroundResource(R.drawable.mileage_trend_bg);
            }else{
                getViewBinding().contentLayout.setBackgroundResource(R.drawable.first_trend_bg);
            }
            switchFragment();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().toolbar.setActionListener(v->{
            // If the second tab has never been shown, getAnalysisFragment builds the fragment here
            // without adding it to the container.
            if(getViewBinding().secondRadio.isChecked()){
                getAnalysisFragment().checkStoragePermissionAndShare();
            }else{
                getTrendFragment().requestPermissionAndShare();
            }
        });
    }

    public final FuelAnalyseFragment getTrendFragment(){
        return  trendFragment.getValue();
    }

    public final MileageTrendFragment getAnalysisFragment(){
        return  analysisFragment.getValue();
    }

    public final void switchFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the second tab the fragment is added on first use and only shown afterwards, so its
        // state is kept across switches instead of being rebuilt.
        if(getViewBinding().secondRadio.isChecked()){
            // 隐藏第一个Fragment
            transaction.hide(getTrendFragment());
            // 显示第二个Fragment，如果之前没有添加，这里会添加
            if (getAnalysisFragment().isAdded()) {
                transaction.show(getAnalysisFragment());
            } else {
                transaction.add(R.id.fragment_container, getAnalysisFragment(), "analysis");
            }
            // Each switch closes one page-duration event and starts a new duration with an empty
            // argument.
            YKAnalysisEvent.onPageDurationEnd( "reports_single_vehicle_energy_consumption_analysis_stay", "reports_single_vehicle_energy_consumption_analysis","", "", "{}");
            YKAnalysisEvent.onPageDurationStart("");
        }else{
            // 隐藏第二个Fragment
            transaction.hide(getAnalysisFragment());
            // 显示第一个Fragment
            transaction.show(getTrendFragment());
            YKAnalysisEvent.onPageDurationEnd( "reports_single_vehicle_energy_consumption_trend_stay", "reports_single_vehicle_energy_consumption_trend","", "", "{}");
            YKAnalysisEvent.onPageDurationStart("");
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, at the cost
        // of losing the change if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Which duration event ends depends on the tab checked at pause time; onResume starts a
        // new duration with an empty argument.
        if(getViewBinding().secondRadio.isChecked()){
            YKAnalysisEvent.onPageDurationEnd( "reports_single_vehicle_energy_consumption_trend_stay", "reports_single_vehicle_energy_consumption_trend","", "", "{}");
        }else{
            YKAnalysisEvent.onPageDurationEnd( "reports_single_vehicle_energy_consumption_analysis_stay", "reports_single_vehicle_energy_consumption_analysis","", "", "{}");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
