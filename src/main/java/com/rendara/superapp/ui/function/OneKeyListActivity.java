/*
 * Lists vehicles for a code-clearing action, filtered by a team chosen from a picker, and lets the
 * user clear one vehicle or open its detail. initData requests both the team tree and the list;
 * onTeamsLoaded turns the teams into picker cards and builds the picker, and choosing a team
 * stores its code in selectedCode and reloads the list with it. onListLoaded keeps the latest
 * entity in listEntity and feeds its items to the adapter, whose row buttons either confirm and
 * send a clean request for the row's VIN or pass the row as JSON to OneKeyDetailActivity. Clean
 * outcomes come back through onCleanResult as toasts.
 */
package com.rendara.superapp.ui.function;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.MyBasePickerView;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.data.entity.TeamTreeEntity;
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean;
import com.rendara.superapp.ui.function.entity.OneKeyListEntity;
import com.rendara.superapp.ui.function.entity.OneKeyListItem;
import com.rendara.superapp.ui.function.vm.OneKeyVM;
import com.rendara.superapp.ui.mine.entity.CardBean;
import com.rendara.superapp.utils.ToastUtils;

import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.OneKeyListBinding;
import app.function.chat.CarStatusAdapter;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途：清码列表页
 */
public final class OneKeyListActivity extends BaseVmActivity<OneKeyListBinding, OneKeyVM> {

    /**
     * Latest list result, null until the first load; tv_action clicks read rows from it by adapter
     * position, which lines up because onListLoaded gave the adapter this entity's list.
     */
    public OneKeyListEntity listEntity;
    /**
     * Picker options filled in onTeamsLoaded; each card's index is its position here, so the
     * picker's options1 indexes straight into this list.
     */
    public final ArrayList<CardBean> teamCards = new ArrayList<>();
    /**
     * Null until showTeamPicker runs, which only happens once at least one team is loaded; callers
     * null-check it, so taps before then do nothing.
     */
    public MyOptionsPickerView<?> pickerView;
    /**
     * Team code sent with each list request; it is null before any pick, so the first load sends
     * no team code.
     */
    public String selectedCode;
    public final Lazy<CarStatusAdapter> listAdapter$delegate = LazyKt.lazy(() -> createListAdapter());

    public final CarStatusAdapter getListAdapter() {
        return this.listAdapter$delegate.getValue();
    }

    private static final CarStatusAdapter createListAdapter() {
        return new CarStatusAdapter();
    }

    public static final void onClearCancel() {
    }

    /**
     * Confirm callback of showClearConfirm; sends the clean request for the captured VIN, and the
     * outcome arrives later in onCleanResult.
     */
    public static final void onClearConfirm(OneKeyListActivity oneKeyListActivity, String vin) {
        oneKeyListActivity.getViewModel().clean(vin, true);
    }

    public static final void onSelectTeamClick(OneKeyListActivity oneKeyListActivity, View view) {
        // An empty teamCards means no teams have arrived, and then no picker exists, so a message
        // is posted to the view model's toast LiveData instead.
        if (oneKeyListActivity.teamCards.size() == 0) {
            oneKeyListActivity.getViewModel().getMToastLiveData().setValue("暂无可选车队");
            return;
        }
        MyBasePickerView myBasePickerView = oneKeyListActivity.pickerView;
        if (myBasePickerView != null) {
            myBasePickerView.show();
        }
    }

    public static final void onSearchClick(OneKeyListActivity oneKeyListActivity, View view) {
        // Opens the shared search screen tagged with the type extra one_key_search_type.
        oneKeyListActivity.startActivity(new Intent(oneKeyListActivity, (Class<?>) ViewModelSearchActivity.class).putExtra("type", "one_key_search_type"));
    }

    public static final void onItemChildClick(OneKeyListActivity oneKeyListActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id = view.getId();
        // Only tv_clear and tv_action are registered in initListener; any other id falls through
        // and does nothing.
        if (id != R.id.tv_action) {
            if (id == R.id.tv_clear) {
                String vin = ((OneKeyListItem) oneKeyListActivity.getListAdapter().getData().get(position)).getVin();
                // Throws if the row has no VIN, so no dialog is shown for such a row.
                Intrinsics.checkNotNull(vin);
                oneKeyListActivity.showClearConfirm(vin);
                return;
            }
            return;
        }
        // The whole row is serialised to JSON and passed as the one_key_data extra for the detail
        // screen to read back.
        Gson gson = new Gson();
        OneKeyListEntity oneKeyListEntity = oneKeyListActivity.listEntity;
        Intrinsics.checkNotNull(oneKeyListEntity);
        List<OneKeyListItem> list = oneKeyListEntity.getList();
        Intrinsics.checkNotNull(list);
        String json = gson.toJson(list.get(position));
        oneKeyListActivity.startActivity(new Intent(oneKeyListActivity, OneKeyDetailActivity.class).putExtra("one_key_data", json));
    }

