/*
 * Lists card-key orders and opens one of two screens from each row. Binding fills the goods name,
 * quantity, a date, the paid amount and the used and unused counts. The "check" button starts
 * YSCardCamiActivity with the order id and type. A tap elsewhere on the row goes to clickItem,
 * which copies most of the order's fields into extras for YSCardOrderDetailsActivity. Both the row
 * and clickItem choose the date by the same payType test, so the details screen receives the same
 * date the list showed.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterYsCamiOrderBinding
import com.weltedex.vod.phone.mine.model.YSOrderCardModel
import com.weltedex.vod.phone.mine.modules.agent.YSCardCamiActivity
import com.weltedex.vod.phone.mine.modules.agent.YSCardOrderDetailsActivity

class YSCamiOrderAdapter : BaseQuickAdapter<YSOrderCardModel, YSCamiOrderAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterYsCamiOrderBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSOrderCardModel?) {
        holder.binding.run {
            tvTypeName.text = "卡密·" + item?.goodsName
            tvNumber.text = "数量: " + item?.quantity + '张'
            // payType 3 marks a gifted order, which shows its creation date; every other payType
            // shows the payment date.
            if (item?.payType == 3) {
                //赠送
                tvTime.text = "赠卡日期：" + item.createTime
            } else {
                //购买
                tvTime.text = "购买日期：" + item?.payTime
            }
            tvPrice.text = "￥" + item?.payAmount
            tvUsed.text = "已使用：" + item?.useCount
            tvUnused.text = "未使用：" + item?.unusedCount

            tvCheck.setOnClickListener {
                val intent = Intent(context, YSCardCamiActivity::class.java)
                // The key card list screen gets only the order id and type, not the rest of the
                // order.
                intent.putExtra("orderId", item?.id)
                intent.putExtra("type", item?.type)
                context.startActivity(intent)
            }

            root.setOnClickListener {
                // The item is captured at bind time, so the details screen receives the fields of
                // the order this row was last bound to.
                clickItem(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterYsCamiOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each field goes under its own string key, and the receiving activity must read back the same
     * keys.
     */
    private fun clickItem(model: YSOrderCardModel?) {
        val intent = Intent(context, YSCardOrderDetailsActivity::class.java)
        intent.putExtra("cardCount", model?.quantity)
        intent.putExtra("price", model?.price)
        intent.putExtra("orderId", model?.id)
        intent.putExtra("goodsName", model?.goodsName)
        intent.putExtra("payAmount", model?.payAmount)
        intent.putExtra("payType", model?.payType)
        intent.putExtra("type", model?.type)
        intent.putExtra("state", model?.state)
        // Whichever date is chosen, it is sent under the single key "createTime", so the receiver
        // cannot tell a gift date from a payment date by key alone.
        if (model?.payType == 3) {
            //赠送
            intent.putExtra("createTime", model.createTime)
        } else {
            //购买
            intent.putExtra("createTime", model?.payTime)
        }
        intent.putExtra("postName", model?.postName)
        intent.putExtra("postPhone", model?.postPhone)
        intent.putExtra("postAddr", model?.postAddr)

        context.startActivity(intent)
    }
}
