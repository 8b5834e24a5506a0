/*
 * Renders a chat transcript as a multi-type list, picking a layout from each AIChatBean's item
 * type. Most reply types show their content as markdown on a transparent background, and the ask
 * type shows plain text. Types 5 and 6 also parse the item's payload with Gson into a WayBillBean
 * to fill a waybill card or a goods card. Type 0 has a layout but no binding.
 */
package app.function.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.function.MyMarkdownView;
import com.rendara.superapp.ui.function.entity.AIChatBean;
import com.rendara.superapp.ui.function.entity.WayBillBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class AIChatAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<AIChatBean, BaseViewHolder> {
    // layout per chat item type
    public AIChatAdapter() {
        addItemType(0, R.layout.item_chat_robot);
        addItemType(1, R.layout.item_chat_ask);
        addItemType(2, R.layout.item_chat_gpt);
        addItemType(3, R.layout.item_chat_gpt);
        addItemType(4, R.layout.item_chat_gpt);
        addItemType(5, R.layout.item_chat_way_bill);
        addItemType(6, R.layout.item_chat_goods_info);
        addItemType(7, R.layout.item_chat_gpt);
        addItemType(8, R.layout.item_chat_drvier);
        addItemType(9, R.layout.item_chat_gpt);
        addItemType(10, R.layout.item_chat_drvier);
        addItemType(11, R.layout.item_chat_drvier);
        addItemType(12, R.layout.item_chat_drvier);
        addItemType(13, R.layout.item_chat_gpt);
        addItemType(14, R.layout.item_chat_gpt);
        addItemType(15, R.layout.item_chat_drvier);
        addItemType(16, R.layout.item_chat_drvier);
        addItemType(17, R.layout.item_chat_drvier);
        addItemType(18, R.layout.item_chat_gpt);
        addItemType(19, R.layout.item_chat_gpt);
        addItemType(20, R.layout.item_chat_gpt);
        addItemType(21, R.layout.item_chat_gpt);
    }


    // binds one chat item; type 0 has nothing to bind
    @Override
    public void convert(BaseViewHolder holder, AIChatBean item) {
        // The cases mirror the registrations above; types using the drvier layout also take the
        // markdown path, so that layout needs a view with the markdown_view id.
        switch (holder.getItemViewType()) {
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                MyMarkdownView markdownView = holder.getView(R.id.markdown_view);
                // "#00000000" is fully transparent ARGB, so the row's own background shows through
                // the markdown view.
                markdownView.setBackgroundColor(Color.parseColor("#00000000"));
                markdownView.setMarkdown(item.getContent());
                break;
            // The ask bubble uses the plain text view content_text, not markdown.
            case 1:
                holder.setText(R.id.content_text, item.getContent());
                break;
            case 5:
                bindWayBillCard(holder, item);
                break;
            case 6:
                bindGoodsCard(holder, item);
                break;
        }
    }

    /**
     * Shows the content as markdown, then fills each waybill field from the payload: an empty
     * field shows the unknown string in gray, and a filled one shows its value in black.
     */
    public final void bindWayBillCard(BaseViewHolder holder, AIChatBean item) {
        MyMarkdownView markdownView = holder.getView(R.id.markdown_view);
        markdownView.setBackgroundColor(Color.parseColor("#00000000"));
        markdownView.setMarkdown(item.getContent());

        Object paylod = item.getPayload();
        // The payload is turned into text with toString and parsed as JSON; a null payload throws
        // NullPointerException here, and malformed JSON makes Gson throw JsonSyntaxException.
        WayBillBean mBean = new Gson().fromJson(paylod.toString(), WayBillBean.class);

        String sendAddresss = mBean.getSendAddresss();
        String receiveAddress = mBean.getReceiveAddress();

        String customerName = mBean.getCustomerName();
        String loadingTime = mBean.getLoadingTime();
        String lineName = mBean.getLineName();
        String carNo = mBean.getCarNo();

        String driverName = mBean.getDriverName();
        String driverPhone = mBean.getDriverPhone();


        String childCarNo = mBean.getChildCarNo();
        String childDriverName = mBean.getChildDriverName();
        String childDriverPhone = mBean.getChildDriverPhone();


        // TextUtils.isEmpty treats null and "" alike, so a missing JSON key and an empty value
        // both show as unknown.
        if (TextUtils.isEmpty(sendAddresss)) {
            holder.setText(R.id.text_shipper_address, R.string.unknown);
            holder.setTextColorRes(R.id.text_shipper_address, R.color.text_gray1);
        } else {
            holder.setText(R.id.text_shipper_address, mBean.getSendAddresss());
            holder.setTextColorRes(R.id.text_shipper_address, R.color.text_black);
        }

        if (TextUtils.isEmpty(receiveAddress)) {
            holder.setText(R.id.text_consignees_address, R.string.unknown);
            holder.setTextColorRes(R.id.text_consignees_address, R.color.text_gray1);
        } else {
            holder.setText(R.id.text_consignees_address, mBean.getReceiveAddress());
            holder.setTextColorRes(R.id.text_consignees_address, R.color.text_black);
        }

        if (TextUtils.isEmpty(customerName)) {
            holder.setText(R.id.text_customer_name, R.string.unknown);
            holder.setTextColorRes(R.id.text_customer_name, R.color.text_gray1);
        } else {
            holder.setText(R.id.text_customer_name, mBean.getCustomerName());
            holder.setTextColorRes(R.id.text_customer_name, R.color.text_black);
        }

        if (TextUtils.isEmpty(loadingTime)) {
            holder.setText(R.id.text_loading_date, R.string.unknown);
            holder.setTextColorRes(R.id.text_loading_date, R.color.text_gray1);
        } else {
            holder.setText(R.id.text_loading_date, mBean.getLoadingTime());
            holder.setTextColorRes(R.id.text_loading_date, R.color.text_black);
        }

        if (TextUtils.isEmpty(lineName)) {
            holder.setText(R.id.text_lineName, R.string.unknown);
            holder.setTextColorRes(R.id.text_lineName, R.color.text_gray1);
        } else {
            holder.setText(R.id.text_lineName, mBean.getLineName());
            holder.setTextColorRes(R.id.text_lineName, R.color.text_black);
        }

        if (TextUtils.isEmpty(carNo)) {
            holder.setText(R.id.txt_car_sign, R.string.unknown);
            holder.setTextColorRes(R.id.txt_car_sign, R.color.text_gray1);
        } else {
            holder.setText(R.id.txt_car_sign, mBean.getCarNo());
            holder.setTextColorRes(R.id.txt_car_sign, R.color.text_black);
        }

        if (TextUtils.isEmpty(driverName)) {
            holder.setText(R.id.text_driver_name, R.string.unknown);
            holder.setTextColorRes(R.id.text_driver_name, R.color.text_gray1);
        } else {
            holder.setText(R.id.text_driver_name, mBean.getDriverName());
            holder.setTextColorRes(R.id.text_driver_name, R.color.text_black);
        }

        if (TextUtils.isEmpty(driverPhone)) {
            holder.setText(R.id.tvDriverPhoneNum, R.string.unknown);
            holder.setTextColorRes(R.id.tvDriverPhoneNum, R.color.text_gray1);
        } else {
            holder.setText(R.id.tvDriverPhoneNum, mBean.getDriverPhone());
            holder.setTextColorRes(R.id.tvDriverPhoneNum, R.color.text_black);
        }


        // factoryView stays visible only when all eight main fields are filled; one empty field,
        // such as a missing driver phone, hides it. The child vehicle fields play no part in this
        // check.
        if (TextUtils.isEmpty(sendAddresss) || TextUtils.isEmpty(receiveAddress) || TextUtils.isEmpty(customerName) || TextUtils.isEmpty(loadingTime)
                || TextUtils.isEmpty(lineName) || TextUtils.isEmpty(carNo) || TextUtils.isEmpty(driverName) || TextUtils.isEmpty(driverPhone)) {
            holder.getView(R.id.factoryView).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.factoryView).setVisibility(View.VISIBLE);
        }


        // A positive carCombine shows the combined-vehicle section with the child vehicle number,
        // driver name and phone; zero or less hides it and leaves those views unset.
        if (mBean.getCarCombine() > 0) {
            holder.getView(R.id.combineCar).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(childCarNo)) {
                holder.setText(R.id.txtChildCarSign, R.string.unknown);
                holder.setTextColorRes(R.id.txtChildCarSign, R.color.text_gray1);
            } else {
                holder.setText(R.id.txtChildCarSign, childCarNo);
                holder.setTextColorRes(R.id.txtChildCarSign, R.color.text_black);
            }
            if (TextUtils.isEmpty(childDriverName)) {
                holder.setText(R.id.txtChildDriverName, R.string.unknown);
                holder.setTextColorRes(R.id.txtChildDriverName, R.color.text_gray1);
            } else {
                holder.setText(R.id.txtChildDriverName, childDriverName);
                holder.setTextColorRes(R.id.txtChildDriverName, R.color.text_black);
            }
            if (TextUtils.isEmpty(childDriverPhone)) {
                holder.setText(R.id.txtChildDriverPhone, R.string.unknown);
                holder.setTextColorRes(R.id.txtChildDriverPhone, R.color.text_gray1);
            } else {
                holder.setText(R.id.txtChildDriverPhone, childDriverPhone);
                holder.setTextColorRes(R.id.txtChildDriverPhone, R.color.text_black);
            }
        } else {
            holder.getView(R.id.combineCar).setVisibility(View.GONE);
        }

        // A clickable item shows lineView and defline and draws factoryView at full opacity;
        // otherwise both are hidden and factoryView is drawn at half opacity, even if it was
        // hidden above.
        if (item.isCanClick()) {
            holder.getView(R.id.lineView).setVisibility(View.VISIBLE);
            holder.getView(R.id.defline).setVisibility(View.VISIBLE);
            holder.getView(R.id.factoryView).setAlpha(1f);
        } else {
            holder.getView(R.id.lineView).setVisibility(View.GONE);
            holder.getView(R.id.defline).setVisibility(View.GONE);
            holder.getView(R.id.factoryView).setAlpha(0.5f);
        }
    }

    /**
     * Returns the point's name member as a string, or an empty string when the point is null, the
     * member is absent, or its value is JSON null.
     */
    private static String pointName(JsonObject point) {
        if (point == null || point.get("name") == null || point.get("name").isJsonNull()) {
            return "";
        }
        return point.get("name").getAsString();
    }

    /**
     * Parses the payload into a WayBillBean like the waybill card does, but the send and receive
     * goods points are JSON strings parsed a second time, and only their name members are shown.
     * The other fields are set as they come, with no unknown text and no color change.
     */
    public final void bindGoodsCard(BaseViewHolder holder, AIChatBean item) {
        MyMarkdownView markdownView = holder.getView(R.id.markdown_view);
        markdownView.setBackgroundColor(Color.parseColor("#00000000"));
        markdownView.setMarkdown(item.getContent());

        Object paylod = item.getPayload();

        WayBillBean mBean = new Gson().fromJson(paylod.toString(), WayBillBean.class);

        String sendPoint = mBean.getSendGoodsPoint();
        // Gson returns null for a null point string, and pointName turns that into an empty label.
        JsonObject sendJsonObject = new Gson().fromJson(sendPoint, JsonObject.class);
        String receivePoint = mBean.getReceiveGoodsPoint();
        JsonObject receiveJsonObject = new Gson().fromJson(receivePoint, JsonObject.class);

        holder.setText(R.id.text_lift_name, pointName(sendJsonObject));
        holder.setText(R.id.txtOffCar, pointName(receiveJsonObject));
        holder.setText(R.id.text_customer_name, mBean.getCustomerName());
        holder.setText(R.id.text_loading_date, mBean.getLoadingTime());
        holder.setText(R.id.text_lineName, mBean.getLineName());
        holder.setText(R.id.txt_car_sign, mBean.getCarNo());
        holder.setText(R.id.text_driver_name, mBean.getDriverName());
        holder.setText(R.id.tvDriverPhoneNum, mBean.getDriverPhone());

    }


}
