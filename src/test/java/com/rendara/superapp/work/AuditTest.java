package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.opened;
import static com.rendara.superapp.work.Rows.shownInRow;
import static com.rendara.superapp.work.Rows.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.AuditActivity;
import com.rendara.superapp.ui.workbench.activity.AuditDetailActivity;
import com.rendara.superapp.ui.workbench.activity.AuditEditActivity;
import com.rendara.superapp.ui.workbench.entity.AuditDetailItemBean;
import com.rendara.superapp.ui.workbench.entity.AuditItemBean;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter2.AuditItemAdapter;
import app.ui.binding.FormScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Job 30: pending audits, their detail, approve / reject with a remark, and the edit screen. */
public class AuditTest extends AdminTest {

    @After
    public void noPhotos() {
        System.clearProperty(Album.SETTING_FILES);
    }

    /** The detail of the first pending audit of the audit list. */
    private AuditDetailActivity firstPending(AuditActivity list) {
        waitFor("the pending audits", () -> list.getAdapter().getData().size() == 2);
        tap(shownInRow(list.getViewBinding().recyclerView, 0, R.id.cl_root));
        AuditDetailActivity detail = (AuditDetailActivity) follow(list);
        waitFor("the audit detail", () -> detail.findViewById(R.id.tv_refuse).isShown());
        return detail;
    }

    /** The edit screen of the first pending audit, opened from its detail. */
    private AuditEditActivity editFirstPending() {
        tap(firstPending(start(AuditActivity.class)).findViewById(R.id.tv_edit));
        return opened(AuditEditActivity.class);
    }

    /** The texts a user sees in the view, in layout order. */
    private static void shownTexts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a wheel one row above (rows -1) or below (rows 1) its middle, as a finger does. */
    private static void tapWheel(View wheel, int rows) {
        assertTrue("the wheel is not shown", wheel.isShown() && wheel.getHeight() > 0);
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With its field chosen, the end of the range moves with the wheels and the start stays. */
    @Test
    public void theEndOfTheRangeIsPickedOnTheWheels() {
        logInAsAdmin();
        AuditActivity list = start(AuditActivity.class);
        waitFor("the pending audits", () -> list.getAdapter().getData().size() == 2);
        tap(list.getViewBinding().timeRangeTv);
        String start = list.startTimeDown.getText().toString();
        String end = list.endTimeDown.getText().toString();
        tap(list.endTimeDown);
        tapWheel(list.timePickerView.findViewById(R.id.hour), -1); // an hour earlier
        assertEquals(start, list.startTimeDown.getText().toString());
        assertNotEquals(end, list.endTimeDown.getText().toString());
    }

    /** A range confirmed after a second page was loaded shows the new range's first page alone. */
    @Test
    public void aConfirmedRangeAfterMorePagesShowsItsFirstPage() {
        for (int i = 1; i <= 20; i++) {
            JsonObject copy = server.data().find("audits", "approvalId", "9001").deepCopy();
            copy.addProperty("approvalId", 9100 + i);
            server.data().raw("audits").add(copy);
        }
        logInAsAdmin();
        AuditActivity list = start(AuditActivity.class);
        waitFor("the first page", () -> list.getAdapter().getData().size() == 20);
        list.getAdapter().getLoadMoreModule().loadMoreToLoading();
        waitFor("the second page", () -> list.getAdapter().getData().size() == 22);

        tap(list.getViewBinding().timeRangeTv);
        tap(list.timePickerView.findViewById(R.id.btn_confirm));
        waitFor("the new range", () -> server.calls().stream().filter(c -> c.contains("approvalWait/page")).count() >= 3);
        waitFor("its first page alone", () -> list.getAdapter().getData().size() == 20);
    }

    @Test
    public void rejectingWithARemarkTakesTheAuditOffThePendingList() {
        logInAsAdmin();
        AuditActivity list = start(AuditActivity.class);
        AuditDetailActivity detail = firstPending(list);
        // the call button dials the driver (its handler looked for another view's id)
        tap(detail.findViewById(R.id.tv_call_driver));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + list.getAdapter().getData().get(0).getDriverPhone(), dial.getDataString());

        tap(detail.findViewById(R.id.tv_refuse));
        ((EditText) detail.findViewById(R.id.etRemark)).setText("票据不清");
        tap(detail.findViewById(R.id.tvConfirm));
        waitFor("the answer", detail::isFinishing);

        list.onResume();
        waitFor("the list again", () -> list.getAdapter().getData().size() == 1);
        assertEquals("票据不清", server.data().list("audits").get(0).get("remark").getAsString());
    }

