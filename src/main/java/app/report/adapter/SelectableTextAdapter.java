package app.report.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import org.jetbrains.annotations.NotNull;

/**
 * Single-choice text list. The row whose adapter position equals selectedPosition is marked
 * selected and drawn with white text. Every other row uses textColor.
 */
public final class SelectableTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted before any selection is made.
     */
    public int selectedPosition = 0; // Track the selected position

    public SelectableTextAdapter() {
        super(R.layout.color_text);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        // Set the text
        holder.setText(R.id.tv_text, item);

        // Get the TextView
        TextView textView = holder.getView(R.id.tv_text);

        // Highlight the text for the selected position
        if (holder.getAbsoluteAdapterPosition()== selectedPosition) {
            // Both branches set the selected state and the colour because holders are recycled. A
            // reused row would otherwise keep the previous item's highlight.
            holder.itemView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            holder.itemView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        }
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the old row and the new row are redrawn. Passing the current position refreshes that
     * one row twice. The position is stored without a range check.
     */
    public final void setSelectedPosition(int position) {
        // Update the selected position and refresh the views
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition); // Unhighlight the previous selected item
        notifyItemChanged(selectedPosition); // Highlight the new selected item
    }
}
