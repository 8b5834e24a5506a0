/*
 * Shows one vehicle's detail page. initParam reads the truck id, VIN and plate from the launching
 * intent. loadData then asks the view model for three things: the vehicle detail, yesterday's
 * single-truck operating figures and, when permitted, yesterday's driving score. The observers
 * registered in initVm write each result to the views as its LiveData emits a Success. Before each
 * request loadData puts the sections into a placeholder state, and bindDetail turns a detail bean
 * or null into the basic-info grid, status, driver and service-expiry views, choosing labels,
 * units and extra rows by fuel type. Clicks open related screens that carry the same intent
 * values, and resume and pause bracket a page-duration analytics event.
 */
package com.rendara.superapp.ui.truck;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.activity.DriveAnalyseActivity;
import com.rendara.superapp.ui.data.activity.SingleTruckOperateActivity;
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean;
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity;
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;
import com.rendara.superapp.ui.truck.entity.CarBasicModel;
import com.rendara.superapp.ui.truck.entity.CarDetailBean;
import com.rendara.superapp.ui.truck.vm.CarDetailVM;

import app.ui.binding.ActivityCarDetailBinding;
import app.home.function.HomeFunctionManager;
import app.truck.search.CarInfoAdapter;
import app.util.NumberFormatter;
import app.util.TipPopupHelper;
import app.util.DisplayUtils;
import app.util.FuelTypes;
import app.util.CallUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for every tappable view registered in initListener,
 * and onClick dispatches on the view id. Permission codes are checked through HomeFunctionManager
 * in initView, in loadData and in the live-tracking click.
 */
public final class CarDetailActivity extends BaseVmActivity<ActivityCarDetailBinding, CarDetailVM> implements View.OnClickListener {

    /**
     * Passed to the location-detail and playback screens. initParam sets it and defaults it to an
     * empty string when the extra is absent.
     */
    public String truckId = "";
    /**
     * Key for the detail request in loadData, and passed to both tracking screens.
     */
    public String vin = "";

    //车牌号
    public String plate = "";

    /**
     * Yesterday's date as yyyy-MM-dd, computed once when the instance is created as now minus
     * 86,400,000 ms (1000*60*60*24, which still fits in an int). Every later loadData and the
     * score click reuse this same value.
     */
    public final String yesterday = DisplayUtils.formatTime((System.currentTimeMillis() - 1000 * 60 * 60 * 24), "yyyy-MM-dd");

    /**
     * Only bindDetail writes this. It holds the driver's phone, or an empty string when there is
     * no bean, no driver or no phone. The driver-name click dials whatever it holds at that
     * moment.
     */
    public String driverPhone = "";

    /**
     * bindDetail hands it a fresh row list on every call. initView attaches it to the two-column
     * grid.
     */
    public CarInfoAdapter basicInfoAdapter = new CarInfoAdapter();

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {
        // The base runs first. Each extra is then read and a null replaced by an empty string, so
        // request parameters, intent extras and string concatenations later never receive null.
        super.initParam();
        truckId = getIntent().getStringExtra("truckId");
        if (truckId == null) {
            truckId = "";
        }
        vin = getIntent().getStringExtra("vin");
        if (vin == null) {
            vin = "";
        }
        plate = getIntent().getStringExtra("plate");
        if (plate == null) {
            plate = "";
        }
    }

