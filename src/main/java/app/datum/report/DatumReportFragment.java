/*
 * Shows a fleet operating report for one day, week or month and an optional team: totals for
 * mileage, oil, gas and power, a per-truck mileage ranking, and a per-truck energy ranking
 * filtered by vehicle series. The fields startTime, endTime and teamCode hold the current query
 * window. Every picker and radio button rewrites them and calls refreshData, while loadRankData
 * fetches the energy ranking only once both rankType and truckModel are set. Results come back
 * through the DatumVM LiveData observers registered in initVm, which turn raw series into
 * bar-width rows and show or hide sections by the fleet's energy types. Click handlers open detail
 * screens carrying the same window, share a bitmap of the report after a storage permission check,
 * and post the selected time type on YEventBus when the fragment becomes visible.
 */
package app.datum.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.dialog.DateDialog;
import com.rendara.superapp.dialog.DateOnlyWeekDialog;
import com.rendara.superapp.dialog.MyBasePickerView;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.activity.DrivingScoreListActivity;
import com.rendara.superapp.ui.data.activity.FuelDetailActivity;
import com.rendara.superapp.ui.data.activity.MileageDetailActivity;
import com.rendara.superapp.ui.data.activity.OperateTrendActivity;
import com.rendara.superapp.ui.data.activity.TeamFuelCostTrendActivity;
import com.rendara.superapp.ui.data.entity.DatumReportEntity;
import com.rendara.superapp.ui.data.entity.MileageRankEntity;
import com.rendara.superapp.ui.data.entity.MileageRankTruckInfo;
import com.rendara.superapp.ui.data.entity.TeamTreeEntity;
import com.rendara.superapp.ui.data.entity.TruckMileageFuelEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.mine.entity.CardBean;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.util.FuckRomUtils;
import app.ui.binding.DatumReportBinding;
import app.report.adapter.TruckMileageFuelAdapter;
import app.report.adapter.HighlightTextAdapter;
import app.home.function.HomeFunctionManager;
import app.util.NumberFormatter;
import app.util.SpanUtils;
import app.util.SnackbarHelper;
import app.util.DisplayUtils;
import app.util.DateUtils;
import app.util.BitmapUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * All view state lives in public fields shared by the pickers, radio listeners and observers, and
 * the fragment is its own View.OnClickListener, so a single onClick dispatches every header and
 * link tap by view id.
 */
@SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
public final class DatumReportFragment extends BaseVMFragment<DatumReportBinding, DatumVM> implements View.OnClickListener {
    // Creation goes through this static factory, which attaches an empty argument Bundle; no
    // argument is read back anywhere in this class.
    public static final Factory factory = new Factory();

    // Backing list for the mileage ranking, handed to its adapter by reference; the mileage
    // observer clears and refills this same instance before calling setList.
    public final List<TruckMileageFuelEntity> mileageRankList = new ArrayList<>();
    // Lazy, so the adapter is built on the first getMileageRankAdapter call and then reused.
    public final Lazy<TruckMileageFuelAdapter> mileageRankAdapter = LazyKt.lazy(() -> new TruckMileageFuelAdapter(mileageRankList));
    // Backing list for the energy ranking; it is cleared by the energy observer and also by the
    // report observer when the fleet has neither oil nor gas.
    public final List<TruckMileageFuelEntity> fuelDetailList = new ArrayList<>();
    // Built on first use through getFuelAdapter; the fuel radio group switches its display mode
    // between 1, 2 and 3.
    public final Lazy<TruckMileageFuelAdapter> fuelAdapter = LazyKt.lazy(() -> new TruckMileageFuelAdapter(fuelDetailList));
    // Filled from getVehicleSeriesList with series strings; a tap on an item sets truckModel, and
    // its data and selected position are also sent to the fuel cost trend screen.
    public final Lazy<HighlightTextAdapter> teamAdapter = LazyKt.lazy(TeamAdapterProvider.INSTANCE);
    // Current query window as yyyy-MM-dd strings; both ends are the same day in day mode.
    public String startTime;
    public String endTime;
    // weekNo and year fill the year_and_week header text in week mode; they are set in initView
    // and by the week picker.
    public int weekNo;
    public int year;
    // The last week and month ranges are kept apart from startTime/endTime so that switching radio
    // buttons restores the last pick for that mode instead of recomputing it.
    public String strStartDateForWeek;
    public String strEndDateForWeek;
    public String strStartDateForMonth;
    public String strEndDateForMonth;
    // Selected vehicle series; it stays empty until the series list loads, and loadRankData does
    // nothing while it is empty.
    public String truckModel;
    // Last chosen day, restored as the window when the day radio button is checked again.
    public String selectedDate;
    // The date and week dialogs and the month picker are built on first use, reused afterwards,
    // and nulled in onDestroy.
    public DateDialog dateDialog;
    public DateOnlyWeekDialog weekDialog;
    // Replaced with a new picker every time the team tree arrives; the team picker's cancel and
    // confirm buttons reach it through this field.
    public MyOptionsPickerView<?> pickerView;
    public TimePickerView monthPicker;
    // Set only by the fuel radio group or the report observer; because it starts empty, no energy
    // ranking is requested before a fuel type is chosen.
    public String rankType;
    // One of "day", "week" or "month"; it is passed to the detail screens, and "month" turns off
    // row taps that open track playback.
    public String timeType;
    // Gradient built in initView, applied to the mileage list only while that list is visible.
    public Drawable mileageRankBackground;
    // Yesterday as yyyy-MM-dd: 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in an int, is
    // subtracted from the current time.
    public final String defaultDate = DisplayUtils.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd");
    // Both storage permissions are passed together to XXPermissions when sharing. Sharing continues only if
    // the callback reports all of them granted.
    public final String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    // Options for the team picker, each CardBean holding a running index, the team name (empty
    // string if null) and the team code.
    public final ArrayList<CardBean> teamList = new ArrayList<>();
    // Stays null until a team is picked, and is passed as-is to every query and detail screen.
    public String teamCode;
    public String teamName;
    // isHidden and hasShown coordinate onResume with onHiddenChanged so that the time-type event
    // is posted when the fragment is first shown and each time it is unhidden.
    public boolean isHidden = false;
    public boolean hasShown = false;

