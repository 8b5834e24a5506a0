/*
 * Exercises the freight order screens end to end against the test server: the order list, an
 * order's detail and its cancel, the map place picker, the multi-step creation form, and return
 * orders made from an outbound order. Screens that hand back a result share one pattern. The test
 * peeks the started intent, follows it to the child screen, acts there, then passes the child's
 * result code and intent back to the parent with returnTo. Checks read the UI and also the server,
 * through server.calls() for the requests made and server.data() for the stored orders.
 */
package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.common.entity.SearchPlaceBean;
import com.rendara.superapp.ui.common.location.LocationActivity;
import com.rendara.superapp.ui.common.location.SearchPoiActivity;
import com.rendara.superapp.ui.workbench.activity.CreateFreightOrderActivity;
import com.rendara.superapp.ui.workbench.activity.FreightDetailActivity;
import com.rendara.superapp.ui.workbench.activity.FreightInputSelectActivity;
import com.rendara.superapp.ui.workbench.activity.FreightOrderManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Function;

import app.ui.binding.FormBinding;
import app.ui.binding.FreightOrderManageBinding;

/** Jobs 47, 48: freight orders - list, detail, cancel; a new order and a return order; the order form's required fields. */
public class FreightTest extends AdminTest {

    private FreightOrderManageActivity orders() {
        // Logs in, opens the list and waits for its data, so callers can index into the adapter at
        // once.
        logInAsAdmin();
        FreightOrderManageActivity list = start(FreightOrderManageActivity.class);
        waitFor("the orders", () -> !list.getAdapter().getData().isEmpty());
        return list;
    }