    /**
     * This is the initial load; pull-to-refresh reruns the same loadData.
     */
    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        getViewBinding().scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
        // Each of these views routes to onClick, which switches on the view id; a view registered
        // here without a matching case does nothing on tap.
        getViewBinding().tvJumpDetail.setOnClickListener(this);
        getViewBinding().tvSingleTruckDetail.setOnClickListener(this);
        getViewBinding().tvVehicleScore.setOnClickListener(this);
        getViewBinding().tvSingleTruckOperation.setOnClickListener(this);
        getViewBinding().tvRealTimeTracking.setOnClickListener(this);
        getViewBinding().btnTrajectoryPlayback.setOnClickListener(this);
        getViewBinding().tvDriverName.setOnClickListener(this);
        getViewBinding().btnLiveTracking.setOnClickListener(this);
        getViewBinding().ivCharging.setOnClickListener(this);
        // Reruns the full load. The refresh spinner is stopped by the detail observer in initVm,
        // not here.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // Resets the page before requesting. The operate section shows its empty layout, the three
        // stat fields show a dash, and bindDetail(null) fills the grid and header with
        // placeholders. A slow or failed request therefore never leaves figures from the previous
        // load on screen.
        getViewBinding().layoutOperateData.setVisibility(View.GONE);
        getViewBinding().layoutOperateEmpty.setVisibility(View.VISIBLE);
        getViewBinding().tvStatMileage.setText("-");
        getViewBinding().tvStatAvgOil.setText("-");
        getViewBinding().tvStatIdleOil.setText("-");
        bindDetail(null);
        //车辆详情
        getViewModel().loadCarDetail(vin);
        //单车油耗
        getViewModel().loadSingleTruckOperate(plate, yesterday, yesterday);
        //驾驶评分
        if (HomeFunctionManager.INSTANCE.hasAuthority("805")) {
            // The score is requested only with permission 805 and covers the whole of yesterday,
            // from 00:00:00 to 23:59:59. The detail request is keyed by VIN, while the operate and
            // score requests use the plate; operate passes yesterday as both start and end.
            getViewModel().loadDrivingScoreList(plate, yesterday + " 00:00:00", yesterday + " 23:59:59");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Permission 80501 chooses between the score block with its divider and the no-score
        // placeholder. Permissions 101 and 103 below show or hide the real-time tracking and
        // playback entries.
        if (HomeFunctionManager.INSTANCE.hasAuthority("80501")) {
            getViewBinding().layoutDriveScore.setVisibility(View.VISIBLE);
            getViewBinding().lineDriveScore.setVisibility(View.VISIBLE);
            getViewBinding().layoutNoDriveScore.setVisibility(View.GONE);
        } else {
            getViewBinding().layoutDriveScore.setVisibility(View.GONE);
            getViewBinding().lineDriveScore.setVisibility(View.GONE);
            getViewBinding().layoutNoDriveScore.setVisibility(View.VISIBLE);
        }
        if (HomeFunctionManager.INSTANCE.hasAuthority("101")) {
            getViewBinding().tvRealTimeTracking.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().tvRealTimeTracking.setVisibility(View.GONE);
        }
        if (HomeFunctionManager.INSTANCE.hasAuthority("103")) {
            getViewBinding().btnTrajectoryPlayback.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().btnTrajectoryPlayback.setVisibility(View.GONE);
        }
        //基础信息 rv
        getViewBinding().rvBasicInfo.setLayoutManager(new GridLayoutManager(this, 2));
        // With 2 columns the rows from bindDetail fill left to right in pairs, e.g. speed beside
        // rotation, then mileage beside energy.
        getViewBinding().rvBasicInfo.setAdapter(basicInfoAdapter);
        StatusBarUtils.applyStatusBar(this);
    }


