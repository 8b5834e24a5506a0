package com.rendara.superapp.ui.function.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One item of the AI chat list. The type string picks the adapter layout through map, so type must
 * be set before the adapter asks for the item type.
 */
public class AIChatBean implements MultiItemEntity {
    /**
     * A list item representing a hint
     */
    public static final int ITEM_TYPE_HINT = 0;
    /**
     * A list item representing the user's own input
     */
    public static final int ITEM_TYPE_RIGHT = 1;
    /**
     * A list item representing ai unsupported information
     */
    public static final int ITEM_TYPE_UNSUPPORTED = 2;
    /**
     * A list item representing normal ai information without special return structure
     */
    public static final int ITEM_TYPE_NORMAL = 3;
    /**
     * A list item representing ai special return FAIL
     */
    public static final int ITEM_TYPE_FAIL = 4;
    /**
     * A list item representing a waybill
     */
    public static final int ITEM_TYPE_WAYBILL = 5;
    /**
     * A list item representing a created waybill
     */
    public static final int ITEM_TYPE_WAYBILL_CREATED = 6;
    /**
     * A list item representing kanban driver
     */
    public static final int ITEM_TYPE_KANBAN_DRIVER = 7;
    /**
     * A list item representing kanban oil alarm
     */
    public static final int ITEM_TYPE_KANBAN_OIL_ALARM = 8;
    /**
     * A list item representing kanban fuel alarm
     */
    public static final int ITEM_TYPE_KANBAN_FUEL_ALARM = 9;
    /**
     * A list item representing kanban time alarm
     */
    public static final int ITEM_TYPE_KANBAN_TIME_ALARM = 10;
    /**
     * A list item representing kanban car alarm
     */
    public static final int ITEM_TYPE_KANBAN_CAR_ALARM = 11;
    /**
     * A list item representing kanban high-risk vehicle
     */
    public static final int ITEM_TYPE_KANBAN_HIGH_RISK = 12;
    /**
     * A list item representing kanban fault(real-time statistics)
     */
    public static final int ITEM_TYPE_KANBAN_FAULT_REALTIME = 13;
    /**
     * A list item representing kanban fault(today's statistics)
     */
    public static final int ITEM_TYPE_KANBAN_FAULT_TODAY = 14;

    /**
     * A list item representing kanban operating license expire alarm
     */
    public static final int ITEM_TYPE_KANBAN_OPERATING_LICENSE_EXPIRE = 15;
    /**
     * A list item representing kanban driver license expire alarm
     */
    public static final int ITEM_TYPE_KANBAN_DRIVER_LICENSE_EXPIRE = 16;
    /**
     * A list item representing kanban insurance remind
     */
    public static final int ITEM_TYPE_KANBAN_INSURANCE_REMIND = 17;

    /**
     * A list item representing kanban maintain remind
     */
    public static final int ITEM_TYPE_KANBAN_MAINTAIN_REMIND = 18;
    /**
     * A list item representing ledger(need confirm)
     */
    public static final int ITEM_TYPE_LEDGER_NEED_CONFIRM = 19;
    /**
     * A list item representing ledger(need picture)
     */
    public static final int ITEM_TYPE_LEDGER_NEED_PIC = 20;
    /**
     * A list item representing kanban
     */
    public static final int ITEM_TYPE_KANBAN = 21;