    public static final void onRefresh(OneKeyListActivity oneKeyListActivity) {
        // Pull-to-refresh reloads with the current selectedCode; the spinner is turned off again
        // in onListLoaded.
        oneKeyListActivity.loadList(false);
    }

    public static final void onTeamPicked(OneKeyListActivity oneKeyListActivity, int options1, int options2, int options3, View view) {
        // options1 is the chosen row in teamCards; the label shows its name and its code becomes
        // the filter for the reload that follows.
        oneKeyListActivity.getViewBinding().tvTeam.setText(oneKeyListActivity.teamCards.get(options1).getPickerViewText());
        oneKeyListActivity.selectedCode = oneKeyListActivity.teamCards.get(options1).getCode();
        loadList$default(oneKeyListActivity, false, 1, null);
    }

    /**
     * Wires the custom picker layout: the title is set to a fixed text and the two buttons route
     * to the cancel and confirm handlers below.
     */
    public static final void bindPickerLayout(final OneKeyListActivity oneKeyListActivity, View view) {
        TextView textView = view.findViewById(R.id.pv_cancel);
        TextView textView2 = view.findViewById(R.id.pv_confirm);
        ((TextView) view.findViewById(R.id.pv_title)).setText("选择机构");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OneKeyListActivity.onPickerCancelClick(oneKeyListActivity, view2);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                OneKeyListActivity.onPickerConfirmClick(oneKeyListActivity, view2);
            }
        });
    }

    public static final void onPickerCancelClick(OneKeyListActivity oneKeyListActivity, View view) {
        MyBasePickerView myBasePickerView = oneKeyListActivity.pickerView;
        if (myBasePickerView != null) {
            myBasePickerView.dismiss();
        }
    }

    public static final void onPickerConfirmClick(OneKeyListActivity oneKeyListActivity, View view) {
        MyOptionsPickerView myOptionsPickerView = oneKeyListActivity.pickerView;
        if (myOptionsPickerView != null) {
            // Called before dismiss so the selection is read while the picker is still open;
            // onTeamPicked is the select listener given to the builder in showTeamPicker.
            myOptionsPickerView.returnData();
        }
        MyBasePickerView myBasePickerView = oneKeyListActivity.pickerView;
        if (myBasePickerView != null) {
            myBasePickerView.dismiss();
        }
    }

    public final void showClearConfirm(final String vin) {
        String cancelText = getString(R.string.cancel);
        String confirmText = getString(R.string.confirm);
        Boolean bool = Boolean.TRUE;
        final int layoutId = R.layout.dialog_function_confirmclear;
        // The VIN is captured by the confirm lambda, so the request targets the tapped row; the
        // dialog has an empty title, uses the dialog_function_confirmclear layout, and false keeps
        // its cancel button visible.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(bool).dismissOnBackPressed(bool).asConfirm("", "在清码操作前，请停车并确认钥匙开关打开，保持仪表盘点亮，无需启动车辆", cancelText, confirmText,
                () -> onClearConfirm(this, vin),
                () -> onClearCancel(),
                false, layoutId).show();
        // The analytics click event is sent when the dialog opens, whether or not the user
        // confirms.
        YKAnalysisEvent.onClickEvent("transportation_iclear_icode_list_click_1", "transportation_iclear_icode_list", "", "", "{}");
    }

    // Uses true for showLoading when bit 0 of mask is set.
    public static void loadList$default(OneKeyListActivity oneKeyListActivity, boolean showLoading, int mask, Object marker) {
        // Example: onTeamPicked passes mask 1, and 1 & 1 is 1, so showLoading becomes true
        // whatever was passed; with mask 0 the passed value is kept.
        if ((mask & 1) != 0) {
            showLoading = true;
        }
        oneKeyListActivity.loadList(showLoading);
    }

    public final void loadList(boolean showLoading) {
        getViewModel().loadOneKeyList(null, this.selectedCode, null, true);
    }

    public static final void onTeamsLoaded(OneKeyListActivity oneKeyListActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            ArrayList teams = (ArrayList) ((Resource.Success) resource).getData();
            if (teams != null) {
                // index counts from 0 in step with the loop, so while teamCards starts empty each
                // CardBean's index equals its position in teamCards.
                int index = 0;
                for (Object team : teams) {
                    int next = index + 1;
                    TeamTreeEntity teamTreeEntity = (TeamTreeEntity) team;
                    ArrayList<CardBean> cards = oneKeyListActivity.teamCards;
                    String teamName = teamTreeEntity.getTeamName();
                    // A null team name becomes an empty label so the picker always has text; the
                    // team code is passed on as it is.
                    if (teamName == null) {
                        teamName = "";
                    }
                    cards.add(new CardBean(index, teamName, teamTreeEntity.getTeamCode()));
                    index = next;
                }
                // The picker is built only when there is at least one team; otherwise pickerView
                // stays null and onSelectTeamClick shows a toast.
                if (oneKeyListActivity.teamCards.size() > 0) {
                    oneKeyListActivity.showTeamPicker();
                }
            }
        }
    }

    public static final void onCleanResult(Resource resource) {
        if (resource instanceof Resource.Success) {
            OneKeyCleanBean oneKeyCleanBean = (OneKeyCleanBean) ((Resource.Success) resource).getData();
            if (oneKeyCleanBean != null) {
                Integer status = oneKeyCleanBean.getStatus();
                // Only status 0 counts as success; a null or any other status shows the server's
                // msg instead, and both cases use the warning toast.
                if (status == null || status.intValue() != 0) {
                    ToastUtils.showWarningToast(oneKeyCleanBean.getMsg());
                } else {
                    ToastUtils.showWarningToast("操作成功，请2分钟后刷新列表查看");
                }
            }
        }
    }

    public static final void onListLoaded(OneKeyListActivity oneKeyListActivity, Resource resource) {
        // The refresh spinner is stopped for every result, including failures, before the result
        // type is checked.
        oneKeyListActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            // listEntity is replaced even by a null data payload, while the adapter keeps its
            // previous rows in that case.
            oneKeyListActivity.listEntity = (OneKeyListEntity) success.getData();
            OneKeyListEntity oneKeyListEntity = (OneKeyListEntity) success.getData();
            if (oneKeyListEntity != null) {
                BaseQuickAdapter adapter = oneKeyListActivity.getListAdapter();
                List list = oneKeyListEntity.getList();
                // A null list is swapped for an empty one so the adapter clears its rows and shows
                // the empty view set up in initView.
                if (list == null) {
                    list = new ArrayList();
                }
                adapter.setList(list);
            }
        }
    }

    @Override
    public OneKeyListBinding getBinding() {
        return OneKeyListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests start together, and their results arrive through the observers registered
        // in initVm.
        getViewModel().loadCommonTeamTree();
        loadList(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().tvTeam.setOnClickListener(view -> onSelectTeamClick(this, view));
        getViewBinding().searchBar.setOnClickListener(view -> onSearchClick(this, view));
        // Registering these ids is what makes taps on them reach the child click listener below.
        getListAdapter().addChildClickViewIds(R.id.tv_clear, R.id.tv_action);
        getListAdapter().setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(this, baseQuickAdapter, view, position));
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(this));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.theme_color);
        getViewBinding().rvList.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().rvList.setAdapter(getListAdapter());
        // The empty view is a separately inflated layout with its label changed; setUseEmpty turns
        // it on so it appears when the list has no rows.
        ImageTextItemBinding viewRefreshEmptyBinding = ImageTextItemBinding.inflate(getLayoutInflater());
        viewRefreshEmptyBinding.label.setText("暂无清码信息");
        BaseQuickAdapter adapter = getListAdapter();
        ConstraintLayout root = viewRefreshEmptyBinding.getRoot();
        adapter.setEmptyView(root);
        getListAdapter().setUseEmpty(true);
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getOneKeyListData().observe(this, resource -> onListLoaded(this, resource));
        getViewModel().getTeamTreeData().observe(this, resource -> onTeamsLoaded(this, resource));
        getViewModel().getCleanData().observe(this, resource -> onCleanResult(resource));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the duration start in onResume, so each visible stretch of the page is
        // reported.
        YKAnalysisEvent.onPageDurationEnd("transportation_iclear_icode_list_stay", "transportation_iclear_icode_list", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    public final void showTeamPicker() {
        // A new picker is built each time this runs and replaces pickerView; setPicker gives it
        // the current teamCards as its options.
        MyOptionsPickerView optionsPickerView = new MyOptionsPickerBuilder(getMContext(),
                (options1, options2, options3, view) -> onTeamPicked(this, options1, options2, options3, view))
                .setLayoutRes(R.layout.chat_picker_standard_view, view -> bindPickerLayout(this, view))
                .isDialog(true).setOutSideCancelable(true).setContentTextSize(15).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.color_333333)).setTextColorOut(ContextCompat.getColor(getMContext(), R.color.color_999999)).setLineSpacingMultiplier(3.0f).build();
        this.pickerView = optionsPickerView;
        if (optionsPickerView != null) {
            optionsPickerView.setPicker(this.teamCards);
        }
    }
}
