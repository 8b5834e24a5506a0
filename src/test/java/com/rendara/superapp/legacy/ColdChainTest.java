package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.cold.ColdChainActivity;
import com.rendara.superapp.ui.cold.ColdErrorSummaryActivity;
import com.rendara.superapp.ui.cold.ColdSingleTruckActivity;
import com.rendara.superapp.ui.cold.ColdTruckDynamicActivity;
import com.rendara.superapp.ui.cold.LoadUnloadDetailActivity;
import com.rendara.superapp.ui.cold.LoadUnloadListActivity;

import org.junit.Test;

/**
 * Cold chain (mid version): the fleet's cold trucks filtered by engine state, their errors, the
 * loading / unloading records, and one truck's cold engine. The first commit's screens ask no
 * server yet (their refresh is empty), so these check what they show and open.
 */
public class ColdChainTest extends LegacyScreens {

    @Test
    public void theColdTrucksFilterAndOpenErrorsAndLoadRecords() {
        ColdChainActivity cold = start(ColdChainActivity.class);
        cold.findViewById(R.id.tvTypeChoose).performClick();
        tapText(cold, cold.getString(R.string.error));
        lastShown(cold, R.id.tvConfirm).performClick();
        assertEquals(cold.getString(R.string.error), ((TextView) cold.findViewById(R.id.tvTypeChoose)).getText().toString());

        cold.findViewById(R.id.ivViewError).performClick();
        assertTrue(follow(cold) instanceof ColdErrorSummaryActivity);
        cold.findViewById(R.id.toolbar_action_text).performClick();
        LoadUnloadListActivity loads = (LoadUnloadListActivity) follow(cold);
        loads.findViewById(R.id.tvViewDetail).performClick();
        assertTrue(follow(loads) instanceof LoadUnloadDetailActivity);
    }

    @Test
    public void aTrucksColdEngineIsSwitchedOnAfterTheConfirm() {
        ColdSingleTruckActivity truck = start(ColdSingleTruckActivity.class);
        truck.findViewById(R.id.btnControlColdEngine).performClick();
        popups(truck).get(0).tv_confirm.performClick();
        assertEquals("确认开启", toastText());
        truck.findViewById(R.id.toolbar_action_text).performClick();
        assertTrue(follow(truck) instanceof ColdTruckDynamicActivity);
    }
}
