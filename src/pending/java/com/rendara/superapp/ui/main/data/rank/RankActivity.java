/*
 * Hosts a ranking screen with a month label, three tabs for fuel, gas and driving-score lists, and
 * a toolbar action that flips between the red and black lists. The chosen month (yyyy-MM) and the
 * rank mode live here and reach each list fragment through updateDayOrMode. That happens when a
 * fragment is created, or through refreshFragmentData after a month pick or a mode flip. Switching
 * tabs runs one transaction that hides every existing fragment and then shows or adds the selected
 * one. Page-stay analytics open in onResume and close in onPause, and switchRankMode closes and
 * reopens them so each stay is reported under the mode it belongs to.
 */
package com.rendara.superapp.ui.main.data.rank;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.data.fragment.DriveScoreFrag;
import com.rendara.superapp.ui.main.data.fragment.EnergyCostFragment;
import com.rendara.superapp.ui.main.home.task.fragment.ReadyTaskFrag;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RankActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * List-type codes handed to EnergyCostFragment.newInstance and compared in
     * refreshFragmentData.
     */
    public static final int LIST_TYPE_DRIVE = 1;//驾驶评分列表
    public static final int LIST_TYPE_GAS_COST = 6;//气耗列表
    public static final int LIST_TYPE_OIL_COST = 3;//油耗列表
    /**
     * Rank mode sent to every fragment along with the month; the activity starts in RANK_MODE_RED.
     */
    public static final int RANK_MODE_BLACK = 0;//黑榜
    public static final int RANK_MODE_RED = 1;//红榜



    //顶部标题栏
    private Toolbar toolbar;
    //油耗、气耗、驾驶评分切换的（单选按钮组控件）
    private RadioGroup rgStatusTab;
    private RadioButton rbOilCost;//三个状态的单选按钮
    private RadioButton rbGasCost;
    private RadioButton rbDriveScore;

    //当月的静态tv文本控件
    private TextView tvDate;
    //年月选择器弹窗
    private TimePickerView myDatePickerView;

    //黑榜和最优状态切换的(文本内容和标题栏按钮文本)
    private int currentRankMode = RANK_MODE_RED;
    private EnergyCostFragment oilCostFragment;//油耗碎片
    private EnergyCostFragment gasCostFragment;//气耗碎片
    private DriveScoreFrag driveScoreFrag;//驾驶评分碎片
    /**
     * Picks which fragment refreshFragmentData updates without a null check, so that fragment must
     * already exist.
     */
    private int currentListType = LIST_TYPE_OIL_COST;

    /**
     * Default month comes from Utils.formatUTC with the yyyy-MM pattern; initParam replaces it
     * with a non-empty chooseMonth intent extra.
     */
    private String chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM");//都选择当月

    @Override
    protected void initParam() {
        super.initParam();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("chooseMonth"))){
            chooseMonth = getIntent().getStringExtra("chooseMonth");
        }

    }

    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.toolbar);//顶部标题栏
        // The screen starts in red mode, so the action offers the black list; switchRankMode swaps
        // this label on every flip.
        toolbar.setActionTitle(getString(R.string.black_rank));//显示的是“黑榜”，说明当前不是黑榜就是最优

        rgStatusTab = findViewById(R.id.rgStatusTab);//油耗、气耗、驾驶评分切换的（单选按钮组控件）
        rbOilCost = findViewById(R.id.rbOilTab);//三个状态的单选按钮
        rbGasCost = findViewById(R.id.rbGasTab);
        rbDriveScore = findViewById(R.id.rbScoreTab);

        tvDate = findViewById(R.id.tvDateChoose);//当月的静态tv文本控件
        // chooseMonth is yyyy-MM, so replacing the dash gives yyyy年MM for the x_month format
        // string; after a pick, the picker writes the full yyyy年MM月 label directly.
        tvDate.setText(String.format(getString(R.string.x_month), chooseMonth.replace("-", "年")));

        initMonthPicker();//初始化选择年月
    }

    @Override
    protected void initData() {
        // Fragments restored by the manager are reused, so no second list is added on top of them.
        oilCostFragment = (EnergyCostFragment) getSupportFragmentManager().findFragmentByTag(ReadyTaskFrag.class.getSimpleName());
        gasCostFragment = (EnergyCostFragment) getSupportFragmentManager().findFragmentByTag(EnergyCostFragment.class.getSimpleName());
        driveScoreFrag = (DriveScoreFrag) getSupportFragmentManager().findFragmentByTag(DriveScoreFrag.class.getSimpleName());
        // The oil fragment is added below under ReadyTaskFrag's simple name, so that is the tag it
        // is found by. When it is found, the restored fragments only receive the current month and
        // mode, and nothing new is added.
        if (oilCostFragment != null) {
            refreshFragmentData();
            return;
        }
        oilCostFragment = EnergyCostFragment.newInstance(LIST_TYPE_OIL_COST);//先创建油耗碎片
        // The month and mode are set before the transaction commits, so they are already in place
        // when the fragment is attached.
        oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode);//为油耗碎片加上“月份”和“黑/最优”状态值
        // commitAllowingStateLoss lets the add go through even after the state has been saved, but
        // such a change is then not kept if the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.flFragment, oilCostFragment, ReadyTaskFrag.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    protected void initAction() {
        super.initAction();
        //标题栏按钮--》切换红榜和黑榜
        toolbar.setActionListener(v -> switchRankMode());
        tvDate.setOnClickListener(this);//tv文本控件
        rgStatusTab.setOnCheckedChangeListener(this);//油耗控件等
    }

    /**
    * 切换黑榜或红榜
     */
    private void switchRankMode() {

        //--------0、数据埋点1--------
        YKAnalysisEvent.onPageDurationEnd(currentRankMode ==  RankActivity.RANK_MODE_RED ? "ykcl_yky_app_data_list_stay" : "ykcl_yky_app_data_list_bad_stay",
                currentRankMode ==  RankActivity.RANK_MODE_RED ? "ykcl_yky_app_data_list" : "ykcl_yky_app_data_list_bad", "", "", "{}");
        // The stay for the old mode is closed before currentRankMode changes, because the event
        // names are picked from it; a new stay then starts for the mode being switched to.
        YKAnalysisEvent.onPageDurationStart("");

        //--------1、当前状态--------
        boolean currentIsRedMode = currentRankMode == RankActivity.RANK_MODE_RED;

        //--------2、更换显示状态文本。也即进行头部“文本切换”--------
        toolbar.setTitle(getString(currentIsRedMode ? R.string.black_rank : R.string.good_rank));
        // Labels are chosen from the mode being left. Leaving red shows the black title, offers
        // the good list on the action, and uses the oil_cost_max, gas_cost_max and drive_score_min
        // tab labels; leaving black does the reverse.
        toolbar.setActionTitle(getString(currentIsRedMode ? R.string.good_rank : R.string.black_rank));
        rbOilCost.setText(getString(currentIsRedMode ? R.string.oil_cost_max : R.string.oil_cost_min));
        rbGasCost.setText(getString(currentIsRedMode ? R.string.gas_cost_max : R.string.gas_cost_min));
        rbDriveScore.setText(getString(currentIsRedMode ? R.string.drive_score_min : R.string.drive_score_max));

        //--------3、交换“黑、红”标识值。刷新界面数据--------
        currentRankMode = currentIsRedMode ? RankActivity.RANK_MODE_BLACK: RankActivity.RANK_MODE_RED;//改变点击黑榜和最优按键时的标识位
        // The refresh runs after the flip so the fragments receive the new mode; the click event
        // below is also keyed on the new mode.
        refreshFragmentData();//数据刷新方法
        if (currentRankMode ==  RankActivity.RANK_MODE_RED ) {//埋点2
            YKAnalysisEvent.onClickEvent("ykcl_yky_list_click_1",
                    "ykcl_yky_app_data_list", "ykcl_yky_app_data_list", "ykcl_yky_list", "");
        } else {
            YKAnalysisEvent.onClickEvent("ykcl_yky_list_bad_click_1",
                    "ykcl_yky_app_data_list", "ykcl_yky_app_data_list", "ykcl_yky_list_bad", "");
        }
    }

    //onClick()，来处理tvDate被点击的方法
    @Override
    public void onClick(View v) {
        // Only the month label is registered with this listener.
        switch (v.getId()) {
            case R.id.tvDateChoose:
                myDatePickerView.show();//打开选择年月弹窗
                break;
        }
    }


    /**
     * 日期选择器--》年月
     */
    private void initMonthPicker() {
        Calendar calendar = Calendar.getInstance(); // 当前时间
        //重置时间=延迟12个月(一年前)
        Calendar startCalendar = Calendar.getInstance();
        // The picker range runs from twelve months back up to now, and the first selected date is
        // now rather than chooseMonth.
        startCalendar.add(Calendar.MONTH, -12);
        //重置时间=当前时间
        Calendar endCalendar = Calendar.getInstance();
        // 时间选择器
        myDatePickerView = new TimePickerBuilder(mContext, (date, v) -> {
            // Reached through returnData on confirm. The label gets the yyyy年MM月 form, chooseMonth
            // gets the yyyy-MM form used by the fragments, and then every existing fragment is
            // refreshed.
            tvDate.setText(getShowMonthTime(date));
            chooseMonth = getFormatMonthTime(date);
            refreshFragmentData();//刷新数据
        }).setDate(calendar)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.date_picker_dialog, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setText(getString(R.string.month_pick));
                    tvTitle.setOnClickListener(v1 -> {
                    });
                    TextView tvCancel = v.findViewById(R.id.tvCancel);
                    TextView tvConfirm = v.findViewById(R.id.tvConfirm);
                    tvCancel.setOnClickListener(v12 -> {
                        myDatePickerView.dismiss();
                    });
                    tvConfirm.setOnClickListener(v13 -> {
                        // returnData has to run before dismiss so the selection reaches the
                        // listener above; cancel dismisses without it, leaving the month
                        // unchanged.
                        myDatePickerView.returnData();//触发timeSelectListener
                        myDatePickerView.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})   //分别对应年月日时分秒，这里只显示年月
                .isCenterLabel(false)//true label只显示在选中项;false label显示在所有
                .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build();
    }

    private String getShowMonthTime(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Both formatters use the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
    private String getFormatMonthTime(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    //刷新界面数据，也即：1、切换状态和2、选择年月
    private void refreshFragmentData() {
        // Sends the month and mode to every created fragment, not only the visible one, so hidden
        // tabs are already current when shown. The other two fragments are updated only if a tab
        // switch has created them.
        if (currentListType == RankActivity.LIST_TYPE_OIL_COST) {
            oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
            if (gasCostFragment != null) {
                gasCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
            }
            if (driveScoreFrag != null) {
                driveScoreFrag.updateDayOrMode(chooseMonth, currentRankMode);
            }
        } else if (currentListType == RankActivity.LIST_TYPE_GAS_COST) {
            gasCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
            if (oilCostFragment != null) {
                oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
            }
            if (driveScoreFrag != null) {
                driveScoreFrag.updateDayOrMode(chooseMonth, currentRankMode);
            }
        } else {
            driveScoreFrag.updateDayOrMode(chooseMonth, currentRankMode);
            if (oilCostFragment != null) {
                oilCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
            }
            if (gasCostFragment != null) {
                gasCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One transaction hides every existing fragment and then shows or adds the selected one,
        // so after commit only that tab's fragment is visible.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideAllFragment(ft);
        switch (checkedId) {
            case R.id.rbOilTab:
                // The checked tab is set bold and the other two are reset to normal; each tab
                // repeats this for its own button.
                TextViewCompat.setTextAppearance(rbOilCost, R.style.text_bold);
                TextViewCompat.setTextAppearance(rbGasCost, R.style.text_normal);
                TextViewCompat.setTextAppearance(rbDriveScore, R.style.text_normal);
                if (oilCostFragment == null) {
                    oilCostFragment = EnergyCostFragment.newInstance(LIST_TYPE_OIL_COST);

                    ft.add(R.id.flFragment, oilCostFragment, EnergyCostFragment.class.getSimpleName());
                } else {
                    ft.show(oilCostFragment);
                }
                // Each tab reports a separate click event for the red and black modes.
                if (currentRankMode == RANK_MODE_RED) {
                    YKAnalysisEvent.onClickEvent("ykcl_yky_fuel_best_click_1", "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list", "ykcl_yky_fuel_best", "");
                } else {
                    YKAnalysisEvent.onClickEvent("ykcl_yky_fuel_worse_click_1", "ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list", "ykcl_yky_fuel_worse", "");
                }
                break;
            case R.id.rbGasTab:
                TextViewCompat.setTextAppearance(rbOilCost, R.style.text_normal);
                TextViewCompat.setTextAppearance(rbGasCost, R.style.text_bold);
                TextViewCompat.setTextAppearance(rbDriveScore, R.style.text_normal);
                if (gasCostFragment == null) {
                    gasCostFragment = EnergyCostFragment.newInstance(LIST_TYPE_GAS_COST);
                    // A new gas or score fragment gets the current month and mode before it is
                    // added, so it starts with the same filters as the others; existing ones are
                    // kept current by refreshFragmentData.
                    gasCostFragment.updateDayOrMode(chooseMonth, currentRankMode);
                    ft.add(R.id.flFragment, gasCostFragment, EnergyCostFragment.class.getSimpleName());

                } else {
                    ft.show(gasCostFragment);
                }
                if (currentRankMode == RANK_MODE_RED) {
                    YKAnalysisEvent.onClickEvent("ykcl_yky_gas_best_click_1","ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list", "ykcl_yky_gas_best", "");
                } else {
                    YKAnalysisEvent.onClickEvent("ykcl_yky_gas_worse_click_1","ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list", "ykcl_yky_gas_worse", "");
                }
                break;
            case R.id.rbScoreTab:
                TextViewCompat.setTextAppearance(rbOilCost, R.style.text_normal);
                TextViewCompat.setTextAppearance(rbGasCost, R.style.text_normal);
                TextViewCompat.setTextAppearance(rbDriveScore, R.style.text_bold);
                if (driveScoreFrag == null) {
                    driveScoreFrag = DriveScoreFrag.newInstance();
                    driveScoreFrag.updateDayOrMode(chooseMonth, currentRankMode);
                    ft.add(R.id.flFragment, driveScoreFrag, DriveScoreFrag.class.getSimpleName());
                } else {
                    ft.show(driveScoreFrag);
                }
                if (currentRankMode == RANK_MODE_RED) {
                    YKAnalysisEvent.onClickEvent("ykcl_yky_mark_best_click_1","ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list", "ykcl_yky_mark_best", "");
                } else {
                    YKAnalysisEvent.onClickEvent("ykcl_yky_mark_worse_click_1","ykcl_yky_app_data_list",
                            "ykcl_yky_app_data_list", "ykcl_yky_mark_worse", "");
                }
                break;
        }
        // commitAllowingStateLoss lets a tab switch commit even after the state has been saved.
        ft.commitAllowingStateLoss();
    }
    /**
     * 隐藏所有碎片
     *
     * @param ft 当前事务
     */
    private void hideAllFragment(FragmentTransaction ft) {
        // A null field means that fragment was never created, so it is skipped and the transaction
        // hides only fragments that exist.
        if (oilCostFragment != null) {
            ft.hide(oilCostFragment);
        }
        if (gasCostFragment != null) {
            ft.hide(gasCostFragment);
        }
        if (driveScoreFrag != null) {
            ft.hide(driveScoreFrag);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the stay timer that onPause, or a mode flip in switchRankMode, later closes.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the stay under the names for the current mode, the same names switchRankMode uses
        // when it closes a stay on a flip.
        YKAnalysisEvent.onPageDurationEnd(currentRankMode ==  RankActivity.RANK_MODE_RED ? "ykcl_yky_app_data_list_stay" : "ykcl_yky_app_data_list_bad_stay",
                currentRankMode ==  RankActivity.RANK_MODE_RED ? "ykcl_yky_app_data_list" : "ykcl_yky_app_data_list_bad", "", "", "{}");
    }
}
