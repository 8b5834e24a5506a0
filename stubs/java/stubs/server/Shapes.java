/*
 * Part of the stand-in fleet server (see StandInServer): the shapes of trucks, drivers and teams
 * that several areas answer with (CarDetailBean / MonitorSearchItem, TruckInfo, the driver DTOs,
 * the paged truck and team lists). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

final class Shapes {
    private Shapes() {}

    static String fuelTypeName(int fuelType) {
        switch (fuelType) {
            case 2: return "纯电";
            case 6: return "燃气";
            case 7: return "混动";
            case 8: return "插电混动";
            case 9: return "燃电";
            default: return "燃油";
        }
    }

    /** The live position and state of a truck (CarDetailBean, MonitorSearchItem, monitor list items). */
    static JsonObject carDetail(FleetData d, JsonObject t) {
        JsonObject drv = d.driverOf(t);
        double lat = J.d(t, "bd09Lat", 0), lng = J.d(t, "bd09Lng", 0);
        double[] g = FleetData.gcj02(lat, lng), w = FleetData.wgs84(lat, lng);
        String status = J.s(t, "status");
        JsonObject today = d.dayFigures(t, d.today());
        LocalDateTime last = d.lastReport(t);
        String since = J.s(t, "stopSince");
        long accMinutes = "2".equals(status) ? Math.max(0, FleetData.minutesBetween(d.today().atTime(7, 0), last))
                : since == null ? 0 : FleetData.minutesBetween(Dates.parse(since, false), d.now());
        JsonArray channels = new JsonArray();
        for (JsonElement c : J.array(t, "channels")) channels.add(J.o("channelName", "通道" + c.getAsInt(), "id", c.getAsInt()));
        int fuelType = J.i(t, "fuelType", 3);
        double oil = J.d(t, "oilValue", 0);
        return J.o("truckId", J.s(t, "id"), "truckPlate", J.s(t, "carNo"), "vin", J.s(t, "vin"), "tid", J.s(t, "tid"),
                "gpsno", J.s(t, "gpsno"), "status", status, "accStatus", "2".equals(status) ? "1" : "0",
                "accDuration", Dates.duration(accMinutes * 60), "address", J.s(t, "address"),
                "avgOil", String.valueOf(J.d(today, "fuel100", 0)), "dayCum", String.valueOf(J.d(today, "fuel", 0)),
                "bd09Lat", lat, "bd09Lng", lng, "gcj02Lat", g[0], "gcj02Lng", g[1], "latitude", w[0], "longitude", w[1],
                "carBrand", J.s(t, "carBrand"), "carChannelDTOList", channels,
                "direction", J.s(t, "direction"), "rotation", J.s(t, "direction"),
                "driver", drv == null ? null : J.o("driverName", J.s(drv, "driverName"), "driverPhone", J.s(drv, "driverPhone")),
                "fuelType", fuelType, "meterFuel", oil, "oilValue", oil,
                "soc", J.d(t, "soc", 0), "instantPower", fuelType == 2 && "2".equals(status) ? "86.5" : "0",
                "powerBatteryPlugStatus1", "0", "powerBatteryPlugStatus2", "0",
                "realTimeLocation", "2".equals(status), "reportTime", Dates.fmt(last),
                "safetyDeviceProtocol", "JT/T1078", "speed", "2".equals(status) ? J.s(t, "speed") : "0",
                "standardMileage", String.valueOf(J.round(J.d(t, "odometer", 0) + J.d(today, "mile", 0), 1)),
                "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")),
                "todayMileage", J.d(today, "mile", 0), "todayWorkHour", String.valueOf(J.d(today, "runHours", 0)),
                "ureaTankLiquidLevel", J.d(t, "urea", 0), "isSelect", false,
                "carServerCloseTime", J.s(t, "serverCloseTime"),
                "remainingMileage", fuelType == 2 ? String.valueOf((int) (J.d(t, "soc", 0) * 2.2)) : String.valueOf((int) (oil * 4 * 100 / Math.max(1, J.d(today, "fuel100", 30)))),
                "weight", 25.0, "load", "2".equals(status) ? 31.5 : 0.0, "mass", 49.0);
    }

    /** The driver DTO the truck and workbench screens read (TruckDriverInfo / Driver). */
    static JsonObject driver(FleetData d, JsonObject drv) {
        if (drv == null) return null;
        JsonObject o = J.copy(drv);
        o.addProperty("id", J.s(drv, "id"));
        o.addProperty("teamName", d.teamName(J.s(drv, "teamCode")));
        o.add("dmsPhoto", new JsonArray());
        return o;
    }

    /** The driver DTO with a numeric id (task/workbench Driver). */
    static JsonObject driverNumeric(FleetData d, JsonObject drv) {
        JsonObject o = driver(d, drv);
        if (o != null) o.addProperty("id", J.i(drv, "id", 0));
        return o;
    }

    /** Base and paper data of a truck (TruckInfo). */
    static JsonObject truckInfo(FleetData d, JsonObject t) {
        double lat = J.d(t, "bd09Lat", 0), lng = J.d(t, "bd09Lng", 0);
        int fuelType = J.i(t, "fuelType", 3);
        JsonObject today = d.dayFigures(t, d.today());
        JsonObject main = driver(d, d.driverOf(t));
        JsonObject co = driver(d, d.driver(J.s(t, "coDriverId")));
        return J.o("id", J.s(t, "id"), "carNo", J.s(t, "carNo"), "vinCode", J.s(t, "vin"), "tid", J.l(t, "tid", 0),
                "slaveGpsno", J.l(t, "slaveGpsno", 0), "adasIsInstall", J.s(t, "adas"), "tboxIsInstall", "1",
                "address", J.s(t, "address"), "latitude", lat, "longitude", lng,
                "avgOil", String.valueOf(J.d(J.obj(t, "base"), "fuel100", 0)), "avgPower", fuelType == 2 ? String.valueOf(J.d(J.obj(t, "base"), "fuel100", 0)) : "0",
                "carType", J.s(t, "businessType", "0"), "typeCode", J.s(t, "typeCode"), "driveForm", J.s(t, "driveForm"),
                "driver", main, "mainDriverDto", main, "coDriverDto", co,
                "engineCode", J.s(t, "engineCode"), "engineModel", J.s(t, "engineModel"),
                "fuelType", String.valueOf(fuelType), "fuelTypeValue", Shapes.fuelTypeName(fuelType),
                "mileage", String.valueOf(J.round(J.d(t, "odometer", 0) + J.d(today, "mile", 0), 1)),
                "oilVolume", J.s(t, "oilVolume"), "ps", J.s(t, "ps"), "remark", "", "seriesCode", J.s(t, "seriesCode"),
                "speedRatio", "3.7", "status", J.s(t, "status"), "teamCode", J.s(t, "teamCode"), "teamName", d.teamName(J.s(t, "teamCode")),
                "transModel", J.s(t, "transModel"), "tyreModel", J.s(t, "tyreModel"),
                "lastMil", J.s(t, "lastMil"), "maintainCycle", J.s(t, "maintainCycle"),
                "vehicleAnnualDate", J.s(t, "vehicleAnnualDate"), "vehicleLicense", J.s(t, "vehicleLicense"), "vehiclePhoto", J.s(t, "vehiclePhoto"),
                "transportAnnualDate", J.s(t, "transportAnnualDate"), "transportCertificate", J.s(t, "transportCertificate"),
                "transportPhoto", J.s(t, "transportPhoto"), "transportStopDate", J.s(t, "transportStopDate"),
                "insuranceCompany", J.s(t, "insuranceCompany"), "insuranceStopDate", J.s(t, "insuranceStopDate"),
                "commercialInsurance", J.s(t, "commercialInsurance"), "compulsoryInsurance", J.s(t, "compulsoryInsurance"),
                "purchasedInsurance", "交强险,商业险", "insuranceList", J.a("交强险", "商业险"));
    }

    /** Plate / vin / driver-name keyword match, case-insensitive; a null keyword matches everything. */
    static boolean matches(FleetData d, JsonObject t, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim().toUpperCase();
        JsonObject drv = d.driverOf(t);
        return J.s(t, "carNo", "").toUpperCase().contains(k) || J.s(t, "vin", "").toUpperCase().contains(k)
                || (drv != null && J.s(drv, "driverName", "").contains(keyword.trim()));
    }
}
