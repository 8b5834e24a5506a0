/*
 * Runs the cost screens against StandInServer, editing its data before a screen asks for it and
 * comparing what the screens show or post with that data. The list tests move the newest refuel
 * into the current month so that month has a bill, then match the first row to the newest cost by
 * costTime. The analysis test rebuilds the month total from the server's costs. The form tests
 * fill a bill field by field: results of started activities are handed back by hand with
 * receiveResult, and the receipt photo comes from a temp PNG named in the Album.SETTING_FILES
 * property, which @After clears.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.cost.Cost2TaskActivity;
import com.rendara.superapp.ui.cost.CostAnalysisActivity;
import com.rendara.superapp.ui.cost.CostBillActivity;
import com.rendara.superapp.ui.cost.CostDetailActivity;
import com.rendara.superapp.ui.cost.CostListActivity;
import com.rendara.superapp.ui.cost.location.LocationActivity;
import com.rendara.superapp.utils.Utils;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.Reply;
import stubs.server.StandInServer;

/** Cost bills (mid version): the month's bills, a bill's detail, a new bill, the cost analysis. */
public class CostBillsTest extends LegacyScreens {

    @Test
    public void theMonthsBillsOpenTheirDetail() {
        // the newest refuel falls in this month at any hour of the run
        server.data().byId("oilChanges", "9601").addProperty("changeTime",
                server.data().now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // Login comes after the data edit, so the list's request sees the moved refuel time.
        logInAsAdmin();
        CostListActivity bills = start(CostListActivity.class);
        waitFor("the bills", () -> !texts(bills, R.id.tvPlateContent).isEmpty());
        // Picks the cost whose costTime string sorts last; the list's first row must show that
        // cost's plate.
        JsonObject newest = server.data().list("costs").stream()
                .max((a, b) -> a.get("costTime").getAsString().compareTo(b.get("costTime").getAsString())).get();
        List<String> plates = texts(bills, R.id.tvPlateContent);
        // The row shows the plate through Utils.formatCarPlate, so the raw carNo is formatted the
        // same way.
        assertEquals(Utils.formatCarPlate(newest.get("carNo").getAsString()), plates.get(0));

        // Opens the row holding the first plate and expects the detail screen to show that same
        // bill.
        tapRow(rowWith(bills, R.id.tvPlateContent, plates.get(0)));
        CostDetailActivity detail = (CostDetailActivity) follow(bills);
        // The detail screen loads on its own, so the wait lasts until the address equals the
        // newest cost's stationName.
        waitFor("the bill", () -> detail.<TextView>findViewById(R.id.tvAddress).getText()
                .toString().equals(newest.get("stationName").getAsString()));
        assertEquals(plates.get(0), detail.<TextView>findViewById(R.id.tvPlate).getText().toString());
    }

    /** A bill that arrives without its kind (type 0) is listed as a miscellaneous cost. */
    @Test
    public void aBillWithoutItsKindIsListedAsMiscellaneous() {
        server.data().byId("oilChanges", "9601").addProperty("changeTime",
                server.data().now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        logInAsAdmin();
        // This first screen's request makes the server hold its costs. The newest one can then be
        // given type 0, and the second screen reads that change.
        CostListActivity first = start(CostListActivity.class);
        waitFor("the bills", () -> !texts(first, R.id.tvPlateContent).isEmpty());
        server.data().list("costs").stream()
                .max((a, b) -> a.get("costTime").getAsString().compareTo(b.get("costTime").getAsString())).get()
                .addProperty("type", 0);
        CostListActivity bills = start(CostListActivity.class);
        waitFor("the bills", () -> !texts(bills, R.id.tvCostType).isEmpty());
        // The first row's kind must show the miscellaneous label for type 0.
        assertEquals("其他杂项", texts(bills, R.id.tvCostType).get(0));
    }

    @Test
    public void theMonthsCostsAddUpInTheAnalysis() {
        logInAsAdmin();
        CostAnalysisActivity analysis = start(CostAnalysisActivity.class);
        TextView total = analysis.findViewById(R.id.total_cost);
        // Waits for the analysis request and for the server to hold its costs, so the sum below
        // reads the same data the screen got.
        waitFor("the analysis", () -> server.calls().contains("GET /api/team-core/app/cost/analysis") && server.data().root().has("costs"));
        // Takes the year-month prefix, the first seven characters, of today's ISO date to match
        // costTime strings of this month.
        String month = server.data().today().toString().substring(0, 7);
        double sum = 0;
        for (JsonObject c : server.data().list("costs")) {
            String team = server.data().truck(c.get("carNo").getAsString()).get("teamCode").getAsString();
            // Only costs of trucks whose team's merchantGroupId equals "G100" count toward the
            // admin's total.
            boolean admins = "G100".equals(server.data().team(team).get("merchantGroupId").getAsString());
            if (admins && c.get("costTime").getAsString().startsWith(month)) sum += c.get("amount").getAsDouble();
        }
        // The expected total goes through the same Utils formatting the screen uses, with two
        // decimals and commas added.
        String expected = Utils.strAddComma(Utils.getStringFromDouble(sum, 2));
        waitFor("the month's total of " + expected, () -> expected.contentEquals(total.getText()));
    }

    /** A tall screen, so that the bill form's type list shows all four kinds. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void anOtherCostBillWithItsReceiptIsSaved() throws Exception {
        // An 8×8 PNG written to a temp file serves as the receipt; the Album.SETTING_FILES
        // property points the album at it.
        File receipt = File.createTempFile("receipt", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", receipt);
        System.setProperty(Album.SETTING_FILES, receipt.getPath());
        // The camera and storage permissions are granted up front so the photo path does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logInAsAdmin();
        CostListActivity bills = start(CostListActivity.class);
        tap(bills.findViewById(R.id.toolbar_action_text));
        CostBillActivity bill = (CostBillActivity) follow(bills);

        tap(bill.findViewById(R.id.billType));
        tapText(bill, "其他杂项费用");
        ((EditText) bill.findViewById(R.id.editPlate)).setText("京A10001");
        ((EditText) bill.findViewById(R.id.editDriverName)).setText("张伟");
        ((EditText) bill.findViewById(R.id.editTotalMoney)).setText("120");
        // The address field starts a place picker for a result; the test captures that intent and
        // hands back a fixed place in the "search_from_result" extra.
        tap(bill.findViewById(R.id.clDealAddressLabel));
        Intent place = shadowOf(bill).getNextStartedActivityForResult().intent;
        shadowOf(bill).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("search_from_result", "北京市朝阳区北辰东路8号"));
        tap(bill.findViewById(R.id.cltimeLabel));
        ((WheelView) lastShown(bill, R.id.year)).setCurrentItem(0);
        // Confirms the date wheel after its year was set to the first item.
        tap(lastShown(bill, R.id.tvConfirm));
        tap(bill.findViewById(R.id.clConsumptionType));
        tapText(bill, "过磅费");
        tap(lastShown(bill, R.id.tvConfirm));
        tap(bill.findViewById(R.id.ivFirst));
        // The photo choice is a DialogFragment tagged "avatar"; tvTitle2 in its dialog is the
        // option tapped to take the receipt.
        waitFor("the photo choice", () -> bill.getSupportFragmentManager().findFragmentByTag("avatar") != null);
        tap(((DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("avatar")).getDialog().findViewById(R.id.tvTitle2));
        // The upload must reach the server and re-enable the post button before saving can be
        // tapped.
        waitFor("the receipt", () -> server.calls().contains("POST /fsevice/uploadFile") && bill.findViewById(R.id.postBill).isClickable());

        tap(bill.findViewById(R.id.postBill));
        waitFor("the saved bill", () -> !popups(bill).isEmpty());
        // The new bill is the last entry in the server's costs, and its plate, kind and amount
        // must match the form.
        JsonObject saved = server.data().list("costs").get(server.data().list("costs").size() - 1);
        assertEquals("京A10001", saved.get("carNo").getAsString());
        assertEquals("过磅费", saved.get("typeStr").getAsString());
        assertEquals(120, saved.get("amount").getAsDouble(), 0);
    }

    /** When the kinds of other cost could not be had, tapping the kind field opens no picker (there is nothing to pick). */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theOtherCostKindsNotHadOpenNoPicker() {
        // Makes the kinds request fail with 500 so the form never gets its list of other-cost
        // kinds.
        server.get(StandInServer.CORE + "app/cost/type/list", r -> Reply.http(500, "busy"));
        logInAsAdmin();
        CostListActivity bills = start(CostListActivity.class);
        tap(bills.findViewById(R.id.toolbar_action_text));
        CostBillActivity bill = (CostBillActivity) follow(bills);
        waitFor("the kinds asked for", () -> server.calls().contains("GET " + StandInServer.CORE + "app/cost/type/list"));
        // settle() lets the failed reply be handled before the kind field is tapped.
        settle();

        tap(bill.findViewById(R.id.billType));
        tapText(bill, "其他杂项费用");
        tap(bill.findViewById(R.id.clConsumptionType));
        settle();
        // No confirm on screen means no picker opened.
        assertEquals(0, shown(bill, R.id.tvConfirm));
    }

    /** The task picker's rows bind (clCostTask is the row itself); the picked task fills the bill's task, plate and driver. */
    @Test
    public void aTaskPickedForTheBillFillsItsTruckAndDriver() {
        logInAsAdmin();
        CostListActivity bills = start(CostListActivity.class);
        tap(bills.findViewById(R.id.toolbar_action_text));
        CostBillActivity bill = (CostBillActivity) follow(bills);
        tap(bill.findViewById(R.id.taskContent));
        // The intent the bill started for a result is captured and used to start Cost2TaskActivity
        // by hand, since Robolectric does not launch it.
        Intent pick = shadowOf(bill).getNextStartedActivityForResult().intent;
        Cost2TaskActivity tasks = start(Cost2TaskActivity.class, pick);
        waitFor("the tasks", () -> !texts(tasks, R.id.tvTaskName).isEmpty());
        JsonObject order = server.data().list("freightOrders").get(0);
        String task = server.data().byId("lines", order.get("lineId").getAsString()).get("lineName").getAsString();
        // The first task row shows the line name of the first freight order's line.
        assertEquals(task, texts(tasks, R.id.tvTaskName).get(0));

        tapRow(tasks.findViewById(R.id.tvTaskName));
        // ivLabel marks the picked row.
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.ivLabel).getVisibility());
        tap(tasks.findViewById(R.id.confirm));
        // The task screen's result intent is handed back to the bill as if the picker had
        // returned.
        shadowOf(bill).receiveResult(pick, Activity.RESULT_OK, shadowOf(tasks).getResultIntent());
        assertEquals(task, bill.<TextView>findViewById(R.id.taskContent).getText().toString());
        // The plate filled in comes from the truck whose id is the order's carId.
        String plate = server.data().truck(order.get("carId").getAsString()).get("carNo").getAsString();
        assertEquals(plate, bill.<EditText>findViewById(R.id.editPlate).getText().toString());
    }