    /**
     * input type: the current user's input
     */
    public static final String TYPE_RIGHT = "right";
    /**
     * input type: hint
     */
    public static final String TYPE_HINT = "hint";
    /**
     * Response type: unsupported response
     */
    public static final String TYPE_UNSUPPORTED = "UNSUPPORTED";
    /**
     * Response type: normal response
     */
    public static final String TYPE_NORMAL = "NORMAL";
    /**
     * Response type: failed or problem response
     */
    public static final String TYPE_FAIL = "FAIL";
    /**
     * Response type: waybill
     */
    public static final String TYPE_WAYBILL = "WAYBILL";
    /**
     * Response type: waybill created
     */
    public static final String TYPE_WAYBILL_CREATED = "WAYBILL_CREATED";
    /**
     * Request&slot type: driver
     */
    public static final String TYPE_KANBAN_DRIVER = "KANBAN_DRIVER";
    /**
     * Request&slot type: oil alarm
     */
    public static final String TYPE_KANBAN_OIL_ALARM = "KANBAN_OIL_ALARM";
    /**
     * Request&slot type: fuel alarm
     */
    public static final String TYPE_KANBAN_FUEL_ALARM = "KANBAN_FUEL_ALARM";
    /**
     * Request&slot type: time alarm
     */
    public static final String TYPE_KANBAN_TIME_ALARM = "KANBAN_TIME_ALARM";
    /**
     * Request&slot type: car alarm
     */
    public static final String TYPE_KANBAN_CAR_ALARM = "KANBAN_CAR_ALARM";
    /**
     * Request&slot type: high-risk vehicle
     */
    public static final String TYPE_KANBAN_HIGH_RISK = "KANBAN_HIGH_RISK";
    /**
     * 故障看板实时统计 request&slot type
     */
    public static final String TYPE_KANBAN_FAULT_REALTIME = "KANBAN_FAULT_REALTIME";
    /**
     * 故障看板今日统计 request&slot type
     */
    public static final String TYPE_KANBAN_FAULT_TODAY = "KANBAN_FAULT_TODAY";
    /**
     * 运营许可到期预警 request&slot type
     */
    public static final String TYPE_KANBAN_OPERATING_LICENSE_EXPIRE = "KANBAN_OPERATING_LICENSE_EXPIRE";
    /**
     * 驾驶员证照到期预警 request&slot type
     */
    public static final String TYPE_KANBAN_DRIVER_LICENSE_EXPIRE = "KANBAN_DRIVER_LICENSE_EXPIRE";
    /**
     * 车辆保险到期预警 request&slot type
     */
    public static final String TYPE_KANBAN_INSURANCE_REMIND = "KANBAN_INSURANCE_REMIND";
    /**
     * 车辆保养到期预警 request&slot type
     */
    public static final String TYPE_KANBAN_MAINTAIN_REMIND = "KANBAN_MAINTAIN_REMIND";
    /**
     * 车辆出入站需要确认 response type
     */
    public static final String TYPE_LEDGER_NEED_CONFIRM = "LEDGER_NEED_CONFIRM";
    /**
     * 车辆出入站需要拍照确认 response type
     */
    public static final String TYPE_LEDGER_NEED_PIC = "LEDGER_NEED_PIC";
    /**
     * 看板类
     */
    public static final String TYPE_KANBAN = "KANBAN";
    /**
     * Adapter layout type map
     */
    private static final Map<String, Integer> map = new HashMap<String, Integer>() {
        {
            // Every TYPE_ string must be put here with its ITEM_TYPE_ value, or items of that type
            // cannot be laid out. The ITEM_TYPE_ values 0 to 21 are all distinct, so each string
            // maps to exactly one layout. For example, "KANBAN_OIL_ALARM" maps to 8. Keys are
            // matched case-sensitively: input types are lowercase ("right", "hint") and response
            // types are uppercase, so "RIGHT" would not be found. The map is filled once when the
            // class loads, and nothing in this class changes it afterwards.
            put(TYPE_RIGHT, ITEM_TYPE_RIGHT);
            put(TYPE_HINT, ITEM_TYPE_HINT);
            put(TYPE_UNSUPPORTED, ITEM_TYPE_UNSUPPORTED);
            put(TYPE_FAIL, ITEM_TYPE_FAIL);
            put(TYPE_NORMAL, ITEM_TYPE_NORMAL);
            put(TYPE_WAYBILL, ITEM_TYPE_WAYBILL);
            put(TYPE_WAYBILL_CREATED, ITEM_TYPE_WAYBILL_CREATED);
            put(TYPE_KANBAN_DRIVER, ITEM_TYPE_KANBAN_DRIVER);
            put(TYPE_KANBAN_OIL_ALARM, ITEM_TYPE_KANBAN_OIL_ALARM);
            put(TYPE_KANBAN_FUEL_ALARM, ITEM_TYPE_KANBAN_FUEL_ALARM);
            put(TYPE_KANBAN_TIME_ALARM, ITEM_TYPE_KANBAN_TIME_ALARM);
            put(TYPE_KANBAN_CAR_ALARM, ITEM_TYPE_KANBAN_CAR_ALARM);
            put(TYPE_KANBAN_HIGH_RISK, ITEM_TYPE_KANBAN_HIGH_RISK);
            put(TYPE_KANBAN_FAULT_REALTIME, ITEM_TYPE_KANBAN_FAULT_REALTIME);
            put(TYPE_KANBAN_FAULT_TODAY, ITEM_TYPE_KANBAN_FAULT_TODAY);
            put(TYPE_KANBAN_OPERATING_LICENSE_EXPIRE, ITEM_TYPE_KANBAN_OPERATING_LICENSE_EXPIRE);
            put(TYPE_KANBAN_DRIVER_LICENSE_EXPIRE, ITEM_TYPE_KANBAN_DRIVER_LICENSE_EXPIRE);
            put(TYPE_KANBAN_INSURANCE_REMIND, ITEM_TYPE_KANBAN_INSURANCE_REMIND);
            put(TYPE_KANBAN_MAINTAIN_REMIND, ITEM_TYPE_KANBAN_MAINTAIN_REMIND);
            put(TYPE_LEDGER_NEED_CONFIRM, ITEM_TYPE_LEDGER_NEED_CONFIRM);
            put(TYPE_LEDGER_NEED_PIC, ITEM_TYPE_LEDGER_NEED_PIC);
            put(TYPE_KANBAN, ITEM_TYPE_KANBAN);
        }
    };
    /**
     * content stays null until setContent is called.
     */
    private String content;
    /**
     * type stays null until setType is called, and getItemType cannot be used before that.
     */
    private String type;
    private JsonObject payload;
    /**
     * Items start clickable and stay so until setCanClick(false) is called.
     */
    private boolean canClick = true;

    @Override
    public int getItemType() {
        // Precondition: type must be non-null and a key of map. Otherwise map.get returns null,
        // and unboxing that null to int throws NullPointerException.
        return map.get(type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JsonObject getPayload() {
        return payload;
    }

    public void setPayload(JsonObject payload) {
        this.payload = payload;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