    // Holder for newInstance, reached through the static factory field.
    public static final class Factory {
        public Factory() {
        }

        public final DatumReportFragment newInstance() {
            Bundle bundle = new Bundle();
            DatumReportFragment fragment = new DatumReportFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Field initializers run before this body, so defaultDate is already computed when it is
    // copied into the window and selectedDate.
    public DatumReportFragment() {
        startTime = defaultDate;
        endTime = defaultDate;
        selectedDate = defaultDate;
        truckModel = "";
        rankType = "";
        timeType = "day";
    }

    // Maps the checked radio id to a page name and posts it under event_main_activity_change; the
    // null checks come before unboxing, and a null or unknown id posts nothing.
    public final void postTimeTypeEvent(Integer checkedId) {
        if (checkedId == null || checkedId != R.id.rb_datum_day) {
            if (checkedId == null || checkedId != R.id.rb_week) {
                if (checkedId != null && checkedId == R.id.rb_month) {
                    YEventBus.getInstance().postEvent("event_main_activity_change", "PageMonthDatumFragment");
                }
            } else {
                YEventBus.getInstance().postEvent("event_main_activity_change", "PageWeekDatumFragment");
            }
        } else {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageDayDatumFragment");
        }
    }

    // Inflates a new binding on every call, using the fragment's layout inflater.
    @Override
    public DatumReportBinding getBinding() {
        return DatumReportBinding.inflate(getLayoutInflater());
    }

    // Reading the Lazy value creates the adapter on first access; the cast only restates its type.
    public final TruckMileageFuelAdapter getFuelAdapter() {
        return (TruckMileageFuelAdapter) fuelAdapter.getValue();
    }

    public final TruckMileageFuelAdapter getMileageRankAdapter() {
        return (TruckMileageFuelAdapter) mileageRankAdapter.getValue();
    }

    // Re-posts the page event for whichever time radio button is checked; getCheckedRadioButtonId
    // returns -1 when none is checked, which posts nothing.
    public final void restoreTimeType() {
        int checkedId = getViewBinding().rgTimeType.getCheckedRadioButtonId();
        postTimeTypeEvent(checkedId);
    }

    // Reloads the summary and the mileage ranking for the current window and team; the energy
    // ranking is not requested here but through loadRankData from the report observer or the fuel
    // radio group.
    public final void refreshData() {
        getViewModel().queryDatumReport(startTime, endTime, teamCode);
        getViewModel().queryMileageRankByCar(startTime, endTime, teamCode);
    }

    // A new SimpleDateFormat in the default locale is built per call, giving a year-month label
    // with the pattern's literal characters between the fields.
    public final String formatMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy\u5e74MM\u6708");
        return format.format(date);
    }

    // Both the energy type and the vehicle series must be known, since the query needs rankType
    // and truckModel; until then the call is a no-op.
    public final void loadRankData() {
        if (!TextUtils.isEmpty(rankType) && !TextUtils.isEmpty(truckModel)) {
            getViewModel().queryMileageRankByFuel(startTime, endTime, rankType, truckModel, teamCode);
        }
    }

    // Captures layoutShareContent as a bitmap, adds a title line naming the report period, and
    // hands the image to ShareHelper.
    public final void shareReport() {

        // The prefix follows the checked radio button, with day as the fallback when neither week
        // nor month is checked.
        String dateName = "";
        if (getViewBinding().rbWeek.isChecked()) {
            dateName = "周报";
        } else if (getViewBinding().rbMonth.isChecked()) {
            dateName = "月报";
        } else {
            dateName = "日报";
        }

        // Title text is the prefix, " | ", then the date shown in the header, whichever format the
        // current mode wrote there.
        String text = dateName + " | " + getViewBinding().tvDatumDate.getText();

        Bitmap bitmap = BitmapUtils.viewToBitmap(getViewBinding().layoutShareContent);
        Bitmap newBitmap = BitmapUtils.addTitle(getMContext(), bitmap, text);
        String title = getString(R.string.share);
        ShareHelper.shareImageBitmap(getActivity(), title, false, true, newBitmap);
    }

    public final HighlightTextAdapter getTeamAdapter() {
        return (HighlightTextAdapter) teamAdapter.getValue();
    }

    // The date dialog is built once; later calls only show it again, so the range and callback set
    // here persist.
    public final void showDatePicker() {
        if (dateDialog == null) {
            // Calendar field 1 is YEAR, 2 is MONTH (0 is January) and 5 is DAY_OF_MONTH, so this
            // calendar is the first of January 2020 with the current time of day; it is the first
            // date passed to setDateRange.
            Calendar endCal = Calendar.getInstance();
            endCal.set(1, 2020);
            endCal.set(2, 0);
            endCal.set(5, 1);
            DateDialog newInstance = DateDialog.newInstance();
            dateDialog = newInstance;
            if (newInstance != null) {
                newInstance.setDateRange(true, endCal.getTime(), DateUtils.dateOffsetByDays(1));
            }
            DateDialog dateDialog2 = dateDialog;
            if (dateDialog2 != null) {
                // A picked day becomes the whole window: the header gets the formatted day,
                // selectedDate keeps it for later switches back to day mode, and both ends are set
                // before refreshData.
                dateDialog2.setOnCalendarSelected(millis -> {
                    getViewBinding().tvDatumDate.setText(DisplayUtils.formatMillis(millis, "yyyy\u5e74MM\u6708dd\u65e5"));
                    selectedDate = DisplayUtils.formatMillis(millis, "yyyy-MM-dd");
                    startTime = selectedDate;
                    endTime = selectedDate;
                    refreshData();
                });
            }
        }
        DateDialog dateDialog = this.dateDialog;
        if (dateDialog != null) {
            dateDialog.show(getChildFragmentManager(), "date");
        }
    }

