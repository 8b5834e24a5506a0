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
        System.setProperty(Album.SETTING_FILES, Rows.photo("a.jpg") + "," + Rows.photo("b.jpg"));
        MainActivity main = mainScreen("admin", "Admin@123");
        MyInfoTest.meTab(main).getViewBinding().contentLayoutOne.performClick();
        FeedbackActivity feedback = (FeedbackActivity) follow(main);
        CommentLayoutBinding v = feedback.getViewBinding();

        v.timeText.performClick(); // submit
        assertEquals("请选择问题页面", toastText());
        v.titleText.performClick(); // the page picker; its first entry is the login page
        feedback.pickerView.findViewById(R.id.iv_confirm).performClick();
        v.timeText.performClick();
        assertEquals("请输入问题描述", toastText());

        v.recyclerView.getChildAt(0).findViewById(R.id.image_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        feedback.getSupportFragmentManager().findFragmentByTag("avatar").requireView().findViewById(R.id.tvTitle2).performClick();
        waitFor("two photos uploaded", () -> "上传图片(2/4)".equals(v.valueText.getText().toString()));

        v.commentInput.getEtInput().setText("回放页面打不开");
        v.timeText.performClick();
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功", toastText());
        JsonObject sent = server.data().raw("feedback").get(0).getAsJsonObject();
        assertEquals("回放页面打不开", sent.get("problemDesc").getAsString());
        assertEquals(0, sent.get("pageType").getAsInt());
        assertEquals(2, sent.getAsJsonArray("pics").size());
        String url = sent.getAsJsonArray("pics").get(1).getAsJsonObject().get("url").getAsString();
        assertTrue(server.data().file(url.substring(url.lastIndexOf('/') + 1)) != null);
    }
}
