/*
 * Lets the user choose which home tab opens after login and whether the monitor uses map mode, and
 * stores both choices in YCache. initView loads the cached home id (default "1") and the map-mode
 * flag. It then calls initPicker, which builds the picker options from the tabs that
 * HomeFunctionManager authorises. Picking an option updates only the label and defaultHomeId, and
 * nothing is persisted until onSaveClick writes both values and closes the screen. The
 * optionsPicker field is null until initPicker runs, so every handler checks it first.
 */
package com.rendara.superapp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.CardBean;

import app.ui.binding.RadioSettingsBinding;
import app.home.function.HomeFunctionManager;
import app.util.statusbar.StatusBarUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class HomeSettingActivity extends BaseVmActivity<RadioSettingsBinding, BaseFawViewModel> {
    /**
     * Id of the chosen home tab, "1" to "4". It is read from the cache in initView, replaced by
     * each picker selection, and saved unchanged by onSaveClick.
     */
    public String defaultHomeId;
    /**
     * Options in picker order; the picker reports positions in this list, not tab ids. Only
     * authorised tabs are added, so position and id can differ: with only authorities "2" and "4",
     * position 0 is id 2 and position 1 is id 4.
     */
    public final ArrayList<CardBean> cardList = new ArrayList<>();
    public MyOptionsPickerView<?> optionsPicker;

    /**
     * Adds one card per held authority in id order 1 to 4, then builds a dialog-style picker over
     * them. The list is not cleared first, so each call appends again.
     */
    public final void initPicker() {
        if (HomeFunctionManager.instance.hasAuthority("1")) {
            ArrayList<CardBean> arrayList = this.cardList;
            String string = getString(R.string.tab_monitor);
            arrayList.add(new CardBean(1, string));
        }
        if (HomeFunctionManager.instance.hasAuthority("2")) {
            ArrayList<CardBean> arrayList = this.cardList;
            String string = getString(R.string.workbench);
            arrayList.add(new CardBean(2, string));
        }
        if (HomeFunctionManager.instance.hasAuthority("3")) {
            ArrayList<CardBean> arrayList = this.cardList;
            String string = getString(R.string.tab_report_form);
            arrayList.add(new CardBean(3, string));
        }
        if (HomeFunctionManager.instance.hasAuthority("4")) {
            ArrayList<CardBean> arrayList = this.cardList;
            String string = getString(R.string.function);
            arrayList.add(new CardBean(4, string));
        }
        this.optionsPicker = new MyOptionsPickerBuilder(getMContext(), (option1, option2, option3, view) ->
                HomeSettingActivity.onHomeOptionSelected(this, option1, option2, option3, view))
                .setLayoutRes(R.layout.layout_options_picker, view -> HomeSettingActivity.initPickerLayout(this, view))
                .isDialog(true).setOutSideCancelable(true).setContentTextSize(15).setTextColorCenter(ContextCompat.getColor(this, R.color.app_color_theme)).setTextColorOut(ContextCompat.getColor(this, R.color.app_color_333333)).setLineSpacingMultiplier(3.0f).build();
        // The picker is handed the list only after it is filled. An empty list still produces a
        // picker, but onHomeSelectClick never shows it.
        MyOptionsPickerView picker = this.optionsPicker;
        if (picker != null) {
            picker.setPicker(this.cardList);
        }
    }

    /**
     * Only option1 is read, since the picker is given a single list. The id stored comes from the
     * card at that position, which keeps it correct when some tabs are missing.
     */
    public static final void onHomeOptionSelected(HomeSettingActivity activity, int option1, int option2, int option3, View view) {
        activity.getViewBinding().homePageText.setText(activity.cardList.get(option1).getPickerViewText().toString());
        activity.defaultHomeId = String.valueOf(activity.cardList.get(option1).getId());
    }

    /**
     * Hooks the custom layout's own cancel and submit buttons to this activity and sets the dialog
     * title.
     */
    public static final void initPickerLayout(final HomeSettingActivity activity, View layoutView) {
        TextView cancelView = layoutView.findViewById(R.id.btn_cancel);
        TextView confirmView = layoutView.findViewById(R.id.btn_submit);
        ((TextView) layoutView.findViewById(R.id.wheel_picker_title)).setText("请选择登录后的首页页面");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeSettingActivity.onPickerCancelClick(activity, view);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeSettingActivity.onPickerConfirmClick(activity, view);
            }
        });
    }

    public static final void onPickerCancelClick(HomeSettingActivity activity, View view) {
        MyOptionsPickerView<?> picker = activity.optionsPicker;
        if (picker != null) {
            picker.dismiss();
        }
    }

    /**
     * returnData is called before dismiss so the current wheel position is delivered to the
     * builder's selection callback, onHomeOptionSelected, while the picker is still live.
     */
    public static final void onPickerConfirmClick(HomeSettingActivity activity, View view) {
        MyOptionsPickerView<?> picker = activity.optionsPicker;
        if (picker != null) {
            picker.returnData();
        }
        MyOptionsPickerView<?> pickerToDismiss = activity.optionsPicker;
        if (pickerToDismiss != null) {
            pickerToDismiss.dismiss();
        }
    }

    /**
     * The picker opens only when at least one tab is permitted.
     */
    public static final void onHomeSelectClick(HomeSettingActivity activity, View view) {
        if (activity.cardList.size() > 0) {
            MyOptionsPickerView<?> picker = activity.optionsPicker;
            if (picker != null) {
                picker.show();
            }
        }
    }

    /**
     * If the user never picked, homeId is still the value loaded in initView, so the cached choice
     * or "1" is written back. The toast goes through the view model's live data before the screen
     * closes.
     */
    public static final void onSaveClick(HomeSettingActivity activity, View view) {
        String homeId = activity.defaultHomeId;
        YCache.save("defaultHomeIndex", homeId);
        YCache.save("monitorMapMode", activity.getViewBinding().mapModeButton.isChecked());
        activity.getViewModel().getMToastLiveData().setValue(activity.getString(R.string.save_success));
        activity.finish();
    }

    @Override
    public RadioSettingsBinding getBinding() {
        return RadioSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().homePageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeSettingActivity.onHomeSelectClick(HomeSettingActivity.this, view);
            }
        });
        getViewBinding().saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeSettingActivity.onSaveClick(HomeSettingActivity.this, view);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setupStatusBar(this);
        // Defaults to "1" when nothing is cached. The cast relies on the value being stored as a
        // String, as onSaveClick does.
        Object cachedHomeId = YCache.get("defaultHomeIndex", "1");
        this.defaultHomeId = (String) cachedHomeId;
        // Exactly one of the two mode buttons ends up checked, and default mode is used when no
        // flag is stored.
        if (((Boolean) YCache.get("monitorMapMode", false)).booleanValue()) {
            getViewBinding().mapModeButton.setChecked(true);
        } else {
            getViewBinding().defaultModeButton.setChecked(true);
        }
        initPicker();
        // With no permitted tab the label is hidden, because 4 is View.INVISIBLE, which keeps its
        // space, and the title lookup is skipped.
        if (this.cardList.size() < 1) {
            getViewBinding().homePageText.setVisibility(4);
            return;
        }
        TextView textView = getViewBinding().homePageText;
        String homeTitle;
        // Maps the cached id to a tab title; for example "3" shows the report-form string.
        switch (this.defaultHomeId) {
            case "2":
                homeTitle = getString(R.string.workbench);
                break;
            case "3":
                homeTitle = getString(R.string.tab_report_form);
                break;
            case "4":
                homeTitle = getString(R.string.function);
                break;
            default:
                // Covers "1" and any unrecognised id. Without authority "1" the title comes from
                // CollectionsKt.first over the permitted cards, which is non-empty here because of the check
                // above.
                homeTitle = HomeFunctionManager.instance.hasAuthority("1") ? getString(R.string.tab_monitor) : CollectionsKt.first(this.cardList).getLicenseType();
                break;
        }
        textView.setText(homeTitle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the stay-duration event that onResume starts, so each visible period is timed once.
        YKAnalysisEvent.onPageDurationEnd("home_page_settings_stay", "home_page_settings", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
