/*
 * A list item for a multi-type adapter that carries a message text and two location strings. Every
 * instance reports item type 1, the value of ITEM_TYPE_LEFT, because itemType is fixed in the
 * constructor and has no setter. Each instance also builds its own two small maps holding the same
 * two keys.
 */
package com.rendara.superapp.ui.function.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AIMessageBean implements MultiItemEntity {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_TYPE_HINT = 0;           //提示的message
    public static final int ITEM_TYPE_LEFT = 1;           //左单类型的message
    public static final int ITEM_TYPE_RIGHT = 2;          //右单类型的message
    public static final int ITEM_TYPE_PURE_MARKDOWN = 3;      //纯markdown类型
    public static final int ITEM_TYPE_ORDER_INFO = 4;//订单信息
    public static final int ITEM_TYPE_ORDER_SUCCESS = 5;//订单创建成功

    private final Map<String, Integer> map;
    private final HashMap<String, Number> map2;
    private final int itemType;

    private String fromLocation = "";
    private String message = "";
    private String toLocation = "";


    public AIMessageBean() {
        // Both maps map key1 to 1 and key2 to 2, but map2 stores the values as Number rather than
        // Integer.
        this.map = MapsKt.mapOf(TuplesKt.to("key1", 1), TuplesKt.to("key2", 2));
        this.map2 = new HashMap<>();
        this.map2.put("key1", 1);
        this.map2.put("key2", 2);
        this.itemType = 1;
    }


    @Override
    public int getItemType() {
        return this.itemType;
    }


    public final String getFromLocation() {
        return this.fromLocation;
    }

    public final Map<String, Integer> getMap() {
        return this.map;
    }

    public final HashMap<String, Number> getMap2() {
        // This returns the HashMap held by this instance, so any change a caller makes to it is
        // kept in this instance.
        return this.map2;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getToLocation() {
        return this.toLocation;
    }

    public final void setFromLocation(String fromLocation) {
        // A null argument throws before the field is assigned, so message and both location fields
        // stay non-null, starting from their empty-string defaults.
        Intrinsics.checkNotNullParameter(fromLocation, "<set-?>");
        this.fromLocation = fromLocation;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setToLocation(String toLocation) {
        Intrinsics.checkNotNullParameter(toLocation, "<set-?>");
        this.toLocation = toLocation;
    }


    /**
     * Has no state or methods beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
