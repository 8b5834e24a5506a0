/*
 * Binds reminder message entities into list rows built from item_rv_remind_msg. convert passes
 * each row to fillItem. fillItem sets the type label and picks its colour and background from the
 * numeric type code. It also sets the formatted car number, the content and a time from
 * formatAlarmTime, and shows an unread marker. formatAlarmTime parses the stored timestamp and
 * shortens it to a time of day when the text starts with today's date.
 */
package app.notify.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.remind.entity.RemindMsgEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DisplayUtils;

import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RemindMsgAdapter extends BaseQuickAdapter<RemindMsgEntity, BaseViewHolder> {

    public RemindMsgAdapter() {
        super(R.layout.item_rv_remind_msg, null);
    }

    @Override
    public void convert(BaseViewHolder holder, RemindMsgEntity item) {

        // All row binding lives in fillItem, so this override adds nothing of its own.
        fillItem(holder, item);
    }

    /**
     * Returns "-" for empty input or text that does not parse as yyyy-MM-dd HH:mm:ss. Otherwise it
     * returns HH:mm or MM.dd HH:mm, depending on StringsKt.startsWith against today's yyyy-MM-dd.
     */
    @SuppressLint("SimpleDateFormat")
    public String formatAlarmTime(String time) {
        if (TextUtils.isEmpty(time)) return "-";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            // A parse failure is only logged; date stays null, so the method falls through and
            // returns "-".
            e.printStackTrace();

        }
        String result = "-";
        if (date != null) {
            // Today's date is rendered in the same yyyy-MM-dd prefix the input uses, so a plain
            // string prefix check decides whether the entry is from today.
            String today = DisplayUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
            // The prefix test runs on the raw input string, not on the parsed date. A same-day
            // entry shows only hours and minutes, such as "14:30". Any other day also shows month
            // and day, dot-separated, before the time.
            SimpleDateFormat simpleDateFormat = StringsKt.startsWith(time, today, false) ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("MM.dd HH:mm");
            result = simpleDateFormat.format(date);
        }
        return result;
    }


    public void fillItem(BaseViewHolder holder, RemindMsgEntity item) {

        holder.setText(R.id.type_remind_msg, item.getMessageType());
        // Each case group pairs a text colour with a label background. Codes 1, 3, 7 and 8 get
        // style a, codes 2, 4, 5 and 6 get style b, 0 gets its own colour with label c, and 18 to
        // 28 get style e.
        switch (item.getMessageTypeCode()) {
            case 1:
            case 3:
            case 7:
            case 8:
                holder.setTextColorRes(R.id.type_remind_msg, R.color.text_code_a);
                holder.setBackgroundResource(R.id.type_remind_msg, R.drawable.ic_label_type_a);
                break;
            case 2:
            case 4:
            case 5:
            case 6:
                holder.setTextColorRes(R.id.type_remind_msg, R.color.text_code_b);
                holder.setBackgroundResource(R.id.type_remind_msg, R.drawable.ic_label_type_b);
                break;
            case 0:
                holder.setTextColorRes(R.id.type_remind_msg, R.color.text_code_i);
                holder.setBackgroundResource(R.id.type_remind_msg, R.drawable.ic_label_type_c);
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                holder.setTextColorRes(R.id.type_remind_msg, R.color.text_code_e);
                holder.setBackgroundResource(R.id.type_remind_msg, R.drawable.ic_label_type_e);
                break;
            // These codes get exactly the same unknown colour and label d as the default branch
            // below.
            case -1:
            case 15:
            case 12:
            case 13:
            case 16:
                holder.setTextColorRes(R.id.type_remind_msg, R.color.text_code_unknown);
                holder.setBackgroundResource(R.id.type_remind_msg, R.drawable.ic_label_type_d);
                break;
            default:
                holder.setTextColorRes(R.id.type_remind_msg, R.color.text_code_unknown);
                holder.setBackgroundResource(R.id.type_remind_msg, R.drawable.ic_label_type_d);
                break;
        }
        holder.setText(R.id.tv_car_no, DisplayUtils.formatCarNo(item.getCarNo()));
        holder.setText(R.id.content_remind_msg, item.getContent());
        String alarmTime = item.getAlarmTime();
        // A null alarm time is turned into "", which formatAlarmTime maps to "-".
        String format = formatAlarmTime(alarmTime == null ? "" : alarmTime);
        holder.setText(R.id.tv_time, format);
        // The unread marker shows for every message state except 1, including unexpected values.
        holder.setVisible(R.id.tips_of_unread_remind_msg, item.getMessageState() != 1);
    }
}
