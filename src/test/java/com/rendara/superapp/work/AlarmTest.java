/*
 * Checks the vehicle alarm screens. These are the pending and handled alarm lists with paging and
 * type filters, the alarm rules edited per team or per truck, and the alarm subscription switches.
 * Helpers open the list from the dashboard footer and pick a team or truck on the rules screen.
 * They then wait for the rules LiveData to hold a new value before the test reads the form. Tests
 * that need other data edit the server fake's JSON before logging in, since each screen loads its
 * data as it opens.
 */
package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.footer;
import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.opened;
import static com.rendara.superapp.work.Rows.shownInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnDetailActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnSetActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnSubscribeSetActivity;
import com.rendara.superapp.ui.workbench.activity.RiskSettingActivity;

import org.junit.Test;

import app.ui.binding.AgreementDialogBinding;
import app.ui.binding.CarWarnDetailBinding;
import app.ui.binding.CarWarnSubscribeSetBinding;
import app.ui.binding.FormPageBinding;
import app.ui.binding.ProfileScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Jobs 23, 24, 25: vehicle alarms, their rules and the alarm subscription. */
public class AlarmTest extends AdminTest {

    /** The dashboard's alarm list, then its "view more" footer. */
    private CarWarnActivity alarms() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        RecyclerView list = listIn(board.getAlertFragment().requireView());
        waitFor("the alarm list", () -> list.getAdapter().getItemCount() > 1);
        tap(footer(list));
        CarWarnActivity warn = opened(CarWarnActivity.class);
        // The alarm list opens on pending alarms, and exactly two are expected here.
        waitFor("the pending alarms", () -> warn.carWarnRvAdapter.getData().size() == 2);
        return warn;
    }

    @Test
    public void callingTheDriverHandlesTheAlarmAndTheOilAlarmShowsItsPlaceAndOilHistory() {
        CarWarnActivity warn = alarms();
        // Picks the row that isn't alarm type 3: if row 0 is type 3 the index is 1, otherwise 0.
        // With types [3, 5] it picks row 1, so the other row, type 3, stays pending for the detail
        // check below.
        int speeding = warn.carWarnRvAdapter.getData().get(0).getAlarmType() == 3 ? 1 : 0;
        // The messageId is kept to recognise the same alarm after the list reloads.
        int handled = warn.carWarnRvAdapter.getData().get(speeding).getMessageId();
        // Calling the driver from the row handles the alarm, so the pending list drops to one.
        tap(shownInRow(warn.getViewBinding().gridView, speeding, R.id.call));
        waitFor("the list again", () -> warn.carWarnRvAdapter.getData().size() == 1);
        assertFalse(warn.carWarnRvAdapter.getData().stream().anyMatch(a -> a.getMessageId() == handled));
        tap(warn.getViewBinding().optionNewButton);
        waitFor("the handled alarms", () -> warn.carWarnRvAdapter.getData().stream().anyMatch(a -> a.getMessageId() == handled));
        // optionNewButton lists handled alarms and optionHotButton lists pending ones; the handled
        // alarm must show only in the first.
        tap(warn.getViewBinding().optionHotButton);
        waitFor("the pending alarms", () -> warn.carWarnRvAdapter.getData().size() == 1);
        assertFalse(warn.carWarnRvAdapter.getData().stream().anyMatch(a -> a.getMessageId() == handled));

        // The one alarm still pending is the one whose place and oil drop the detail screen must
        // show.
        tap(shownInRow(warn.getViewBinding().gridView, 0, R.id.layout));
        CarWarnDetailActivity detail = opened(CarWarnDetailActivity.class);
        CarWarnDetailBinding views = detail.getViewBinding();
        assertEquals("北京市顺义区京平高速后沙峪段附近", views.tvAlarmAddress.getText().toString());
        assertEquals("油量下降：-12.5%", views.tvOilDrop.getText().toString());
        // The detail screen asks for the oil history by itself after opening.
        waitFor("the oil history", () -> server.calls().stream().anyMatch(c -> c.contains("link/workbench/queryOilChangeHistory")));
    }

    /** Another alarm type picked after a second page was loaded shows that type's first page alone. */
    @Test
    public void anotherTypeAfterMorePagesShowsItsFirstPageAlone() {
        // Ten copies of alarm 6017 with ids 6101 to 6110 make the list longer than one page of
        // ten.
        for (int i = 1; i <= 10; i++) {
            JsonObject copy = server.data().find("alarms", "messageId", "6017").deepCopy();
            copy.addProperty("messageId", 6100 + i);
            server.data().raw("alarms").add(copy);
        }
        logInAsAdmin();
        CarWarnActivity warn = start(CarWarnActivity.class);
        waitFor("the first page", () -> warn.carWarnRvAdapter.getData().size() == 10);
        // Makes the load-more module ask for page two, as scrolling to the end would.
        warn.carWarnRvAdapter.getLoadMoreModule().loadMoreToLoading();
        waitFor("the second page", () -> warn.carWarnRvAdapter.getData().size() > 10);

        // Picking a type must replace the loaded pages, not append to them, so the list holds
        // exactly ten items, all of type 2.
        tap(shownInRow(warn.getViewBinding().listView, 2, View.NO_ID)); // 超速报警
        waitFor("the speeding alarms' first page alone", () -> warn.carWarnRvAdapter.getData().size() == 10
                && warn.carWarnRvAdapter.getData().stream().allMatch(a -> a.getAlarmType() == 2));
    }

    /** Opens the team list of the rules screen and picks the team of that name. */
    private static void pickTeam(CarWarnSetActivity set, String name) {
        FormPageBinding v = set.getViewBinding();
        // More than one entry means the team list has loaded.
        waitFor("the teams", () -> set.getCarSelectRvAdapter().getData().size() > 1);
        // The current rules object is kept so the wait at the end sees a newer one, not the answer
        // to the screen's opening request.
        Object before = firstRules(set);
        tap(v.text10);
        int row = 0;
        // Skips entries with no truck and entries of other teams. If no entry matches, get runs
        // past the data and fails with an index error.
        while (set.getCarSelectRvAdapter().getData().get(row).getTruck() == null
                || !name.equals(set.getCarSelectRvAdapter().getData().get(row).getTruck().getTeamName())) row++;
        tap(shownInRow(v.recyclerView, row, View.NO_ID));
        // The comparison is by reference, so any new value posted counts as the picked team's
        // rules.
        waitFor("the team's rules", () -> set.getViewModel().getDriveAlarmSet().getValue() != before);
    }

    /** A row of the search's results, once one shows in a list other than the one given. */
    private static View found(RecyclerView results, RecyclerView.Adapter<?> not) {
        // The results list changes adapters between plate suggestions and trucks. Waiting until
        // its adapter differs from `not` and row 0 is a real row, not the empty view, makes sure
        // the newer list is showing.
        waitFor("the truck found", () -> results.getAdapter() != not && results.findViewHolderForAdapterPosition(0) != null
                && results.findViewHolderForAdapterPosition(0).getItemViewType() != BaseQuickAdapter.EMPTY_VIEW);
        return results.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps the vehicle field of the rules screen, finds the plate, taps the plate suggested, then the truck. */
    /** The rules the screen asks for as it opens, which would otherwise land over a later pick's. */
    private static Object firstRules(CarWarnSetActivity set) {
        // Waits for the answer to the opening request. Returning it lets callers wait for the
        // value that replaces it.
        waitFor("the first rules", () -> set.getViewModel().getDriveAlarmSet().getValue() != null);
        return set.getViewModel().getDriveAlarmSet().getValue();
    }

    private static void pickTruck(CarWarnSetActivity set, String plate) {
        Object before = firstRules(set);
        tap(set.getViewBinding().text2);
        // The request intent is kept so the search's result can be delivered back against it.
        Intent request = shadowOf(set).peekNextStartedActivity();
        ViewModelSearchActivity search = (ViewModelSearchActivity) follow(set);
        RecyclerView results = search.getViewBinding().resultList;
        search.getViewBinding().searchInput.setText(plate);
        // Passing null as `not` accepts the first adapter that shows suggestions.
        View suggested = found(results, null);
        RecyclerView.Adapter<?> suggestions = results.getAdapter();
        tap(suggested);
        // The trucks must come from a different adapter than the suggestions tapped just before.
        tap(found(results, suggestions));
        waitFor("the truck picked", search::isFinishing);
        // Robolectric doesn't pass results between activities by itself, so the search's result
        // code and intent are handed to the rules screen here.
        shadowOf(set).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor("the truck's rules", () -> set.getViewModel().getDriveAlarmSet().getValue() != before);
    }

    @Test
    public void anOilRuleSwitchedOnForATeamIsSavedAndReadBack() {
        CarWarnActivity warn = alarms();
        tap(warn.getViewBinding().toolbar.findViewById(R.id.toolbar_action_icon));
        CarWarnSetActivity set = opened(CarWarnSetActivity.class);
        pickTeam(set, "北辰物流车队");
        FormPageBinding v = set.getViewBinding();
        // image2 being selected marks that the team's rules have arrived, and the oil rule
        // (image3) starts switched off.
        waitFor("the team's rules", () -> v.image2.isSelected());
        assertFalse(v.image3.isSelected());
        tap(v.image3);
        v.editText1.setText("12");
        tap(v.text9);
        waitFor("the save", set::isFinishing);

        // A fresh rules screen reads the saved rule back from the server rather than from the
        // first screen's state.
        CarWarnSetActivity again = start(CarWarnSetActivity.class);
        pickTeam(again, "北辰物流车队");
        waitFor("the team's rules", () -> again.getViewBinding().image3.isSelected());
        assertEquals("12", again.getViewBinding().editText1.getText().toString());
    }

    /** A rule for one vehicle goes with no team and the vehicle's id; the stand-in took only teams. */
    @Test
    public void anOilRuleForOneVehicleIsSavedAndReadBackForThatVehicle() {
        logInAsAdmin();
        CarWarnSetActivity set = start(CarWarnSetActivity.class);
        waitFor("the teams", () -> set.getCarSelectRvAdapter().getData().size() > 1);
        pickTruck(set, "A10002");
        FormPageBinding v = set.getViewBinding();
        // The field shows the full plate "京A10002" although only "A10002" was typed into the
        // search.
        assertEquals("京A10002", v.text2.getText().toString());
        tap(v.image3);
        v.editText1.setText("15");
        tap(v.text9);
        waitFor("the save", set::isFinishing);

        CarWarnSetActivity again = start(CarWarnSetActivity.class);
        waitFor("the teams", () -> again.getCarSelectRvAdapter().getData().size() > 1);
        pickTruck(again, "A10002");
        assertEquals("京A10002", again.getViewBinding().text2.getText().toString());
        waitFor("the vehicle's rules", () -> again.getViewBinding().image3.isSelected());
        assertEquals("15", again.getViewBinding().editText1.getText().toString());
    }

    /** A value typed over the whole of the shown one replaces it. */
    @Test
    public void aRuleValueTypedOverTheShownOneReplacesIt() {
        logInAsAdmin();
        CarWarnSetActivity set = start(CarWarnSetActivity.class);
        // Waits for the opening rules so the oil field has a value to type over.
        firstRules(set);
        EditText oil = set.getViewBinding().editText1;
        assertFalse(oil.getText().toString().isEmpty());
        // Replacing the range from 0 to the length acts like typing over a selection of the whole
        // text.
        oil.getText().replace(0, oil.length(), "12");
        assertEquals("12", oil.getText().toString());
    }

    /** The team's overtime-parking rule keeps its own recipients when the speed rule comes first in the answer. */
    @Test
    public void eachRuleKeepsItsOwnRecipientsWhenSaved() {
        // The team G100's first two rules are swapped so the speed rule comes first in the answer.
        JsonArray rules = server.data().settings().getAsJsonObject("G100").getAsJsonArray("driveAlarmSet");
        JsonElement parking = rules.get(0);
        rules.set(0, rules.get(1));
        rules.set(1, parking);
        JsonArray speedRecipients = new JsonArray();
        speedRecipients.add(1002);
        // Giving the speed rule recipient 1002 means any mix-up would show in the parking rule.
        rules.get(0).getAsJsonObject().add("userIds", speedRecipients);
        logInAsAdmin();
        CarWarnSetActivity set = start(CarWarnSetActivity.class);
        pickTeam(set, "北辰物流车队");
        waitFor("the team's rules", () -> set.getViewBinding().image4.isSelected());
        tap(set.getViewBinding().text9);
        waitFor("the save", set::isFinishing);

        JsonObject parkingSaved = null;
        for (JsonElement rule : server.data().settings().getAsJsonObject("G100").getAsJsonArray("driveAlarmSet")) {
            // Looks for the type 6 rule of team NC001; if more than one matches, the last one
            // wins.
            if (rule.getAsJsonObject().get("type").getAsInt() == 6 && "NC001".equals(rule.getAsJsonObject().get("teamCode").getAsString())) {
                parkingSaved = rule.getAsJsonObject();
            }
        }
        // The parking rule must still hold only recipient 1001, not the speed rule's 1002.
        assertEquals("[1001]", parkingSaved.get("userIds").toString());
    }

    @Test
    public void aSubscriptionSwitchedOnIsReadBackOnTheNextVisit() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        tap(((ProfileScreenBinding) board.getViewBinding()).avatar);
        CarWarnSubscribeSetActivity set = opened(CarWarnSubscribeSetActivity.class);
        CarWarnSubscribeSetBinding views = set.getViewBinding();
        // High-risk being selected shows the stored choice has loaded before any tap.
        waitFor("the stored choice", () -> views.ivHighRisk.isSelected());
        tap(views.rowLowRisk);
        // The limit toast means switching on another alarm is refused while six are already on, so
        // low-risk stays off.
        assertEquals("最多支持打开6个", toastText());
        assertFalse(views.ivLowRisk.isSelected());
        // Switching label-stop off frees one place, so the next low-risk tap succeeds.
        tap(views.rowLabelStop);
        tap(views.rowLowRisk);
        tap(views.btnSave);
        waitFor("the save", set::isFinishing);

        CarWarnSubscribeSetActivity again = start(CarWarnSubscribeSetActivity.class);
        waitFor("the stored choice", () -> again.getViewBinding().ivHighRisk.isSelected());
        assertTrue(again.getViewBinding().ivLowRisk.isSelected());
        assertFalse(again.getViewBinding().ivLabelStop.isSelected());
    }

    /** The button the code saves with read "取消" on the alarm rules, the subscription and the risk settings. */
    @Test
    public void theSaveButtonsReadSave() {
        logInAsAdmin();
        assertEquals("保存", start(CarWarnSetActivity.class).getViewBinding().text9.getText().toString());
        assertEquals("保存", start(CarWarnSubscribeSetActivity.class).getViewBinding().btnSave.getText().toString());
        AgreementDialogBinding risk = start(RiskSettingActivity.class).getViewBinding();
        // On the risk settings screen the save text sits on cancelText, and the confirm text must
        // not read "确定".
        assertEquals("保存", risk.cancelText.getText().toString());
        assertFalse("确定".contentEquals(risk.confirmText.getText()));
    }
}
