/*
 * Binds image items. An item flagged showAdd shows only the add icon; other items show the image
 * with its mark overlay. An image with a non-empty URL is loaded with corners rounded by 6dp
 * converted to pixels.
 */
package app.ui.mine.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.mine.entity.ImageBean;
import app.util.DisplayUtils;
import app.util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public ImageAdapter(List<ImageBean> data) {
        super(R.layout.item_image, data);
        // The super call runs before the check, so a null list reaches the base adapter before
        // this check rejects it.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, ImageBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        boolean showAdd = item.getShowAdd();
        // The add icon is made invisible rather than gone, so it keeps its space; the mark and
        // image are removed entirely for add cells.
        holder.setVisible(R.id.image_add, showAdd)
                .setGone(R.id.bg_mark, showAdd)
                .setGone(R.id.image, showAdd);
        // A null or empty URL skips loading, so nothing new is drawn into the image view.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageLoader.loadRoundedImage(
                    getContext(),
                    item.getImageUrl(),
                    (ImageView) holder.getView(R.id.image),
                    DisplayUtils.dpToPx((float) 6.0f, getContext())
            );
        }
    }
}
