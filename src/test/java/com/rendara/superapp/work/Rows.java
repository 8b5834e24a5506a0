package com.rendara.superapp.work;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.yanzhenjie.album.Album;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.ui.binding.ProfileScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Finding and tapping rows of lists and dashboard tabs, as a user sees them. */
public final class Rows {
    private Rows() {}

    /**
     * The screen of that class that was started last, started in turn; screens started meanwhile by
     * earlier steps (the launcher's delayed login screen, the dialer) are passed over.
     */
    public static <T extends Activity> T opened(Class<T> cls) {
        Intent next = null;
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) next = i;
            else if (i == null) {
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        assertNotNull("no " + cls.getSimpleName() + " was started", next);
        ActivityController<T> controller = Robolectric.buildActivity(cls, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The first list inside the view. */
    public static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listIn(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The view of that id in the list's row (the row itself for View.NO_ID), the list laid out first as a screen would. */
    public static View inRow(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View v = list.findViewHolderForAdapterPosition(row).itemView;
        return id == View.NO_ID ? v : v.findViewById(id);
    }

    /** A photo in the phone's gallery, with the storage and camera permissions granted. */
    public static String photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return photo.getPath();
    }

    /** Has the album hand back a file that holds no picture, which the bitmap decoder refuses as on a phone. */
    public static void pickBrokenPhoto() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String broken = photo("broken.jpg");
        Files.write(Paths.get(broken), "not a picture".getBytes(StandardCharsets.UTF_8));
        System.setProperty(Album.SETTING_FILES, broken);
    }

    /**
     * The view of that id in the list's row as the screen lays it out, the list scrolled to it
     * (the row itself for View.NO_ID); fails when the list shows no such row.
     */
    public static View shownInRow(RecyclerView list, int row, int id) {
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("row " + row + " is not shown", holder);
        return id == View.NO_ID ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** The "view more" footer of a dashboard list, the list scrolled to it. */
    public static View footer(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout().getChildAt(0);
    }

    /** The dashboard tab of that list type (0 alarms … 5 audits), as the tab strip shows it. */
    public static View tab(WorkbenchFragment board, int workType) {
        int i = 0;
        while (board.getTabList().get(i).getWorkType() != workType) i++;
        return shownInRow(((ProfileScreenBinding) board.getViewBinding()).itemList, i, R.id.layout_tab);
    }
}
