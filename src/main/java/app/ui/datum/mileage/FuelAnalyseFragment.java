/*
 * Shows a fuel analysis for one plate and one time range. initParam reads the query from the
 * arguments that Factory.newInstance sets. initView creates the adapter over the shared
 * fuelAnalysisList, initVm observes the view model, and both initData and pull-to-refresh ask the
 * view model to load. Each successful result rebuilds the list into at most three rows, one per
 * analysis section. Tapping the detail link on the driving-analysis row opens DriveAnalyseActivity
 * with the same query, and the list can be captured as an image and shared once storage permission
 * is granted.
 */
package app.ui.datum.mileage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.ui.data.activity.DriveAnalyseActivity;
import com.rendara.superapp.ui.data.entity.FuelAnalysisListBean;
import com.rendara.superapp.ui.data.vm.FuelCostAnalyseVM;

import app.report.adapter.FuelAnalysisAdapter;
import app.ui.binding.FuelAnalyseBinding;
import app.util.BitmapUtils;
import app.util.SnackbarHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.util.FuckRomUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Class: FuelAnalyseFragment
 * Description: 油耗分析
 */
public final class FuelAnalyseFragment extends BaseVMFragment<FuelAnalyseBinding, FuelCostAnalyseVM> {

    /**
     * The factory's newInstance is where the argument keys that initParam reads get written.
     */
    public static final FuelAnalyseFragment.Factory factory = new FuelAnalyseFragment.Factory();

    /**
     * 油耗数据列表
     */
    public final List<FuelAnalysisListBean> fuelAnalysisList = new ArrayList<>();

    /**
     * Created in initView and used by initListener and the result callback, so both depend on
     * initView having run first.
     */
    public FuelAnalysisAdapter fuelAnalyseRvAdapter;

    /**
     * Set by initParam. timeType defaults to "day", and the other query fields default to an empty
     * string.
     */
    public String timeType = "";

    public String plate = "";

    public String startTime = "";

    public String endTime = "";

    public String showDate = "";

    @Override
    public void initData() {
        super.initData();

        // Loads with the values that initParam set. If initParam has not run, the request goes out
        // with the empty defaults.
        this.getViewModel().loadFuelAnalyse(this.startTime, this.endTime, this.plate);
    }

    /**
     * 刷新
     */
    @Override
    public void initListener() {
        super.initListener();
        // A refresh repeats the same query, and the spinner is stopped in onFuelAnalysisResult.
        this.getViewBinding().swipeRefreshLayout.setOnRefreshListener(() -> refreshData(this));

        // onDrivingAnalysisClick acts only on clicks whose view id is tv_view_detail.
        this.getFuelAnalyseRvAdapter().addChildClickViewIds(R.id.tv_view_detail);
        this.getFuelAnalyseRvAdapter().setOnItemChildClickListener((adapter, view, position) -> onDrivingAnalysisClick(this, adapter, view, position));
    }

    @Override
    public void initParam() {
        super.initParam();
        String value;
        Bundle arguments = this.getArguments();
        // Each key is read separately. A missing bundle or a missing key falls back to that key's
        // default without affecting the other keys.
        if (arguments == null || (value = arguments.getString("timeType")) == null) {
            value = "day";
        }

        this.timeType = value;
        arguments = this.getArguments();
        if (arguments == null || (value = arguments.getString("plate")) == null) {
            value = "";
        }

        this.plate = value;
        arguments = this.getArguments();
        if (arguments == null || (value = arguments.getString("startTime")) == null) {
            value = "";
        }

        this.startTime = value;
        arguments = this.getArguments();
        if (arguments == null || (value = arguments.getString("endTime")) == null) {
            value = "";
        }

        this.endTime = value;
        arguments = this.getArguments();
        if (arguments == null || (value = arguments.getString("showDate")) == null) {
            value = "";
        }

        this.showDate = value;
    }

