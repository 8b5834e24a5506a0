/*
 * Part of the stand-in fleet server (see StandInServer): the report endpoints (link/report/*,
 * v2/link/base/vehicle/info) - the fleet's daily / weekly / monthly figures, rankings and trends,
 * mileage and fuel details, one truck's operation report and driving analysis, driving scores,
 * charging and discharging records, series, energy kinds and the team tree. Every figure is summed
 * from the trucks' daily figures (FleetData.dayFigures) over the request's dates and team.
 * Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ReportApi {
    private static final String C = StandInServer.CORE + "link/report/";

    private ReportApi() {}

    static void register(StandInServer s) {
        s.post(C + "car", ReportApi::singleTruck);
        s.post(C + "operate/trend", ReportApi::operateTrend);
        s.post(C + "operate/stop/trend", ReportApi::operateStopTrend);
        s.post(C + "fuel/rank", r -> rank(r, "fuel100"));
        s.post(C + "mile/rank", r -> rank(r, "mile"));
        s.post(C + "oil/trend", r -> energyTrend(r, 3));
        s.post(C + "gas/trend", r -> energyTrend(r, 6));
        s.post(C + "power/trend", r -> energyTrend(r, 2));
        s.post(C + "idle/trend", r -> energyTrend(r, 0));
        s.post(C + "fuel/analysis", ReportApi::fuelAnalysis);
        s.post(C + "fuel/statistic", ReportApi::fuelStatistic);
        s.post(C + "mileAndRate/trend", ReportApi::mileageTrend);
        s.post(C + "mile/statistic", ReportApi::mileStatistic);
        s.post(C + "mile/list", ReportApi::mileList);
        s.post(C + "driving/analysis", ReportApi::drivingAnalysis);
        s.post(C + "drivingScore/list", r -> scoreList(r, false));
        s.post(C + "newEnergy/drivingScore/list", r -> scoreList(r, true));
        s.post(C + "newEnergy/driving/analysis", ReportApi::newEnergyAnalysis);
        s.post(C + "statistic", ReportApi::statistic);
        s.post(C + "stop/trend", ReportApi::stopTrend);
        s.post(C + "series/list", ReportApi::seriesList);
        s.post(C + "charge/record", r -> energyRecords(r, true));
        s.post(C + "discharge/list", r -> energyRecords(r, false));
        s.get(C + "energy/exists", ReportApi::energyExists);
        s.get(C + "team/tree", ReportApi::teamTree);
        s.post(StandInServer.CORE + "v2/link/base/vehicle/info", ReportApi::vehicleInfo);
        s.get(StandInServer.CORE + "app/data/car/rank", r -> monthRank(r, false));
        s.get(StandInServer.CORE + "app/data/car/energyRank", r -> monthRank(r, true));
        s.post(StandInServer.CORE + "app/data/truck/report", ReportApi::truckReport);
        s.get(StandInServer.CORE + "app/home/page", ReportApi::homePage);
        s.get(StandInServer.CORE + "app/data/month/rankTop", ReportApi::monthRankTop);
        s.get(StandInServer.CORE + "app/data/month/data", ReportApi::monthData);
        s.get(StandInServer.CORE + "app/data/month/trend", ReportApi::monthTrend);
        s.get(StandInServer.CORE + "app/data/day/trend", r -> dayTrend(r, false));
        s.get(StandInServer.CORE + "app/data/day/risk", r -> dayTrend(r, true));
        s.post(StandInServer.CORE + "app/score/workInfo", ReportApi::scoreWorkInfo);
        s.post(StandInServer.CORE + "app/score/suggest/list", ReportApi::scoreSuggest);
        s.post(StandInServer.CORE + "app/score/speedGear/list", r -> gearHeat(r, "speed"));
        s.post(StandInServer.CORE + "app/score/rpmGear/list", r -> gearHeat(r, "rpm"));
        s.get(StandInServer.CORE + "app/score/statistics", ReportApi::scoreStatistics);
        s.get(StandInServer.CORE + "app/score/altitude/list", ReportApi::scoreAltitude);
    }

    // ------------------------------------------------------------------ dates and periods

    static List<LocalDate> days(Req r) {
        FleetData d = r.data();
        LocalDate end = Dates.date(r.any("endTime", "endDate"));
        LocalDate start = Dates.date(r.any("startTime", "beginTime", "startDate"));
        if (end == null) end = d.today().minusDays(1);
        if (start == null) start = end;
        if (end.isBefore(start)) end = start;
        return Dates.days(start, end);
    }

    /** 1/day, 2/week, 3/month; anything else by day. */
    static int unit(Req r) {
        String t = r.s("timeType", "day").toLowerCase();
        if (t.equals("2") || t.startsWith("week")) return 2;
        if (t.equals("3") || t.startsWith("month")) return 3;
        return 1;
    }

    /** The request's days grouped by day / week / month; fewer than 2 groups reach back to 7. */
    static Map<String, List<LocalDate>> periods(Req r) {
        List<LocalDate> days = days(r);
        int unit = unit(r);
        LocalDate end = days.get(days.size() - 1);
        LocalDate start = days.get(0);
        Map<String, List<LocalDate>> out = group(Dates.days(start, end), unit);
        if (out.size() < 2) {
            start = unit == 1 ? end.minusDays(6) : unit == 2 ? start.minusWeeks(6) : end.minusMonths(5).withDayOfMonth(1);
            out = group(Dates.days(start, end), unit);
        }
        return out;
    }

    private static Map<String, List<LocalDate>> group(List<LocalDate> days, int unit) {
        Map<String, List<LocalDate>> out = new LinkedHashMap<>();
        for (LocalDate day : days) {
            String key = unit == 1 ? day.toString().substring(5)
                    : unit == 2 ? day.with(TemporalAdjusters.previousOrSame(days.get(0).getDayOfWeek())).toString().substring(5)
                    : day.toString().substring(0, 7);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(day);
        }
        return out;
    }

    /** The scope's trucks, kept to the request's fuelType / seriesCode / carNoList when given. */
    static List<JsonObject> trucks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        String fuelType = r.s("fuelType");
        String series = r.s("seriesCode");
        List<String> plates = r.list("carNoList");
        for (JsonObject t : r.data().visibleTrucks(r)) {
            if (fuelType != null && !fuelType.equals(J.s(t, "fuelType"))) continue;
            if (series != null && !series.equals(J.s(t, "seriesCode"))) continue;
            if (!plates.isEmpty() && !plates.contains(J.s(t, "carNo"))) continue;
            out.add(t);
        }
        return out;
    }

    static JsonObject truck(Req r) {
        return r.data().visibleTruck(r, r.any("carNo", "vin", "carId", "tid"));
    }

    static boolean electric(JsonObject t) {
        return J.i(t, "fuelType", 3) == 2;
    }

    // ------------------------------------------------------------------ fleet figures

    /** link/report/statistic {startTime, endTime, teamCode}: totals and averages per energy kind (DatumReportEntity). */
    static Object statistic(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = days(r);
        List<JsonObject> trucks = trucks(r);
        double mile = 0, oil = 0, gas = 0, power = 0, oilMile = 0, gasMile = 0, powerMile = 0;
        int trip = 0;
        for (JsonObject t : trucks) {
            JsonObject s = d.sumFigures(t, days);
            double m = J.d(s, "mile", 0), f = J.d(s, "fuel", 0);
            mile += m;
            if (m > 0) trip++;
            int ft = J.i(t, "fuelType", 3);
            if (ft == 2) { power += f; powerMile += m; }
            else if (ft == 6) { gas += f; gasMile += m; }
            else { oil += f; oilMile += m; }
        }
        return J.o("totalCarNum", trucks.size(), "tripCarNum", trip, "totalMile", J.round(mile, 1),
                "avgMile", trip > 0 ? J.round(mile / trip, 1) : 0.0,
                "totalOil", J.round(oil, 1), "avgOil", oilMile > 0 ? J.round(oil * 100 / oilMile, 1) : 0.0, "hasOil", oilMile > 0 || hasKind(trucks, 3),
                "totalGas", J.round(gas, 1), "avgGas", gasMile > 0 ? J.round(gas * 100 / gasMile, 1) : 0.0, "hasGas", hasKind(trucks, 6),
                "totalPower", J.round(power, 1), "avgPower", powerMile > 0 ? J.round(power * 100 / powerMile, 1) : 0.0, "hasPower", hasKind(trucks, 2));
    }

    static boolean hasKind(List<JsonObject> trucks, int fuelType) {
        for (JsonObject t : trucks) if (J.i(t, "fuelType", 3) == fuelType) return true;
        return false;
    }

    /** A ranking of the trucks by mile or fuel100 (MileageRankEntity: label = plates, masterData = values). */
    static Object rank(Req r, String key) {
        FleetData d = r.data();
        List<LocalDate> days = days(r);
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject t : trucks(r)) {
            if ("fuel100".equals(key) && electric(t) && r.s("fuelType") == null) continue;
            JsonObject s = d.sumFigures(t, days);
            if (J.d(s, "mile", 0) <= 0) continue;
            rows.add(new Object[]{t, J.d(s, key, 0)});
        }
        rows.sort(Comparator.comparing((Object[] a) -> -(Double) a[1]));
        JsonArray label = new JsonArray(), data = new JsonArray(), follow = new JsonArray();
        for (Object[] row : rows) {
            JsonObject t = (JsonObject) row[0];
            label.add(J.s(t, "carNo"));
            data.add((Double) row[1]);
            follow.add(J.o("carId", J.l(t, "id", 0), "vinCode", J.s(t, "vin")));
        }
        // slaveData[0]: the fleet average of the ranked values (the screen adds it as a last row)
        JsonArray slave = new JsonArray();
        if (!rows.isEmpty()) {
            double sum = 0;
            for (Object[] row : rows) sum += (Double) row[1];
            slave.add(J.round(sum / rows.size(), 1));
        }
        return J.o("label", label, "masterData", data, "name", "mile".equals(key) ? "里程排行" : "百公里能耗排行", "slaveData", slave, "followData", follow);
    }

    /**
     * link/report/{oil,gas,power,idle}/trend: per period the average energy per 100 km of trucks of
     * that kind (masterData) and the total used (slaveData); for idle the idle hours and idle fuel.
     */
    static Object energyTrend(Req r, int fuelType) {
        FleetData d = r.data();
        List<JsonObject> trucks = new ArrayList<>();
        for (JsonObject t : trucks(r)) if (fuelType == 0 ? !electric(t) : J.i(t, "fuelType", 3) == fuelType) trucks.add(t);
        JsonArray label = new JsonArray(), master = new JsonArray(), slave = new JsonArray();
        for (Map.Entry<String, List<LocalDate>> p : periods(r).entrySet()) {
            double mile = 0, fuel = 0, idle = 0, idleFuel = 0;
            for (JsonObject t : trucks) {
                JsonObject s = d.sumFigures(t, p.getValue());
                mile += J.d(s, "mile", 0);
                fuel += J.d(s, "fuel", 0);
                idle += J.d(s, "idleHours", 0);
                idleFuel += J.d(s, "idleFuel", 0);
            }
            label.add(p.getKey());
            if (fuelType == 0) {
                master.add(J.round(idle, 2));
                slave.add(J.round(idleFuel, 1));
            } else {
                master.add(mile > 0 ? J.round(fuel * 100 / mile, 1) : 0.0);
                slave.add(J.round(fuel, 1));
            }
        }
        String name = fuelType == 0 ? "怠速" : fuelType == 2 ? "电耗" : fuelType == 6 ? "气耗" : "油耗";
        return J.o("label", label, "masterData", master, "name", name, "slaveData", slave, "followData", new JsonArray());
    }

    /** link/report/operate/trend: per period attendance rate (%), average mile per truck and use rate (%). */
    static Object operateTrend(Req r) {
        FleetData d = r.data();
        List<JsonObject> trucks = trucks(r);
        JsonArray label = new JsonArray(), attendance = new JsonArray(), avgMile = new JsonArray(), useRate = new JsonArray();
        for (Map.Entry<String, List<LocalDate>> p : periods(r).entrySet()) {
            double mile = 0, run = 0;
            int active = 0, truckDays = 0;
            for (JsonObject t : trucks) {
                JsonObject s = d.sumFigures(t, p.getValue());
                mile += J.d(s, "mile", 0);
                run += J.d(s, "runHours", 0);
                active += J.i(s, "activeDays", 0);
                truckDays += p.getValue().size();
            }
            label.add(p.getKey());
            attendance.add(truckDays > 0 ? J.round(active * 100.0 / truckDays, 1) : 0.0);
            avgMile.add(trucks.isEmpty() ? 0.0 : J.round(mile / trucks.size(), 1));
            useRate.add(truckDays > 0 ? J.round(run * 100 / (truckDays * 24.0), 1) : 0.0);
        }
        return J.o("attendanceRateTrend", series("出勤率", label, attendance), "avgCarMileTrend", series("车均里程", label, avgMile),
                "carUseRateTrend", series("车辆利用率", label, useRate));
    }

    /** link/report/operate/stop/trend: per period the average stop hours per truck. */
    static Object operateStopTrend(Req r) {
        FleetData d = r.data();
        List<JsonObject> trucks = trucks(r);
        JsonArray label = new JsonArray(), stop = new JsonArray(), count = new JsonArray();
        for (Map.Entry<String, List<LocalDate>> p : periods(r).entrySet()) {
            double hours = 0;
            int cnt = 0;
            for (JsonObject t : trucks) {
                JsonObject s = d.sumFigures(t, p.getValue());
                hours += J.d(s, "stopHours", 0);
                cnt += J.i(s, "stopCnt", 0);
            }
            label.add(p.getKey());
            stop.add(trucks.isEmpty() ? 0.0 : J.round(hours / trucks.size(), 1));
            count.add((double) cnt);
        }
        return J.o("label", label, "masterData", stop, "name", "停车时长", "slaveData", count, "followData", new JsonArray());
    }

    static JsonObject series(String name, JsonArray label, JsonArray data) {
        return J.o("label", label, "masterData", data, "name", name, "slaveData", new JsonArray(), "followData", new JsonArray());
    }

    // ------------------------------------------------------------------ detail lists

    /** One truck's figures over the days as a Detail row. */
    static JsonObject detail(FleetData d, JsonObject t, List<LocalDate> days) {
        JsonObject s = d.sumFigures(t, days);
        boolean el = electric(t);
        return J.o("carNo", J.s(t, "carNo"), "carId", J.s(t, "id"), "vin", J.s(t, "vin"), "fuelType", J.i(t, "fuelType", 3),
                "fuel100km", el ? 0.0 : J.d(s, "fuel100", 0), "electric100km", el ? J.d(s, "fuel100", 0) : 0.0,
                "idleTime", J.d(s, "idleHours", 0), "mile", J.d(s, "mile", 0),
                "rate", J.round(J.d(s, "runHours", 0) * 100 / Math.max(1, days.size() * 24.0), 1),
                "runningTime", J.d(s, "runHours", 0), "stopTime", J.d(s, "stopHours", 0));
    }

    /** Fuel detail's column codes, as its sort headers send them: 1 mile, 4 fuel100km, 5 idle, 6 electric100km. */
    static final String[] FUEL_COLUMNS = {"mile", "mile", "rate", "stopTime", "fuel100km", "idleTime", "electric100km"};
    /** Mileage detail's column codes: 1 mile, 2 stop time, 3 running time. */
    static final String[] MILE_COLUMNS = {"mile", "mile", "stopTime", "runningTime"};

    /** Sorts rows by the column code, sortType 1 = descending (the down arrow), 2 = ascending, else as listed. */
    static void sort(Req r, List<JsonObject> rows, String[] cols) {
        int field = r.i("sortField", 1);
        String key = field >= 0 && field < cols.length ? cols[field] : "mile";
        int dir = r.i("sortType", 1);
        Comparator<JsonObject> c = Comparator.comparing((JsonObject a) -> J.d(a, key, 0));
        if (dir == 1 || dir == 2) rows.sort(dir == 2 ? c : c.reversed());
    }

    /** link/report/fuel/statistic: averages and one row per truck (FuelDetailBean). */
    static Object fuelStatistic(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = days(r);
        List<JsonObject> rows = new ArrayList<>();
        double oil = 0, gas = 0, el = 0, mile = 0, idle = 0;
        int nOil = 0, nGas = 0, nEl = 0;
        for (JsonObject t : trucks(r)) {
            JsonObject row = detail(d, t, days);
            rows.add(row);
            mile += J.d(row, "mile", 0);
            idle += J.d(row, "idleTime", 0);
            int ft = J.i(t, "fuelType", 3);
            if (ft == 2) { el += J.d(row, "electric100km", 0); nEl++; }
            else if (ft == 6) { gas += J.d(row, "fuel100km", 0); nGas++; }
            else { oil += J.d(row, "fuel100km", 0); nOil++; }
        }
        sort(r, rows, FUEL_COLUMNS);
        int n = rows.size();
        JsonArray details = new JsonArray();
        for (JsonObject row : rows) details.add(J.copy(row, "rate", "runningTime", "stopTime"));
        return J.o("avgOil", nOil > 0 ? J.round(oil / nOil, 1) : 0.0, "avgGas", nGas > 0 ? J.round(gas / nGas, 1) : 0.0,
                "avgElectric", nEl > 0 ? J.round(el / nEl, 1) : 0.0, "avgMile", n > 0 ? J.round(mile / n, 1) : 0.0,
                "avgIdleTime", n > 0 ? J.round(idle / n, 2) : 0.0, "hasOil", nOil > 0, "hasGas", nGas > 0, "hasElectric", nEl > 0,
                "total", n, "details", details);
    }

    /** link/report/mile/list: one row per truck (MileageDetailItemBean). */
    static Object mileList(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = days(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : trucks(r)) {
            JsonObject row = detail(d, t, days);
            rows.add(J.o("carNo", J.s(row, "carNo"), "carId", J.s(row, "carId"), "vin", J.s(row, "vin"), "fuelType", J.s(t, "fuelType"),
                    "mile", J.d(row, "mile", 0), "rate", J.d(row, "rate", 0), "runningTime", J.d(row, "runningTime", 0), "stopTime", J.d(row, "stopTime", 0)));
        }
        sort(r, rows, MILE_COLUMNS);
        return rows;
    }

    /** link/report/mile/statistic: averages per truck (MileageAvgBean). */
    static Object mileStatistic(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = days(r);
        List<JsonObject> trucks = trucks(r);
        double mile = 0, run = 0, stop = 0;
        for (JsonObject t : trucks) {
            JsonObject s = d.sumFigures(t, days);
            mile += J.d(s, "mile", 0);
            run += J.d(s, "runHours", 0);
            stop += J.d(s, "stopHours", 0);
        }
        int n = Math.max(1, trucks.size());
        return J.o("avgMile", J.round(mile / n, 1), "avgRunningTimeHour", J.round(run / n, 2), "avgStopTimeHour", J.round(stop / n, 2), "total", trucks.size());
    }

    // ------------------------------------------------------------------ one truck

    /** link/report/car {carNo, startTime, endTime}: the truck's operation report (SingleTruckOperateEntity). */
    static Object singleTruck(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<LocalDate> days = days(r);
        JsonObject s = d.sumFigures(t, days);
        double run = J.d(s, "runHours", 0), idle = J.d(s, "idleHours", 0), stop = J.d(s, "stopHours", 0);
        double use = J.round(J.i(s, "activeDays", 0) * 100.0 / days.size(), 1);
        return J.o("carId", J.l(t, "id", 0), "carNo", J.s(t, "carNo"), "vin", J.s(t, "vin"), "carBrand", J.s(t, "carBrand"),
                "carLength", J.s(t, "carLength"), "seriesCode", J.s(t, "seriesCode"), "fuelType", J.i(t, "fuelType", 3), "loadType", "重载",
                "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")),
                "reportDate", days.size() == 1 ? Dates.fmt(days.get(0)) : Dates.fmt(days.get(0)) + "~" + Dates.fmt(days.get(days.size() - 1)),
                "oil", J.d(s, "fuel", 0), "avgOil", J.d(s, "fuel100", 0), "idleOil", J.d(s, "idleFuel", 0),
                "avgIdleOil", idle > 0 ? (float) J.round(J.d(s, "idleFuel", 0) / idle, 2) : 0f,
                "fuelConsumptionPer", J.d(s, "fuel", 0) > 0 ? (float) J.round(J.d(s, "idleFuel", 0) * 100 / J.d(s, "fuel", 0), 1) : 0f,
                "avgSpeed", J.d(s, "avgSpeed", 0), "totalDistance", J.d(s, "mile", 0), "runningTotalDistance", J.d(s, "mile", 0),
                "drivingTime", run, "drivingTimeFormat", Dates.duration((long) (run * 3600)),
                "runningTime", run + idle, "runningTimeFormat", Dates.duration((long) ((run + idle) * 3600)),
                "idleTime", idle, "idleTimeFormat", Dates.duration((long) (idle * 3600)),
                "flameOutTime", stop, "flameOutFormat", Dates.duration((long) (stop * 3600)),
                "stopTime", stop, "stopCnt", J.l(s, "stopCnt", 0),
                "vehicleUtilization", use, "vehicleUtilizationPer", use);
    }

    /** v2/link/base/vehicle/info {carId, vin, carNo}: the truck's last 7 days as a Detail. */
    static Object vehicleInfo(Req r) {
        JsonObject t = r.data().visibleTruck(r, r.any("carId", "vin", "carNo"));
        if (t == null) return MonitorApi.noTruck();
        LocalDate end = r.data().today().minusDays(1);
        return J.copy(detail(r.data(), t, Dates.days(end.minusDays(6), end)), "rate", "runningTime", "stopTime");
    }

    /** link/report/fuel/analysis {carNo, startTime, endTime}: a fuel use remark (FuelAnalysisListBean). */
    static Object fuelAnalysis(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<LocalDate> days = days(r);
        JsonObject s = d.sumFigures(t, days);
        double usual = J.d(J.obj(t, "base"), "fuel100", 30);
        double diff = usual > 0 ? J.round((J.d(s, "fuel100", 0) - usual) * 100 / usual, 1) : 0;
        String text = J.d(s, "mile", 0) <= 0 ? "所选时间内车辆未出车"
                : diff > 3 ? "百公里油耗高于历史水平" + diff + "%，怠速" + J.d(s, "idleHours", 0) + "小时，建议减少怠速、平稳驾驶"
                : "百公里油耗" + J.d(s, "fuel100", 0) + "，处于正常水平";
        return J.o("drivingAnalysis", text, "fuelAnomaly", (float) diff, "ureaTankLiquidLevel", (float) J.d(t, "urea", 0),
                "date", Dates.fmt(days.get(days.size() - 1)));
    }

    static JsonObject chart(Req r, String name, List<String> labels, List<Double> data, String advice, JsonObject t) {
        JsonArray d = new JsonArray();
        for (Double v : data) d.add(v);
        List<LocalDate> days = days(r);
        return J.o("advice", advice, "startTime", Dates.fmt(days.get(0)), "endTime", Dates.fmt(days.get(days.size() - 1)),
                "tid", J.s(t, "tid"), "series", J.a(J.o("data", d, "name", name, "type", "line")),
                "xaxis", J.o("data", J.arr(labels), "type", "category"));
    }

    /** link/report/mileAndRate/trend {carNo, timeType, startTime, endTime}: the truck's mile, fuel, idle and rate per period. */
    static Object mileageTrend(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<String> labels = new ArrayList<>();
        List<Double> mile = new ArrayList<>(), fuel = new ArrayList<>(), idle = new ArrayList<>(), rate = new ArrayList<>();
        List<Double> fleetMile = new ArrayList<>(), fleetRate = new ArrayList<>();
        List<JsonObject> fleet = d.visibleTrucks(r);
        for (Map.Entry<String, List<LocalDate>> p : periods(r).entrySet()) {
            JsonObject s = d.sumFigures(t, p.getValue());
            labels.add(p.getKey());
            mile.add(J.d(s, "mile", 0));
            fuel.add(J.d(s, "fuel100", 0));
            idle.add(J.d(s, "idleHours", 0));
            rate.add(J.round(J.d(s, "runHours", 0) * 100 / (p.getValue().size() * 24.0), 1));
            double m = 0, h = 0;
            for (JsonObject o : fleet) {
                JsonObject f = d.sumFigures(o, p.getValue());
                m += J.d(f, "mile", 0);
                h += J.d(f, "runHours", 0);
            }
            fleetMile.add(J.round(m / Math.max(1, fleet.size()), 1));
            fleetRate.add(J.round(h * 100 / (Math.max(1, fleet.size()) * p.getValue().size() * 24.0), 1));
        }
        // the trend charts draw the truck against the fleet average ("车队平均")
        return J.o("mileTrend", withFleet(chart(r, "里程", labels, mile, "", t), fleetMile), "fuel100kmTrend", chart(r, "百公里能耗", labels, fuel, "", t),
                "idleTrend", chart(r, "怠速时长", labels, idle, "", t), "rateTrend", withFleet(chart(r, "出勤率", labels, rate, "", t), fleetRate));
    }

    static JsonObject withFleet(JsonObject chart, List<Double> average) {
        JsonArray a = new JsonArray();
        for (Double v : average) a.add(v);
        chart.getAsJsonArray("series").add(J.o("data", a, "name", "车队平均", "type", "line"));
        return chart;
    }

    /** link/report/stop/trend {carNo, timeType, startTime, endTime}: the truck's stop hours per period. */
    static Object stopTrend(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<String> labels = new ArrayList<>();
        List<Double> stop = new ArrayList<>();
        for (Map.Entry<String, List<LocalDate>> p : periods(r).entrySet()) {
            labels.add(p.getKey());
            stop.add(J.d(d.sumFigures(t, p.getValue()), "stopHours", 0));
        }
        return chart(r, "停车时长", labels, stop, "合理安排停车，减少无效等待", t);
    }

    // ------------------------------------------------------------------ driving analysis and scores

    static double score(FleetData d, JsonObject t, List<LocalDate> days) {
        return RiskApi.score(d, t, days);
    }

    /**
     * link/report/driving/analysis {carNo, timeType, startTime, endTime}: one row per driving habit
     * (the type codes of the app's list, 1..13 without 4): rate = this truck's share in % or count,
     * avgData = the same figure averaged over the fleet's trucks, chainRatio = the change against the
     * period just before in % (plain numbers; the app adds the unit).
     */
    static Object drivingAnalysis(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<LocalDate> days = days(r);
        LocalDate first = days.get(0);
        List<LocalDate> before = Dates.days(first.minusDays(days.size()), first.minusDays(1));
        List<JsonObject> fleet = trucks(r);
        Object[][] rows = {
                {1, "超经济车速里程占比", "保持经济车速行驶，减少高速行驶"},
                {2, "超安全车速", "注意控制车速，避免超速"},
                {3, "大油门行驶里程占比", "平稳加速，避免大油门"},
                {5, "缓油门驾驶次数", "起步和加速时缓踩油门"},
                {6, "超经济转速里程占比", "及时换挡，保持经济转速"},
                {7, "低转速行驶里程占比", "避免低转速高挡位行驶"},
                {8, "档位预判不合理", "根据路况提前选择合适档位"},
                {9, "刹车预判不足", "保持车距，提前预判减速"},
                {10, "急刹车", "保持安全车距，避免急刹车"},
                {11, "平路刹车里程占比", "平路多利用滑行减速"},
                {12, "怠速时长占比", "等待装卸时请熄火，减少怠速"},
                {13, "坡路定速巡航里程占比", "坡路合理使用定速巡航"}};
        JsonArray out = new JsonArray();
        for (Object[] row : rows) {
            int type = (Integer) row[0];
            double now = habit(type, d.sumFigures(t, days));
            double prev = habit(type, d.sumFigures(t, before));
            double sum = 0;
            for (JsonObject f : fleet) sum += habit(type, d.sumFigures(f, days));
            double avg = fleet.isEmpty() ? 0 : J.round(sum / fleet.size(), 1);
            String chain = prev > 0 ? String.valueOf(J.round((now - prev) * 100 / prev, 1)) : "0";
            out.add(J.o("type", type, "title", row[1], "carNo", J.s(t, "carNo"), "rate", num(now),
                    "avgData", num(avg), "chainRatio", chain, "suggestion", row[2], "suggest", row[2], "remark", "",
                    "interpretation", row[1] + "：" + now, "desc", row[1] + "：" + now));
        }
        return out;
    }

    /** A figure as the app shows it: whole numbers without a decimal part. */
    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** One driving-habit figure from a truck's summed figures: a share of mileage / time in %, or a count. */
    static double habit(int type, JsonObject s) {
        double mile = J.d(s, "mile", 0), run = J.d(s, "runHours", 0), idle = J.d(s, "idleHours", 0);
        double speed = J.d(s, "avgSpeed", 0), fuel100 = J.d(s, "fuel100", 0);
        if (mile <= 0) return 0;
        switch (type) {
            case 1: return J.round(Math.max(0, 100 - Math.abs(speed - 60) * 1.5), 1);
            case 2: return Math.floor(mile / 150);
            case 3: return J.round(Math.min(100, Math.max(0, (fuel100 - 25) * 2)), 1);
            case 5: return Math.floor(mile / 40);
            case 6: return J.round(Math.max(0, 90 - Math.abs(speed - 60)), 1);
            case 7: return J.round(Math.min(100, Math.max(0, (60 - speed) / 2)), 1);
            case 8: return Math.floor(mile / 120);
            case 9: return Math.floor(mile / 90);
            case 10: return Math.floor(mile / 200);
            case 11: return J.round(Math.min(100, 3 + idle * 100 / Math.max(1, run + idle) / 4), 1);
            case 12: return J.round(idle * 100 / Math.max(0.01, run + idle), 1);
            default: return J.round(Math.min(100, speed / 2), 1);
        }
    }

    /** link/report/drivingScore/list and newEnergy/drivingScore/list {carNoList, startTime, endTime, page, teamCode}. */
    static Object scoreList(Req r, boolean newEnergy) {
        FleetData d = r.data();
        List<LocalDate> days = days(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : trucks(r)) {
            if (newEnergy != (J.i(t, "fuelType", 3) == 2 || J.i(t, "fuelType", 3) >= 7)) continue;
            JsonObject s = d.sumFigures(t, days);
            double sc = score(d, t, days);
            double mile = J.d(s, "mile", 0);
            rows.add(J.o("carNo", J.s(t, "carNo"), "tid", J.l(t, "tid", 0), "teamName", d.teamName(J.s(t, "teamCode")),
                    "seriesCode", J.s(t, "seriesCode"), "engine", J.s(t, "engineModel"), "carLength", J.d(t, "carLength", 6.8),
                    "mile", (float) mile, "overallScore", (float) sc, "ranking", 0f,
                    "evaluation", sc >= 85 ? "优秀" : sc >= 75 ? "良好" : "待提升",
                    "speedControlScore", (float) J.round(sc + 2, 1), "throttleControlScore", (float) J.round(sc - 3, 1),
                    "brakeControlScore", (float) J.round(sc - 4, 1), "gearControlScore", (float) J.round(sc + 1, 1),
                    "idleControlScore", (float) J.round(sc - 6, 1), "coastControlScore", (float) J.round(sc - 1, 1),
                    "sharpDecayControlScore", (float) J.round(sc - 2, 1), "othersScore", (float) J.round(sc, 1),
                    "cruiseSlopeMile", (float) J.round(mile * 0.35, 1), "cruiseSlopeMileRatio", 35f,
                    "overSpeedEcoMile", (float) J.round(mile * 0.05, 1), "overSpeedEcoMileRatio", 5f));
        }
        rows.sort(Comparator.comparing((JsonObject a) -> -J.d(a, "overallScore", 0)));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("ranking", (float) (i + 1));
        int page = r.pageNum();
        return rows.subList(Math.min(rows.size(), (page - 1) * 20), Math.min(rows.size(), page * 20));
    }

    /** link/report/newEnergy/driving/analysis {carNo, startTime, endTime}: DrivingScoreEntity. */
    static Object newEnergyAnalysis(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<LocalDate> days = days(r);
        JsonObject s = d.sumFigures(t, days);
        double mile = J.d(s, "mile", 0), fuel = J.d(s, "fuel", 0), run = J.d(s, "runHours", 0);
        boolean el = electric(t);
        JsonObject drv = d.driverOf(t);
        JsonArray suggestions = (JsonArray) drivingAnalysis(r);
        return J.o("driverName", J.s(drv, "driverName", ""), "mile", (float) mile,
                "cumFuel", el ? 0.0 : fuel, "fuel100km", el ? 0.0 : J.d(s, "fuel100", 0),
                "cumPower", String.valueOf(el ? fuel : 0.0), "power100km", String.valueOf(el ? J.d(s, "fuel100", 0) : 0.0),
                "drivingTime", (long) (run * 3600), "drivingTimeStr", Dates.duration((long) (run * 3600)), "avgSpeed", (float) J.d(s, "avgSpeed", 0),
                "bigThrottleTime", (long) (run * 3600 * 0.04), "bigThrottleTimeStr", Dates.duration((long) (run * 3600 * 0.04)),
                "overSpeedCnt", (int) (mile / 150), "brakeCnt", (int) (mile / 12), "brakeMile", J.round(mile * 0.06, 1),
                "sharpDecayCnt", (int) (mile / 200), "suggestList", suggestions,
                "energyRecoveryCount", (long) (mile / 5), "energyRecovery", el ? J.round(fuel * 0.12, 1) : 0.0, "energyRecoveryRate", el ? 12.0 : 0.0,
                "auxiliaryBrakeOpenMileage", J.round(mile * 0.1, 1), "auxiliaryBrakeOpenMileageRate", 10.0,
                "coastMileage", J.round(mile * 0.15, 1), "coastMileageRate", 15.0,
                "dischargePower", el ? fuel : 0.0, "estimateCharge", el ? J.round(fuel * 1.1, 1) : 0.0);
    }

    // ------------------------------------------------------------------ energy records

    /**
     * link/report/charge/record and discharge/list {carNo, startTime, endTime, teamCodeList, pageNum,
     * pageSize}: for the electric trucks one charge a day (evening) and one discharge (the day's driving).
     */
    static Object energyRecords(Req r, boolean charge) {
        FleetData d = r.data();
        String plate = r.s("carNo");
        List<LocalDate> days = days(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : d.visibleTrucks(r)) {
            if (!electric(t) || (plate != null && !J.s(t, "carNo").contains(plate))) continue;
            JsonObject drv = d.driverOf(t);
            for (int i = days.size() - 1; i >= 0; i--) {
                LocalDate day = days.get(i);
                JsonObject f = d.dayFigures(t, day);
                double used = J.d(f, "fuel", 0);
                if (used <= 0) continue;
                double socUsed = J.round(used * 100 / 282.0, 1);
                LocalDateTime start = charge ? day.atTime(19, 0) : day.atTime(7, 0);
                LocalDateTime end = charge ? start.plusMinutes((long) (socUsed * 1.2)) : day.atTime(18, 0);
                if (end.isAfter(d.now())) continue;
                double startSoc = charge ? 100 - socUsed : 100, endSoc = charge ? 100 : 100 - socUsed;
                long secs = java.time.Duration.between(start, end).getSeconds();
                out.add(J.o("carNo", J.s(t, "carNo"), "driverName", J.s(drv, "driverName", ""), "teamName", d.teamName(J.s(t, "teamCode")),
                        "fuelType", J.s(t, "fuelType"), "fuelTypeName", Shapes.fuelTypeName(J.i(t, "fuelType", 2)), "batteryCapacity", "282",
                        "startTime", Dates.fmt(start), "endTime", Dates.fmt(end), "cusumTime", String.valueOf(secs), "cusumTimeStr", Dates.duration(secs),
                        "startSocValue", String.valueOf(J.round(startSoc, 1)), "endSocValue", String.valueOf(J.round(endSoc, 1)),
                        "diffSoc", String.valueOf(socUsed), "diffMile", charge ? "0" : String.valueOf(J.d(f, "mile", 0)),
                        "estimateCharge", String.valueOf(J.round(used * (charge ? 1.08 : 1.0), 1)),
                        "startMil", String.valueOf(J.round(J.d(t, "odometer", 0) - (days.size() - i) * 180, 1)),
                        "startPosition", charge ? "北辰物流园充电站" : J.s(t, "address")));
            }
        }
        return FleetData.page(out, r.pageNum(), r.pageSize(20));
    }

    // ------------------------------------------------------------------ lists for pickers

    static Object seriesList(Req r) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject t : r.data().visibleTrucks(r)) out.add(J.s(t, "seriesCode"));
        return new ArrayList<>(out);
    }

    static Object energyExists(Req r) {
        boolean fuel = false, ne = false;
        for (JsonObject t : r.data().visibleTrucks(r)) {
            int ft = J.i(t, "fuelType", 3);
            if (ft == 2 || ft >= 7) ne = true;
            if (ft != 2) fuel = true;
        }
        return J.o("fuelExists", fuel, "newEnergyExists", ne);
    }

    static Object teamTree(Req r) {
        FleetData d = r.data();
        JsonArray out = new JsonArray();
        for (String code : d.subtree(r.session.teamCode)) {
            JsonObject t = d.team(code);
            JsonObject m = d.merchant(J.s(t, "merchantGroupId"));
            out.add(J.o("merchantId", J.s(m, "merchantId"), "merchantName", J.s(m, "merchantName"), "parentCode", J.s(t, "parentCode"),
                    "teamCode", code, "teamId", J.s(t, "teamId"), "teamName", J.s(t, "teamName"), "ucGroupId", J.s(m, "ucGroupId"),
                    "yiTeamId", J.s(t, "teamId")));
        }
        return out;
    }

    // ------------------------------------------------------------------ MVP data screens (app/data/*)

    /** The days of the month "yyyy-MM" (or of a day's month) up to yesterday. */
    static List<LocalDate> monthDays(FleetData d, String month) {
        LocalDate first = Dates.date(month == null ? null : (month.length() <= 7 ? month.replace(".", "-") + "-01" : month));
        if (first == null) first = d.today().withDayOfMonth(1);
        first = first.withDayOfMonth(1);
        LocalDate end = first.plusMonths(1).minusDays(1);
        if (!end.isBefore(d.today())) end = d.today().minusDays(1);
        if (end.isBefore(first)) end = first;
        return Dates.days(first, end);
    }

    /**
     * app/data/car/rank and car/energyRank ?pageNum&pageSize&date&type&levelCode&sortType: RankEntity
     * of RankCarItem; by driving score, or by energy per 100 km of the fuel type levelCode (3 diesel,
     * 6 gas); sortType 1 the red list (best first), 0 the black list (worst first).
     */
    static Object monthRank(Req r, boolean energy) {
        FleetData d = r.data();
        List<LocalDate> days = monthDays(d, r.s("date"));
        int fuel = r.i("levelCode", 3);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : d.trucks(d.scope(r))) {
            if (energy && J.i(t, "fuelType", 3) != fuel) continue;
            JsonObject f = d.sumFigures(t, days);
            if (J.d(f, "mile", 0) <= 0) continue;
            double sc = score(d, t, days);
            rows.add(J.o("tid", String.valueOf(J.l(t, "tid", 0)), "carNo", J.s(t, "carNo"), "mileage", J.d(f, "mile", 0),
                    "seriesCode", J.s(t, "seriesCode"), "score", sc, "teamName", d.teamName(J.s(t, "teamCode")),
                    "energyConsumption", J.d(f, "fuel100", 0), "cruiseSlopeMileRatio", "35",
                    "speedControlScore", String.valueOf(J.round(sc + 2, 1)), "throttleControlScore", String.valueOf(J.round(sc - 3, 1)),
                    "brakeControlScore", String.valueOf(J.round(sc - 4, 1)), "gearControlScore", String.valueOf(J.round(sc + 1, 1)),
                    "idleControlScore", String.valueOf(J.round(sc - 6, 1))));
        }
        String key = energy ? "energyConsumption" : "score";
        // Best first: the highest score, or the lowest energy use.
        Comparator<JsonObject> best = Comparator.comparing((JsonObject o) -> energy ? J.d(o, key, 0) : -J.d(o, key, 0));
        rows.sort(r.i("sortType", 1) == 0 ? best.reversed() : best);
        return FleetData.page(rows, r.pageNum(), r.pageSize(20));
    }

    /** app/data/truck/report {carNo, month, vin}: TruckReportEntity, the truck's figures of the month. */
    static Object truckReport(Req r) {
        FleetData d = r.data();
        JsonObject t = d.visibleTruck(r, r.any("vin", "carNo"));
        if (t == null) return MonitorApi.noTruck();
        List<LocalDate> days = monthDays(d, r.s("month"));
        JsonObject f = d.sumFigures(t, days);
        int active = Math.max(1, J.i(f, "activeDays", 0));
        int risks = 0;
        for (JsonObject k : d.list("risks")) {
            if (J.s(t, "id").equals(J.s(k, "truckId")) && Dates.within(J.s(k, "startTime"), Dates.fmt(days.get(0)), Dates.fmt(days.get(days.size() - 1)) + " 23:59:59")) risks++;
        }
        double run = J.d(f, "runHours", 0), idle = J.d(f, "idleHours", 0), stop = J.d(f, "stopHours", 0);
        return J.o("carId", (int) J.l(t, "id", 0), "carNo", J.s(t, "carNo"), "vin", J.s(t, "vin"), "fuelType", J.i(t, "fuelType", 3),
                "seriesCode", J.s(t, "seriesCode"), "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")),
                "runningTotalDistance", J.d(f, "mile", 0), "avgDayMil", String.valueOf(J.round(J.d(f, "mile", 0) / active, 1)),
                "oil", J.d(f, "fuel", 0), "avgOil", String.valueOf(J.d(f, "fuel100", 0)), "idleOil", J.d(f, "idleFuel", 0),
                "avgIdleOil", idle > 0 ? J.round(J.d(f, "idleFuel", 0) / idle, 2) : 0.0, "avgSpeed", J.d(f, "avgSpeed", 0),
                "runningTime", run, "drivingTime", J.round(run - idle, 2), "idleTime", idle, "flameOutTime", stop,
                "totalTime", J.round(run + stop, 2), "riskEvent", risks, "punctualRate", 100.0,
                "totalExpenses", null, "totalRevenue", null);
    }

    /** Risk events of the trucks on the day. */
    static int risksOn(FleetData d, List<JsonObject> trucks, LocalDate day) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject t : trucks) ids.add(J.s(t, "id"));
        int n = 0;
        for (JsonObject k : d.list("risks")) if (ids.contains(J.s(k, "truckId")) && day.equals(Dates.date(J.s(k, "startTime")))) n++;
        return n;
    }

    /**
     * One fleet figure of the day for the MVP data screens: 1 and 6 total mileage, 2 trucks that
     * drove, 3 energy per 100 km, 4 driving hours, 5 average speed, 7 risk events.
     */
    static double fleetFigure(FleetData d, List<JsonObject> trucks, List<LocalDate> days, int type) {
        if (type == 7) {
            int n = 0;
            for (LocalDate day : days) n += risksOn(d, trucks, day);
            return n;
        }
        double mile = 0, fuel = 0, run = 0;
        int active = 0;
        for (JsonObject t : trucks) {
            JsonObject f = d.sumFigures(t, days);
            mile += J.d(f, "mile", 0);
            fuel += J.d(f, "fuel", 0);
            run += J.d(f, "runHours", 0);
            if (J.d(f, "mile", 0) > 0) active++;
        }
        switch (type) {
            case 2: return active;
            case 3: return mile > 0 ? J.round(fuel * 100 / mile, 1) : 0;
            case 4: return J.round(run, 1);
            case 5: return run > 0 ? J.round(mile / run, 1) : 0;
            default: return J.round(mile, 1);
        }
    }

    /**
     * app/home/page: the home page's report of yesterday (HomePageEntity) - mileage, energy per
     * 100 km and risk events of the caller's trucks, each with its last 7 days and its trend against
     * the day before (-1, 0, 1); countTab counts the charts without any figure.
     */
    static Object homePage(Req r) {
        FleetData d = r.data();
        List<JsonObject> trucks = d.visibleTrucks(r);
        LocalDate yesterday = d.today().minusDays(1);
        JsonArray list = new JsonArray();
        int empty = 0, totalFlag = 0;
        for (int type : new int[]{6, 3, 7}) {
            JsonArray ys = new JsonArray();
            double prev = 0, last = 0, sum = 0;
            for (LocalDate day : Dates.days(yesterday.minusDays(6), yesterday)) {
                prev = last;
                last = fleetFigure(d, trucks, List.of(day), type);
                sum += last;
                ys.add(num(last));
            }
            if (type != 7 && sum == 0) empty++;
            int flag = Double.compare(last, prev);
            if (type == 6) totalFlag = flag;
            list.add(J.o("type", type, "num", num(last), "flag", flag, "yArray", ys));
        }
        return J.o("yesterdayRecord", J.o("countTab", empty, "totalFlag", totalFlag, "list", list),
                "cysPictures", new JsonArray(), "navList", new JsonArray());
    }

    /** app/data/month/rankTop ?month: the month's best driving score and lowest diesel / gas use per 100 km. */
    static Object monthRankTop(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = monthDays(d, r.s("month"));
        JsonObject score = null, oil = null, gas = null;
        for (JsonObject t : d.visibleTrucks(r)) {
            JsonObject f = d.sumFigures(t, days);
            if (J.d(f, "mile", 0) <= 0) continue;
            JsonObject s = J.o("carNo", J.s(t, "carNo"), "score", score(d, t, days));
            JsonObject e = J.o("carNo", J.s(t, "carNo"), "energyConsumption", String.valueOf(J.d(f, "fuel100", 0)));
            if (score == null || J.d(s, "score", 0) > J.d(score, "score", 0)) score = s;
            int fuel = J.i(t, "fuelType", 3);
            if (fuel == 3 && (oil == null || J.d(e, "energyConsumption", 0) < J.d(oil, "energyConsumption", 0))) oil = e;
            if (fuel == 6 && (gas == null || J.d(e, "energyConsumption", 0) < J.d(gas, "energyConsumption", 0))) gas = e;
        }
        return J.o("carScore", score, "energyOil", oil, "energyGas", gas);
    }

    /** app/data/month/data ?month: MonthDataEntity, the fleet's totals of the month. */
    static Object monthData(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = monthDays(d, r.s("month"));
        double mile = 0, oil = 0, oilMile = 0, gas = 0, gasMile = 0, run = 0, idle = 0, stop = 0, idleFuel = 0;
        int cars = 0, activeDays = 0;
        Set<String> drivers = new LinkedHashSet<>();
        List<JsonObject> trucks = d.visibleTrucks(r);
        for (JsonObject t : trucks) {
            JsonObject f = d.sumFigures(t, days);
            boolean isGas = J.i(t, "fuelType", 3) == 6;
            mile += J.d(f, "mile", 0);
            if (isGas) { gas += J.d(f, "fuel", 0); gasMile += J.d(f, "mile", 0); } else { oil += J.d(f, "fuel", 0); oilMile += J.d(f, "mile", 0); }
            run += J.d(f, "runHours", 0);
            idle += J.d(f, "idleHours", 0);
            stop += J.d(f, "stopHours", 0);
            idleFuel += J.d(f, "idleFuel", 0);
            activeDays += J.i(f, "activeDays", 0);
            if (J.d(f, "mile", 0) > 0) cars++;
            if (J.s(t, "driverId") != null) drivers.add(J.s(t, "driverId"));
        }
        int risks = (int) fleetFigure(d, trucks, days, 7);
        double truckDays = Math.max(1, trucks.size() * days.size());
        return J.o("month", r.s("month"), "totalMileage", J.round(mile, 1), "totalDuration", J.round(run + stop, 1), "totalCarNum", cars,
                "totalRevenue", null, "activityRate", String.valueOf(J.round(activeDays * 100 / truckDays, 1)), "totalExpenses", null,
                "avgSpeed", run > 0 ? J.round(mile / run, 1) : 0.0, "totalOil", J.round(oil, 1), "avgMileage", J.round(mile / Math.max(1, activeDays), 1),
                "driveDuration", J.round(run - idle, 1), "idleDuration", J.round(idle, 1), "idleGas", 0.0, "avgOil", oilMile > 0 ? J.round(oil * 100 / oilMile, 1) : 0.0,
                "totalGas", J.round(gas, 1), "idleOil", J.round(idleFuel, 1), "tripDuration", J.round(run, 1), "avgGas", gasMile > 0 ? J.round(gas * 100 / gasMile, 1) : 0.0,
                "punctualRate", "100", "totalDriverNum", drivers.size(), "flameOutTime", J.round(stop, 1), "riskNumber", risks);
    }

    /**
     * app/data/month/trend ?month: for total mileage (1), trucks that drove (2) and energy per 100 km
     * (3) the figures of the six months up to the month, with the change against the month before.
     */
    static Object monthTrend(Req r) {
        FleetData d = r.data();
        List<LocalDate> days = monthDays(d, r.s("month"));
        List<JsonObject> trucks = d.visibleTrucks(r);
        JsonArray out = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            JsonArray xs = new JsonArray(), ys = new JsonArray();
            double prev = 0, last = 0;
            for (int back = 5; back >= 0; back--) {
                LocalDate first = days.get(0).minusMonths(back);
                prev = last;
                last = fleetFigure(d, trucks, monthDays(d, first.toString()), type);
                xs.add(first.getMonthValue() + "月");
                ys.add(num(last));
            }
            out.add(J.o("type", type, "num", num(last), "mon", num(prev > 0 ? J.round(Math.abs(last - prev) * 100 / prev, 1) : 0),
                    "flag", Double.compare(last, prev), "xArray", xs, "yArray", ys));
        }
        return out;
    }

    /**
     * app/data/day/trend ?day (types 1..5 of fleetFigure) and app/data/day/risk ?countDate (risk
     * events): the month's figure per day beside the month before's, with the month's total.
     */
    static Object dayTrend(Req r, boolean risk) {
        FleetData d = r.data();
        List<LocalDate> days = monthDays(d, r.any("day", "countDate"));
        List<LocalDate> before = monthDays(d, days.get(0).minusMonths(1).toString());
        List<JsonObject> trucks = d.visibleTrucks(r);
        JsonArray out = new JsonArray();
        for (int type : risk ? new int[]{7} : new int[]{1, 2, 3, 4, 5}) {
            JsonObject o = J.o("type", risk ? 1 : type);
            for (List<LocalDate> month : List.of(days, before)) {
                JsonArray xs = new JsonArray(), ys = new JsonArray();
                for (LocalDate day : month) {
                    xs.add(Dates.fmt(day));
                    ys.add(num(J.round(fleetFigure(d, trucks, List.of(day), type == 2 ? 1 : type) / (type == 2 ? Math.max(1, fleetFigure(d, trucks, List.of(day), 2)) : 1), 1)));
                }
                String prefix = month == days ? "curMonth" : "lastMonth";
                o.add(prefix + "XArray", xs);
                o.add(prefix + "YArray", ys);
            }
            double total = fleetFigure(d, trucks, days, type == 2 ? 1 : type);
            if (type == 2) total = J.round(total / Math.max(1, days.size()), 1);
            o.addProperty("num", num(total));
            out.add(o);
        }
        return risk ? out.get(0) : out;
    }

    /**
     * app/score/workInfo {startTime, endTime, tid}: ScoreWorkInfoEntity, the truck's driving figures
     * in the window, its risk events by kind and its mileage on slopes.
     */
    static Object scoreWorkInfo(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<LocalDate> days = days(r);
        JsonObject s = d.sumFigures(t, days);
        double mile = J.d(s, "mile", 0), run = J.d(s, "runHours", 0), idle = J.d(s, "idleHours", 0);
        Map<String, Integer> byTag = new LinkedHashMap<>();
        for (JsonObject k : d.list("risks")) {
            if (J.s(t, "id").equals(J.s(k, "truckId")) && days.contains(Dates.date(J.s(k, "startTime")))) {
                byTag.merge(RiskApi.tagName(d, J.array(k, "tags").get(0).getAsInt()), 1, Integer::sum);
            }
        }
        double up = J.round(10 + 20 * FleetData.noise(J.s(t, "id") + "up"), 1), down = J.round(10 + 20 * FleetData.noise(J.s(t, "id") + "down"), 1);
        return J.o("mile", num(mile), "avgSpeed", num(J.d(s, "avgSpeed", 0)), "fuel100km", num(J.d(s, "fuel100", 0)),
                "ecmRotatingSpeedTime", num(J.round(run * 0.7, 1)), "idleOil", num(J.d(s, "idleFuel", 0)), "drivingTime", num(J.round(run - idle, 2)),
                "bigThrottleTime", num(J.round(run * 0.04, 2)), "brakeCnt", String.valueOf((int) (mile / 12)), "brakeMile", num(J.round(mile * 0.06, 1)),
                "engineWorkTime", num(run), "idleTime", num(idle),
                "badDrivingCntChart", J.o("label", J.arr(byTag.keySet()), "masterData", J.arr(byTag.values()), "name", "不良驾驶"),
                "upSlopeRatio", up, "downSlopeRatio", down, "levelSlopeRatio", J.round(100 - up - down, 1));
    }

    /** app/score/suggest/list {startTime, endTime, tid}: advice on the driving habits where the truck does worse than the fleet's average. */
    static Object scoreSuggest(Req r) {
        Object rows = drivingAnalysis(r);
        if (!(rows instanceof JsonArray)) return rows;
        JsonArray out = new JsonArray();
        for (JsonObject row : J.objects((JsonArray) rows)) {
            int type = J.i(row, "type", 0);
            double rate = J.d(row, "rate", 0), avg = J.d(row, "avgData", 0);
            // Economy-speed and economy-rpm shares (1, 6) are better when higher; the others when lower.
            if (type == 1 || type == 6 ? rate < avg : rate > avg) {
                out.add(J.o("title", J.s(row, "title"), "desc", J.s(row, "desc"), "interpretation", "车队平均：" + J.s(row, "avgData"), "suggest", J.s(row, "suggest")));
            }
        }
        return out;
    }

    /**
     * app/score/speedGear/list and rpmGear/list {startTime, endTime, tid}: the share of driving time
     * per gear and speed (or rpm) band, as [band, gear, share %] cells.
     */
    static Object gearHeat(Req r, String kind) {
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        List<String> bands = kind.equals("speed") ? List.of("0-20", "20-40", "40-60", "60-80", "80+") : List.of("800", "1000", "1200", "1400", "1600+");
        List<String> gears = List.of("8", "9", "10", "11", "12");
        JsonArray cells = new JsonArray();
        for (int x = 0; x < bands.size(); x++) {
            for (int y = 0; y < gears.size(); y++) {
                // Higher bands go with higher gears: the share peaks on the diagonal.
                double share = J.round(Math.max(0, 20 - 8 * Math.abs(x - y)) * (0.8 + 0.4 * FleetData.noise(J.s(t, "id") + kind + x + y)), 1);
                if (share > 0) cells.add(J.a(x, y, share));
            }
        }
        return J.o("data", cells, "xdata", J.arr(bands), "ydata", J.arr(gears));
    }

    /** app/score/statistics ?type (speed, gear, accelerator, rpm)&tid&startTime&endTime: the share of driving time per band. */
    static Object scoreStatistics(Req r) {
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        String type = r.s("type", "speed");
        List<String> labels = type.equals("gear") ? List.of("1-6", "7-8", "9-10", "11-12") : type.equals("rpm") ? List.of("<1000", "1000-1400", "1400-1800", ">1800")
                : type.equals("accelerator") ? List.of("0-25%", "25-50%", "50-75%", "75-100%") : List.of("0-40", "40-60", "60-80", ">80");
        List<Double> shares = new ArrayList<>();
        double left = 100;
        for (int i = 0; i < labels.size(); i++) {
            double v = i == labels.size() - 1 ? left : J.round(left * (0.2 + 0.4 * FleetData.noise(J.s(t, "id") + type + i)), 1);
            shares.add(J.round(v, 1));
            left -= v;
        }
        return chart(r, "时长占比", labels, shares, "保持经济区间行驶，可降低油耗", t);
    }

    /** app/score/altitude/list ?carNo&startTime&endTime: the altitude along the truck's track. */
    static Object scoreAltitude(Req r) {
        FleetData d = r.data();
        JsonObject t = truck(r);
        if (t == null) return MonitorApi.noTruck();
        JsonArray out = new JsonArray();
        for (JsonObject p : d.track(t, Dates.parse(r.s("startTime"), false), Dates.parse(r.s("endTime"), true))) {
            double h = 40 + 30 * Math.sin(J.d(p, "lat", 0) * 200) + 10 * FleetData.noise(J.s(p, "time"));
            out.add(J.o("dateTime", J.s(p, "time"), "height", J.round(h, 1), "mile", J.d(p, "mileage", 0)));
        }
        return out;
    }
}
