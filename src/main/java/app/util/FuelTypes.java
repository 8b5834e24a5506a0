/*
 * Maps a vehicle fuel-type code string to display text, unit strings and mipmap resources for
 * screens. Codes "6", "3", "2", "7", "8" and "9" get their own entries. "1", any other value and
 * null fall through to a default: the text lookups use the same default as code "3", and the image
 * lookups return the default mipmap. The methods at the end only forward to these lookups under
 * the names the screens call.
 */
package app.util;

import com.rendara.superapp.R;
import java.util.Arrays;
import java.util.List;

public class FuelTypes {


    /**
     * The list that getUnits returns. Arrays.asList allows set but not add or remove, and because
     * the field is not final, reassigning it changes what getUnits returns.
     */
    public static List<String> units = Arrays.asList("kg", "L", "kwh", "kwh+L", "/100km", "(kwh+L)", "-", "%", "|");

    public  static List<String> getUnits() {
        return units;
    }

    /**
     * Codes "3", "7", "8" and every unknown code all read as oil quantity.
     */
    public static final String getQuantityLabel(String fuelType) {
        // The literal comes first in each equals check, so a null code reaches the default instead
        // of throwing NullPointerException.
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

    /**
     * The "1" branch returns the same resource as the final default.
     */
    public static int getFuelNameResId(String fuelType) {
        if ("6".equals(fuelType)) return R.mipmap.fuel_name_gas; // 燃气
        if ("3".equals(fuelType)) return R.mipmap.fuel_name_oil; // 燃油
        if ("2".equals(fuelType)) return R.mipmap.fuel_name_electric; // 纯电
        if ("7".equals(fuelType)) return R.mipmap.fuel_name_hybrid; // 混动
        if ("8".equals(fuelType)) return R.mipmap.fuel_name_plugin; // 插电混动
        if ("9".equals(fuelType)) return R.mipmap.fuel_name_gas_electric; // 燃电
        if ("1".equals(fuelType)) return R.mipmap.fuel_name_default;
        return R.mipmap.fuel_name_default; // 默认
    }

    public static int getFuelLabelResId(String fuelType) {
        if ("6".equals(fuelType)) return R.mipmap.fuel_label_gas; // 燃气
        if ("3".equals(fuelType)) return R.mipmap.fuel_label_oil; // 燃油
        if ("2".equals(fuelType)) return R.mipmap.fuel_label_electric; // 纯电
        if ("7".equals(fuelType)) return R.mipmap.fuel_label_hybrid; // 混动
        if ("8".equals(fuelType)) return R.mipmap.fuel_label_plugin; // 插电
        if ("9".equals(fuelType)) return R.mipmap.fuel_label_gas_electric; // 燃电
        if ("1".equals(fuelType)) return R.mipmap.fuel_label_default;
        return R.mipmap.fuel_label_default; // 默认
    }

    public static int getFuelHintResId(String fuelType) {
        if ("6".equals(fuelType)) return R.mipmap.fuel_hint_gas; // 燃气
        if ("3".equals(fuelType)) return R.mipmap.fuel_hint_oil; // 燃油
        if ("2".equals(fuelType)) return R.mipmap.fuel_hint_electric; // 纯电
        if ("7".equals(fuelType)) return R.mipmap.fuel_hint_hybrid; // 混动
        if ("8".equals(fuelType)) return R.mipmap.fuel_hint_plugin; // 插电
        if ("9".equals(fuelType)) return R.mipmap.fuel_hint_gas_electric; // 燃电
        if ("1".equals(fuelType)) return R.mipmap.fuel_hint_default;
        return R.mipmap.fuel_hint_default; // 默认
    }


    /**
     * 根据燃料类型获取油耗单位
     * @param fuelType 燃料类型
     * @return 油耗单位
     */
    public static final String getConsumptionUnit(String fuelType) {
        // Each result is the getUnitSymbol value for the same code followed by "/100km", except
        // that "8" is wrapped in parentheses: "kwh+L" becomes "(kwh+L)/100km".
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

    /**
     * getFuelIcon returns the name image, while getIconRes, getFuelIconResId and
     * getFuelMarkerResId all return the label image.
     */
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
