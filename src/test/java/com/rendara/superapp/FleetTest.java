package com.rendara.superapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;


import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;

import app.ui.binding.LoginBinding;
import app.util.PrefsHelper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Base of the tests: each test gets a fresh stand-in server on a free local port, and the app is
 * pointed at it through the superapp.server setting, as the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FleetTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // blankj SPUtils keeps its instances in a static map, so the request headers would read the
        // token from an earlier test's preferences; each test gets fresh ones, as a new process does.
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        server = new StandInServer();
        server.start(0);
        System.setProperty("superapp.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("superapp.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen the activity started, started in turn. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started from " + from.getClass().getSimpleName(), next != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view as a user does; fails when a user could not see it (not shown, or of zero size). */
    protected static void tap(View view) {
        assertTrue("no view to tap", view != null);
        String name;
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            name = view.getClass().getSimpleName();
        }
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has zero size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down from its top as a finger does, to refresh it. */
    protected static void pull(ViewGroup list) {
        // the test screen is not drawn: the spinner is drawn here frame by frame, so that its
        // animation runs as on a device and its end starts the refresh
        ShadowView.setUseRealViewAnimations(true);
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 900; y += 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 900, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        try {
            Method drawChild = ViewGroup.class.getDeclaredMethod("drawChild", Canvas.class, View.class, long.class);
            drawChild.setAccessible(true);
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                for (int c = 0; c < list.getChildCount(); c++) drawChild.invoke(list, canvas, list.getChildAt(c), SystemClock.uptimeMillis());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** The confirm popups (XPopup) showing over the screen, oldest first. */
    protected static List<ConfirmPopupView> popups(Activity screen) {
        List<ConfirmPopupView> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<ConfirmPopupView> out) {
        if (v instanceof ConfirmPopupView && ((ConfirmPopupView) v).isShow()) out.add((ConfirmPopupView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first view of the class shown over the screen (a popup laid over it, or a view inside one). */
    protected static <T extends View> T shown(View root, Class<T> cls) {
        if (cls.isInstance(root) && root.isShown()) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = shown(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in on the login screen with account and password, as a user does; returns the login screen. */
    protected LoginActivity logIn(String account, String password) {
        return signInOn(start(LoginActivity.class), account, password);
    }

    /** Logs in as the fleet admin (all codes) and awaits the login screen's answer. */
    protected void logInAsAdmin() {
        logIn("admin", "Admin@123");
        waitFor("the login", () -> PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
    }

    /** Logs in and hosts the other version's fragment in the main screen the login started (the fragment casts to it). */
    protected <F extends Fragment> F hostInMain(F fragment) {
        logInAsAdmin();
        MainActivity main = start(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    /** Types the account and password on the login screen, ticks the agreement and taps sign-in. */
    protected static LoginActivity signInOn(LoginActivity login, String account, String password) {
        LoginBinding views = login.getViewBinding();
        views.etInputAccount.setText(account);
        views.etInputPassword.setText(password);
        tap(views.ivCheckLicense);
        tap(views.tvSignIn);
        return login;
    }

    /** The text of the latest toast; the app's toasts carry it in their own view. */
    protected static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    private static String firstText(android.view.View view) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
