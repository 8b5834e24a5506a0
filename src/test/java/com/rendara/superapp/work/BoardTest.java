/*
 * Follows an expiring-paper task from the workbench's vehicle board to the renewal screen and
 * back. The first test checks that submitting requires a new date and then a photo. With both
 * given, the renewal finishes, the task leaves the board and appears in the history under the same
 * title. The second test picks a photo that cannot be decoded and expects a toast, no upload and
 * the renewal screen still open. Photo picking is steered by the Album.SETTING_FILES system
 * property, which the @After method clears.
 */
package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.shownInRow;
import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.ExpireManageActivity;
import com.rendara.superapp.ui.workbench.activity.TruckTaskBoardActivity;
import com.rendara.superapp.ui.workbench.activity.TruckTaskHistoryActivity;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;


import app.ui.binding.ActivityExpireManageBinding;
import app.ui.binding.ProfileScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Job 31: the vehicle board, renewing an expiring paper, and the board history. */
public class BoardTest extends AdminTest {

    @After
    public void noPhotos() {
        // A system property outlives the test, so it is cleared to keep a picked photo from
        // reaching later tests.
        System.clearProperty(Album.SETTING_FILES);
    }

    @Test
    public void aRenewedPaperNeedsADateLeavesTheBoardAndShowsInTheHistory() throws Exception {
        // The album picker returns this file path when the gallery option is chosen.
        System.setProperty(Album.SETTING_FILES, Rows.photo("policy.jpg"));
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        // Tapping the dashboard header opens the task board.
        tap(((ProfileScreenBinding) board.getViewBinding()).headerLayout);
        TruckTaskBoardActivity tasks = opened(TruckTaskBoardActivity.class);
        // The board starts with four tasks; the first one's title is kept to find it again later.
        waitFor("the board", () -> tasks.adapter.getData().size() == 4);
        String title = tasks.adapter.getData().get(0).getTitle();
        View handle = shownInRow(tasks.getViewBinding().recyclerView, 0, R.id.tvHandleButton);
        assertEquals("去处理", ((TextView) handle).getText().toString());
        tap(handle);
        ExpireManageActivity renew = opened(ExpireManageActivity.class);
        ActivityExpireManageBinding views = renew.getViewBinding();

        // Submitting with neither a date nor a photo is refused with a date toast first.
        tap(views.tvSubmit);
        assertEquals("请选择新到期时间", toastText());
        tap(views.tvNewExpireDate);
        // Confirming the date picker without changes accepts its preset date, so the next refusal
        // is about the photo only.
        tap(renew.getWindow().getDecorView().findViewById(R.id.btn_submit));
        tap(views.tvSubmit);
        assertEquals("请上传图片", toastText());

        tap(views.ivPhoto);
        // Lets the photo-source dialog be added before it is looked up by its "avatar" tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = renew.getSupportFragmentManager().findFragmentByTag("avatar");
        tap(dialog.requireView().findViewById(R.id.tvTitle2)); // 从手机相册选择
        // uploadedPath is only set once the picked photo has been uploaded.
        waitFor("the photo uploaded", () -> renew.uploadedPath != null);
        tap(views.tvSubmit);
        waitFor("the renewal", renew::isFinishing);

        // Back on the board, one task fewer, and none with the renewed task's title.
        waitFor("the board again", () -> tasks.adapter.getData().size() == 3);
        assertFalse(tasks.adapter.getData().stream().anyMatch(a -> title.equals(a.getTitle())));
        // The toolbar's action text opens the board history.
        tap(tasks.getViewBinding().toolbar.findViewById(R.id.toolbar_action_text));
        TruckTaskHistoryActivity history = opened(TruckTaskHistoryActivity.class);
        waitFor("the history", () -> history.getAdapter().getData().stream().anyMatch(a -> title.equals(a.getTitle())));
    }

    @Test
    public void aPickedPhotoThatDoesNotDecodeIsRefusedWithAToast() throws Exception {
        Rows.pickBrokenPhoto();
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        tap(((ProfileScreenBinding) board.getViewBinding()).headerLayout);
        TruckTaskBoardActivity tasks = opened(TruckTaskBoardActivity.class);
        waitFor("the board", () -> !tasks.adapter.getData().isEmpty());
        tap(shownInRow(tasks.getViewBinding().recyclerView, 0, R.id.tvHandleButton));
        ExpireManageActivity renew = opened(ExpireManageActivity.class);

        tap(renew.getViewBinding().ivPhoto);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = renew.getSupportFragmentManager().findFragmentByTag("avatar");
        tap(dialog.requireView().findViewById(R.id.tvTitle2)); // 从手机相册选择
        // Runs the main looper so the decode failure's toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图片读取失败，请重新选择", toastText());
        // A photo that failed to decode leaves no uploaded path, and the screen stays open for
        // another pick.
        assertNull(renew.uploadedPath);
        assertFalse(renew.isFinishing());
    }
}
