package com.rendara.superapp.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import app.driver.team.tree.DriverNode;
import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;
import app.truck.serve.TruckServeFragment;
import app.truck.serve.adapter.CarNode;
import app.ui.binding.PageLayoutBinding2;

/** Jobs 51, 52: vehicles by service type with a vehicle's papers; drivers by team; both found by search. */
public class SystemManageTest extends AdminTest {

    private Activity openFunction(String code) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        HomeFunctionManager.instance.openFunctionPage(code, functions.requireActivity());
        return follow(functions.requireActivity());
    }

    /** Taps the adapter's row as the list hands it on (a fresh view, so no double-tap guard trips). */
    private static void tap(BaseQuickAdapter<?, ?> adapter, Activity screen, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, new View(screen), position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int firstOf(BaseQuickAdapter<?, ?> adapter, Class<?> type) {
        for (int i = 0; i < adapter.getData().size(); i++) if (type.isInstance(adapter.getData().get(i))) return i;
        return -1;
    }

    private SearchActivity search(Activity from, View searchBar, String key) {
        searchBar.performClick();
        SearchActivity search = (SearchActivity) follow(from);
        EditText input = search.findViewById(R.id.searchInput);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.menu_recycler);
        waitFor("the search results", () -> results.getChildCount() > 1);
        results.getChildAt(0).performClick();
        return search;
    }

    @Test
    public void aVehicleOfAServiceTypeShowsItsInfoAndPapersAndIsFoundBySearch() {
        CarManageActivity manage = (CarManageActivity) openFunction("901");
        TruckServeFragment serve = manage.firstFragment;
        waitFor("the vehicles by team", () -> !serve.adapter.getData().isEmpty());
        if (firstOf(serve.adapter, CarNode.class) < 0) tap(serve.adapter, manage, 0);
        int car = firstOf(serve.adapter, CarNode.class);
        String plate = ((CarNode) serve.adapter.getData().get(car)).getCar().getCarNo();
        tap(serve.adapter, manage, car);

        CarInfoActivity info = (CarInfoActivity) follow(manage);
        PageLayoutBinding2 views = info.getBinding();
        waitFor("the vehicle", () -> views.truckPlateText.getText().length() > 1);
        views.vehicleCheckContainer.performClick();
        views.runLicenseContainer.performClick();
        views.driveLicenseContainer.performClick();
        views.maintainContainer.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (String tag : new String[]{"vehicle", "operate", "insure", "maintain"}) {
            assertTrue(tag, info.getSupportFragmentManager().findFragmentByTag(tag) != null);
        }
        views.manufacturerContainer.performClick();
        assertEquals(CarBasicActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        SearchActivity search = search(manage, manage.getViewBinding().titleTextView, plate);
        CarInfoActivity found = (CarInfoActivity) follow(search);
        waitFor("the vehicle found", () -> found.getBinding().truckPlateText.getText().toString().replace("·", "").equals(plate));
    }

    @Test
    public void aDriverOfATeamShowsTheirDetailAndIsFoundBySearch() {
        DriverManageActivity manage = (DriverManageActivity) openFunction("902");
        waitFor("the teams", () -> !manage.driverNodeAdapter.getData().isEmpty());
        tap(manage.driverNodeAdapter, manage, 0);
        waitFor("the team's drivers", () -> firstOf(manage.driverNodeAdapter, DriverNode.class) >= 0);
        int row = firstOf(manage.driverNodeAdapter, DriverNode.class);
        String name = ((DriverNode) manage.driverNodeAdapter.getData().get(row)).getDriver().getDriverName();
        tap(manage.driverNodeAdapter, manage, row);

        DriverDetailAct detail = (DriverDetailAct) follow(manage);
        assertEquals(name, detail.binding.countText.getText().toString());

        SearchActivity search = search(manage, manage.getViewBinding().titleText, name);
        DriverDetailAct found = (DriverDetailAct) follow(search);
        assertEquals(name, found.binding.countText.getText().toString());
    }
}
