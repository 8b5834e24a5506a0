/*
 * Shows a truck page with two TruckServeFragment tabs in R.id.container, built once in the
 * constructor with arguments 0 and 1 and kept for the activity's life. initView adds only the
 * first one. Changing the radio group sets the content background and calls switchFragment, which
 * hides one fragment and shows the other, adding the second only the first time it is shown.
 * Tapping the title opens SearchActivity with the extra "type" set to 1, and onResume and onPause
 * start and end a page-duration analytics event.
 */
package com.rendara.superapp.ui.truck;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.utils.Utils;

import app.ui.binding.RadioToolbarBinding;
import app.truck.serve.TruckServeFragment;

import app.util.statusbar.StatusBarUtils;

/**
 * 车辆管理页，在两个 Fragment 之间切换
 */
public final class CarManageActivity extends BaseVmActivity<RadioToolbarBinding, BaseFawViewModel> {
    /**
     * Both fragments are created in the constructor, before any view exists, so the same two
     * instances are reused on every toggle; switchFragment's isAdded check depends on that.
     */
    public final TruckServeFragment firstFragment;
    public final TruckServeFragment secondFragment;

    public CarManageActivity() {
        TruckServeFragment.Factory factory = TruckServeFragment.Companion;
        this.firstFragment = factory.newInstance(0);
        this.secondFragment = factory.newInstance(1);
    }

    @Override
    public RadioToolbarBinding getBinding() {
        return RadioToolbarBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the radio button state rather than a passed id. Example: with option 2 checked and the
     * second fragment never shown, it hides the first and adds the second. Toggled back, it hides
     * the second and shows the first. Toggled to option 2 again, isAdded is true, so the second is
     * shown rather than added twice.
     */
    public final void switchFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (getViewBinding().option2RadioButton.isChecked()) {
            beginTransaction.hide(this.firstFragment);
            // 第二个 Fragment 首次显示时才添加
            if (this.secondFragment.isAdded()) {
                beginTransaction.show(this.secondFragment);
            } else {
                beginTransaction.add(R.id.container, this.secondFragment);
            }
        } else {
            // The first fragment is already added in initView, so show is enough here with no
            // isAdded check.
            beginTransaction.hide(this.secondFragment);
            beginTransaction.show(this.firstFragment);
        }
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, at the cost that this change may not be restored.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().titleTextView.setOnClickListener(view -> openSearch(this, view));
        getViewBinding().optionGroup.setOnCheckedChangeListener((radioGroup, i) -> onModeChecked(this, radioGroup, i));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setupStatusBar(this);
        // removeRestored returns the FragmentTransaction the first fragment is added to, tagged
        // with TruckServeFragment's simple class name.
        Utils.removeRestored(getSupportFragmentManager(), R.id.container).add(R.id.container, this.firstFragment, TruckServeFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the duration opened by onPageDurationStart in onResume, so each resume-to-pause
        // stretch opens and closes one duration.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_truck_stay", "ykcl_yky_app_truck", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    public static final void openSearch(CarManageActivity activity, View view) {
        activity.startActivity(new Intent(activity, SearchActivity.class).putExtra("type", 1));
    }

    /**
     * Any id other than option 2's, including -1 when the group is cleared, gets the default
     * background; the fragment switch runs after the background change.
     */
    public static final void onModeChecked(CarManageActivity activity, RadioGroup group, int id) {
        if (id == R.id.option_2_radio_button) {
            activity.getViewBinding().contentLayout.setBackgroundResource(R.drawable.icon_truck_main_bg2);
        } else {
            activity.getViewBinding().contentLayout.setBackgroundResource(R.drawable.icon_truck_main_bg);
        }
        activity.switchFragment();
    }
}
