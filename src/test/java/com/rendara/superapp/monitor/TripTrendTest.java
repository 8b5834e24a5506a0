package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.ui.data.activity.MileageTrendActivity;
import com.rendara.superapp.ui.data.entity.MileageTrendEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

/** Job 19: a trip's mileage trend (MileageTrendActivity as the playback screen opens it), by day and by month. */
public class TripTrendTest extends SignedInTest {

    @Test
    public void trendLoadsPerDayAndFollowsTheDateTypeSwitch() throws Exception {
        signIn("admin", "Admin@123");
        String yesterday = LocalDate.now().minusDays(1).toString();
        MileageTrendActivity act = start(MileageTrendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MileageTrendActivity.class)
                        .putExtra("plate", "京A10001").putExtra("timeType", "day")
                        .putExtra("startTime", yesterday).putExtra("endTime", yesterday));
        waitFor("day trend", () -> labels(act) != null);
        assertEquals(7, labels(act).size());
        assertEquals(2, ((Resource.Success<MileageTrendEntity>) act.getViewModel().getMileageTrendData().getValue())
                .getData().getMileTrend().getSeries().size());

        YEventBus.getInstance().postEvent("event_date_type_switch", "month");
        waitFor("month trend", () -> labels(act) != null && labels(act).get(0).length() == 7);
        assertEquals(act.getString(R.string.by_month), act.getViewBinding().labelText2.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<String> labels(MileageTrendActivity act) {
        Object r = act.getViewModel().getMileageTrendData().getValue();
        if (!(r instanceof Resource.Success)) return null;
        MileageTrendEntity e = ((Resource.Success<MileageTrendEntity>) r).getData();
        return e.getMileTrend().getXaxis().getData();
    }
}
