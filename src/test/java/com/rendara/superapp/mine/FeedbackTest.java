/*
 * Opens the feedback screen from the me tab of the main screen and drives its form: the submit
 * checks, the page picker, photo picking and upload, and the 60-character limit. Photo picking
 * returns the files named in a system property, so the After method clears it to leave later tests
 * without photos. The final submission is checked in the server's raw feedback store.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.work.Rows;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.mine.FeedbackActivity;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;


import app.ui.binding.CommentLayoutBinding;

/** Job 59: feedback with photos (FeedbackActivity): the screen's own checks, the photos uploaded, the feedback on the server. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the photo grid sits below the form
public class FeedbackTest extends SignedInTest {

    @After
    public void noPhotos() {
        System.clearProperty(Album.SETTING_FILES);
    }

    @Test
    public void feedbackWithTwoPhotosReachesTheServer() throws Exception {
        // Two photo paths, joined by a comma, become the files the album picker hands back.
        System.setProperty(Album.SETTING_FILES, Rows.photo("a.jpg") + "," + Rows.photo("b.jpg"));
        MainActivity main = mainScreen("admin", "Admin@123");
        tap(MyInfoTest.meTab(main).getViewBinding().contentLayoutOne);
        FeedbackActivity feedback = (FeedbackActivity) follow(main);
        CommentLayoutBinding v = feedback.getViewBinding();

        // Each tap on submit before the form is complete must only show a toast and leave the
        // screen open.
        tap(v.timeText); // submit
        assertEquals("请选择问题页面", toastText());
        tap(v.titleText); // the page picker; its first entry is the login page
        tap(feedback.pickerView.findViewById(R.id.iv_confirm));
        assertEquals("登录页", v.titleText.getText().toString()); // the picker shows the picked page
        assertEquals(feedback.getString(R.string.submit), v.timeText.getText().toString());
        tap(v.timeText);
        assertEquals("请输入问题描述", toastText());

        tap(v.recyclerView.getChildAt(0).findViewById(R.id.image_add));
        tap(feedback.getSupportFragmentManager().findFragmentByTag("avatar").requireView().findViewById(R.id.tvTitle2));
        // The label counts uploaded photos out of 4 and reaches 2 only after both uploads have
        // answered.
        waitFor("two photos uploaded", () -> "上传图片(2/4)".equals(v.valueText.getText().toString()));

        v.commentInput.getEtInput().setText("回放页面打不开");
        tap(v.timeText);
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功", toastText());
        JsonObject sent = server.data().raw("feedback").get(0).getAsJsonObject();
        assertEquals("回放页面打不开", sent.get("problemDesc").getAsString());
        // pageType 0 matches the first picker entry, the one confirmed above.
        assertEquals(0, sent.get("pageType").getAsInt());
        assertEquals(2, sent.getAsJsonArray("pics").size());
        String url = sent.getAsJsonArray("pics").get(1).getAsJsonObject().get("url").getAsString();
        // The file name after the last slash of the second picture's URL must be a file the server
        // stored.
        assertTrue(server.data().file(url.substring(url.lastIndexOf('/') + 1)) != null);
    }

    @Test
    public void aPickedPhotoThatDoesNotDecodeIsRefusedWithAToast() throws Exception {
        Rows.pickBrokenPhoto();
        MainActivity main = mainScreen("admin", "Admin@123");
        tap(MyInfoTest.meTab(main).getViewBinding().contentLayoutOne);
        FeedbackActivity feedback = (FeedbackActivity) follow(main);
        tap(feedback.getViewBinding().recyclerView.getChildAt(0).findViewById(R.id.image_add));
        tap(feedback.getSupportFragmentManager().findFragmentByTag("avatar").requireView().findViewById(R.id.tvTitle2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图片读取失败，请重新选择", toastText());
    }

    /** A description pasted over the limit of 60 characters is cut to its first 60. */
    @Test
    public void aDescriptionPastedOverTheLimitIsCutToTheLimit() throws Exception {
        MainActivity main = mainScreen("admin", "Admin@123");
        tap(MyInfoTest.meTab(main).getViewBinding().contentLayoutOne);
        FeedbackActivity feedback = (FeedbackActivity) follow(main);
        StringBuilder text = new StringBuilder();
        // Seven copies of a 13-character phrase give 91 characters; the field keeps the first 60
        // and shows the limit toast.
        for (int i = 0; i < 7; i++) text.append("回放页面打不开，请尽快处理");
        feedback.getViewBinding().commentInput.getEtInput().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text.substring(0, 60), feedback.getViewBinding().commentInput.getEtInput().getText().toString());
        assertEquals("最多可输入60个字", toastText());
    }
}
