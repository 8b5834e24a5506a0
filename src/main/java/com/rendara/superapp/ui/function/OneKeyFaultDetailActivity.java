/*
 * Shows the detail of one fault: the engine, fault code and controller arrive as intent extras, go
 * to the view model's fault-detail load, and the result fills two vertical lists. initParam stores
 * the extras, initView attaches the lazily built adapters to the two RecyclerViews, initVm
 * observes the view model's fault-detail data, and initData starts the load, so the three fields
 * must be set before initData runs. When a successful result arrives, its ajson list goes to the
 * first list and its findjson list to the second.
 */
package com.rendara.superapp.ui.function;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.ui.function.entity.FaultDetailEntity;
import com.rendara.superapp.ui.function.vm.OneKeyVM;

import app.ui.binding.OneKeyFaultDetailBinding;
import app.function.chat.FaultDetailAdapter;
import app.function.chat.FaultTitleAdapter;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OneKeyFaultDetailActivity extends BaseVmActivity<OneKeyFaultDetailBinding, OneKeyVM> {

    public String engine;
    public String faultCode;
    public String faultController;
    /**
     * Each adapter is created on first access; initView and onDetailResult both go through the
     * getters, so the results fill the same adapter instances the RecyclerViews show.
     */
    public final Lazy<FaultDetailAdapter> ajsonAdapter$delegate = LazyKt.lazy(() -> createAjsonAdapter());
    public final Lazy<FaultTitleAdapter> findjsonAdapter$delegate = LazyKt.lazy(() -> createFindjsonAdapter());

    public final FaultDetailAdapter getAjsonAdapter() {
        return this.ajsonAdapter$delegate.getValue();
    }

    public final FaultTitleAdapter getFindjsonAdapter() {
        return this.findjsonAdapter$delegate.getValue();
    }

    private static final FaultDetailAdapter createAjsonAdapter() {
        return new FaultDetailAdapter();
    }

    private static final FaultTitleAdapter createFindjsonAdapter() {
        return new FaultTitleAdapter();
    }

    /**
     * Any resource that is not Success, and any Success whose data is null, is ignored and leaves
     * the lists as they were; otherwise setList replaces each adapter's whole contents with the
     * new rows.
     */
    public static final void onDetailResult(OneKeyFaultDetailActivity oneKeyFaultDetailActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            FaultDetailEntity faultDetailEntity = (FaultDetailEntity) ((Resource.Success) resource).getData();
            if (faultDetailEntity != null) {
                oneKeyFaultDetailActivity.getAjsonAdapter().setList(faultDetailEntity.getData().getAjson());
                oneKeyFaultDetailActivity.getFindjsonAdapter().setList(faultDetailEntity.getData().getFindjson());
            }
        }
    }

    @Override
    public OneKeyFaultDetailBinding getBinding() {
        return OneKeyFaultDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the extras read in initParam; if an extra was missing, that field is null and is
        // passed on as null.
        getViewModel().loadFaultDetail(this.engine, this.faultCode, this.faultController, true);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initParam() {
        super.initParam();
        this.engine = getIntent().getStringExtra("engine");
        this.faultCode = getIntent().getStringExtra("faultCode");
        this.faultController = getIntent().getStringExtra("faultController");
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps normal top-to-bottom item
        // order; both lists use the same setup.
        getViewBinding().rvAjson.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().rvAjson.setAdapter(getAjsonAdapter());
        getViewBinding().rvFindjson.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().rvFindjson.setAdapter(getFindjsonAdapter());
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getFaultDetailData().observe(this, resource -> onDetailResult(this, resource));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