    /** The row at the position as the list shows it once scrolled to. */
    static View row(RecyclerView list, int position) {
        // A row outside the viewport has no view holder, so scrolling and idling the looper come
        // first; a position past the data still yields a null holder here.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anOrderInTransitOpenedFromTheListCanBeCancelled() {
        FreightOrderManageActivity list = orders();
        FreightOrderManageBinding views = list.getViewBinding();
        int inTransit = 0;
        while (!Integer.valueOf(3).equals(list.getAdapter().getData().get(inTransit).getStatus())) inTransit++;
        tap(row(views.recyclerView, inTransit));
        FreightDetailActivity detail = (FreightDetailActivity) follow(list);
        waitFor("the order", () -> detail.getViewBinding().tvGoodsName.getText().length() > 0);
        tap(detail.getViewBinding().tvCancel);
        // The cancel is checked through the request the server recorded, not through the screen.
        waitFor("the cancel", () -> server.calls().contains("POST /api/team-core/link/colliery/cancel"));

        // A new detail started with the same intent loads the order again and shows the status the
        // server now holds.
        FreightDetailActivity again = start(FreightDetailActivity.class, detail.getIntent());
        waitFor("the cancelled order", () -> "已取消".equals(again.getViewBinding().tvStatus.getText().toString()));

        // Back on the list, the search layout must open ViewModelSearchActivity.
        tap(views.searchLayout);
        assertEquals(ViewModelSearchActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The place tapped on the map page is the one handed back, also once the next fix has come in. */
    @Test
    public void thePlaceTappedOnTheMapPageIsTheOneReturned() {
        // The fine-location permission is granted up front, so the map screen can ask for location
        // without being refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logInAsAdmin();
        LocationActivity map = start(LocationActivity.class);
        RecyclerView places = map.findViewById(R.id.map_list_menu_list);
        waitFor("the places around", () -> map.getPlaceList().size() > 1);
        tap(row(places, 1));
        String tapped = map.getPlaceList().get(1).getName();
        // Advancing the looper clock six seconds lets later scheduled work run. The result is
        // therefore read after the place list could have been rebuilt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(map.findViewById(R.id.subtitle_view));
        // The map screen returns its choice as a parcelable SearchPlaceBean under the
        // search_from_result key of its result intent.
        SearchPlaceBean picked = shadowOf(map).getResultIntent().getParcelableExtra("search_from_result");
        assertEquals(tapped, picked.getName());
    }

    /** A return order in transit, opened from its outbound order's detail, can be cancelled too. */
    @Test
    public void aReturnOrderOpenedFromItsOrderCanBeCancelled() {
        // Before the list loads, seed orders F01 and F02 are linked through backTaskCode and
        // goTaskCode, and F02's type is set to 2. The detail of the order with task code YDNC1001
        // can then show a link to F02.
        server.data().byId("freightOrders", "F01").addProperty("backTaskCode", "YDNC1002");
        server.data().byId("freightOrders", "F02").addProperty("goTaskCode", "YDNC1001");
        server.data().byId("freightOrders", "F02").addProperty("type", 2);
        FreightOrderManageActivity list = orders();
        int outbound = 0;
        while (!"YDNC1001".equals(list.getAdapter().getData().get(outbound).getTaskCode())) outbound++;
        tap(row(list.getViewBinding().recyclerView, outbound));
        FreightDetailActivity detail = (FreightDetailActivity) follow(list);
        waitFor("the return order's link", () -> "查看回程单".equals(detail.getViewBinding().tvBackFreight.getText().toString()));
        tap(detail.getViewBinding().tvBackFreight);

        FreightDetailActivity back = (FreightDetailActivity) follow(detail);
        waitFor("the return order", () -> "运输中".equals(back.getViewBinding().tvStatus.getText().toString()));
        tap(back.getViewBinding().tvCancel);
        waitFor("the cancel", () -> server.calls().contains("POST /api/team-core/link/colliery/cancel"));
        // F02's stored status turning to 5 shows that the cancel reached the return order, not the
        // outbound order that opened it.
        waitFor("the cancelled return order", () -> server.data().byId("freightOrders", "F02").get("status").getAsInt() == 5);
    }

    @Test
    public void anOrderFormWithoutACustomerGetsTheFormsMessage() {
        logInAsAdmin();
        CreateFreightOrderActivity form = start(CreateFreightOrderActivity.class);
        // Pressing next with nothing filled in must stop at the customer check first.
        tap(form.getViewBinding().nextStepButton);
        waitFor("the message", () -> "请选择客户".equals(toastText()));
    }

    /** Taps the field, picks the first row the picker lists that holds the text, and hands the choice back to the form. */
    private static void pick(Activity form, View field, Function<FreightInputSelectActivity, BaseQuickAdapter<?, ?>> list, String text) {
        tap(field);
        // peekNextStartedActivity leaves the intent queued so follow can still take it; the copy
        // kept here is the request that receiveResult answers.
        Intent request = shadowOf(form).peekNextStartedActivity();
        FreightInputSelectActivity picker = (FreightInputSelectActivity) follow(form);
        BaseQuickAdapter<?, ?> rows = list.apply(picker);
        waitFor("the choices", () -> !rows.getData().isEmpty());
        int i = 0;
        while (!rows.getData().get(i).toString().contains(text)) i++;
        tap(row(picker.getViewBinding().recyclerView, i));
        returnTo(form, request, picker);
    }

    private static void returnTo(Activity to, Intent request, Activity from) {
        // The child's result code and intent are delivered to the parent as the answer to the
        // original request, and idling lets the parent's handling of that result finish.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The loading time: the date picker opens on now and is confirmed. */
    private static void loadingNow(CreateFreightOrderActivity form) {
        tap(form.getViewBinding().loadingTimeEdit);
        // The picker's confirm button is looked up in the form's own window decor view, since the
        // date picker opens over the form and not as a separate activity.
        tap(form.getWindow().getDecorView().findViewById(R.id.tvSure));
    }

    @Test
    public void anOrderMadeOnTheFormShowsInTheList() {
        FreightOrderManageActivity list = orders();
        tap(list.getViewBinding().titleBar.actionText);
        CreateFreightOrderActivity form = (CreateFreightOrderActivity) follow(list);
        FormBinding views = form.getViewBinding();
        pick(form, views.customerText, FreightInputSelectActivity::getCustomerAdapter, "京东方物流园");
        // The route is picked after the customer, and choosing it fills the start address
        // asynchronously; the next wait covers that.
        pick(form, views.roadLineText, FreightInputSelectActivity::getRoadLineAdapter, "丰台-亦庄");
        waitFor("the route's addresses", () -> views.lineStartEdit.getText().length() > 0);
        loadingNow(form);
        // Each next press moves the form one step: the receive address is set on the second step
        // and the truck on the third.
        tap(views.nextStepButton);

        tap(views.receiveAddressEdit);
        // Two result hops are nested: the form opens the map, and the map opens the place search.
        // Results go back innermost first, search to map, then map to form, each answering its own
        // peeked request.
        Intent toMap = shadowOf(form).peekNextStartedActivity();
        LocationActivity map = (LocationActivity) follow(form);
        tap(map.findViewById(R.id.map_list_value_view));
        Intent toSearch = shadowOf(map).peekNextStartedActivity();
        SearchPoiActivity poi = (SearchPoiActivity) follow(map);
        ((EditText) poi.findViewById(R.id.search_input)).setText("大兴国际机场");
        RecyclerView places = poi.findViewById(R.id.search_list);
        waitFor("the places", () -> places.getChildCount() > 0);
        tap(places.getChildAt(0));
        returnTo(map, toSearch, poi);
        returnTo(form, toMap, map);
        assertEquals("北京大兴国际机场", views.receiveAddressEdit.getText().toString());
        tap(views.nextStepButton);

        pick(form, views.truckText, FreightInputSelectActivity::getTruckAdapter, "京A10003");
        tap(views.nextStepButton);
        // Submitting the last step posts waybill/add, and the form finishes once the order is
        // made.
        waitFor("the new order", () -> server.calls().contains("POST /api/team-core/link/colliery/waybill/add"));
        waitFor("the form to close", form::isFinishing);

        FreightOrderManageActivity again = start(FreightOrderManageActivity.class);
        waitFor("the orders again", () -> !again.getAdapter().getData().isEmpty());
        // The new order is listed first, at index 0.
        assertEquals("北京大兴国际机场", again.getAdapter().getData().get(0).getLineEnd());
        assertEquals("京A10003", again.getAdapter().getData().get(0).getCarNo());
        // the route's pay for the outbound trip ("300元" on the form) goes out as the driver's salary
        assertEquals("300", views.driverSalaryEdit.getText().toString());
        assertEquals("300", server.data().byId("freightOrders", again.getAdapter().getData().get(0).getId()).get("driverSalary").getAsString());
    }

    @Test
    public void aReturnOrderIsMadeFromAnOrdersDetail() {
        FreightOrderManageActivity list = orders();
        int waiting = 0;
        while (!"YDNC1001".equals(list.getAdapter().getData().get(waiting).getTaskCode())) waiting++;
        tap(row(list.getViewBinding().recyclerView, waiting));
        FreightDetailActivity detail = (FreightDetailActivity) follow(list);
        // An outbound order with no return order offers to create one. Once the return order
        // exists, the same detail offers to view it instead.
        waitFor("the return order offer", () -> "创建回程单".equals(detail.getViewBinding().tvBackFreight.getText().toString()));
        tap(detail.getViewBinding().tvBackFreight);

        CreateFreightOrderActivity form = (CreateFreightOrderActivity) follow(detail);
        // The form opens filled from the outbound order, truck included, so only the loading time
        // is set before the three steps are passed.
        waitFor("the order's data", () -> form.getViewBinding().truckText.getText().toString().contains("10001"));
        loadingNow(form);
        tap(form.getViewBinding().nextStepButton);
        tap(form.getViewBinding().nextStepButton);
        tap(form.getViewBinding().nextStepButton);
        waitFor("the return order", () -> server.calls().contains("POST /api/team-core/link/colliery/waybill/addBack"));
        waitFor("the form to close", form::isFinishing);

        // Starting the detail again with its original intent reloads the order, so the link
        // reflects the return order just made.
        FreightDetailActivity again = start(FreightDetailActivity.class, detail.getIntent());
        waitFor("the return order's link", () -> "查看回程单".equals(again.getViewBinding().tvBackFreight.getText().toString()));
    }
}
