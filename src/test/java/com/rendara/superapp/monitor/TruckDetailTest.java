package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.truck.CarBasicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 20: a truck's detail; CarBasicActivity as CarDetailActivity opens it (extra truckCar = the truck's id). */
public class TruckDetailTest extends SignedInTest {

    @Test
    public void basicInfoShowsTheTrucksFigures() throws Exception {
        signIn("admin", "Admin@123");
        CarBasicActivity basic = start(CarBasicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarBasicActivity.class).putExtra("truckCar", "3001"));
        waitFor("truck info", () -> "E00007919".equals(basic.detailScrollBinding.text6.getText().toString()));
        assertEquals("CA6DM3-46E6", basic.detailScrollBinding.text8.getText().toString());
        assertEquals("6x4", basic.detailScrollBinding.text4.getText().toString());
        assertEquals("400L", basic.detailScrollBinding.text14.getText().toString());
        assertEquals("大宗", basic.detailScrollBinding.text22.getText().toString());
    }
}