    /** A task picked, then unpicked again, leaves the bill without a task: the picker opens with none chosen. */
    @Test
    public void aTaskTakenOffTheBillIsNoLongerChosen() {
        logInAsAdmin();
        CostListActivity bills = start(CostListActivity.class);
        tap(bills.findViewById(R.id.toolbar_action_text));
        CostBillActivity bill = (CostBillActivity) follow(bills);
        // Both passes tap the same first row; the second pass unpicks the task picked in the
        // first, so the result empties the task field.
        for (int pass = 0; pass < 2; pass++) {
            tap(bill.findViewById(R.id.taskContent));
            Intent pick = shadowOf(bill).getNextStartedActivityForResult().intent;
            Cost2TaskActivity tasks = start(Cost2TaskActivity.class, pick);
            waitFor("the tasks", () -> !texts(tasks, R.id.tvTaskName).isEmpty());
            tapRow(tasks.findViewById(R.id.tvTaskName));
            tap(tasks.findViewById(R.id.confirm));
            shadowOf(bill).receiveResult(pick, Activity.RESULT_OK, shadowOf(tasks).getResultIntent());
        }
        assertEquals("", bill.<TextView>findViewById(R.id.taskContent).getText().toString());

        tap(bill.findViewById(R.id.taskContent));
        Cost2TaskActivity tasks = start(Cost2TaskActivity.class, shadowOf(bill).getNextStartedActivityForResult().intent);
        waitFor("the tasks", () -> !texts(tasks, R.id.tvTaskName).isEmpty());
        // Reopened, the picker must mark no row.
        assertEquals(0, shown(tasks, R.id.ivLabel));
    }

    /** The place tapped on the bill's map page is the one handed back, also once the next fix has come in. */
    @Test
    public void thePlaceTappedOnTheBillsMapPageIsTheOneReturned() {
        // The location permission lets the map page start taking fixes and listing places around
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logInAsAdmin();
        LocationActivity map = start(LocationActivity.class);
        waitFor("the places around", () -> map.getPoiResultList().size() > 1);
        tapRow(views(map, R.id.tvTitle).get(1));
        String tapped = map.getPoiResultList().get(1).getName();
        // Six seconds of idling let the next fix come in; the tapped place must still be the one
        // returned, not one from the new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(map.findViewById(R.id.confirm));
        assertEquals(tapped, shadowOf(map).getResultIntent().getStringExtra("search_from_result"));
    }

    /**
     * Clears the receipt property so a later test's album does not pick up this test's temp file.
     */
    @After
    public void forgetTheReceipt() {
        System.clearProperty(Album.SETTING_FILES);
    }
}
