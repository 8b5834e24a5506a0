package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.main.remind.RemindFragment;
import com.rendara.superapp.ui.mine.InfoSettingActivity;
import com.rendara.superapp.ui.mine.PrivateSettingActivity;
import com.rendara.superapp.ui.notify.RemindActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Message centre and push settings (mid version). */
public class MessageCentreTest extends LegacyScreens {

    @Test
    public void aTappedMessageIsReadAndTheRestAreReadAtOnce() {
        logInAsAdmin();
        RemindActivity messages = start(RemindActivity.class);
        waitFor("the messages", () -> !texts(messages, R.id.tv_car_no).isEmpty());
        String plate = texts(messages, R.id.tv_car_no).get(0).replace("·", "");
        assertTrue(server.data().truck(plate) != null);
        // Each message's content begins with its plate and a space.
        assertTrue(texts(messages, R.id.content_remind_msg).get(0).startsWith(plate + " "));
        int rows = texts(messages, R.id.tv_car_no).size();
        // Every row starts with an unread tip, so the tip count equals the row count.
        assertEquals(rows, shown(messages, R.id.tips_of_unread_remind_msg));

        // Tapping the first row sends an update POST, which should leave exactly one tip fewer.
        tapRow(messages.findViewById(R.id.tv_car_no));
        waitFor("the read mark", () -> server.calls().contains("POST /api/team-core/app/message/update")
                && shown(messages, R.id.tips_of_unread_remind_msg) == rows - 1);
        // The toolbar action opens a confirm popup; its confirm sends batchUpdate, and afterwards
        // no tip should be shown.
        tap(messages.findViewById(R.id.toolbar_action_text));
        tap(popups(messages).get(0).tv_confirm);
        waitFor("all read", () -> server.calls().contains("GET /api/team-core/app/message/batchUpdate")
                && shown(messages, R.id.tips_of_unread_remind_msg) == 0);
    }

    /** A next page that failed to load comes when the list is scrolled to its end again; none is skipped. */
    @Test
    public void aNextPageThatFailedLoadsOnTheNextScroll() {
        // the admin's 20 messages and five more alarms: a second page of five
        JsonObject alarm = server.data().list("alarms").get(0);
        // The copies get messageIds 9001 to 9005, so the check on distinct keys below counts them
        // apart from the original alarm.
        for (int i = 1; i <= 5; i++) {
            JsonObject more = alarm.deepCopy();
            more.addProperty("messageId", 9000 + i);
            server.data().raw("alarms").add(more);
        }
        logInAsAdmin();
        RemindActivity messages = start(RemindActivity.class);
        // A first page of 20 is what the test expects from one list call.
        waitFor("the first page", () -> messages.getAdapter().getData().size() == 20);
        String list = "GET /api/team-core/app/message/list";
        // Only the next list request fails; the retry is answered normally.
        server.failNext(list);
        scrollToEnd(messages.binding.recyclerView);
        waitFor("the failed page", () -> messages.getString(R.string.fail_text).equals(toastText()));
        // Exactly two list calls mean the first page and the one failed page, with no automatic
        // retry.
        assertEquals(2, server.calls().stream().filter(list::equals).count());

        // A second scroll to the end is what asks for the page again.
        scrollToEnd(messages.binding.recyclerView);
        waitFor("the next page", () -> messages.getAdapter().getData().size() > 20);
        // Keys join the type code with the id: 25 distinct keys and 25 rows mean nothing was
        // repeated and nothing was skipped.
        assertEquals(25, messages.getAdapter().getData().stream().map(m -> m.getMessageTypeCode() + "-" + m.getId()).distinct().count());
        assertEquals(25, messages.getAdapter().getData().size());
    }

    /** Scrolls the list to its top, then to its end (the load-more footer), as a user's swipes do. */
    private static void scrollToEnd(RecyclerView list) {
        // Going to the top first makes each pass reach the end by a new scroll, and idling between
        // the two moves lets each one be handled.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOpenMessageStaysShownWhenTheScreenIsRebuilt() {
        logInAsAdmin();
        ActivityController<RemindActivity> shown = Robolectric.buildActivity(RemindActivity.class).setup();
        RemindActivity messages = shown.get();
        waitFor("the messages", () -> !texts(messages, R.id.tv_car_no).isEmpty());
        tapRow(messages.findViewById(R.id.tv_car_no));
        // The open message is the DialogFragment tagged "remind".
        DialogFragment open = (DialogFragment) messages.getSupportFragmentManager().findFragmentByTag("remind");
        String title = ((TextView) open.requireView().findViewById(R.id.tvTitle)).getText().toString();

        // recreate destroys and rebuilds the activity; the dialog is looked up again in the new
        // activity's fragment manager by the same tag.
        shown.recreate();
        DialogFragment again = (DialogFragment) shown.get().getSupportFragmentManager().findFragmentByTag("remind");
        assertEquals(title, ((TextView) again.requireView().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theOldListReadsAllAtOnce() {
        RemindFragment list = hostInMain(RemindFragment.Companion.newInstance());
        MainActivity main = (MainActivity) list.requireActivity();
        waitFor("the messages", () -> !texts(main, R.id.tvPlate).isEmpty());
        tap(list.requireView().findViewById(R.id.tvOneKeyRead));
        // This confirm belongs to the list's child fragment manager, not to the activity's
        // fragment manager.
        DialogFragment confirm = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("allRead");
        tap(confirm.requireView().findViewById(R.id.positive));
        waitFor("all read", () -> server.calls().contains("GET /api/team-core/app/message/batchUpdate"));
    }

    @Test
    public void aPushTypeSwitchedOffIsSaved() {
        logInAsAdmin();
        PrivateSettingActivity privacy = start(PrivateSettingActivity.class);
        TextView status = privacy.findViewById(R.id.tvNotifyTypeStatus);
        // The summary status is awaited only after getConfig has been called, since the status
        // depends on that answer.
        waitFor("the push settings", () -> server.calls().contains("GET /api/team-core/app/message/getConfig"));
        waitFor("the status", () -> privacy.getString(R.string.not_all_open).contentEquals(status.getText()));

        tap(privacy.findViewById(R.id.notifyTypeZone));
        // The types screen is opened for a result; the test builds InfoSettingActivity itself from
        // that intent, so it can pass the result back later.
        Intent open = shadowOf(privacy).getNextStartedActivityForResult().intent;
        ActivityController<InfoSettingActivity> shown = Robolectric.buildActivity(InfoSettingActivity.class, open).setup();
        InfoSettingActivity types = shown.get();
        CheckBox riskEvents = types.binding.option18CheckBox;
        // The option starts checked, so the tap switches it off.
        assertTrue(riskEvents.isChecked());
        tap(riskEvents);
        types.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(types.isFinishing());
        // The save is awaited only after pause, as the test holds that leaving the screen is what
        // sends it.
        shown.pause();
        waitFor("the saved settings", () -> server.calls().contains("POST /api/team-core/app/message/saveConfig"));
        JsonObject admin = server.data().userByAccount("admin");
        boolean riskEventsOff = false;
        // The admin's stored config must now hold the entry with code 6 with its switch at 0.
        for (JsonElement e : admin.getAsJsonArray("messageConfig")) {
            JsonObject c = e.getAsJsonObject();
            riskEventsOff |= c.get("code").getAsInt() == 6 && c.get("configSwitch").getAsInt() == 0;
        }
        assertTrue(riskEventsOff);

        // The result goes back to the privacy screen, whose status must still read not-all-open
        // with one type off.
        shadowOf(privacy).receiveResult(open, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals(privacy.getString(R.string.not_all_open), status.getText().toString());
    }
}
