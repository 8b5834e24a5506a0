/*
 * Checks the fleet safety report opened by code 703. The screen starts in week mode with seven
 * chart points, and the option behind `valueFour` switches between week and month. The label
 * `valueThree` names the month shown, and tapping it opens a month picker. Expected figures are
 * computed from the stub server's lists: the risk count of the admin's teams, the alarm kinds and
 * the shares, which must total 100.
 */
package com.rendara.superapp.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.view.RiskReportView;
import com.rendara.superapp.ui.workbench.activity.RiskReportActivity;
import com.rendara.superapp.work.Rows;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Set;
import java.util.stream.Collectors;

import app.ui.binding.RiskOverviewBinding;

/** Job 37: the fleet safety report by week and by month. */
public class RiskReportTest extends RiskScreens {

    @Test
    public void switchingToMonthReportsEveryDayOfTheMonth() {
        RiskReportActivity report = openFunction("703", RiskReportActivity.class); // 风险报告
        // Week mode has one chart entry per day, seven in all.
        waitFor("the week's report", () -> report.numChartData.size() == 7);

        tap(report.getViewBinding().valueFour);
        tap(report.getWindow().getDecorView().findViewById(R.id.rbMonth));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // The month is taken from the day before today: if today is the 1st, yesterday falls in
        // the previous month, and the report must have that month's day count, such as 31 instead
        // of 30.
        int days = yesterday.getActualMaximum(Calendar.DAY_OF_MONTH);
        waitFor("the month's report", () -> report.numChartData.size() == days);
        // The duration-rate series must have one entry per day, the same as the count series.
        assertEquals(days, report.durationRateChartData.size());
    }

    @Test
    public void backInMonthModeTheLabelNamesTheMonthReported() {
        RiskReportActivity report = openFunction("703", RiskReportActivity.class);
        TextView label = report.getViewBinding().valueThree;
        waitFor("the week's report", () -> report.numChartData.size() == 7);
        tap(report.getViewBinding().valueFour);
        // `shown` skips an rbMonth that a popup hidden earlier may still hold.
        tap(shown(report, R.id.rbMonth));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // The label format is filled with the year and month of yesterday.
        String yesterdaysMonth = String.format(report.getString(R.string.x_month), new SimpleDateFormat("yyyy年MM").format(yesterday.getTime()));
        assertEquals(yesterdaysMonth, label.getText().toString());

        // another month picked, then week, then month again: the report is yesterday's month's again
        tap(label);
        // In January the year wheel moves back instead of the month wheel, so the pick is always a
        // different, earlier month.
        tapWheel(shown(report, yesterday.get(Calendar.MONTH) > Calendar.JANUARY ? R.id.month : R.id.year), -1);
        tap(shown(report, R.id.submit));
        // The label now names the month just picked.
        assertNotEquals(yesterdaysMonth, label.getText().toString());
        tap(report.getViewBinding().valueFour);
        tap(shown(report, R.id.rbWeek));
        waitFor("the week's report", () -> report.numChartData.size() == 7);
        tap(report.getViewBinding().valueFour);
        tap(shown(report, R.id.rbMonth));
        waitFor("the month's report", () -> report.numChartData.size() == yesterday.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Going through week and back to month shows yesterday's month again, not the month picked
        // before.
        assertEquals(yesterdaysMonth, label.getText().toString());
    }

    @Test
    public void theSummaryCardsShowTheWeeksFigures() {
        RiskReportActivity report = openFunction("703", RiskReportActivity.class);
        RiskOverviewBinding views = report.getViewBinding();
        waitFor("the week's report", () -> report.numChartData.size() == 7);

        // the risk events of the admin's trucks (team NC001 and below) in the week shown (Sunday to Saturday around yesterday)
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // getDayOfWeek runs from Monday = 1 to Sunday = 7, and `% 7` maps Sunday to 0: a Sunday is
        // its own week start, and a Wednesday (3) goes back three days to Sunday.
        LocalDate sunday = yesterday.minusDays(yesterday.getDayOfWeek().getValue() % 7);
        // Counts risks whose truck's teamCode starts with NC001 and whose start date, the first 10
        // characters, falls in the Sunday-to-Saturday week, both ends included.
        long risks = server.data().list("risks").stream()
                .filter(k -> server.data().truck(k.get("truckId").getAsString()).get("teamCode").getAsString().startsWith("NC001"))
                .map(k -> LocalDate.parse(k.get("startTime").getAsString().substring(0, 10)))
                .filter(d -> !d.isBefore(sunday) && !d.isAfter(sunday.plusDays(6))).count();
        // The left card must show exactly that count.
        assertEquals(String.valueOf(risks), views.riskReportLeft.dataView.getText().toString());
        for (RiskReportView card : new RiskReportView[] {views.riskReportScore, views.riskReportBottom, views.riskReportRight,
                views.riskReportExtraA, views.riskReportExtraB, views.riskReportTop}) {
            // "-" would mean the card has no figure.
            assertNotEquals(card.titleView.getText() + " has no figure", "-", card.dataView.getText().toString());
        }
    }

    /** The safety warnings list read the stand-in's daily safety scores as alarm kinds ("12-16 100次 2000.00%"). */
    @Test
    public void theSafetyWarningsListShowsAlarmKindsAndTheirShares() {
        RiskReportActivity report = openFunction("703", RiskReportActivity.class);
        waitFor("the week's report", () -> report.numChartData.size() == 7);

        RecyclerView list = report.getViewBinding().riskList;
        // Alarm kind names from the stub's riskTags list.
        Set<String> kinds = server.data().list("riskTags").stream().map(t -> t.get("msg").getAsString()).collect(Collectors.toSet());
        double shares = 0;
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            String kind = ((TextView) Rows.shownInRow(list, row, R.id.tv_strType)).getText().toString();
            assertTrue(kind + " is no alarm kind", kinds.contains(kind));
            String share = ((TextView) Rows.shownInRow(list, row, R.id.tv_ratio)).getText().toString();
            // Drops the trailing percent sign before parsing: "25.00%" adds 25.0.
            shares += Double.parseDouble(share.substring(0, share.length() - 1));
        }
        // The 0.05 tolerance absorbs each row's rounding: three shares of 33.33 sum to 99.99.
        assertEquals(100, shares, 0.05);
    }
}
