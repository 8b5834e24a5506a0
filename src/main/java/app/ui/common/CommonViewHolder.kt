/*
 * Wraps one item view for a RecyclerView adapter and caches its child views by id, so findViewById
 * runs once per id for each holder. The factory builds holders from a layout id or from a view
 * that already exists, and setText works through getView and returns the holder for chaining.
 */
package app.ui.common

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class CommonViewHolder(private val convertView: View) : RecyclerView.ViewHolder(convertView) {

    /**
     * Maps a view id to the child found under convertView; a null result is stored too, so that id
     * is searched again on the next call.
     */
    private val views = SparseArray<View>()

    fun getItemView(): View = convertView

    fun setText(@IdRes viewId: Int, text: CharSequence): CommonViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun <T: View> getView(@IdRes viewId: Int): T{
        var  view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun <T: View> getViewOrNull(@IdRes viewId: Int): T?{
        var  view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        // Returns null when no view has that id or the view is not a T, instead of failing the
        // cast.
        return view as? T
    }

    companion object ViewHolderFactory {

        /**
         * Inflates without attaching, because RecyclerView adds item views itself.
         */
        fun create(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): CommonViewHolder {
            //加载布局
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)

            //返回viewholder
            return CommonViewHolder(itemView)
        }

        fun wrap(itemView: View): CommonViewHolder {
            //返回viewholder
            return CommonViewHolder(itemView)
        }
    }
}
