/*
 * Tests the account screen, EditInfoActivity. A photo picked from the album becomes the avatar and
 * is stored as an uploaded file, and a blank name is refused while a new name is saved and shown.
 * An upload answer without an address reports failure, and WeChat binding runs from a simulated
 * reply and is then undone. meTab and editInfo are static so other test classes can use them to
 * reach the Me tab and the account screen. The album photo is given through a system property,
 * which is cleared after each test.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.work.Rows;
import com.rendara.superapp.start.WeChatLoginTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.mine.MineSettingActivity;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;
import com.rendara.superapp.ui.mine.myinfo.EditNameActivity;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import app.ui.binding.EditFormBinding3;
import app.ui.mine.MineFragment;
import stubs.server.Reply;
import stubs.server.StandInServer;

/** Jobs 57 (change avatar and name) and 58 (bind / unbind WeChat) on the account screen (EditInfoActivity). */
public class MyInfoTest extends SignedInTest {

    /** The Me tab of the main screen. */
    static MineFragment meTab(MainActivity main) {
        // Opens the Me tab through carBoardListB and returns the visible MineFragment, failing the
        // test if none shows.
        tap(main.getViewBinding().carBoardListB);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) return (MineFragment) f;
        }
        throw new AssertionError("the Me tab did not open");
    }

    /** Me tab → settings → account: the account screen, as MineSettingActivity starts it. */
    static ActivityController<EditInfoActivity> editInfo(MainActivity main) {
        tap(meTab(main).getViewBinding().contentLayoutTwo);
        MineSettingActivity settings = (MineSettingActivity) follow(main);
        tap(settings.getViewBinding().itemFourth);
        // The account screen is built through a controller from the intent that settings started,
        // so tests can later hand it new intents. The looper is idled so its first loads run
        // before returning.
        ActivityController<EditInfoActivity> c = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @After
    public void noPhotos() {
        System.clearProperty(Album.SETTING_FILES);
    }

    @Test
    public void pickedPhotoBecomesTheAvatarAndTheNewNameShows() throws Exception {
        System.setProperty(Album.SETTING_FILES, Rows.photo("me.jpg")); // the photo the user picks in the album
        ActivityController<EditInfoActivity> c = editInfo(mainScreen("admin", "Admin@123"));
        EditInfoActivity info = c.get();

        tap(info.getViewBinding().firstImage);
        Fragment dialog = info.getSupportFragmentManager().findFragmentByTag("avatar");
        tap(dialog.requireView().findViewById(R.id.tvTitle2)); // 从手机相册选择
        // The avatar counts as saved once the admin's avatar field on the server is no longer
        // empty.
        waitFor("avatar saved", () -> !server.data().userByAccount("admin").get("avatar").getAsString().isEmpty());
        String avatar = server.data().userByAccount("admin").get("avatar").getAsString();
        // The last path segment of the avatar address must name a file the server holds.
        assertNotNull(server.data().file(avatar.substring(avatar.lastIndexOf('/') + 1)));
        waitFor("message", () -> info.getString(R.string.edit_avatar_succeed).equals(toastText()));

        tap(info.getViewBinding().firstPanel);
        EditNameActivity edit = (EditNameActivity) follow(info);
        EditFormBinding3 v = edit.getViewBinding();
        // A name of spaces only is refused as empty.
        v.inputField.setText("  ");
        // labelText acts as the save button on this screen.
        tap(v.labelText);
        assertEquals("请输入您的姓名", toastText());
        v.inputField.setText("王建军");
        tap(v.labelText);
        // Saving starts EditInfoActivity again, and the wait takes that start as the sign that the
        // name is stored.
        waitFor("name saved", () -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals("王建军", server.data().userByAccount("admin").get("name").getAsString());
        c.newIntent(shadowOf(edit).getNextStartedActivity()); // EditInfoActivity is singleTask
        assertEquals("王建军", info.getViewBinding().valueText.getText().toString());
    }

    /** An upload answer that lacks the file's address tells the user the avatar was not changed. */
    @Test
    public void anUploadAnswerWithoutTheFilesAddressReportsTheAvatarFailed() throws Exception {
        System.setProperty(Album.SETTING_FILES, Rows.photo("me.jpg"));
        // For this test the upload endpoint answers ok with an empty object, so there is no file
        // address to save.
        server.post(StandInServer.UPLOAD, r -> Reply.ok(new JsonObject()));
        EditInfoActivity info = editInfo(mainScreen("admin", "Admin@123")).get();
        tap(info.getViewBinding().firstImage);
        tap(info.getSupportFragmentManager().findFragmentByTag("avatar").requireView().findViewById(R.id.tvTitle2));
        waitFor("message", () -> info.getString(R.string.edit_avatar_failed).equals(toastText()));
    }

    @Test
    public void weChatIsBoundFromItsReplyAndUnbound() {
        EditInfoActivity info = editInfo(mainScreen("admin", "Admin@123")).get();
        waitFor("status", () -> "未绑定".equals(info.getViewBinding().titleText.getText().toString()));
        tap(info.getViewBinding().thirdPanel); // this phone has no WeChat app
        assertEquals("授权失败，您的手机未安装微信", toastText());

        // weChatAnswers delivers a reply of kind wx_bind with a code, and the screen binds from it
        // even though the tap before failed.
        WeChatLoginTest.weChatAnswers("wx_bind", "wx-code-9");
        waitFor("bound", () -> "已绑定".equals(info.getViewBinding().titleText.getText().toString()));
        assertEquals("绑定成功", toastText());
        // A non-empty wxOpenId on the server shows the bind reached it.
        assertTrue(!server.data().userByAccount("admin").get("wxOpenId").getAsString().isEmpty());

        tap(info.getViewBinding().thirdPanel);
        // Unbinding asks for confirmation first. Afterwards the server holds an empty wxOpenId
        // rather than none.
        tap(popups(info).get(0).tv_confirm);
        waitFor("unbound", () -> "未绑定".equals(info.getViewBinding().titleText.getText().toString()));
        assertEquals("解除绑定成功", toastText());
        assertEquals("", server.data().userByAccount("admin").get("wxOpenId").getAsString());
    }
}
