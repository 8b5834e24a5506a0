/*
 * Starts the cold-chain screens directly with start() and checks what they show and which screens
 * they open, with no server data involved. The first test chooses the error state in the engine
 * filter, then opens the error summary, the load/unload list and a record's detail. The second
 * switches a truck's cold engine on through its confirm popup and opens the truck's dynamic
 * screen.
 */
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
        tap(cold.findViewById(R.id.tvTypeChoose));
        tapText(cold, cold.getString(R.string.error));
        // The picker's confirm is taken as the last shown view with that id; tapping it must copy
        // the chosen state into tvTypeChoose.
        tap(lastShown(cold, R.id.tvConfirm));
        assertEquals(cold.getString(R.string.error), ((TextView) cold.findViewById(R.id.tvTypeChoose)).getText().toString());

        tap(cold.findViewById(R.id.ivViewError));
        assertTrue(follow(cold) instanceof ColdErrorSummaryActivity);
        tap(cold.findViewById(R.id.toolbar_action_text));
        // The toolbar action opens the load/unload list, whose detail button is tapped next.
        LoadUnloadListActivity loads = (LoadUnloadListActivity) follow(cold);
        tap(loads.findViewById(R.id.tvViewDetail));
        assertTrue(follow(loads) instanceof LoadUnloadDetailActivity);
    }

    @Test
    public void aTrucksColdEngineIsSwitchedOnAfterTheConfirm() {
        ColdSingleTruckActivity truck = start(ColdSingleTruckActivity.class);
        tap(truck.findViewById(R.id.btnControlColdEngine));
        // The engine button first raises a popup; nothing is switched on until its confirm is
        // tapped, and the toast then reports the switch-on.
        tap(popups(truck).get(0).tv_confirm);
        assertEquals("确认开启", toastText());
        tap(truck.findViewById(R.id.toolbar_action_text));
        assertTrue(follow(truck) instanceof ColdTruckDynamicActivity);
    }
}
