/*
 * Binds oil-change rows into a list layout, one item per row. For each item, convert hands the
 * holder to inject, which fills in the plate, model and oil-difference text. It then picks green
 * or red styling from the item's type. Finally it sets the row container's background by comparing
 * the holder's position with the list size.
 */
package com.rendara.superapp.ui.main.home.oil

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils

class OilChangeRvAdapter(data: MutableList<OilChangeItem>, val mContext: Context) : BaseQuickAdapter<OilChangeItem, BaseViewHolder>(
    R.layout.item_oil_change, data){
    override fun convert(holder: BaseViewHolder, item: OilChangeItem) {
       inject(holder,item)
    }

    /**
     * A null or blank series code shows a placeholder, and a null oil difference shows a dash.
     */
    private fun inject(holder: BaseViewHolder, item: OilChangeItem): Unit = with(holder){
        //车牌号
        setText(R.id.tvPlate,Utils.formatCarPlate(item.carCph))
        //品牌型号
        setText(R.id.tvModel,if(item.seriesCode.isNullOrBlank()) "暂无品牌型号" else item.seriesCode)
        //油量变化
        setText(R.id.tvData,item.oilDiff?:"-")
        // Only type 1 gets red styling; type 0 and every other value share the green styling.
        when(item.type){
            0->{
                //上涨
                setImageResource(R.id.ivOilTrend,R.drawable.ic_oil_trend_green)
                setTextColorRes(R.id.tvData,R.color.green)
                setBackgroundResource(R.id.tvData,R.drawable.bg_oil_change_green)
            }
            1->{
                //下降
                setImageResource(R.id.ivOilTrend,R.drawable.ic_oil_trend_red)
                setTextColorRes(R.id.tvData,R.color.red_dd)
                setBackgroundResource(R.id.tvData,R.drawable.bg_oil_change_red)
            }
            else ->{
                //上涨
                setImageResource(R.id.ivOilTrend,R.drawable.ic_oil_trend_green)
                setTextColorRes(R.id.tvData,R.color.green)
                setBackgroundResource(R.id.tvData,R.drawable.bg_oil_change_green)
            }
        }
        // With five items, only layout position 5 gets the bottom-rounded background, and other
        // positions get plain white, so a reused holder never keeps a stale background.
        if(layoutPosition == data.size){
            setBackgroundResource(R.id.testLayout,R.drawable.bg_white_bottom_corner_12)
        }else{
            setBackgroundColor(R.id.testLayout,ContextCompat.getColor(mContext,R.color.white))
        }
    }
}
