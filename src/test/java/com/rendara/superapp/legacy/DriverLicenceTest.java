package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;
import com.rendara.superapp.ui.mine.myinfo.EditLicenseAct;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Driver-licence editing (mid version): a fleet manager who also drives fills in the licence, adds its photo and saves it. */
public class DriverLicenceTest extends LegacyScreens {

    @After
    public void forgetThePhoto() {
        // System properties live for the whole JVM, so the path is cleared after every test,
        // including one that failed, and cannot reach the next test.
        System.clearProperty(Album.SETTING_FILES);
    }

    @Test
    public void aDriversLicenceWithItsPhotoIsSaved() throws Exception {
        // An 8x8 RGB PNG in a temp file is a real, decodable image at minimal size, and its path
        // is set in the property before the screen opens.
        File photo = File.createTempFile("licence", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty(Album.SETTING_FILES, photo.getPath());
        // Camera and storage permissions are granted up front, so the photo step has whatever it
        // asks for without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String phone = server.data().userByAccount("admin").get("phone").getAsString();
        JsonObject driver = server.data().byId("drivers", "5001");
        driver.addProperty("driverPhone", phone);
        logInAsAdmin();

        EditLicenseAct licence = start(EditLicenseAct.class);
        tap(licence.findViewById(R.id.tvDriveTypeLabel));
        // The drive-type dialog is confirmed as it opens; the check on quasiDrivingModel expects
        // "1" from this confirm.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        ((EditText) licence.findViewById(R.id.etLicenseNum)).setText("11010519491231002X");
        ((EditText) licence.findViewById(R.id.etLicenseDocNum)).setText("110100123456");
        ((EditText) licence.findViewById(R.id.etDriveAge)).setText("8");
        tap(licence.findViewById(R.id.tvLicenseExpirationLabel));
        // lastShown first moves the looper clock on, so the expiry picker's throttled confirm
        // takes the tap instead of ignoring it.
        tap(lastShown(licence, R.id.tvConfirm));
        tap(licence.findViewById(R.id.ivLicense));
        // The photo choice is a DialogFragment tagged "avatar" that is added asynchronously, so
        // the test waits for it before tapping its second option.
        waitFor("the photo choice", () -> licence.getSupportFragmentManager().findFragmentByTag("avatar") != null);
        tap(((DialogFragment) licence.getSupportFragmentManager().findFragmentByTag("avatar"))
                .getDialog().findViewById(R.id.tvTitle2));
        // Answers already in flight are let through before the save is tapped.
        settle();
        tap(licence.findViewById(R.id.tvConfirm));
        // The success toast is the sign that the server answered the save.
        waitFor("the saved licence", () -> "驾照信息提交成功".equals(toastText()));
        assertEquals("11010519491231002X", driver.get("drivingLicense").getAsString());
        assertEquals("110100123456", driver.get("drivingLicenseFileNo").getAsString());
        assertEquals("1", driver.get("quasiDrivingModel").getAsString());
        // A completed save starts the edit-info screen, which is read from the intents the licence
        // screen started.
        assertEquals(EditInfoActivity.class.getName(), shadowOf(licence).getNextStartedActivity().getComponent().getClassName());
    }
}
