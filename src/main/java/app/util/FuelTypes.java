package app.util;

import java.util.Arrays;
import java.util.List;

public class FuelTypes {


    /**
     * Arrays.asList is fixed-size, and getUnits hands out this same shared list.
     */
    public static List<String> units = Arrays.asList("kg", "L", "kwh", "kwh+L", "/100km", "(kwh+L)", "-", "%", "|");

    public  static List<String> getUnits() {
        return units;
    }

    /**
     * Unknown codes, including null, fall back to the same label as code "3". The literal-first
     * equals makes null input fine.
     */
    public static final String getQuantityLabel(String fuelType) {
        if ("6".equals(fuelType)) return "气量";
        if ("3".equals(fuelType)) return "油量";
        if ("2".equals(fuelType)) return "电量";
        if ("7".equals(fuelType)) return "油量";
        if ("8".equals(fuelType)) return "油量";
        if ("9".equals(fuelType)) return "氢量";
        return "油量";
    }

    public static final String getFuelTypeLabel(String fuelType) {
        if ("6".equals(fuelType)) return "燃气";
        if ("3".equals(fuelType)) return "燃油";
        if ("2".equals(fuelType)) return "纯电";
        if ("7".equals(fuelType)) return "混动";
        if ("8".equals(fuelType)) return "插电混动";
        if ("9".equals(fuelType)) return "燃电";
        return "燃油";
    }

    public static int getFuelNameResId(String fuelType) {
        if ("6".equals(fuelType)) return 2131689586; // 燃气
        if ("3".equals(fuelType)) return 2131689567; // 燃油
        if ("2".equals(fuelType)) return 2131689563; // 纯电
        if ("7".equals(fuelType)) return 2131689593; // 混动
        if ("8".equals(fuelType)) return 2131689605; // 插电混动
        if ("9".equals(fuelType)) return 2131689568; // 燃电
        // Code "1" maps to the same resource as the default branch.
        if ("1".equals(fuelType)) return 2131689602;
        return 2131689602; // 默认
    }

    public static int getFuelLabelResId(String fuelType) {
        if ("6".equals(fuelType)) return 2131689587; // 燃气
        if ("3".equals(fuelType)) return 2131689572; // 燃油
        if ("2".equals(fuelType)) return 2131689564; // 纯电
        if ("7".equals(fuelType)) return 2131689594; // 混动
        if ("8".equals(fuelType)) return 2131689606; // 插电
        if ("9".equals(fuelType)) return 2131689569; // 燃电
        if ("1".equals(fuelType)) return 2131689603;
        return 2131689603; // 默认
    }

    public static int getFuelHintResId(String fuelType) {
        if ("6".equals(fuelType)) return 2131689588; // 燃气
        if ("3".equals(fuelType)) return 2131689573; // 燃油
        if ("2".equals(fuelType)) return 2131689565; // 纯电
        if ("7".equals(fuelType)) return 2131689595; // 混动
        if ("8".equals(fuelType)) return 2131689607; // 插电
        if ("9".equals(fuelType)) return 2131689570; // 燃电
        if ("1".equals(fuelType)) return 2131689604;
        return 2131689604; // 默认
    }


    /**
     * 根据燃料类型获取油耗单位
     * @param fuelType 燃料类型
     * @return 油耗单位
     */
    public static final String getConsumptionUnit(String fuelType) {
        // Codes "6" and "9" share the kg unit, and "3" and "7" share L.
        if ("6".equals(fuelType)) return "kg/100km";
        if ("3".equals(fuelType)) return "L/100km";
        if ("2".equals(fuelType)) return "kwh/100km";
        if ("7".equals(fuelType)) return "L/100km";
        if ("8".equals(fuelType)) return "(kwh+L)/100km";
        if ("9".equals(fuelType)) return "kg/100km";
        return "L/100km";
    }

    /**
     * 根据燃料类型获取油耗符号
     * @param fuelType 燃料类型
     * @return 油耗符号
     */
    public static final String getUnitSymbol(String fuelType) {
        if ("6".equals(fuelType)) return "kg";
        if ("3".equals(fuelType)) return "L";
        if ("2".equals(fuelType)) return "kwh";
        if ("7".equals(fuelType)) return "L";
        if ("8".equals(fuelType)) return "kwh+L";
        if ("9".equals(fuelType)) return "kg";
        return "L";
    }

    // The names the screens call for the lookups above.

    public static String getEnergyUnit(String fuelType) {
        return getUnitSymbol(fuelType);
    }

    public static String getEnergyUnitPer100km(String fuelType) {
        return getConsumptionUnit(fuelType);
    }

    public static int getFuelIcon(String fuelType) {
        return getFuelNameResId(fuelType);
    }

    public static int getIconRes(String fuelType) {
        return getFuelLabelResId(fuelType);
    }

    public static int getFuelIconResId(String fuelType) {
        return getFuelLabelResId(fuelType);
    }

    public static int getFuelMarkerResId(String fuelType) {
        return getFuelLabelResId(fuelType);
    }
}
