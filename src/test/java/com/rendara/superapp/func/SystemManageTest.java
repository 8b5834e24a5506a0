/*
 * Drives the vehicle and driver management screens as an admin under Robolectric, reaching each
 * through the function tab with openFunction. The vehicle and driver lists are tree adapters in
 * which team rows and their cars or drivers share one flat data list. firstOf finds the first row
 * of a node type, and tapRow makes sure that row's view exists before it is tapped. Each test
 * waits for server data, taps into a detail screen with follow, and then uses search() to find the
 * same vehicle or driver again by plate or name. The remaining tests check tab switching,
 * recreation, replies that arrive late, and the pinned header.
 */
package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.ui.driver.DriverDetailAct;
import com.rendara.superapp.ui.driver.DriverManageActivity;
import com.rendara.superapp.ui.truck.CarBasicActivity;
import com.rendara.superapp.ui.truck.CarInfoActivity;
import com.rendara.superapp.ui.truck.CarManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.driver.team.tree.DriverNode;
import app.driver.team.tree.TeamNode;
import app.function.FunctionFragment;
import app.truck.serve.TruckServeFragment;
import app.truck.serve.adapter.CarNode;
import app.ui.binding.PageLayoutBinding2;
import app.ui.binding.RefreshListBinding;

/** Jobs 51, 52: vehicles by service type with a vehicle's papers; drivers by team; both found by search. */
public class SystemManageTest extends AdminTest {

