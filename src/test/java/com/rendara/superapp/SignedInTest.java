package com.rendara.superapp;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import com.rendara.superapp.net.CommonApiRepo;
import com.rendara.superapp.net.FawResult;
import com.rendara.superapp.ui.login.entity.LoginEntity;

import app.util.DisplayUtils;
import app.util.PrefsHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Tests of screens opened after a login: the login request goes through the app's repository to
 * the stand-in, and its answer is kept under the keys HomeFunctionManager.saveLoginInfo writes
 * (until FleetTest.logIn can drive LoginActivity).
 */
public abstract class SignedInTest extends FleetTest {

    /** The text of the last toast (the app's toasts are custom views holding a TextView). */
    protected static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = text(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected LoginEntity signIn(String account, String password) throws Exception {
        FawResult<LoginEntity> r = (FawResult<LoginEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CommonApiRepo.INSTANCE.postAccountLogin(account, DisplayUtils.md5(password), c));
        assertTrue(r.getMessage(), r.isSuccess());
        LoginEntity e = r.getData();
        PrefsHelper.getInstance().putString("LOGIN_TOKEN", e.getToken()).putString("LOGIN_TEAM_CODE", e.getTeamCode())
                .putInt("LOGIN_TEAM_ID", Integer.parseInt(e.getTeamId())).putString("LOGIN_USER_ID", e.getUserId())
                .putString("LOGIN_PHONE", e.getPhone()).putString("LOGIN_USER_NAME", e.getUsername())
                .putString("LOGIN_TEAM_NAME", e.getTeamName()).putBoolean("IS_LOGIN", true)
                .putString("LOGIN_DATA_AUTH", e.getAuthorities().get(0).getElemCodes());
        return e;
    }
}
