package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.mine.myinfo.EditPwdActivity;

import org.junit.Test;

import app.ui.binding.ActivityEditPwdBinding;

/** Job 57 (password part): the screen's own password rule stops a digits-only password before any call. */
public class PasswordChangeTest extends SignedInTest {

    @Test
    public void digitsOnlyPasswordGetsTheScreensMessage() throws Exception {
        mainScreen("admin", "Admin@123");
        EditPwdActivity edit = start(EditPwdActivity.class);
        ActivityEditPwdBinding v = edit.getViewBinding();
        v.oldPwdEdit.setText("Admin@123");
        v.newPwdEdit.setText("12345678");
        v.confirmPwdEdit.setText("12345678");
        v.submitBtn.performClick();
        assertEquals("密码必须包含字母和数字", toastText());
        assertEquals(0, server.calls().stream().filter(c -> c.endsWith("link/account/edit")).count());
    }
}