    @Override
    public void initVm() {
        // Registers one observer per LiveData with this activity as lifecycle owner. Each observer
        // writes views only on Success, so other states change nothing except the spinner.
        super.initVm();
        getViewModel().getDetailData().observe(this, resource -> {
            // Runs on every emission before the state is checked, so a failed reload also ends the
            // refresh spinner.
            getViewBinding().refreshLayout.setRefreshing(false);
            // Only a Success with non-null data rebinds; otherwise the placeholders set by
            // loadData stay.
            if (resource instanceof Resource.Success) {
                CarDetailBean detail = (CarDetailBean) ((Resource.Success) resource).getData();
                if (detail != null) {
                    bindDetail(detail);
                }
            }
        });
        getViewModel().getOperateData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                SingleTruckOperateEntity operateEntity = (SingleTruckOperateEntity) ((Resource.Success) resource).getData();
                if (operateEntity != null) {
                    // Fills the operate card and the stat row from the same entity, with averages
                    // and idle consumption to one decimal and mileage from the running total
                    // distance. It then swaps the empty layout for the data layout, reversing what
                    // loadData did.
                    getViewBinding().tvAvgOil.setText(NumberFormatter.instance.formatDouble(operateEntity.getAvgOil(), 1));
                    getViewBinding().tvIdleOil.setText(NumberFormatter.instance.formatDouble(operateEntity.getIdleOil(), 1));
                    getViewBinding().layoutOperateData.setVisibility(View.VISIBLE);
                    getViewBinding().layoutOperateEmpty.setVisibility(View.GONE);
                    getViewBinding().tvStatMileage.setText(NumberFormatter.instance.formatFloat(operateEntity.getRunningTotalDistance(), 1));
                    getViewBinding().tvStatAvgOil.setText(NumberFormatter.instance.formatDouble(operateEntity.getAvgOil(), 1));
                    getViewBinding().tvStatIdleOil.setText(NumberFormatter.instance.formatDouble(operateEntity.getIdleOil(), 1));
                }
            }
        });
        getViewModel().getScoreData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                // Unchecked cast of the Success payload. Only the first item's overall score is
                // shown; an empty or null list leaves the current text in place.
                List<DrivingScoreItemBean> list = (List<DrivingScoreItemBean>) ((Resource.Success) resource).getData();
                if (list != null && !list.isEmpty()) {
                    DrivingScoreItemBean score = list.get(0);
                    getViewBinding().tvOverallScore.setText(NumberFormatter.instance.formatFloat(score.getOverallScore(), 1));
                }
            }
        });
    }

    @Override
    public ActivityCarDetailBinding getBinding() {
        return ActivityCarDetailBinding.inflate(getLayoutInflater());
    }


    /**
     * 加载详情数据
     */
    public final void bindDetail(CarDetailBean detail) {
        // With a bean it fills every view from it. With null, as loadData passes before
        // requesting, it writes dashes and the address-parsing text. The location-dot check at the
        // end runs for both cases.
        if (detail != null) {
            // Cleared to an empty string when the bean has no driver or the driver has no phone,
            // so onClick never receives null.
            driverPhone = detail.getDriver() == null || detail.getDriver().getDriverPhone() == null ? "" : detail.getDriver().getDriverPhone();
            // The plate shown comes from the intent's plate field, not from the detail bean.
            getViewBinding().tvPlate.setText(DisplayUtils.formatPlate(plate));
            getViewBinding().tvTeamName.setText(detail.getTeamName());
            // A null or empty address falls back to the address-parsing string resource.
            getViewBinding().tvAddress.setText(TextUtils.isEmpty(detail.getAddress()) ? getString(R.string.txt_address_parsing) : detail.getAddress());
            //是否充电
            boolean isCharge = TextUtils.equals("1", detail.getPowerBatteryPlugStatus1()) || TextUtils.equals("1", detail.getPowerBatteryPlugStatus2());
            // The charging icon shows when either of the two plug-status fields equals "1". Any
            // other value, including null, counts as not charging.
            getViewBinding().ivCharging.setVisibility(isCharge ? View.VISIBLE : View.GONE);

            //基础信息 当前速度
            List<CarBasicModel> dataList = new ArrayList<>();
            // Speed arrives as text and is parsed with toFloatOrNull. It is then formatted to one
            // decimal and shown after a leading space with a km/h suffix.
            Float speedValue = detail.getSpeed() == null ? null : StringsKt.toFloatOrNull(detail.getSpeed());
            String speed = speedValue == null ? null : NumberFormatter.instance.formatFloat(speedValue, 1);
            dataList.add(new CarBasicModel("当前速度", " " + speed + "km/h"));
            //基础信息 当前转速
            if (TextUtils.isEmpty(detail.getRotation())) {
                // A null or empty rotation shows a dash. Otherwise it is parsed and formatted the
                // same way as speed and suffixed with r/min.
                dataList.add(new CarBasicModel("当前转速", "-"));
            } else {
                String rotationTmp = detail.getRotation();
                String rotation = rotationTmp == null ? null : NumberFormatter.instance.formatFloat(StringsKt.toFloatOrNull(rotationTmp), 1);
                String rotationValue = rotation + "r/min";
                dataList.add(new CarBasicModel("当前转速", rotationValue));
            }
            //基础信息 今日里程
            dataList.add(new CarBasicModel("今日里程", NumberFormatter.instance.formatDouble(detail.getTodayMileage(), 1) + "km"));
            // The day's energy use is shown as delivered with no unit appended, or a dash when
            // null.
            dataList.add(new CarBasicModel("今日能耗", detail.getDayCum() == null ? "-" : detail.getDayCum()));
            // The nested checks test the fuel type against 3, 6, 2, 9, 7 and 8 in turn, and each
            // level goes deeper only when the type is null or differs. The innermost branch
            // therefore covers null and every unlisted value. For type 9: it passes the 3, 6 and 2
            // tests, fails the 9 test, and lands in the hydrogen-label branch.
            if (detail.getFuelType() == null || detail.getFuelType() != 3) {
                if (detail.getFuelType() == null || detail.getFuelType() != 6) {
                    if (detail.getFuelType() == null || detail.getFuelType() != 2) {
                        if (detail.getFuelType() == null || detail.getFuelType() != 9) {
                            if (detail.getFuelType() == null || detail.getFuelType() != 7) {
                                if (detail.getFuelType() == null || detail.getFuelType() != 8) {
                                    // Every remaining-amount row follows one pattern. With no
                                    // meter reading only the oilValue percentage is shown;
                                    // otherwise the row reads "<meterFuel><unit> | <oilValue>%".
                                    // Null and unlisted types get this single litre-based row and
                                    // no battery row.
                                    if (detail.getMeterFuel() == null) {
                                        dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                                    } else {
                                        dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "L | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                                    }
                                } else {
                                    // Types 8, 7 and 2 (this branch and the next two fuel
                                    // branches) each add a litre-based fuel row plus a battery
                                    // row. The battery row comes from the soc text parsed with
                                    // toFloatOrNull, so non-numeric text also reaches the
                                    // formatter as null.
                                    if (detail.getMeterFuel() == null) {
                                        dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                                    } else {
                                        dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "L | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                                    }
                                    String soc = detail.getSoc();
                                    dataList.add(new CarBasicModel("剩余电量", NumberFormatter.instance.formatFloat(soc == null ? null : StringsKt.toFloatOrNull(soc), 1) + "%"));
                                }
                            } else {
                                if (detail.getMeterFuel() == null) {
                                    dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                                } else {
                                    dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "L | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                                }
                                String soc = detail.getSoc();
                                dataList.add(new CarBasicModel("剩余电量", NumberFormatter.instance.formatFloat(soc == null ? null : StringsKt.toFloatOrNull(soc), 1) + "%"));
                            }
                        } else {
                            // Type 9 uses the hydrogen label with kg as the meter unit, and also
                            // adds the battery row.
                            if (detail.getMeterFuel() == null) {
                                dataList.add(new CarBasicModel("剩余氢量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                            } else {
                                dataList.add(new CarBasicModel("剩余氢量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "kg | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                            }
                            String soc = detail.getSoc();
                            dataList.add(new CarBasicModel("剩余电量", NumberFormatter.instance.formatFloat(soc == null ? null : StringsKt.toFloatOrNull(soc), 1) + "%"));
                        }
                    } else {
                        if (detail.getMeterFuel() == null) {
                            dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                        } else {
                            dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "L | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                        }
                        String soc = detail.getSoc();
                        dataList.add(new CarBasicModel("剩余电量", NumberFormatter.instance.formatFloat(soc == null ? null : StringsKt.toFloatOrNull(soc), 1) + "%"));
                    }
                } else {
                    // Type 6 uses the gas label with kg as the meter unit and adds no battery row.
                    if (detail.getMeterFuel() == null) {
                        dataList.add(new CarBasicModel("剩余气量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                    } else {
                        dataList.add(new CarBasicModel("剩余气量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "kg | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                    }
                }
            } else {
                // Type 3 gets the same single litre-based fuel row as the innermost default
                // branch, with no battery row.
                if (detail.getMeterFuel() == null) {
                    dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                } else {
                    dataList.add(new CarBasicModel("剩余油量", NumberFormatter.instance.formatFloat(detail.getMeterFuel(), 1) + "L | " + NumberFormatter.instance.formatFloat(detail.getOilValue(), 1) + "%"));
                }
            }
            // The range row is omitted for types 6, 3 and 0 and added for every other value, null
            // included. A remaining mileage of "350" shows "350km", and a null mileage shows
            // "-km".
            if (detail.getFuelType() == null || detail.getFuelType() != 6) {
                if (detail.getFuelType() == null || detail.getFuelType() != 3) {
                    if (detail.getFuelType() == null || detail.getFuelType() != 0) {
                        //基础信息 续航里程
                        dataList.add(new CarBasicModel("续航里程", (detail.getRemainingMileage() == null ? "-" : detail.getRemainingMileage()) + "km"));
                    }
                }
            }
            //基础信息 尿素液位
            dataList.add(new CarBasicModel("尿素液位", NumberFormatter.instance.formatDouble(detail.getUreaTankLiquidLevel(), 1) + "%"));
            //基础信息 载重
            dataList.add(new CarBasicModel("载重", (detail.getLoad() == null ? "-" : detail.getLoad()) + "kg"));
            // Replaces the grid rows with the list built above, so the row count follows the fuel
            // type. Type 6 gives 7 rows, a null type gives 8 (fuel plus range), and type 2 gives 9
            // (fuel, battery and range).
            basicInfoAdapter.setList(dataList);

            //怠速能耗单位
            if (detail.getFuelType() == null || detail.getFuelType() != 6) {
                // Both idle-consumption titles, in the card and in the stat row, switch to kg only
                // for type 6, matching that type's kg meter unit in the grid.
                getViewBinding().tvIdleOilTitle.setText("怠速能耗(L)");
                getViewBinding().tvStatIdleOilTitle.setText("怠速能耗(L)");
            } else {
                getViewBinding().tvIdleOilTitle.setText("怠速能耗(kg)");
                getViewBinding().tvStatIdleOilTitle.setText("怠速能耗(kg)");
            }
            // The type is turned into text by concatenation, so a null type reaches getFuelIcon as
            // "null". A returned resource id of 0 hides the icon.
            int fuelResId = FuelTypes.getFuelIcon("" + detail.getFuelType());
            if (fuelResId == 0) {
                getViewBinding().ivFuelType.setVisibility(View.GONE);
            } else {
                getViewBinding().ivFuelType.setVisibility(View.VISIBLE);
                getViewBinding().ivFuelType.setImageResource(fuelResId);
            }

            if (detail.getStatus() != null) {
                // Status strings "0" to "5" each set a label and a "<label>/<accDuration>" line,
                // with a dash for a null duration. Only "0" and "1" set a text colour, so the
                // other statuses keep whatever colour the view last had. A null or unlisted status
                // leaves both views unchanged.
                switch (detail.getStatus()) {
                    case "0":
                        getViewBinding().tvStatus.setText("离线");
                        getViewBinding().tvStatusDuration.setText("离线/" + (detail.getAccDuration() == null ? "-" : detail.getAccDuration()));
                        getViewBinding().tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FC2B2B));
                        break;
                    case "1":
                        getViewBinding().tvStatus.setText("静止");
                        getViewBinding().tvStatusDuration.setText("静止/" + (detail.getAccDuration() == null ? "-" : detail.getAccDuration()));
                        getViewBinding().tvStatus.setTextColor(ContextCompat.getColor(this, R.color.black_1C2233));
                        break;
                    case "2":
                        getViewBinding().tvStatus.setText("行驶");
                        getViewBinding().tvStatusDuration.setText("行驶/" + (detail.getAccDuration() == null ? "-" : detail.getAccDuration()));
                        break;
                    case "3":
                        getViewBinding().tvStatus.setText("未知");
                        getViewBinding().tvStatusDuration.setText("未知/" + (detail.getAccDuration() == null ? "-" : detail.getAccDuration()));
                        break;
                    case "4":
                        getViewBinding().tvStatus.setText("空驶");
                        getViewBinding().tvStatusDuration.setText("空驶/" + (detail.getAccDuration() == null ? "-" : detail.getAccDuration()));
                        break;
                    case "5":
                        getViewBinding().tvStatus.setText("闲置");
                        getViewBinding().tvStatusDuration.setText("闲置/" + (detail.getAccDuration() == null ? "-" : detail.getAccDuration()));
                        break;
                }
            }
            //驾驶员姓名
            getViewBinding().tvDriverName.setText(detail.getDriver() == null || detail.getDriver().getDriverName() == null ? "-" : detail.getDriver().getDriverName());
            // The Tid value is shown as given, or a dash when null. In the next line every "-" in
            // the report time is replaced by "." before display.
            getViewBinding().tvTid.setText(detail.getTid() == null ? "-" : detail.getTid());
            //最后上报时间
            getViewBinding().tvReportTime.setText(detail.getReportTime() == null ? "-" : StringsKt.replace(detail.getReportTime(), "-", ".", false));
            // The expiry notice is shown only when the close time is non-null and non-empty. The
            // message embeds that close time and the company_phone string resource.
            boolean isCarServiceError = detail.getCarServerCloseTime() == null || TextUtils.isEmpty(detail.getCarServerCloseTime());
            if (!isCarServiceError) {
                getViewBinding().tvServiceExpire.setText("车辆服务将于" + detail.getCarServerCloseTime() + "到期,请联系销售或拨打客服电话 " + getString(R.string.company_phone) + "及时续费");
                getViewBinding().tvServiceExpire.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().tvServiceExpire.setVisibility(View.GONE);
            }
        } else {
            // Null-detail branch. It hides the expiry notice and clears driverPhone, so a tap on
            // the driver name before data arrives dials an empty number rather than a stale one.
            getViewBinding().tvServiceExpire.setVisibility(View.GONE);
            driverPhone = "";
            getViewBinding().tvTeamName.setText("-");
            getViewBinding().tvAddress.setText(getString(R.string.txt_address_parsing));

            // The placeholder grid always has these 8 rows, because the fuel type is not yet
            // known.
            List<CarBasicModel> dataList = new ArrayList<>();
            //基础信息 当前速度
            dataList.add(new CarBasicModel("当前速度", "-"));
            //基础信息 当前转速
            dataList.add(new CarBasicModel("当前转速", "-"));
            //基础信息 今日里程
            dataList.add(new CarBasicModel("今日里程", "-"));
            dataList.add(new CarBasicModel("今日能耗", "-"));
            //基础信息 剩余油量
            dataList.add(new CarBasicModel("剩余油量", "-"));
            dataList.add(new CarBasicModel("续航里程", "-"));
            //基础信息 尿素液位
            dataList.add(new CarBasicModel("尿素液位", "-"));
            //基础信息 载重
            dataList.add(new CarBasicModel("载重", "-"));
            basicInfoAdapter.setList(dataList);

            //驾驶员姓名
            getViewBinding().tvDriverName.setText("-");
            getViewBinding().tvTid.setText("-");
            getViewBinding().tvReportTime.setText("-");
        }
        //定位控制定位小圆点
        if (detail != null && detail.getFuelType() != null &&
                (detail.getFuelType() == 6 || detail.getFuelType() == 3 || detail.getFuelType() == 0)) {
            // Shown only when a bean is present with type 6, 3 or 0, the same types that get no
            // range row. A null bean or a null type hides it.
            getViewBinding().ivLocationDot.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().ivLocationDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every launched screen receives values read in initParam, so they carry empty strings
        // when the launching intent lacked those extras.
        switch (v.getId()) {
            //位置详情
            case R.id.tv_jump_detail: {
                // The location-detail screen receives the truck id under the key "truckCar", not
                // "truckId".
                startActivity(new Intent(getMContext(), CarBasicActivity.class).putExtra("truckCar", truckId));
                break;
            }
            //实时追踪
            case R.id.tvRealTimeTracking: {
                startActivity(new Intent(this, LiveTrackActivity.class).putExtra("vin", vin).putExtra("plate", plate));
                break;
            }
            // This button re-checks permission 101 on each tap, whereas the real-time-tracking
            // text view is only hidden by initView when the permission is missing. Both open the
            // same screen with the VIN and plate.
            case R.id.btnLiveTracking: {
                if (HomeFunctionManager.INSTANCE.hasAuthority("101")) {
                    startActivity(new Intent(this, LiveTrackActivity.class).putExtra("vin", vin).putExtra("plate", plate));
                }
                break;
            }

            //单车统计
            case R.id.tvSingleTruckOperation:
            // Both views fall through to the same single-truck operations screen, keyed by plate.
            case R.id.tvSingleTruckDetail: {
                startActivity(new Intent(this, SingleTruckOperateActivity.class).putExtra("plate", plate));
                break;
            }

            //轨迹回放
            case R.id.btnTrajectoryPlayback: {
                // Playback is the only launch that passes all three identifiers.
                startActivity(new Intent(this, TrackThePlaybackActivity.class).putExtra("vin", vin).putExtra("plate", plate).putExtra("truckId", truckId));
                break;
            }
            //车辆评分
            case R.id.tvVehicleScore: {
                // Opens score analysis for one day, with start and end both set to the yesterday
                // field. showDate, by contrast, is recomputed at click time in a year-month-day
                // display pattern.
                startActivity(new Intent(getMContext(), DriveAnalyseActivity.class).putExtra("plate", plate)
                        .putExtra("timeType", "day")
                        .putExtra("startTime", yesterday)
                        .putExtra("endTime", yesterday).
                        putExtra("showDate", DisplayUtils.formatTime(
                                (System.currentTimeMillis() - 1000 * 60 * 60 * 24),
                                "yyyy年MM月dd日")));
                break;
            }
            //拨打司机电话
            case R.id.tvDriverName: {
                // Dials driverPhone as bindDetail last set it, which is empty when the bean had no
                // driver phone.
                CallUtils.call(getMContext(), driverPhone);
                break;
            }
            case R.id.ivCharging: {
                //充电
                TipPopupHelper.showTipDefault(TipPopupHelper.instance, getMContext(), v, "充电中", 0, 8, null);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page-duration timer each time the page becomes visible. onPause ends it under
        // the vehicle_details event names, so each resume and pause pair reports one stay.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the base onPause and closes the timer opened in onResume; the two calls must
        // stay paired or stays are misreported.
        YKAnalysisEvent.onPageDurationEnd("vehicle_details_stay", "vehicle_details", "", "", "{}");
    }
}