    /** The dashboard's audit rows lacked the detail and call views the dashboard registers. */
    @Test
    public void anAuditOnTheDashboardOpensItsDetail() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        tap(tab(board, 5));
        RecyclerView list = listIn(board.getAuditFragment().requireView());
        AuditItemAdapter audits = (AuditItemAdapter) list.getAdapter();
        waitFor("the pending audits", () -> !audits.getData().isEmpty());
        AuditItemBean first = audits.getData().get(0);
        tap(shownInRow(list, 0, R.id.tv_task_detail));
        AuditDetailActivity detail = opened(AuditDetailActivity.class);
        assertEquals(first.getApprovalId(), detail.getIntent().getSerializableExtra("key_audit_id"));
        waitFor("the audit detail", () -> detail.findViewById(R.id.tv_pass).isShown());
    }

    /**
     * On the edit screen the add-photo tile and pass / reject were joined to views that are not there.
     * The stand-in kept edited figures and photos only with modify=true, which the edit screen never sends.
     */
    @Test
    public void anEditedFeeAndAnAddedPhotoGoWithThePass() throws Exception {
        System.setProperty(Album.SETTING_FILES, Rows.photo("receipt.jpg"));
        logInAsAdmin();
        AuditEditActivity edit = editFirstPending();
        Integer approvalId = ((AuditDetailItemBean) edit.getIntent().getSerializableExtra("detailItemBean")).getApprovalId();
        FormScreenBinding views = edit.getViewBinding();
        views.inputTwo.setText("368.50");
        RecyclerView photos = views.itemList;
        int before = photos.getAdapter().getItemCount();
        tap(shownInRow(photos, before - 1, R.id.image_add));
        Fragment dialog = edit.getSupportFragmentManager().findFragmentByTag("avatar");
        tap(dialog.requireView().findViewById(R.id.tvTitle2)); // 从手机相册选择
        waitFor("the photo uploaded", () -> photos.getAdapter().getItemCount() == before + 1);

        tap(views.labelThree); // 通过
        tap(edit.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        waitFor("the pass", edit::isFinishing);
        assertEquals(2, server.data().find("audits", "approvalId", String.valueOf(approvalId)).get("approvalStatus").getAsInt());
        assertEquals("368.50", server.data().find("audits", "approvalId", String.valueOf(approvalId)).get("fee").getAsString());
        // its first photo and the one added
        assertEquals(2, server.data().find("audits", "approvalId", String.valueOf(approvalId)).get("picUrls").getAsJsonArray().size());
    }

    @Test
    public void aPickedPhotoThatDoesNotDecodeIsRefusedWithAToast() throws Exception {
        Rows.pickBrokenPhoto();
        logInAsAdmin();
        AuditEditActivity edit = editFirstPending();
        RecyclerView photos = edit.getViewBinding().itemList;
        int before = photos.getAdapter().getItemCount();
        tap(shownInRow(photos, before - 1, R.id.image_add));
        tap(edit.getSupportFragmentManager().findFragmentByTag("avatar").requireView().findViewById(R.id.tvTitle2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图片读取失败，请重新选择", toastText());
        assertEquals(before, photos.getAdapter().getItemCount());
    }

    /** The confirm button read 确认提示, and the popup's layout showed a second 取消 and a 关闭 that did nothing. */
    @Test
    public void theRejectConfirmShowsItsQuestionCancelAndConfirmOnly() {
        logInAsAdmin();
        AuditEditActivity edit = editFirstPending();
        tap(edit.getViewBinding().subtitleText); // 驳回
        List<String> texts = new ArrayList<>();
        shownTexts(popups(edit).get(0), texts);
        assertEquals(Arrays.asList("是否确认驳回？", "取消", "确定"), texts);
    }

    /** The edit screen set its scroll view's margin on every layout, so it laid itself out without end. */
    @Test
    public void theEditScreenLaysItselfOutOnce() {
        AuditEditActivity edit = Robolectric.buildActivity(AuditEditActivity.class).create().start().resume().get();
        View root = edit.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
            edit.getViewBinding().bottomBar.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertFalse("the layout asked for another layout", edit.getViewBinding().scrollView.isLayoutRequested());
        assertTrue(((ViewGroup.MarginLayoutParams) edit.getViewBinding().scrollView.getLayoutParams()).bottomMargin > 0);
    }
}
