/*
 * Checks the old version's truck detail screen for truck 3001. The first test waits for the card's
 * VIN and checks its plate and team text, copies the VIN to the clipboard, and follows to the
 * basic-data screen. The second test blanks the truck's businessType before logging in and checks
 * what the basic-data screen shows for the use type.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.home.car.CarBasicActivity;
import com.rendara.superapp.ui.main.home.car.CarDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old version's truck detail: the truck's card, copying its VIN, and its basic data. */
public class OldTruckDetailTest extends LegacyScreens {

    private static String text(Activity screen, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theTrucksCardCopiesItsVinAndOpensItsBasicData() {
        logInAsAdmin();
        // The "truckCar" extra carries the truck id that the screen loads.
        CarDetailActivity truck = start(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("truckCar", "3001"));
        // The VIN is awaited because it comes from the server's answer.
        waitFor("the truck", () -> "LFWSRXRJ1M1A00001".equals(text(truck, R.id.tvVinCode)));
        // The plate is shown with a middle dot, followed by the model in full-width brackets.
        assertEquals("京A·10001（J6P-460）", text(truck, R.id.tvPlate));
        assertEquals("北辰一队", text(truck, R.id.tvCarTeam));

        tap(truck.findViewById(R.id.tvCopyVin));
        ClipboardManager clipboard = (ClipboardManager) truck.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy tap must put the VIN as the first item of the primary clip.
        assertEquals("LFWSRXRJ1M1A00001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(truck.findViewById(R.id.basicInfoZone));
        CarBasicActivity basic = (CarBasicActivity) follow(truck);
        waitFor("the basic data", () -> "CA6DM3-46E6".equals(text(basic, R.id.tv_engine_type)));
        assertEquals("6x4", text(basic, R.id.tv_drive));
    }

    /** A truck whose use type the server leaves empty shows its basic data, with the first use type. */
    @Test
    public void aTruckWithoutAUseTypeShowsItsBasicData() {
        // The record is changed before login, so the screen reads the empty businessType.
        server.data().byId("trucks", "3001").addProperty("businessType", "");
        logInAsAdmin();
        CarBasicActivity basic = start(CarBasicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarBasicActivity.class).putExtra("truckCar", "3001"));
        waitFor("the basic data", () -> "CA6DM3-46E6".equals(text(basic, R.id.tv_engine_type)));
        // With an empty businessType, the use-type field shows the first label.
        assertEquals("其他", text(basic, R.id.tv_use_type));
    }
}