    // The week dialog is built once, with a range starting at 2020-01-01 and ending at
    // DateUtils.getWeekRangeEnd.
    public final void showWeekPicker() {
        if (weekDialog == null) {
            DateOnlyWeekDialog newInstance = DateOnlyWeekDialog.newInstance();
            weekDialog = newInstance;
            if (newInstance != null) {
                newInstance.setDateRange(true, DateUtils.parseDate("2020-01-01"), DateUtils.getWeekRangeEnd());
            }
            DateOnlyWeekDialog weekDialog2 = weekDialog;
            if (weekDialog2 != null) {
                // The item's calendar list is read from its first to its last entry (index size -
                // 1) to get the week's start and end days; these are stored for later radio
                // switches and then copied into the window.
                weekDialog2.setDateSelectListener(item -> {
                    int end = item.getList().size();
                    year = item.getCurrentYear();
                    weekNo = item.getWeekNo2Year();
                    getViewBinding().tvDatumDate.setText(String.format(getString(R.string.year_and_week), year, weekNo));
                    strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(item.getList().get(0).getTimeInMillis());
                    strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(item.getList().get(end - 1).getTimeInMillis());
                    startTime = strStartDateForWeek;
                    endTime = strEndDateForWeek;
                    refreshData();
                });
            }
        }
        DateOnlyWeekDialog dateOnlyWeekDialog = this.weekDialog;
        if (dateOnlyWeekDialog != null) {
            dateOnlyWeekDialog.show(getChildFragmentManager(), "date");
        }
    }


