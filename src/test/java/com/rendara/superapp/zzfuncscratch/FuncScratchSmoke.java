package com.rendara.superapp.zzfuncscratch;

import android.app.Activity;
import android.content.Intent;

import com.rendara.superapp.SignedInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Scratch (deleted after use): opens each screen of the functions area and reports crashes. */
public class FuncScratchSmoke extends SignedInTest {
    private final List<String> fails = new ArrayList<>();

    private void open(Class<? extends Activity> cls, Intent i) {
        try {
            Activity a = start(cls, i);
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("SMOKE OK " + cls.getSimpleName() + " toast=" + toastText());
        } catch (Throwable t) {
            StringBuilder sb = new StringBuilder();
            for (Throwable c = t; c != null; c = c.getCause()) {
                sb.append(c).append(" @ ");
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("com.rendara") || e.getClassName().startsWith("app.")) { sb.append(e).append(" | "); }
                }
            }
            System.out.println("SMOKE FAIL " + cls.getSimpleName() + ": " + sb);
            fails.add(cls.getSimpleName());
        }
    }

    private void open(Class<? extends Activity> cls) {
        open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static Intent in(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private void repo(String what, kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call) {
        try {
            Object r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, call);
            com.rendara.superapp.net.FawResult<?> f = (com.rendara.superapp.net.FawResult<?>) r;
            System.out.println("REPO " + what + " ok=" + f.isSuccess() + " msg=" + f.getMessage() + " data=" + (f.getData() == null ? null : f.getData().getClass().getSimpleName()));
        } catch (Throwable t) {
            System.out.println("REPO " + what + " EXC " + t);
        }
    }

    @Test
    public void smoke() throws Exception {
        signIn("admin", "Admin@123");
        repo("teamTree", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.getCommonTeamTree(c));
        repo("oneKeyList", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.getOneKeyList(null, null, null, c));
        repo("faultDetail", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.getOneKeyFaultDetail(null, "SPN3251", null, c));
        repo("freightInfo", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.postRequestFreightInfo("F02", c));
        repo("freightList", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.postRequestFreightOrderList(1, null, null, null, null, c));
        repo("customers", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.postRequestFreightCustomerList(1, null, c));
        repo("userInfo", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.postRequestUserInfo(c));
        repo("teams", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.getAllTeamList(1, 20, c));
        repo("serve", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.getTruckServeCarList(0, c));
        repo("truckInfo", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.getTruckInfo("3001", c));
        repo("chat", (sc, c) -> com.rendara.superapp.net.CommonApiRepo.INSTANCE.chat("1", new java.util.ArrayList<>(), new com.google.gson.JsonObject(), c));
        open(com.rendara.superapp.ui.function.FunctionSearchActivity.class);
        open(com.rendara.superapp.ui.function.IatActivity.class);
        open(com.rendara.superapp.ui.function.OneKeyListActivity.class);
        open(com.rendara.superapp.ui.function.OneKeyFaultDetailActivity.class, in(com.rendara.superapp.ui.function.OneKeyFaultDetailActivity.class).putExtra("faultCode", "SPN3251"));
        open(com.rendara.superapp.ui.workbench.activity.FreightOrderManageActivity.class);
        open(com.rendara.superapp.ui.workbench.activity.FreightDetailActivity.class, in(com.rendara.superapp.ui.workbench.activity.FreightDetailActivity.class).putExtra("freight_order_id", "F02"));
        open(com.rendara.superapp.ui.workbench.activity.CreateFreightOrderActivity.class);
        open(com.rendara.superapp.ui.workbench.activity.FreightInputSelectActivity.class, in(com.rendara.superapp.ui.workbench.activity.FreightInputSelectActivity.class).putExtra("type", "input_customer_type"));
        open(com.rendara.superapp.ui.common.location.LocationActivity.class);
        open(com.rendara.superapp.ui.common.location.SearchPoiActivity.class);
        open(com.rendara.superapp.ui.oil.OilMonitorActivity.class);
        open(com.rendara.superapp.ui.oil.OilTrendActivity.class, in(com.rendara.superapp.ui.oil.OilTrendActivity.class).putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("beginTime", "2026-12-15 00:50:38").putExtra("endTime", "2026-12-15 00:56:38"));
        open(com.rendara.superapp.ui.common.SearchActivity.class, in(com.rendara.superapp.ui.common.SearchActivity.class).putExtra("type", 2).putExtra("day", "2026-12-15"));
        open(com.rendara.superapp.ui.common.SearchActivity.class, in(com.rendara.superapp.ui.common.SearchActivity.class).putExtra("type", 0));
        open(com.rendara.superapp.ui.truck.CarManageActivity.class);
        open(com.rendara.superapp.ui.truck.CarInfoActivity.class, in(com.rendara.superapp.ui.truck.CarInfoActivity.class).putExtra("truckCar", "3001"));
        open(com.rendara.superapp.ui.driver.DriverManageActivity.class);
        System.out.println("SMOKE FAILS " + fails);
    }
}