    @Override
    public void initView() {
        super.initView();
        this.setFuelAnalyseRvAdapter(new FuelAnalysisAdapter(this.fuelAnalysisList));
        this.getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getMContext()));
        this.getViewBinding().recyclerView.setAdapter(this.getFuelAnalyseRvAdapter());
        // Hands the adapter the same five query values that the fragment holds.
        this.getFuelAnalyseRvAdapter().setQueryParams(this.timeType, this.plate, this.startTime, this.endTime, this.showDate);
    }

    @Override
    public void initVm() {
        super.initVm();
        // Uses the fragment as lifecycle owner. Every emission goes through onFuelAnalysisResult,
        // whether it is a success or not.
        this.getViewModel().getFuelAnalyseLiveData().observe(this, (resources) -> onFuelAnalysisResult(this, resources));
    }

    public final void requestPermissionAndShare() {
        // Both storage permissions are requested as one group, and the share happens only when
        // allGranted is true.
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (!XXPermissions.isGranted(this.getMContext(), new String[][]{permissions})) {
            XXPermissions.with(this).permission(new String[][]{permissions}).request((OnPermissionCallback)(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    // A plain denial does nothing. Only a permanent denial posts the toast that
                    // asks the user to grant access in settings.
                    if (doNotAskAgain) {
                        FuelAnalyseFragment.viewModelOf(FuelAnalyseFragment.this).getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                    }

                }

                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    // A partial grant, with only one of the two permissions, posts a retry toast
                    // instead of sharing.
                    if (allGranted) {
                        FuelAnalyseFragment.shareAfterPermission(FuelAnalyseFragment.this);
                    } else {
                        FuelAnalyseFragment.viewModelOf(FuelAnalyseFragment.this).getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                    }
                }
            }));
            // The storage explanation snackbar shows while the request is pending, and only when
            // FuckRomUtils.isHuawei() returns true.
            if (FuckRomUtils.isHuawei()) {
                SnackbarHelper.showCustomSnackbar(this.getActivity(), this.getViewBinding().swipeRefreshLayout, "存储权限说明：", "用于存储图片");
            }
        } else {
            // When permission is already granted, the screenshot is shared at once with no prompt.
            this.shareScreenshot();
        }

    }

    /**
     * 分享截图
     */
    public final void shareScreenshot() {
        // Captures the RecyclerView as drawn. composeWithTitles then adds the plate to the image
        // with a null second title, and the result is shared under the fuel category string.
        Bitmap bitmap = BitmapUtils.captureView(this.getViewBinding().recyclerView);
        Bitmap finalBitmap = BitmapUtils.composeWithTitles(this.getMContext(), bitmap, this.plate, null);
        ShareHelper.shareImageBitmap(
                this.getActivity(),
                this.getString(R.string.waybill_item_fuel_category),
                false,
                true,
                finalBitmap
        );
    }

    /**
     * Static bridge that lets the anonymous permission callback call the instance method.
     */
    public static final void shareAfterPermission(FuelAnalyseFragment fragment) {
        fragment.shareScreenshot();
    }

    /**
     * Static bridge that the permission callback uses to post toasts through the view model.
     */
    public static final FuelCostAnalyseVM viewModelOf(FuelAnalyseFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public FuelAnalyseBinding getBinding() {
        // Inflates a new binding, without a parent, on every call.
        FuelAnalyseBinding binding = FuelAnalyseBinding.inflate(
                this.getLayoutInflater()
        );
        return binding;
    }

    public static final void onFuelAnalysisResult(FuelAnalyseFragment fragment, Resource resources) {
        // Stops the refresh spinner for any result, including errors. Only a Success changes the
        // list.
        fragment.getViewBinding().swipeRefreshLayout.setRefreshing(false);
        if (resources instanceof Resource.Success) {
            // The list is cleared before it is rebuilt, so a Success with null data leaves it
            // empty and the adapter is still notified.
            fragment.fuelAnalysisList.clear();
            if (((FuelAnalysisListBean)((Resource.Success)resources).getData()) != null) {
                CharSequence drivingAnalysis = ((FuelAnalysisListBean)((Resource.Success)resources).getData()).getDrivingAnalysis();
                boolean isEmpty;
                // Empty text counts as absent, so a driving analysis of "" adds no row. The other
                // two fields are checked only for null.
                if (drivingAnalysis == null || drivingAnalysis.length() == 0 ) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    // Each row carries one section and leaves the others null, plus showDate. For
                    // example, data with a driving analysis and a urea level but no fuel anomaly
                    // gives two rows, in that order.
                    fragment.getFuelAnalysisList().add(new FuelAnalysisListBean(((FuelAnalysisListBean)((Resource.Success)resources).getData()).getDrivingAnalysis(), null, null, fragment.showDate));
                }

                if (((FuelAnalysisListBean)((Resource.Success)resources).getData()).getFuelAnomaly() != null) {
                    fragment.getFuelAnalysisList().add(new FuelAnalysisListBean(null, ((FuelAnalysisListBean)((Resource.Success)resources).getData()).getFuelAnomaly(), null, fragment.showDate));
                }

                if (((FuelAnalysisListBean)((Resource.Success)resources).getData()).getUreaTankLiquidLevel() != null) {
                    fragment.getFuelAnalysisList().add(new FuelAnalysisListBean(null, null, ((FuelAnalysisListBean)((Resource.Success)resources).getData()).getUreaTankLiquidLevel(), fragment.showDate));
                }
            }

            fragment.getFuelAnalyseRvAdapter().notifyDataSetChanged();
        }
    }

    public static final void onDrivingAnalysisClick(FuelAnalyseFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_view_detail) {
            // Rows built for the other two sections have a null drivingAnalysis, so taps on their
            // detail link are ignored.
            if (fragment.fuelAnalysisList.get(position).getDrivingAnalysis() == null) {
                return;
            }

            // Sends the fragment's own query under the same keys that it reads from its arguments.
            fragment.requireContext().startActivity((new Intent(
                    fragment.requireContext(),
                    DriveAnalyseActivity.class
                ))
                .putExtra("plate",  fragment.plate).putExtra("timeType", fragment.timeType)
                .putExtra("startTime", fragment.startTime).putExtra("endTime", fragment.endTime)
                .putExtra("showDate", fragment.showDate));
        }
    }

    public static final void refreshData(FuelAnalyseFragment fragment) {
        fragment.getViewModel().loadFuelAnalyse(fragment.startTime, fragment.endTime, fragment.plate);
    }

    public final List<FuelAnalysisListBean> getFuelAnalysisList() {
        return this.fuelAnalysisList;
    }

    public final FuelAnalysisAdapter getFuelAnalyseRvAdapter() {
        return this.fuelAnalyseRvAdapter;
    }

    public final void setFuelAnalyseRvAdapter(FuelAnalysisAdapter rvAdapter) {
        this.fuelAnalyseRvAdapter = rvAdapter;
    }

    public static final class Factory {
        /**
         * Stores each value under the key that initParam reads. A null passed here is read back as
         * that key's default.
         */
        public final FuelAnalyseFragment newInstance(
            String timeType,
            String carPlate,
            String startTime,
            String endTime,
            String show_date
        ) {
            Bundle bundle = new Bundle();
            bundle.putString("timeType", timeType);
            bundle.putString("plate", carPlate);
            bundle.putString("startTime", startTime);
            bundle.putString("endTime", endTime);
            bundle.putString("showDate", show_date);
            FuelAnalyseFragment fragment = new FuelAnalyseFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
