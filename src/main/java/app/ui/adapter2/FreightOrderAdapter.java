/*
 * Binds freight-order rows into item_freight_order. Each row gets the order code, the return-order
 * view's visibility, a coloured status badge, route endpoints with reformatted departure and
 * arrival times, the plate with a parent or child tag, and the driver's contact. The badge
 * backgrounds are four rounded drawables held in Kotlin Lazy fields. Each drawable is built by
 * createRoundBackground the first time convert calls its getter, then reused for every later row
 * with that status.
 */
package app.ui.adapter2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.FreightOrderItem;

import app.util.DateUtils;
import app.util.DisplayUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 运单列表适配器。
 * <p>
 * 状态标签的圆角背景按需创建。
 */
public final class FreightOrderAdapter
        extends BaseQuickAdapter<FreightOrderItem, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * The drawable is created only on first access, so getContext() is first reached while a row
     * is being bound; Kotlin's default lazy is synchronized and caches this single Drawable
     * instance.
     */
    public final Lazy pendingLoadBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return createRoundBackground(R.color.bg_status_pending);
        }
    });
    /**
     * Shared by the loading, in-transit and arrived statuses.
     */
    public final Lazy transitBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return createRoundBackground(R.color.bg_status_transit);
        }
    });
    public final Lazy cancelledBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return createRoundBackground(R.color.app_color_DCDFE6);
        }
    });
    public final Lazy completedBackground = LazyKt.lazy(new Function0<Drawable>() {
        @Override
        public final Drawable invoke() {
            return createRoundBackground(R.color.bg_status_completed);
        }
    });

    public FreightOrderAdapter() {
        super(R.layout.item_freight_order, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FreightOrderItem item) {
        // String concatenation renders a null task code as the text "null" after the prefix.
        holder.setText(R.id.freightOrderCode, "运单号：" + item.getTaskCode());
        // A null or empty back task code hides the view with GONE; otherwise the view is made
        // visible again, which matters because holders are recycled.
        if (TextUtils.isEmpty(item.getBackTaskCode())) {
            holder.setGone(R.id.freightBackOrderCode, true);
        } else {
            holder.setVisible(R.id.freightBackOrderCode, true);
        }
        // The nested checks map a status code to a label, text colour and background: 1 pending
        // load, 2 loading, 3 in transit, 4 arrived, 5 cancelled, 6 completed. For example, status
        // 4 passes the != 1, != 2 and != 3 tests and lands in the else of the fourth test. A null
        // status or any other code matches no branch, so the badge keeps whatever the recycled
        // view last showed.
        Integer status = item.getStatus();
        if (status == null || status.intValue() != 1) {
            if (status == null || status.intValue() != 2) {
                if (status == null || status.intValue() != 3) {
                    if (status == null || status.intValue() != 4) {
                        if (status == null || status.intValue() != 5) {
                            if (status != null && status.intValue() == 6) {
                                holder.setText(R.id.freightOrderStatus, "已完成");
                                holder.setTextColor(R.id.freightOrderStatus, ContextCompat.getColor(getContext(), R.color.green_success));
                                ((TextView) holder.getView(R.id.freightOrderStatus)).setBackground(getCompletedBackground());
                            }
                        } else {
                            holder.setText(R.id.freightOrderStatus, "已取消");
                            holder.setTextColor(R.id.freightOrderStatus, ContextCompat.getColor(getContext(), R.color.c_999999));
                            ((TextView) holder.getView(R.id.freightOrderStatus)).setBackground(getCancelledBackground());
                        }
                    } else {
                        holder.setText(R.id.freightOrderStatus, "已到达");
                        holder.setTextColor(R.id.freightOrderStatus, ContextCompat.getColor(getContext(), R.color.app_color_theme));
                        ((TextView) holder.getView(R.id.freightOrderStatus)).setBackground(getTransitBackground());
                    }
                } else {
                    holder.setText(R.id.freightOrderStatus, "运输中");
                    holder.setTextColor(R.id.freightOrderStatus, ContextCompat.getColor(getContext(), R.color.app_color_theme));
                    ((TextView) holder.getView(R.id.freightOrderStatus)).setBackground(getTransitBackground());
                }
            } else {
                holder.setText(R.id.freightOrderStatus, "装货中");
                holder.setTextColor(R.id.freightOrderStatus, ContextCompat.getColor(getContext(), R.color.app_color_theme));
                ((TextView) holder.getView(R.id.freightOrderStatus)).setBackground(getTransitBackground());
            }
        } else {
            holder.setText(R.id.freightOrderStatus, "待装货");
            holder.setTextColor(R.id.freightOrderStatus, ContextCompat.getColor(getContext(), R.color.color_FBA607));
            ((TextView) holder.getView(R.id.freightOrderStatus)).setBackground(getPendingLoadBackground());
        }
        // Both endpoints pass through orDash. Both times are parsed with the pattern yyyy-MM-dd
        // HH:mm:ss and shown as yyyy.MM.dd HH:mm, which drops the seconds.
        holder.setText(R.id.startSite, DisplayUtils.orDash(item.getLineStart()));
        holder.setText(R.id.end_site, DisplayUtils.orDash(item.getLineEnd()));
        holder.setText(R.id.start_site_date, DateUtils.parseAndFormat(item.getDepartureTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
        holder.setText(R.id.end_site_date, DateUtils.parseAndFormat(item.getArrivalTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
        // Relation type 1 appends the 母车 tag and 2 appends 子车; null or any other value shows the
        // bare plate.
        Integer carRelateType = item.getCarRelateType();
        if (carRelateType == null || carRelateType.intValue() != 1) {
            if (carRelateType == null || carRelateType.intValue() != 2) {
                holder.setText(R.id.tvCarInfo, DisplayUtils.plateOrDash(item.getCarNo()));
            } else {
                holder.setText(R.id.tvCarInfo, DisplayUtils.plateOrDash(item.getCarNo()) + "(子车)");
            }
        } else {
            holder.setText(R.id.tvCarInfo, DisplayUtils.plateOrDash(item.getCarNo()) + "(母车)");
        }
        // Name and phone are concatenated directly, so a null in either appears as "null"; for
        // example, name A with a null phone gives A(null).
        holder.setText(R.id.waybillDriverName, item.getDriverName() + "(" + item.getDriverPhone() + ")");
    }

    /**
     * Builds a solid rounded rectangle with a 4 dp corner radius, converted to pixels for the
     * current context, and fills it with the given colour resource. Each call returns a new
     * Drawable, so the Lazy fields are what keep one drawable per status.
     */
    public final Drawable createRoundBackground(int colorRes) {
        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(4.0f, getContext()))
                .setSolidColor(ContextCompat.getColor(getContext(), colorRes)).build();
        return drawable;
    }

    /**
     * Triggers creation on first call and then returns the cached background; getValue returns
     * Object, hence the cast.
     */
    public final Drawable getCancelledBackground() {
        return (Drawable) this.cancelledBackground.getValue();
    }

    public final Drawable getPendingLoadBackground() {
        return (Drawable) this.pendingLoadBackground.getValue();
    }

    public final Drawable getCompletedBackground() {
        return (Drawable) this.completedBackground.getValue();
    }

    public final Drawable getTransitBackground() {
        return (Drawable) this.transitBackground.getValue();
    }
}