    // Both calendars are computed on every call, but they only take effect when the picker is
    // first built, since the builder runs once.
    public final void showMonthPicker() {
        // YEAR 2020 and MONTH 0 (January), keeping the current day of month; the upper bound is
        // one month before now (MONTH - 1), which is also the initial selection.
        Calendar startCal = Calendar.getInstance();
        startCal.set(1, 2020);
        startCal.set(2, 0);
        Calendar endCal = Calendar.getInstance();
        endCal.add(2, -1);
        if (monthPicker == null) {
            // On selection, the month's first and last days become the window, and both are stored
            // so the month radio button can restore them.
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getMContext(), (date, v) -> {
                getViewBinding().tvDatumDate.setText(formatMonth(date));
                SimpleDateFormat format = DateUtils.yearMonthDayDateFormat;
                strStartDateForMonth = format.format(DateUtils.firstDayOfMonth(date));
                strEndDateForMonth = format.format(DateUtils.lastDayOfMonth(date));
                startTime = strStartDateForMonth;
                endTime = strEndDateForMonth;
                refreshData();
            });
            monthPicker = timePickerBuilder.setDate(endCal)
                    .setRangDate(startCal, endCal)
                    .setLayoutRes(R.layout.pick_view_custom_view, v -> {
                        TextView tvTitle = v.findViewById(R.id.tv_picker_title);
                        tvTitle.setText(getString(R.string.select_month));
                        tvTitle.setOnClickListener(v1 -> {
                        });
                        TextView btnCancel = v.findViewById(R.id.btn_picker_dialog_cancel);
                        TextView btnConfirm = v.findViewById(R.id.btn_picker_dialog_confirm);
                        btnCancel.setOnClickListener(v1 -> {
                            BasePickerView basePickerView;
                            basePickerView = monthPicker;
                            if (basePickerView != null) {
                                basePickerView.dismiss();
                            }
                        });
                        // returnData passes the current wheel values to the time-select callback
                        // above; dismiss then closes the picker.
                        btnConfirm.setOnClickListener(v1 -> {
                            TimePickerView timePickerView;
                            TimePickerView timePickerView1;
                            timePickerView = monthPicker;
                            if (timePickerView != null) {
                                timePickerView.returnData();
                            }
                            timePickerView1 = monthPicker;
                            if (timePickerView1 != null) {
                                timePickerView1.dismiss();
                            }
                        });
                    })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(getMContext(), R.color.d_divider_color))
                    .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.blue))
                    .setTextColorOut(ContextCompat.getColor(getMContext(), R.color.dark_gray))
                    .setContentTextSize(15)
                    .setLineSpacingMultiplier(3.5f)
                    .build();
        }
        if (monthPicker != null) {
            monthPicker.show();
        }
    }

    // When hiding, the adapter is notified so it redraws the list that was just cleared; INVISIBLE
    // keeps the section's space in the layout.
    public final void setFuelListVisible(boolean isVisible) {
        if (isVisible) {
            getViewBinding().layoutFuelRank.setVisibility(View.VISIBLE);
            return;
        }
        getFuelAdapter().notifyDataSetChanged();
        getViewBinding().layoutFuelRank.setVisibility(View.INVISIBLE);
    }

    // Showing restores the gradient background; hiding clears it to transparent (color 0),
    // notifies the adapter of the cleared list and keeps the layout space.
    public final void setMileageRankVisible(boolean isVisible) {
        if (isVisible) {
            getViewBinding().rvMileageRank.setBackground(mileageRankBackground);
            getViewBinding().layoutMileageRank.setVisibility(View.VISIBLE);
            return;
        }
        getViewBinding().rvMileageRank.setBackgroundColor(0);
        getMileageRankAdapter().notifyDataSetChanged();
        getViewBinding().layoutMileageRank.setVisibility(View.INVISIBLE);
    }

    // Builds a new options picker over teamList and stores it in pickerView; it is called after
    // the team tree loads, and the tv_team_select click is what shows it.
    public final void showTeamPicker() {
        // options1 is the chosen index into teamList, and it supplies the label, the teamCode and
        // the teamName before the data is reloaded for that team.
        MyOptionsPickerBuilder myOptionsPickerBuilder = new MyOptionsPickerBuilder(getMContext(), (options1, option2, options3, v) -> {
            getViewBinding().tvTeamSelect.setText(teamList.get(options1).getPickerViewText());
            teamCode = teamList.get(options1).getCode();
            teamName = teamList.get(options1).getLicenseType();
            refreshData();
        });
        MyOptionsPickerView<CardBean> OptionsPV = myOptionsPickerBuilder.setLayoutRes(R.layout.res_pop_view_teams, v -> {
            TextView btnCancel = v.findViewById(R.id.btn_picker_dialog_cancel);
            TextView btnConfirm = v.findViewById(R.id.btn_picker_dialog_confirm);
            TextView title = v.findViewById(R.id.tv_picker_title);
            title.setText("选择车队");
            btnCancel.setOnClickListener(v1 -> {
                MyBasePickerView myBasePickerView;
                myBasePickerView = pickerView;
                if (myBasePickerView != null) {
                    myBasePickerView.dismiss();
                }
            });
            // Confirm hands the selected index to the select callback through returnData, then
            // dismisses the picker.
            btnConfirm.setOnClickListener(v1 -> {
                MyOptionsPickerView<?> myOptionsPickerView;
                MyOptionsPickerView<?> myOptionsPickerView2;
                myOptionsPickerView = pickerView;
                if (myOptionsPickerView != null) {
                    myOptionsPickerView.returnData();
                }
                myOptionsPickerView2 = pickerView;
                if (myOptionsPickerView2 != null) {
                    myOptionsPickerView2.dismiss();
                }
            });
        }).isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.blue))
                .setTextColorOut(ContextCompat.getColor(getMContext(), R.color.dark_gray))
                .setLineSpacingMultiplier(3f)
                .build();
        // Stored in the field because the cancel and confirm lambdas reach the picker through
        // pickerView, not through this local.
        pickerView = OptionsPV;
        if (OptionsPV != null) {
            OptionsPV.setPicker(teamList);
        }
    }

    // Requests the team tree and the vehicle series, then the first report for yesterday with a
    // null team.
    @Override
    public void initData() {
        super.initData();
        getViewModel().queryTeamTree();
        getViewModel().queryVehicleSeries();
        refreshData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each time type sets its header background, timeType and header text, restores that
        // mode's remembered window and refreshes; the page event is then posted for any checked
        // id.
        getViewBinding().rgTimeType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_datum_day:
                    getViewBinding().layoutDatumHeader.setBackgroundResource(R.drawable.bg_cash_out_tip_layout);
                    timeType = "day";
                    getViewBinding().tvDatumDate.setText(DateUtils.formatDayText(selectedDate));
                    // Chained assignment: both ends take selectedDate, so the window covers a
                    // single day.
                    endTime = startTime = selectedDate;
                    refreshData();
                    break;
                case R.id.rb_month:
                    getViewBinding().layoutDatumHeader.setBackgroundResource(R.drawable.bg_datum_month);
                    timeType = "month";
                    getViewBinding().tvDatumDate.setText(DateUtils.formatMonthText(strStartDateForMonth));
                    startTime = strStartDateForMonth;
                    endTime = strEndDateForMonth;
                    refreshData();
                    break;
                case R.id.rb_week:
                    getViewBinding().layoutDatumHeader.setBackgroundResource(R.drawable.bg_datum_week);
                    timeType = "week";
                    TextView textView = getViewBinding().tvDatumDate;
                    String string = getString(R.string.year_and_week);
                    textView.setText(String.format(string, year, weekNo));
                    startTime = strStartDateForWeek;
                    endTime = strEndDateForWeek;
                    refreshData();
                    break;
            }
            postTimeTypeEvent(checkedId);
        });
        // The chosen fuel label grows to 16sp and the others shrink to 13sp (unit 2 is
        // TypedValue.COMPLEX_UNIT_SP); the adapter's display mode and rankType follow, then the
        // energy ranking reloads.
        getViewBinding().rgFuelType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_gas:
                    getViewBinding().rbOil.setTextSize(2, 13);
                    getViewBinding().rbGas.setTextSize(2, 16);
                    getViewBinding().rbPower.setTextSize(2, 13);
                    getFuelAdapter().setDisplayMode(2);
                    rankType = "6";
                    loadRankData();
                    break;
                case R.id.rb_power:
                    getViewBinding().rbOil.setTextSize(2, 13);
                    getViewBinding().rbGas.setTextSize(2, 13);
                    getViewBinding().rbPower.setTextSize(2, 16);
                    getFuelAdapter().setDisplayMode(3);
                    rankType = "2";
                    loadRankData();
                    break;
                case R.id.rb_oil:
                    getViewBinding().rbOil.setTextSize(2, 16);
                    getViewBinding().rbGas.setTextSize(2, 13);
                    getViewBinding().rbPower.setTextSize(2, 13);
                    getFuelAdapter().setDisplayMode(1);
                    rankType = "3";
                    loadRankData();
                    break;
            }
        });
        // A row tap opens single-truck track playback for that plate and VIN over the current
        // window; it is skipped in month mode, for a row whose plate equals the fixed label in the
        // check, or when authority "301" is missing.
        getMileageRankAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (!Objects.equals(timeType, "month") && !Objects.equals("\u8f66\u961f\u5e73\u5747\u503c", ((TruckMileageFuelEntity) getMileageRankAdapter().getData().get(position)).getCarPlate()) && HomeFunctionManager.instance.hasAuthority("301")) {
                startActivity(new Intent(getMContext(), TrackThePlaybackActivity.class)
                        .putExtra("isSingleTruckTrack", true)
                        .putExtra("plate", ((TruckMileageFuelEntity) getMileageRankAdapter().getData().get(position)).getCarPlate())
                        .putExtra("vin", ((TruckMileageFuelEntity) getMileageRankAdapter().getData().get(position)).getVinCode())
                        .putExtra("timeType", timeType)
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime)
                        .putExtra("showDate", getViewBinding().tvDatumDate.getText()));
            }
        });
        // Uses the same rules as the mileage list tap, reading the row from the energy adapter
        // instead.
        getFuelAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (!Objects.equals(timeType, "month") && !Objects.equals("\u8f66\u961f\u5e73\u5747\u503c", ((TruckMileageFuelEntity) getFuelAdapter().getData().get(position)).getCarPlate()) && HomeFunctionManager.instance.hasAuthority("301")) {
                startActivity(new Intent(getMContext(), TrackThePlaybackActivity.class)
                        .putExtra("isSingleTruckTrack", true)
                        .putExtra("plate", ((TruckMileageFuelEntity) getFuelAdapter().getData().get(position)).getCarPlate())
                        .putExtra("vin", ((TruckMileageFuelEntity) getFuelAdapter().getData().get(position)).getVinCode())
                        .putExtra("timeType", timeType)
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime)
                        .putExtra("showDate", getViewBinding().tvDatumDate.getText()));
            }
        });
        // Highlights the tapped series, makes it truckModel and reloads the energy ranking for it.
        getTeamAdapter().setOnItemClickListener((adapter, view, position) -> {
            getTeamAdapter().setSelectedPosition(position);
            truckModel = (String) getTeamAdapter().getData().get(position);
            loadRankData();
        });
        // The spinner is stopped by the two ranking observers through setRefreshing(false); the
        // report observer does not touch it.
        getViewBinding().swipeRefresh.setOnRefreshListener(() -> {
            refreshData();
        });
        // All of these views route to onClick below, which tells them apart by id.
        getViewBinding().ivShare.setOnClickListener(this);
        getViewBinding().tvDatumDate.setOnClickListener(this);
        getViewBinding().tvMileageDetail.setOnClickListener(this);
        getViewBinding().tvOperateTrend.setOnClickListener(this);
        getViewBinding().tvFuelDetail.setOnClickListener(this);
        getViewBinding().tvFuelCostTrend.setOnClickListener(this);
        getViewBinding().layoutDrivingScore.setOnClickListener(this);
        getViewBinding().tvTeamSelect.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        getViewBinding().swipeRefresh.setColorSchemeResources(R.color.swipe_refresh);
        // Placeholders until data arrives: SpanUtils resizes the unit part to 12, either per
        // listed character or as a whole word.
        getViewBinding().tvTotalMile.setText(SpanUtils.resizeChars(getMContext(), "- km", Arrays.asList("k", "m"), 12));
        getViewBinding().tvAvgMile.setText(SpanUtils.resizeChars(getMContext(), "- km", Arrays.asList("k", "m"), 12));
        getViewBinding().tvTotalOil.setText(SpanUtils.resizeChars(getMContext(), "- L", Collections.singletonList("L"), 12));
        getViewBinding().tvAvgOil.setText(SpanUtils.resizeWords(getMContext(), "- L/100km", Collections.singletonList("L/100km"), 12));
        getViewBinding().tvTotalGas.setText(SpanUtils.resizeChars(getMContext(), "- kg", Arrays.asList("k", "g"), 12));
        getViewBinding().tvAvgGas.setText(SpanUtils.resizeWords(getMContext(), "- kg/100km", Collections.singletonList("kg/100km"), 12));
        
        // Gradient at angle 270 from the line_up color to transparent, with 2dp corners, used
        // behind the visible mileage list.
        mileageRankBackground = new DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dpToPx(2.0F, getMContext()))
                .setGradientAngle(270)
                .setGradientColor(ContextCompat.getColor(getMContext(), R.color.line_up), Color.TRANSPARENT)
                .build();
        // last full week: Saturday of the previous week back to the Sunday before it
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // With a Sunday-first week, if today is a Wednesday, setting SATURDAY moves 3 days ahead,
        // minus 7 gives last week's Saturday, and minus 6 more gives the Sunday before it; add
        // with DAY_OF_WEEK shifts by days.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        cal.add(Calendar.DAY_OF_WEEK, -7);
        strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(cal.getTime());
        cal.add(Calendar.DAY_OF_WEEK, -6);
        strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(cal.getTime());
        // The week number and year are read after the last shift, so they describe the week's
        // first day.
        weekNo = cal.get(Calendar.WEEK_OF_YEAR);
        year = cal.get(Calendar.YEAR);
        // Default month range is the whole previous month, from its first to its last day.
        Calendar monthCal = Calendar.getInstance();
        monthCal.setTime(today);
        monthCal.add(Calendar.MONTH, -1);
        strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(monthCal.getTime()));
        strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(monthCal.getTime()));
        // The header starts on yesterday, matching the defaultDate window loaded by initData.
        getViewBinding().tvDatumDate.setText(DisplayUtils.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy\u5e74MM\u6708dd\u65e5"));
        getViewBinding().rvMileageRank.setLayoutManager(new LinearLayoutManager(getMContext()));
        getMileageRankAdapter().setDisplayMode(0);
        getViewBinding().rvMileageRank.setAdapter(getMileageRankAdapter());
        getMileageRankAdapter().setEmptyView(R.layout.empty_view);
        getViewBinding().rvFuelRank.setLayoutManager(new LinearLayoutManager(getMContext()));
        getFuelAdapter().setDisplayMode(1);
        getViewBinding().rvFuelRank.setAdapter(getFuelAdapter());
        getFuelAdapter().setEmptyView(R.layout.empty_view);
        // Orientation 0 is horizontal, so the vehicle series scroll as a row.
        getViewBinding().rvTruckModel.setLayoutManager(new LinearLayoutManager(getMContext(), 0, false));
        getViewBinding().rvTruckModel.setAdapter(getTeamAdapter());
        // Each detail link is VISIBLE (0) only with its authority code, and GONE (8) otherwise.
        getViewBinding().tvMileageDetail.setVisibility(HomeFunctionManager.instance.hasAuthority("801") ? 0 : 8);
        getViewBinding().tvOperateTrend.setVisibility(HomeFunctionManager.instance.hasAuthority("802") ? 0 : 8);
        getViewBinding().tvFuelDetail.setVisibility(HomeFunctionManager.instance.hasAuthority("803") ? 0 : 8);
        getViewBinding().tvFuelCostTrend.setVisibility(HomeFunctionManager.instance.hasAuthority("804") ? 0 : 8);
        getViewBinding().layoutDrivingScore.setVisibility(HomeFunctionManager.instance.hasAuthority("805") ? 0 : 8);
    }

    @Override
    public void initVm() {
        super.initVm();
        // The spinner stops on any result; on success the list is rebuilt, and on a non-success
        // result the old rows stay and the section is hidden only when there are none.
        getViewModel().getMileageRankByCar().observe(this, resource -> {
            getViewBinding().swipeRefresh.setRefreshing(false);
            if (resource instanceof Resource.Success) {
                MileageRankEntity data = (MileageRankEntity) ((Resource.Success) resource).getData();
                // A null payload returns before clearing, leaving the previous rows on screen.
                if (data == null) {
                    return;
                }
                mileageRankList.clear();
                // An empty masterData hides the section, and the notify inside
                // setMileageRankVisible redraws the list cleared just above.
                if (data.getMasterData().isEmpty()) {
                    setMileageRankVisible(false);
                    return;
                }
                setMileageRankVisible(true);
                // The denominator is the largest value, with nulls counted as 0, raised to the
                // fleet average (first slaveData entry) when that is bigger, so every bar falls
                // between 0 and 100.
                double totalCount = 0;
                for (Double value : data.getMasterData()) {
                    double v = value != null ? value : 0.0;
                    totalCount = Math.max(totalCount, v);
                }
                if (data.getSlaveData() != null && !data.getSlaveData().isEmpty()) {
                    Double averageCount = data.getSlaveData().get(0);
                    if (averageCount != null) {
                        totalCount = Math.max(averageCount, totalCount);
                    }
                }
                // bar width is the value as a percentage of the largest value (fleet average included)
                int i = 0;
                for (int count = data.getMasterData().size(); i < count; i++) {
                    // Worked example: values 120, 60 and null with average 90 give a denominator
                    // of 120 and widths 100, 50 and 0; the average row gets 75, and a zero
                    // denominator gives width 0 instead of dividing by zero.
                    double width = (totalCount == 0.0) ? 0.0 : ((data.getMasterData().get(i) == null ? 0.0 : data.getMasterData().get(i)) * 100 / totalCount);
                    List<TruckMileageFuelEntity> list = mileageRankList;
                    Double d = data.getMasterData().get(i);
                    if (d == null) {
                        d = 0.0;
                    }
                    double valueF = d;
                    String label = data.getLabel().get(i);
                    // A null label shows as "-", and a missing followData entry or VIN becomes an
                    // empty string, so each row always has non-null text.
                    String plateNo = label != null ? label : "-";
                    List<MileageRankTruckInfo> followData = data.getFollowData();
                    MileageRankTruckInfo info = followData != null ? followData.get(i) : null;
                    String vinCode = info != null ? info.getVinCode() : null;
                    list.add(new TruckMileageFuelEntity(valueF, width, plateNo, vinCode != null ? vinCode : ""));
                }
                // The average row is appended last with an empty VIN, after all trucks.
                if (data.getSlaveData() != null && !data.getSlaveData().isEmpty()) {
                    double width2 = (totalCount == 0.0 ? 0.0 : ((data.getSlaveData().get(0) == null ? 0.0 : data.getSlaveData().get(0)) * 100 / totalCount));
                    List<TruckMileageFuelEntity> list2 = mileageRankList;
                    Double averageCount2 = data.getSlaveData().get(0);
                    if (averageCount2 == null) {
                        averageCount2 = 0.0;
                    }
                    double valueD = averageCount2;
                    list2.add(new TruckMileageFuelEntity(valueD, width2, "车队平均值", ""));
                }
                // Passes the same list instance that was just filled to the adapter.
                getMileageRankAdapter().setList(mileageRankList);
            } else if (mileageRankList.isEmpty()) {
                setMileageRankVisible(false);
            }
        });
        // Uses the same rebuild as the mileage observer, applied to the energy ranking and
        // fuelDetailList.
        getViewModel().getMileageRankByFuel().observe(this, resource -> {
            getViewBinding().swipeRefresh.setRefreshing(false);
            if (resource instanceof Resource.Success) {
                MileageRankEntity data = (MileageRankEntity) ((Resource.Success) resource).getData();
                if (data == null) {
                    return;
                }
                // The list is cleared only once a non-null payload has arrived.
                fuelDetailList.clear();
                if (data.getMasterData().isEmpty()) {
                    setFuelListVisible(false);
                    return;
                }
                setFuelListVisible(true);
                double totalCount = 0;
                for (Double value : data.getMasterData()) {
                    double v = value != null ? value : 0.0;
                    totalCount = Math.max(totalCount, v);
                }
                if (data.getSlaveData() != null && !data.getSlaveData().isEmpty()) {
                    Double averageCount = data.getSlaveData().get(0);
                    if (averageCount != null) {
                        totalCount = Math.max(averageCount, totalCount);
                    }
                }
                // Bars are sized with the same rule as the mileage list: a percentage of the
                // largest value including the average, 0 when everything is 0.
                int i = 0;
                for (int count = data.getMasterData().size(); i < count; i++) {
                    double width = (totalCount == 0.0) ? 0.0 : ((data.getMasterData().get(i) == null ? 0.0 : data.getMasterData().get(i)) * 100 / totalCount);
                    List<TruckMileageFuelEntity> list = fuelDetailList;
                    Double d = data.getMasterData().get(i);
                    if (d == null) {
                        d = 0.0;
                    }
                    double valueF = d;
                    String label = data.getLabel().get(i);
                    String plateNo = label != null ? label : "-";
                    List<MileageRankTruckInfo> followData = data.getFollowData();
                    MileageRankTruckInfo info = followData != null ? followData.get(i) : null;
                    String vinCode = info != null ? info.getVinCode() : null;
                    list.add(new TruckMileageFuelEntity(valueF, width, plateNo, vinCode != null ? vinCode : ""));
                }
                if (data.getSlaveData() != null && !data.getSlaveData().isEmpty()) {
                    double width2 = (totalCount == 0.0 ? 0.0 : ((data.getSlaveData().get(0) == null ? 0.0 : data.getSlaveData().get(0)) * 100 / totalCount));
                    List<TruckMileageFuelEntity> list2 = fuelDetailList;
                    Double averageCount2 = data.getSlaveData().get(0);
                    if (averageCount2 == null) {
                        averageCount2 = 0.0;
                    }
                    double valueD = averageCount2;
                    list2.add(new TruckMileageFuelEntity(valueD, width2, "车队平均值", ""));
                }
                getFuelAdapter().setList(fuelDetailList);
            } else if (fuelDetailList.isEmpty()) {
                setFuelListVisible(false);
            }
        });
        // Fills the series list, defaults truckModel to the first series when there is one, then
        // tries the energy ranking, which still waits for rankType.
        getViewModel().getVehicleSeriesList().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                ArrayList<String> data = (ArrayList<String>) ((Resource.Success) resource).getData();
                if (data == null) {
                    return;
                }
                getTeamAdapter().setList(data);
                if (!getTeamAdapter().getData().isEmpty()) {
                    truckModel = getTeamAdapter().getData().get(0);
                }
                loadRankData();
            }
        });
        // Fills the summary with values formatted to one decimal, shows or hides the energy
        // sections, and reloads the energy ranking for the checked type when a period's data
        // arrives.
        getViewModel().getDatumReportData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                DatumReportEntity data = (DatumReportEntity) ((Resource.Success) resource).getData();
                if (data != null) {
                    getViewBinding().tvTotalMile.setText(SpanUtils.resizeChars(getMContext(), NumberFormatter.INSTANCE.format(data.getTotalMile(), 1) + " km", Arrays.asList("k", "m"), 12));
                    getViewBinding().tvAvgMile.setText(SpanUtils.resizeChars(getMContext(), NumberFormatter.INSTANCE.format(data.getAvgMile(), 1) + " km", Arrays.asList("k", "m"), 12));
                    getViewBinding().tvTripCarNum.setText(String.valueOf(data.getTripCarNum()));
                    // Trip count and total count are set in two views, the total prefixed with
                    // "/".
                    getViewBinding().tvTotalCarNum.setText("/" + data.getTotalCarNum());
                    // With no oil but gas, the gas button is checked; if that changes the check,
                    // the radio group listener runs, setting rankType "6" and loading the ranking.
                    if (Objects.equals(data.getHasOil(), false) && Objects.equals(data.getHasGas(), true)) {
                        getViewBinding().rbGas.setChecked(true);
                    }
                    // Power is selected only when both oil and gas are explicitly false.
                    if (Objects.equals(data.getHasOil(), false) && Objects.equals(data.getHasGas(), false) && Objects.equals(data.getHasPower(), true)) {
                        getViewBinding().rbPower.setChecked(true);
                    }
                    // Caches the three flags, with null stored as false.
                    YCache.save("hasOil", data.getHasOil() != null ? data.getHasOil() : false);
                    YCache.save("hasGas", data.getHasGas() != null ? data.getHasGas() : false);
                    YCache.save("hasElectric", data.getHasPower() != null ? data.getHasPower() : false);
                    // Objects.equals with true treats a null flag as absent, so only an explicit
                    // true shows the button.
                    getViewBinding().rbOil.setVisibility(Objects.equals(data.getHasOil(), true) ? 0 : 8);
                    getViewBinding().rbGas.setVisibility(Objects.equals(data.getHasGas(), true) ? 0 : 8);
                    getViewBinding().rbPower.setVisibility(Objects.equals(data.getHasPower(), true) ? 0 : 8);
                    // With neither oil nor gas, both sections are hidden and the energy list is
                    // emptied and redrawn.
                    if (Objects.equals(data.getHasOil(), false) && Objects.equals(data.getHasGas(), false)) {
                        getViewBinding().layoutOil.setVisibility(8);
                        getViewBinding().layoutGas.setVisibility(8);
                        fuelDetailList.clear();
                        getFuelAdapter().notifyDataSetChanged();
                    }
                    // Only an explicit false hides the power section; null or true shows it and
                    // fills its values.
                    if (Objects.equals(data.getHasPower(), false)) {
                        getViewBinding().layoutPower.setVisibility(8);
                    } else {
                        getViewBinding().layoutPower.setVisibility(0);
                        // When power is already checked, the radio listener will not fire again,
                        // so the ranking is reloaded here for the new period.
                        if (((DatumReportBinding) getViewBinding()).rbPower.isChecked()) {
                            rankType = "2";
                            loadRankData();
                        }
                        getViewBinding().tvTotalPower.setText(SpanUtils.resizeChars(getMContext(), NumberFormatter.INSTANCE.format(data.getTotalPower(), 1) + " kwh", Arrays.asList("k", "w", "h"), 12));
                        getViewBinding().tvAvgPower.setText(SpanUtils.resizeWords(getMContext(), NumberFormatter.INSTANCE.format(data.getAvgPower(), 1) + " kwh/100km", Collections.singletonList("kwh/100km"), 12));
                    }
                    if (Objects.equals(data.getHasOil(), false)) {
                        getViewBinding().layoutOil.setVisibility(8);
                    } else {
                        getViewBinding().layoutOil.setVisibility(0);
                        // Reloads with rankType "3" when oil is the checked type, then writes the
                        // oil totals.
                        if (getViewBinding().rbOil.isChecked()) {
                            rankType = "3";
                            loadRankData();
                        }
                        getViewBinding().tvTotalOil.setText(SpanUtils.resizeChars(getMContext(), NumberFormatter.INSTANCE.format(data.getTotalOil(), 1) + " L", Collections.singletonList("L"), 12));
                        getViewBinding().tvAvgOil.setText(SpanUtils.resizeWords(getMContext(), NumberFormatter.INSTANCE.format(data.getAvgOil(), 1) + " L/100km", Collections.singletonList("L/100km"), 12));
                    }
                    if (Objects.equals(data.getHasGas(), false)) {
                        getViewBinding().layoutGas.setVisibility(8);
                    } else {
                        getViewBinding().layoutGas.setVisibility(0);
                        // Reloads with rankType "6" when gas is the checked type, then writes the
                        // gas totals.
                        if (getViewBinding().rbGas.isChecked()) {
                            rankType = "6";
                            loadRankData();
                        }
                        getViewBinding().tvTotalGas.setText(SpanUtils.resizeChars(getMContext(), NumberFormatter.INSTANCE.format(data.getTotalGas(), 1) + " kg", Arrays.asList("k", "g"), 12));
                        getViewBinding().tvAvgGas.setText(SpanUtils.resizeWords(getMContext(), NumberFormatter.INSTANCE.format(data.getAvgGas(), 1) + " kg/100km", Collections.singletonList("kg/100km"), 12));
                    }
                }
            }
        });
        // Appends one CardBean per team with a running index, and builds the picker once the list
        // has entries.
        getViewModel().getTeamTreeData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                ArrayList<TeamTreeEntity> data = (ArrayList<TeamTreeEntity>) ((Resource.Success) resource).getData();
                if (data == null) return;
                int i = 0;
                for (TeamTreeEntity teamTreeEntity : data) {
                    int itemCount = i + 1;
                    TeamTreeEntity item = teamTreeEntity;
                    teamList.add(new CardBean(i, item.getTeamName() != null ? item.getTeamName() : "", item.getTeamCode()));
                    i = itemCount;
                }
                if (teamList.size() > 0) {
                    showTeamPicker();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so a null view leaves v null, and then no branch below matches.
        Integer v = view != null ? view.getId() : null;
        if (v != null && v == R.id.layout_driving_score) {
            // Driving score opens only while its layout is visible, which depends on authority
            // "805".
            if (getViewBinding().layoutDrivingScore.getVisibility() == View.VISIBLE) {
                startActivity(new Intent(getMContext(), DrivingScoreListActivity.class)
                        .putExtra("timeType", timeType)
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime));
                return;
            }
            return;
        }
        if (v != null && v == R.id.tv_datum_date) {
            int checkedId = getViewBinding().rgTimeType.getCheckedRadioButtonId();
            // The checked time type decides which picker opens, and each one opens only when
            // isDoubleClick returns false for the header view.
            if (checkedId != R.id.rb_datum_day) {
                if (checkedId != R.id.rb_week) {
                    if (checkedId == R.id.rb_month && !isDoubleClick(getViewBinding().tvDatumDate)) {
                            showMonthPicker();
                    }
                } else if (!isDoubleClick(getViewBinding().tvDatumDate)) {
                        showWeekPicker();
                }
            } else if (!isDoubleClick(getViewBinding().tvDatumDate)) {
                    showDatePicker();
            }
        } else if (v != null && v == R.id.tv_operate_trend) {
            // Each detail screen gets the current window, time type and team; the team values may
            // be null when no team has been picked.
            startActivity(new Intent(getMContext(), OperateTrendActivity.class)
                    .putExtra("timeType", timeType)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("datum_team_code", teamCode)
                    .putExtra("datum_team_name", teamName));
        } else if (v != null && v == R.id.tv_fuel_detail) {
            startActivity(new Intent(getMContext(), FuelDetailActivity.class)
                    .putExtra("timeType", timeType)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("datum_team_code", teamCode)
                    .putExtra("datum_team_name", teamName));
        } else if (v != null && v == R.id.tv_fuel_cost_trend) {
            startActivity(new Intent(getMContext(), TeamFuelCostTrendActivity.class)
                    .putExtra("timeType", timeType)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putStringArrayListExtra("truckModelList", (ArrayList<String>) getTeamAdapter().getData())
                    .putExtra("truckModelListIndex", getTeamAdapter().getSelectedPosition())
                    .putExtra("datum_team_code", teamCode)
                    .putExtra("datum_team_name", teamName));
        } else if (v != null && v == R.id.tv_mileage_detail) {
            startActivity(new Intent(getMContext(), MileageDetailActivity.class)
                    .putExtra("timeType", timeType)
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("datum_team_code", teamCode)
                    .putExtra("datum_team_name", teamName));
        } else if (v != null && v == R.id.tv_team_select) {
            // With no teams loaded, a toast message is posted through the view model; otherwise
            // the picker built by the team observer is shown, and nothing happens if it does not
            // exist.
            if (teamList.size() == 0) {
                getViewModel().getMToastLiveData().setValue("暂无可选车队");
            } else if (pickerView != null) {
                MyOptionsPickerView<?> myOptionsPickerView = pickerView;
                myOptionsPickerView.show();
            }
        } else if (v != null && v == R.id.iv_share) {
            // When XXPermissions.isGranted returns false, sharing waits for the request callback. Otherwise it shares
            // at once.
            if (!XXPermissions.isGranted(getMContext(), (String[][]) new String[][]{permissions})) {
                XXPermissions.with(this)
                        .permission(new String[][]{permissions})
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean neverAskAgain) {
                                if (neverAskAgain) {
                                    // Only a permanent refusal gets a message; an ordinary refusal
                                    // is silent.
                                    getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Sharing runs only when every requested permission came back
                                // granted.
                                if (allGranted) {
                                    shareReport();
                                } else {
                                    getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                                }
                            }
                        });
                // The storage explanation is shown alongside the request only while FuckRomUtils.isHuawei() is
                // true.
                if (FuckRomUtils.isHuawei()) {
                    SnackbarHelper.showTip(
                            getActivity(),
                            getViewBinding().layoutShareContent,
                            "存储权限说明：",
                            "用于存储图片"
                    );
                }
            } else {
                shareReport();
            }
            // The analytics event matches the checked time type and fires on every share tap,
            // whatever the permission outcome.
            int checkedId = getViewBinding().rgTimeType.getCheckedRadioButtonId();
            if (checkedId == R.id.rb_datum_day) {
                YKAnalysisEvent.onClickEvent(
                        "daily_report_share_click_1",
                        "report_share",
                        "report_share",
                        "daily_report_share", ""

                );
            } else if (checkedId == R.id.rb_week) {
                YKAnalysisEvent.onClickEvent(
                        "weekly_report_share_click_1",
                        "report_share",
                        "report_share",
                        "weekly_report_share", ""
                );
            } else if (checkedId == R.id.rb_month) {
                YKAnalysisEvent.onClickEvent(
                        "monthly_report_share_click_1",
                        "report_share",
                        "report_share",
                        "monthly_report_share", ""
                );
            }
        }
    }

    // Drops the cached dialogs so a new view gets fresh pickers bound to its own binding.
    @Override
    public void onDestroy() {
        super.onDestroy();
        dateDialog = null;
        weekDialog = null;
        monthPicker = null;
    }

    // On show, the page event is re-posted and isHidden is set; on the next hide, isHidden is
    // reset and onLeaveVisible runs. hasShown is set either way, so onResume does not post again.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (isHidden) {
                isHidden = false;
                onLeaveVisible();
            }
        } else {
            restoreTimeType();
            isHidden = true;
        }
        hasShown = true;
    }

    public final void onLeaveVisible() {
    }

    // Covers the first display, when onHiddenChanged has not run yet, and sets isHidden so that a
    // later hide runs onLeaveVisible.
    @Override
    public void onResume() {
        super.onResume();
        // first time shown: report the selected time type once
        if (!hasShown) {
            hasShown = true;
            isHidden = true;
            restoreTimeType();
        }
    }
}