    /**
     * Opens the function tab, taps the entry with the given code and returns the activity that tap
     * started; the callers cast "901" to CarManageActivity and "902" to DriverManageActivity.
     */
    private Activity openFunction(String code) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        tap(FunctionTab.entry(functions, code));
        return follow(functions.requireActivity());
    }

    /** Taps the list's row at the position as the list shows it once scrolled to. */
    private static void tapRow(RecyclerView list, int position) {
        // An off-screen position has no view holder, so findViewHolderForAdapterPosition would
        // return null. Scrolling and then idling the main looper lets the layout pass bind the row
        // first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Scans the adapter's data in order and returns the index of the first item of the given type,
     * or -1 if there is none. For example, data [TeamNode, TeamNode, CarNode] with CarNode gives
     * 2.
     */
    private static int firstOf(BaseQuickAdapter<?, ?> adapter, Class<?> type) {
        for (int i = 0; i < adapter.getData().size(); i++) if (type.isInstance(adapter.getData().get(i))) return i;
        return -1;
    }

    /**
     * Taps the search bar, follows into SearchActivity, types the key and fires the IME search
     * action as the keyboard's search key would. It waits for at least two result rows, taps the
     * first, and returns the search screen so the caller can follow what that tap started.
     */
    private SearchActivity search(Activity from, View searchBar, String key) {
        tap(searchBar);
        SearchActivity search = (SearchActivity) follow(from);
        EditText input = search.findViewById(R.id.searchInput);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.menu_recycler);
        waitFor("the search results", () -> results.getChildCount() > 1);
        tap(results.getChildAt(0));
        return search;
    }

    /**
     * Expands a team if needed, opens the first car, checks its four paper pages and the
     * manufacturer link, then finds the same car by its plate through search.
     */
    @Test
    public void aVehicleOfAServiceTypeShowsItsInfoAndPapersAndIsFoundBySearch() {
        CarManageActivity manage = (CarManageActivity) openFunction("901");
        TruckServeFragment serve = manage.firstFragment;
        RefreshListBinding list = (RefreshListBinding) serve.getViewBinding();
        RecyclerView cars = list.recyclerView;
        waitFor("the vehicles by team", () -> !serve.adapter.getData().isEmpty());
        // The pinned header may be hidden; if it is shown, it must carry a team name.
        assertTrue("a blank header covers the first team", !list.stickyHeader.isShown() || list.emptyBinding.nameText.getText().length() > 0);
        // With no CarNode in the data the teams are still collapsed, so tapping row 0 expands the
        // first team and puts its cars into the data.
        if (firstOf(serve.adapter, CarNode.class) < 0) tapRow(cars, 0);
        int car = firstOf(serve.adapter, CarNode.class);
        String plate = ((CarNode) serve.adapter.getData().get(car)).getCar().getCarNo();
        tapRow(cars, car);

        CarInfoActivity info = (CarInfoActivity) follow(manage);
        PageLayoutBinding2 views = info.getBinding();
        waitFor("the vehicle", () -> views.truckPlateText.getText().length() > 1);
        tap(views.vehicleCheckContainer);
        tap(views.runLicenseContainer);
        tap(views.driveLicenseContainer);
        tap(views.maintainContainer);
        // Each of the four taps above must leave a fragment under one of these tags in the info
        // screen's fragment manager.
        for (String tag : new String[]{"vehicle", "operate", "insure", "maintain"}) {
            assertTrue(tag, info.getSupportFragmentManager().findFragmentByTag(tag) != null);
        }
        tap(views.manufacturerContainer);
        // Only the intent the manufacturer tap started is checked; Robolectric does not launch
        // CarBasicActivity itself.
        assertEquals(CarBasicActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        SearchActivity search = search(manage, manage.getViewBinding().titleTextView, plate);
        CarInfoActivity found = (CarInfoActivity) follow(search);
        // The info screen's plate may contain a "·" that carNo lacks, so it is removed before
        // comparing with the plate taken from the list.
        waitFor("the vehicle found", () -> found.getBinding().truckPlateText.getText().toString().replace("·", "").equals(plate));
    }

    /** The second tab shows the running vehicles and switches the header to its own background. */
    @Test
    public void theRunningTabShowsItsVehiclesUnderItsOwnHeader() {
        CarManageActivity manage = (CarManageActivity) openFunction("901");
        // The second option must show secondFragment and switch the content background to the
        // second drawable.
        tap(manage.getViewBinding().option2RadioButton);
        assertEquals(R.drawable.icon_truck_main_bg2, shadowOf(manage.getViewBinding().contentLayout.getBackground()).getCreatedFromResId());
        TruckServeFragment running = manage.secondFragment;
        waitFor("the running vehicles", () -> running.isVisible() && !running.adapter.getData().isEmpty());

        tap(manage.getViewBinding().option1RadioButton);
        assertEquals(R.drawable.icon_truck_main_bg, shadowOf(manage.getViewBinding().contentLayout.getBackground()).getCreatedFromResId());
        // Switching back hides the running fragment rather than removing it, so both stay in the
        // fragment manager.
        assertTrue(manage.firstFragment.isVisible() && running.isHidden());
    }

    /** Turned, the vehicle screen holds one list of vehicles, not the old one under a new one. */
    @Test
    public void aTurnedVehicleScreenHoldsOneList() {
        // Logging in comes first because the activity is built directly here, not through
        // openFunction.
        logInAsAdmin();
        ActivityController<CarManageActivity> screen = Robolectric.buildActivity(CarManageActivity.class).setup();
        // recreate() tears the screen down and rebuilds it as a rotation does. If fragments
        // restored from state were joined by newly added ones, R.id.container would hold two
        // lists.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        long lists = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count();
        assertEquals(1, lists);
    }

    /**
     * Expands the first team, opens a driver who has a license validity, checks the name and the
     * license page, then finds the driver by name through search.
     */
    @Test
    public void aDriverOfATeamShowsTheirDetailAndIsFoundBySearch() {
        DriverManageActivity manage = (DriverManageActivity) openFunction("902");
        RecyclerView teams = manage.getViewBinding().menuRecyclerView;
        waitFor("the teams", () -> !manage.driverNodeAdapter.getData().isEmpty());
        // Row 0 is a team; tapping it loads and expands that team's drivers.
        tapRow(teams, 0);
        waitFor("the team's drivers", () -> firstOf(manage.driverNodeAdapter, DriverNode.class) >= 0);
        // The chosen row is then moved past drivers whose driving-license validity is empty, so
        // the driver opened has data for the "license" page tapped below.
        int row = firstOf(manage.driverNodeAdapter, DriverNode.class);
        while (TextUtils.isEmpty(((DriverNode) manage.driverNodeAdapter.getData().get(row)).getDriver().getDrivingLicenseValidity())) row++;
        String name = ((DriverNode) manage.driverNodeAdapter.getData().get(row)).getDriver().getDriverName();
        tapRow(teams, row);

        DriverDetailAct detail = (DriverDetailAct) follow(manage);
        // countText on the detail screen must show the name read from the list row.
        assertEquals(name, detail.binding.countText.getText().toString());
        tap(detail.binding.statusText);
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("license") != null);

        SearchActivity search = search(manage, manage.getViewBinding().titleText, name);
        DriverDetailAct found = (DriverDetailAct) follow(search);
        assertEquals(name, found.binding.countText.getText().toString());
    }

    /**
     * True once the team's first child no longer carries the literal name it shows while its
     * drivers are still loading. This needs the team to already have at least one child node.
     */
    private static boolean driversIn(TeamNode team) {
        return !"加载中".equals(((DriverNode) team.getChildNode().get(0)).getDriver().getDriverName());
    }

    /** A team's drivers open under that team though another team was tapped before they came. */
    @Test
    public void aTeamsDriversOpenUnderItWhenAnotherTeamWasTappedMeanwhile() {
        DriverManageActivity manage = (DriverManageActivity) openFunction("902");
        RecyclerView teams = manage.getViewBinding().menuRecyclerView;
        waitFor("the teams", () -> !manage.driverNodeAdapter.getData().isEmpty());
        List<Integer> withDrivers = new ArrayList<>();
        // Collects the first two teams whose driverNum is not "0"; both rows must be on screen, as
        // the following assert checks.
        for (int i = 0; withDrivers.size() < 2; i++) {
            if (!"0".equals(((TeamNode) manage.driverNodeAdapter.getData().get(i)).getTeam().getDriverNum())) withDrivers.add(i);
        }
        TeamNode later = (TeamNode) manage.driverNodeAdapter.getData().get(withDrivers.get(1));
        View laterRow = teams.findViewHolderForAdapterPosition(withDrivers.get(1)).itemView;
        View earlierRow = teams.findViewHolderForAdapterPosition(withDrivers.get(0)).itemView;
        assertTrue(laterRow.isShown() && earlierRow.isShown());
        // two quick taps: the earlier team is tapped before the later team's drivers come
        laterRow.performClick();
        // Both clicks use performClick with no idling in between, so the later team's drivers are
        // still pending when the earlier team is tapped. The idle that follows then delivers the
        // replies.
        earlierRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The later team's own node must receive its drivers despite the tap on another team in
        // between.
        waitFor("the later team's drivers", () -> driversIn(later));
    }

    /** The pinned team header shows only holding a team, so no blank header lies over the first team's row (the vehicle list checks the same). */
    @Test
    public void theFirstTeamIsNotCoveredByABlankHeader() {
        DriverManageActivity manage = (DriverManageActivity) openFunction("902");
        waitFor("the teams", () -> !manage.driverNodeAdapter.getData().isEmpty());
        // Hidden passes; if shown, the header's team name must not be empty.
        assertTrue("a blank header covers the first team", !manage.getViewBinding().stickyHeader.isShown()
                || manage.getViewBinding().teamHeader.teamName.getText().length() > 0);
    }
}
