package app.report.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import org.jetbrains.annotations.NotNull;

/**
 * Single-choice text list, like SelectableTextAdapter. Selection is shown by swapping the row
 * background drawable and the text colour rather than the selected state.
 */
public final class HighlightTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted until another position is chosen.
     */
    public int selectedPosition = 0; // Track the selected position

    public HighlightTextAdapter() {
        super(R.layout.color_text1 );
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_text, item);

        // Get the TextView
        TextView textView = holder.getView(R.id.tv_text);

        // Highlight the text for the selected position
        if (holder.getAbsoluteAdapterPosition() == selectedPosition) {
            // Both branches set the background and the colour, because recycled holders otherwise
            // keep the previous item's highlight.
            holder.itemView.setBackgroundResource(R.drawable.text_background);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.selectedTextColor));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.unselect_text_background);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_txt_selector));
        }
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the previous row and the new row are redrawn. The position is stored without a range
     * check, and choosing the current position refreshes that row twice.
     */
    public final void setSelectedPosition(int position) {
        // Update the selected position and refresh the views
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition); // Unhighlight the previous selected item
        notifyItemChanged(selectedPosition); // Highlight the new selected item
    }
}
