/*
 * Drives the app end to end without a device, as a JUnit test under Robolectric that can also be
 * started through main. It starts StandInServer on a free port and puts its address in the
 * superapp.server property. It then walks up to five activities from the package's launch intent,
 * building each one, draining the main looper and printing its visible texts along with those of
 * any dialog fragments. The next intent is whatever the previous activity started, so the walk
 * stops when a screen starts nothing.
 */
package com.rendara.superapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/**
 * The start command (README): starts the stand-in server, then launches the app under Robolectric
 * from the manifest's MAIN/LAUNCHER activity as a launcher does, follows the screens it opens and
 * prints the texts each one shows. Not a test: surefire skips it (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        // Running through JUnitCore lets RobolectricTestRunner set up the Android environment,
        // which a plain main method lacks.
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Stack traces of failures go to stderr first; the exit status is 0 only when the run had
        // no failures.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        StandInServer server = new StandInServer();
        // Port 0 lets the server pick a free port, and its address is set as the property before
        // any screen is built.
        server.start(0);
        System.setProperty("superapp.server", server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The limit of 5 bounds the walk even if screens keep starting one another.
            for (int screen = 0; intent != null && screen < 5; screen++) {
                Class<?> cls = Class.forName(intent.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent)
                        .setup().get();
                // Drains posted work, such as deferred fragment transactions, before the view tree
                // is read.
                ShadowLooper.idleMainLooper();
                System.out.println("== " + cls.getName());
                print(activity.getWindow().getDecorView(), "  ");
                if (activity instanceof FragmentActivity) {
                    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        // Only DialogFragments whose dialog has been created are printed
                        // separately, since their windows lie outside the activity's decor view.
                        Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                        if (dialog != null && dialog.getWindow() != null) {
                            System.out.println("  [dialog " + f.getClass().getSimpleName() + "]");
                            print(dialog.getWindow().getDecorView(), "    ");
                            View agree = dialog.findViewById(R.id.tv_positive);
                            if (agree != null) {
                                // a first launch: agree, as the user must before going on
                                System.out.println("  [tap " + ((TextView) agree).getText() + "]");
                                agree.performClick();
                                ShadowLooper.idleMainLooper();
                            }
                        }
                    }
                }
                // getNextStartedActivity consumes the intent, so each started screen is followed
                // once, and null ends the loop.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // The server is stopped even when a screen fails to start.
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines become spaces so each text prints on one line; the indent is the same
                // at every depth.
                System.out.println(indent + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
