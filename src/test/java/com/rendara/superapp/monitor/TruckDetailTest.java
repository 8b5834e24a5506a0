/*
 * Tests a truck's detail screen and its basic info screen against the truck record held by the
 * test server. The first test waits for the detail's team name, follows its link to
 * CarBasicActivity and checks its fields, then checks that the back view finishes it. The second
 * test blanks the business type in the record before signing in and expects a dash in its place.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.truck.CarBasicActivity;
import com.rendara.superapp.ui.truck.CarDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 20: a truck's detail as the map card opens it; its basic info (CarBasicActivity, extra truckCar = the truck's id). */
public class TruckDetailTest extends SignedInTest {

    @Test
    public void detailOpensTheBasicInfoWithTheTrucksFigures() throws Exception {
        signIn("admin", "Admin@123");
        CarDetailActivity detail = start(CarDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("truckId", "3001"));
        // The team name filling in is the sign that the truck's data has reached the detail
        // screen.
        waitFor("the truck", () -> "北辰一队".contentEquals(detail.getViewBinding().tvTeamName.getText()));
        tap(detail.getViewBinding().tvJumpDetail);
        CarBasicActivity basic = (CarBasicActivity) follow(detail);
        // The fields text6 through text22 are compared with values from truck 3001's record; text6
        // is the one waited on, as it marks the load.
        waitFor("truck info", () -> "E00007919".equals(basic.detailScrollBinding.text6.getText().toString()));
        assertEquals("CA6DM3-46E6", basic.detailScrollBinding.text8.getText().toString());
        assertEquals("6x4", basic.detailScrollBinding.text4.getText().toString());
        assertEquals("400L", basic.detailScrollBinding.text14.getText().toString());
        assertEquals("大宗", basic.detailScrollBinding.text22.getText().toString());

        // Tapping text3 acts as back and finishes the screen.
        tap(basic.detailScrollBinding.text3);
        assertTrue(basic.isFinishing());
    }

    /** A truck whose business type is not recorded shows "-" for it in its basic info. */
    @Test
    public void aTruckWithoutABusinessTypeShowsADash() throws Exception {
        // The record is changed before signing in, so the screen loads the blank business type.
        server.data().truck("3001").addProperty("businessType", "");
        signIn("admin", "Admin@123");
        CarBasicActivity basic = start(CarBasicActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarBasicActivity.class)
                .putExtra("truckCar", "3001"));
        waitFor("truck info", () -> "E00007919".equals(basic.detailScrollBinding.text6.getText().toString()));
        assertEquals("-", basic.detailScrollBinding.text22.getText().toString());
    }
}
