/*
 * Edits on/off switches for individual message types, with each checkbox tied to one numeric
 * message code. The caller passes a list of MessageConfigItem in the "msg_config_list" extra,
 * which initParam stores. initData turns that list into a code-to-state map and ticks the
 * checkboxes. Leaving through the toolbar or the hardware back key returns the current switches
 * under the same extra, and onPause also passes them to RemindPresenter.saveMsgConfig. binding is
 * only set in initView, so initView has to run before initAction, initData or any checkbox read.
 */
package com.rendara.superapp.ui.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.ui.notify.entity.MessageConfigBody;
import com.rendara.superapp.ui.notify.entity.MessageConfigItem;

import app.ui.binding.FilterPanelBinding;
import app.notify.ui.RemindActionView;
import app.notify.ui.RemindPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public final class InfoSettingActivity extends BaseActivity<RemindPresenter> implements RemindActionView {
    /**
     * Null until initView inflates the panel; every checkbox read or write goes through it.
     */
    public FilterPanelBinding binding;
    /**
     * Items received from the caller; stays empty when the extra is absent.
     */
    public final ArrayList<MessageConfigItem> configItems = new ArrayList<>();
    /**
     * Message code to on/off, filled in initData. When a code appears twice in the input, the
     * later item's value wins.
     */
    public final HashMap<Integer, Boolean> configSwitches = new HashMap<>();

    // Reads every switch into a config item keyed by its message type code.
    public final ArrayList<MessageConfigItem> collectConfigItems() {
        // The list always has 23 items in this fixed order. Checkbox names do not follow the
        // codes: code 12 is read from option13CheckBox and code -1 from option2CheckBox. Each
        // pairing must match the one in applySwitchStates, or a switch shown for one message type
        // is saved under another code.
        ArrayList<MessageConfigItem> arrayList = new ArrayList<>();
        arrayList.add(new MessageConfigItem(12, boolToInt(this.binding.option13CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(15, boolToInt(this.binding.option23CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(16, boolToInt(this.binding.option16CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(13, boolToInt(this.binding.option10CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(18, boolToInt(this.binding.option7CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(19, boolToInt(this.binding.option20CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(20, boolToInt(this.binding.option21CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(21, boolToInt(this.binding.option5CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(22, boolToInt(this.binding.option22CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(23, boolToInt(this.binding.option6CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(24, boolToInt(this.binding.option14CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(25, boolToInt(this.binding.option9CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(27, boolToInt(this.binding.option8CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(1, boolToInt(this.binding.option12CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(2, boolToInt(this.binding.option11CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(3, boolToInt(this.binding.option4CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(4, boolToInt(this.binding.option3CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(7, boolToInt(this.binding.option17CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(5, boolToInt(this.binding.option19CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(8, boolToInt(this.binding.option15CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(6, boolToInt(this.binding.option18CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(0, boolToInt(this.binding.option1CheckBox.isChecked())));
        arrayList.add(new MessageConfigItem(-1, boolToInt(this.binding.option2CheckBox.isChecked())));
        return arrayList;
    }

    /**
     * 1 means on and 0 means off, the same encoding initData tests with getConfigSwitch() == 1.
     */
    public final int boolToInt(boolean checked) {
        return checked ? 1 : 0;
    }

    /**
     * -1 is Activity.RESULT_OK. The result carries the same code/value list that onPause sends to
     * the presenter when finish pauses the activity.
     */
    public final void returnConfigResult() {
        ArrayList<MessageConfigItem> collectConfigItems = collectConfigItems();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("msg_config_list", collectConfigItems);
        setResult(-1, intent);
        finish();
    }

    public static final void onBackClick(InfoSettingActivity activity, View view) {
        activity.returnConfigResult();
    }

    /**
     * Parameters are named by message code, and each one sets the checkbox that collectConfigItems
     * reads for that code. For example, switch21 sets option5CheckBox, which is read back as code
     * 21.
     */
    public final void applySwitchStates(boolean switch12, boolean switch15, boolean switch16, boolean switch13, boolean switch18, boolean switch19, boolean switch20, boolean switch21, boolean switch22, boolean switch23, boolean switch24, boolean switch25, boolean switch27, boolean switch1, boolean switch2, boolean switch3, boolean switch4, boolean switch7, boolean switch5, boolean switch8, boolean switch6, boolean switch0, boolean switchMinusOne) {
        this.binding.option13CheckBox.setChecked(switch12);
        this.binding.option23CheckBox.setChecked(switch15);
        this.binding.option16CheckBox.setChecked(switch16);
        this.binding.option10CheckBox.setChecked(switch13);
        this.binding.option7CheckBox.setChecked(switch18);
        this.binding.option20CheckBox.setChecked(switch19);
        this.binding.option21CheckBox.setChecked(switch20);
        this.binding.option5CheckBox.setChecked(switch21);
        this.binding.option22CheckBox.setChecked(switch22);
        this.binding.option6CheckBox.setChecked(switch23);
        this.binding.option14CheckBox.setChecked(switch24);
        this.binding.option9CheckBox.setChecked(switch25);
        this.binding.option8CheckBox.setChecked(switch27);
        this.binding.option12CheckBox.setChecked(switch1);
        this.binding.option11CheckBox.setChecked(switch2);
        this.binding.option4CheckBox.setChecked(switch3);
        this.binding.option3CheckBox.setChecked(switch4);
        this.binding.option17CheckBox.setChecked(switch7);
        this.binding.option19CheckBox.setChecked(switch5);
        this.binding.option15CheckBox.setChecked(switch8);
        this.binding.option18CheckBox.setChecked(switch6);
        this.binding.option1CheckBox.setChecked(switch0);
        this.binding.option2CheckBox.setChecked(switchMinusOne);
    }

    @Override
    public RemindPresenter getPresenter() {
        // The presenter receives this activity as its RemindActionView, and its replies arrive in
        // onRemindResult.
        return new RemindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_setting;
    }

    @Override
    public void initAction() {
        super.initAction();
        // The toolbar back action returns the result the same way the hardware back key does.
        this.binding.toolbar.setActionBackListener(new com.rendara.superapp.widget.Toolbar.ActionListener() {
            @Override
            public final void onClick(View view) {
                InfoSettingActivity.onBackClick(InfoSettingActivity.this, view);
            }
        });
    }

    @Override
    public void initData() {
        // When the caller sent no items, this block is skipped and the checkboxes keep whatever
        // state the inflated layout gives them.
        if (this.configItems.size() > 0) {
            for (MessageConfigItem messageConfigItem : this.configItems) {
                // Only a stored value of 1 counts as on; 0 or any other number reads as off.
                this.configSwitches.put(Integer.valueOf(messageConfigItem.getCode()), Boolean.valueOf(messageConfigItem.getConfigSwitch() == 1));
            }
            // Codes without a stored config default to switched on.
            Boolean switch12 = this.configSwitches.get(12);
            if (switch12 == null) {
                switch12 = Boolean.TRUE;
            }
            Boolean switch15 = this.configSwitches.get(15);
            if (switch15 == null) {
                switch15 = Boolean.TRUE;
            }
            Boolean switch16 = this.configSwitches.get(16);
            if (switch16 == null) {
                switch16 = Boolean.TRUE;
            }
            Boolean switch13 = this.configSwitches.get(13);
            if (switch13 == null) {
                switch13 = Boolean.TRUE;
            }
            Boolean switch18 = this.configSwitches.get(18);
            if (switch18 == null) {
                switch18 = Boolean.TRUE;
            }
            Boolean switch19 = this.configSwitches.get(19);
            if (switch19 == null) {
                switch19 = Boolean.TRUE;
            }
            Boolean switch20 = this.configSwitches.get(20);
            if (switch20 == null) {
                switch20 = Boolean.TRUE;
            }
            Boolean switch21 = this.configSwitches.get(21);
            if (switch21 == null) {
                switch21 = Boolean.TRUE;
            }
            Boolean switch22 = this.configSwitches.get(22);
            if (switch22 == null) {
                switch22 = Boolean.TRUE;
            }
            Boolean switch23 = this.configSwitches.get(23);
            if (switch23 == null) {
                switch23 = Boolean.TRUE;
            }
            Boolean switch24 = this.configSwitches.get(24);
            if (switch24 == null) {
                switch24 = Boolean.TRUE;
            }
            Boolean switch25 = this.configSwitches.get(25);
            if (switch25 == null) {
                switch25 = Boolean.TRUE;
            }
            Boolean switch27 = this.configSwitches.get(27);
            if (switch27 == null) {
                switch27 = Boolean.TRUE;
            }
            Boolean switch1 = this.configSwitches.get(1);
            if (switch1 == null) {
                switch1 = Boolean.TRUE;
            }
            Boolean switch2 = this.configSwitches.get(2);
            if (switch2 == null) {
                switch2 = Boolean.TRUE;
            }
            Boolean switch3 = this.configSwitches.get(3);
            if (switch3 == null) {
                switch3 = Boolean.TRUE;
            }
            Boolean switch4 = this.configSwitches.get(4);
            if (switch4 == null) {
                switch4 = Boolean.TRUE;
            }
            Boolean switch7 = this.configSwitches.get(7);
            if (switch7 == null) {
                switch7 = Boolean.TRUE;
            }
            Boolean switch5 = this.configSwitches.get(5);
            if (switch5 == null) {
                switch5 = Boolean.TRUE;
            }
            Boolean switch8 = this.configSwitches.get(8);
            if (switch8 == null) {
                switch8 = Boolean.TRUE;
            }
            Boolean switch6 = this.configSwitches.get(6);
            if (switch6 == null) {
                switch6 = Boolean.TRUE;
            }
            Boolean switch0 = this.configSwitches.get(0);
            if (switch0 == null) {
                switch0 = Boolean.TRUE;
            }
            Boolean switchMinusOne = this.configSwitches.get(-1);
            if (switchMinusOne == null) {
                switchMinusOne = Boolean.TRUE;
            }
            // Arguments follow applySwitchStates' parameter order, which matches
            // collectConfigItems and is not numeric.
            applySwitchStates(switch12.booleanValue(), switch15.booleanValue(), switch16.booleanValue(), switch13.booleanValue(), switch18.booleanValue(), switch19.booleanValue(), switch20.booleanValue(), switch21.booleanValue(), switch22.booleanValue(), switch23.booleanValue(), switch24.booleanValue(), switch25.booleanValue(), switch27.booleanValue(), switch1.booleanValue(), switch2.booleanValue(), switch3.booleanValue(), switch4.booleanValue(), switch7.booleanValue(), switch5.booleanValue(), switch8.booleanValue(), switch6.booleanValue(), switch0.booleanValue(), switchMinusOne.booleanValue());
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra leaves configItems empty, and initData then changes nothing.
        ArrayList<MessageConfigItem> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("msg_config_list");
        if (parcelableArrayListExtra != null) {
            this.configItems.addAll(parcelableArrayListExtra);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The content view is set from this binding's root, so the checkboxes read and written
        // elsewhere are the ones on screen.
        FilterPanelBinding panelBinding = FilterPanelBinding.inflate(getLayoutInflater());
        this.binding = panelBinding;
        setContentView(panelBinding.getRoot());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK and 0 is ACTION_DOWN. Other keys and the key-up event go to
        // the default handling. Returning true consumes the back press, so the activity closes
        // through returnConfigResult, which sets a result first.
        if (keyCode != 4 || event.getAction() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        returnConfigResult();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including the pause caused by finish after a result is returned,
        // and each time sends a fresh snapshot of all 23 switches wrapped in a MessageConfigBody.
        this.mPresenter.saveMsgConfig(new MessageConfigBody(collectConfigItems()));
    }

    @Override
    public void onRemindResult(boolean success, ApiMessage<Object> callBack) {
    }
}
