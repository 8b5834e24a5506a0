/*
 * Binds IdleEntity records into idle_item rows. bindIdle writes a time range, the formatted idle
 * duration and an address, falling back to "-" or to a no-location message when a field is null.
 */
package app.monitor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.IdleEntity;

import java.util.List;

/**
 * 怠速
 */
public final class IdleAdapter extends BaseQuickAdapter<IdleEntity, BaseViewHolder> {
    public IdleAdapter(List<IdleEntity> data) {
        super(R.layout.idle_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IdleEntity item) {
        bindIdle(holder, item);
    }

    /**
     * The duration and the address are checked only for null, so an empty string is shown as blank
     * text instead of "-" or the no-location message.
     */
    public final void bindIdle(BaseViewHolder baseViewHolder, IdleEntity idleEntity) {
        // 开始时间和结束时间
        if (idleEntity.getIdleBeginTime() == null) {
            baseViewHolder.setText(R.id.tv_date, "-");
        } else {
            baseViewHolder.setText(R.id.tv_date, idleEntity.getIdleBeginTime().replace("-", "."));
        }

        // This is a four-way choice on emptiness, the same as in the alarm adapters. Both times
        // empty gives "-". Only an end time "X" gives "- - X". Only a begin time gives that time
        // alone. Both present gives "begin - end". In every case, '-' inside a time is replaced by
        // '/'.
        if (TextUtils.isEmpty(idleEntity.getIdleBeginTime()) && TextUtils.isEmpty(idleEntity.getIdleEndTime())) {
            baseViewHolder.setText(R.id.tv_date, "-");
        } else if (TextUtils.isEmpty(idleEntity.getIdleBeginTime()) && !TextUtils.isEmpty(idleEntity.getIdleEndTime())) {
            // 当结束时间存在 开始时间不存在
            baseViewHolder.setText(R.id.tv_date, "- - " + idleEntity.getIdleEndTime().replace("-", "/"));
        } else if (!TextUtils.isEmpty(idleEntity.getIdleBeginTime()) && TextUtils.isEmpty(idleEntity.getIdleEndTime())) {
            // 当开始时间存在 结束时间不存在
            baseViewHolder.setText(R.id.tv_date, String.valueOf(idleEntity.getIdleBeginTime().replace("-", "/")));
        } else {
            // Both idle times are non-empty here, so the row shows "begin - end" with the hyphens
            // inside each time turned into slashes.
            baseViewHolder.setText(R.id.tv_date, (idleEntity.getIdleBeginTime() == null ? "-" : idleEntity.getIdleBeginTime().replace("-", "/")) + " - " + (idleEntity.getIdleEndTime() == null ? "-" : idleEntity.getIdleEndTime().replace("-", "/")));
        }

        // 怠速时长
        baseViewHolder.setText(R.id.tv_duration, "怠速时长：" + (idleEntity.getIdleTimeFormat() == null ? "-" : idleEntity.getIdleTimeFormat()));

        // 地址
        baseViewHolder.setText(R.id.tv_address, idleEntity.getAddress() == null ? "暂无法获取位置信息" : idleEntity.getAddress());
    }
}
