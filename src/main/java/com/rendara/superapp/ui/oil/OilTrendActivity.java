/*
 * Shows a vehicle's oil trend as a chart above a list with a header row, filled from one presenter
 * request. initParam reads intent extras into the string fields, and initView reads plate and
 * model, so initParam has to run first. initView inflates the binding, sets the texts and builds
 * the recycler view. initAction wires pull-to-refresh and the empty/error retry buttons to
 * loadData, and initData shows the loading state and makes the first request. The presenter
 * answers through onTrendList or onAllError, which stop the spinner and switch the state layout;
 * oilTrendList backs both the chart and the list.
 */
package com.rendara.superapp.ui.oil;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.OilChartPageBinding;
import app.oil.adapter.OilTrendAdapter;
import app.oil.presenter.OilListView;
import app.oil.presenter.OilPresenter;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;
import kotlin.jvm.internal.Intrinsics;

import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OilTrendActivity extends BaseActivity<OilPresenter> implements OilListView {
    /**
     * Assigned once in initView; every other method re-reads it through a Kotlin Intrinsics check
     * that throws UninitializedPropertyAccessException if initView has not run yet.
     */
    public OilChartPageBinding binding;

    /**
     * Filled by initParam; vin, beginTime and endTime fall back to an empty string when the extra
     * is absent and are passed to the presenter as they are.
     */
    public String vin = "";
    /**
     * plate falls back to "-" and model to a placeholder text; initView shows both in the page
     * header.
     */
    public String plate = "";
    public String model = "";
    public String beginTime = "";
    public String endTime = "";

    /**
     * Created in initRecyclerView over oilTrendList, so onTrendList only refills that list and
     * calls notifyDataSetChanged.
     */
    public OilTrendAdapter oilChangeRvAdapter;
    /**
     * Final list instance that the adapter and the chart are given; it is cleared and refilled in
     * place, never replaced.
     */
    public final List<OilTrendEntity> oilTrendList = new ArrayList<>();

    /**
     * Pull-to-refresh, the empty-state action and the error-state action all end here and only
     * re-run loadData; none of them resets the state layout to loading.
     */
    public static final void onRefreshRequested(OilTrendActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadData();
    }

    public static final void onEmptyActionClicked(OilTrendActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadData();
    }

    public static final void onErrorActionClicked(OilTrendActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadData();
    }

    @Override
    public void onChangeList(boolean success, ApiMessage<OilChangeListEntity> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
    }

    /**
     * Called at the end of initView, after the binding exists: sets a vertical
     * LinearLayoutManager, attaches a new adapter over oilTrendList, then adds the inflated header
     * to that adapter.
     */
    public final void initRecyclerView() {
        this.oilChangeRvAdapter = new OilTrendAdapter(this.oilTrendList);
        OilChartPageBinding pageBinding = this.binding;
        OilTrendAdapter headerAdapter = null;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        pageBinding = this.binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        SwipeMenuRecyclerView recyclerView = pageBinding.recyclerView;
        OilTrendAdapter adapter = this.oilChangeRvAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oilChangeRvAdapter");
            adapter = null;
        }

        recyclerView.setAdapter(adapter);
        // Inflated with a null parent, so any layout_ attributes on the header's root element are
        // not applied.
        View headView = LayoutInflater.from(this).inflate(R.layout.oil_trend_list_head, null);
        adapter = this.oilChangeRvAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oilChangeRvAdapter");
        } else {
            headerAdapter = adapter;
        }

        Intrinsics.checkNotNullExpressionValue(headView, "headView");
        // adds the header view with default index and orientation
        headerAdapter.addHeaderView(headView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_trend;
    }

    @Override
    public OilPresenter getPresenter() {
        return new OilPresenter(this);
    }

    /**
     * When mPresenter is null, nothing is requested and no callback follows; otherwise the answer
     * comes back through onTrendList or onAllError.
     */
    public final void loadData() {

        OilPresenter mPresenter = this.mPresenter;
        if (mPresenter != null) {
            mPresenter.loadOilTrend(this.beginTime, this.endTime, this.vin);
        }

    }

    @Override
    public void initAction() {
        super.initAction();
        OilChartPageBinding pageBinding = binding;
        OilChartPageBinding checkedBinding = null;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        // Pull-to-refresh reloads with the same vin and time range; onTrendList and onAllError
        // both turn the spinner off again.
        pageBinding.refreshLayout.
                setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                OilTrendActivity.onRefreshRequested(OilTrendActivity.this);
            }
        });
        pageBinding = this.binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        // Retry buttons shown by the state layout in its empty and error states.
        pageBinding.stateRefreshLayout.setEmptyActionListener(new com.rendara.superapp.widget.refresh.StateRefreshLayout.ActionListener() {
                                                           public final void onClick(View it) {
                                                               OilTrendActivity.onEmptyActionClicked(OilTrendActivity.this, it);
                                                           }

                                                       }
        );
        pageBinding = this.binding;
                if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                checkedBinding = pageBinding;
            }

                checkedBinding.stateRefreshLayout.setErrorActionListener(new com.rendara.superapp.widget.refresh.StateRefreshLayout.ActionListener() {
                                                                   public final void onClick(View it) {
                                                                       OilTrendActivity.onErrorActionClicked(OilTrendActivity.this, it);
                                                                   }
                                                               }
    );
    }

    @Override
    public void initData() {
        OilChartPageBinding pageBinding = binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        pageBinding.stateRefreshLayout.showLoading();
        this.loadData();
    }

    @Override
    public void initParam() {
        super.initParam();
        String stringExtra = this.getIntent().getStringExtra("vin");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.vin = stringExtra;

        stringExtra = this.getIntent().getStringExtra("plate");
        if (stringExtra == null) {
            stringExtra = "-";
        }
        this.plate = stringExtra;

        stringExtra = this.getIntent().getStringExtra("model");
        if (stringExtra == null) {
            stringExtra = "暂无品牌型号";
        }
        this.model = stringExtra;

        stringExtra = this.getIntent().getStringExtra("beginTime");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.beginTime = stringExtra;

        stringExtra = this.getIntent().getStringExtra("endTime");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.endTime = stringExtra;

    }

    @Override
    public void initView() {
        super.initView();
        OilChartPageBinding inflated = OilChartPageBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;

        OilChartPageBinding current = this.binding;
        OilChartPageBinding pageBinding = current;

        if (current ==  null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        this.setContentView(pageBinding.getRoot());
        StatusBarUtils.setupStatusBar(this);
        pageBinding = this.binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        pageBinding.secondText.setText(DisplayUtils.formatPlate(this.plate));
        pageBinding = this.binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        TextView modelText = pageBinding.firstText;
        String modelValue;

        // Also catches an extra that is present but empty, which initParam passes through: model
        // "" shows the placeholder, model "X5" shows "X5".
        if (TextUtils.isEmpty(this.model)) {
            modelValue = "暂无品牌型号";
        } else {
            modelValue = this.model;
        }

        modelText.setText(modelValue);
        this.initRecyclerView();
    }

    @Override
    public void onTrendList(boolean success, ApiMessage<ArrayList<OilTrendEntity>> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        OilChartPageBinding pageBinding = this.binding;
        OilTrendAdapter trendAdapter = null;
        OilChartPageBinding emptyBinding = null;

        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        // Stopped on every outcome, success or failure, so a pull-to-refresh never leaves the
        // spinner running.
        pageBinding.refreshLayout.setRefreshing(false);


        if (success) {
            Collection data = (ArrayList<OilTrendEntity>) callBack.getData();

            // An empty result does not clear rows from an earlier load; the chart is redrawn only
            // when new data arrives.
            if (data != null && !data.isEmpty()) {
                this.oilTrendList.clear();
                this.oilTrendList.addAll(data);
                pageBinding = this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pageBinding = null;

                }

                pageBinding.oilChart.updateTrendList((ArrayList) this.oilTrendList);
            }

            if (this.oilTrendList.isEmpty()) {
                pageBinding = this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pageBinding = null;
                }

                pageBinding.stateRefreshLayout.showEmpty();
            } else {
                pageBinding = this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pageBinding = null;
                }

                pageBinding.stateRefreshLayout.showContent();
            }

            OilTrendAdapter adapter = this.oilChangeRvAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("oilChangeRvAdapter");
            } else {
                trendAdapter = adapter;
            }

            // Runs on every successful answer, even when the list did not change.
            trendAdapter.notifyDataSetChanged();
        } else {
            if (this.oilTrendList.isEmpty()) {
                pageBinding = this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    emptyBinding = pageBinding;
                }

                emptyBinding.stateRefreshLayout.showEmpty();

            }

            // Failure keeps the current state layout when rows are already shown; the message is
            // the only feedback.
            this.showToast(callBack.getMessage());
        }
    }

    @Override
    public void onAllError(Throwable throwable, ServerErrorEntity entity) {
        super.onAllError(throwable, entity);
        OilChartPageBinding pageBinding = this.binding;
        OilChartPageBinding emptyBinding = null;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageBinding = null;
        }

        pageBinding.refreshLayout.setRefreshing(false);
        if (this.oilTrendList.isEmpty()) {
            pageBinding = this.binding;
            if (pageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                emptyBinding = pageBinding;
            }

            emptyBinding.stateRefreshLayout.showEmpty();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-duration measurement that onResume starts, so every resume/pause pair
        // records one stay on the list page.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_oil_list_stay", "ykcl_yky_app_oil_list", "", "", "{}");
    }


    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
