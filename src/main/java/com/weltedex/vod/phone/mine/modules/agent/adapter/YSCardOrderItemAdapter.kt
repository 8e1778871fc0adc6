/*
 * Binds card order records to list rows and shows the goods name, date, quantity and paid amount.
 * The numeric state sets the status label and icon, and it also decides which action buttons
 * appear: state 3 shows the order-number and receive buttons, and state 4 shows the card-code
 * button. The receive button passes the item to the constructor callback, and the card-code button
 * opens YSCardCamiActivity with the order id. The order-number button shows YSCardOrderCodeDialog
 * with tradeNo. Tapping the row opens YSCardOrderDetailsActivity with the order's fields as
 * extras.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterCardOrderItemBinding
import com.weltedex.vod.phone.mine.alert.YSCardOrderCodeDialog
import com.weltedex.vod.phone.mine.model.YSOrderCardModel
import com.weltedex.vod.phone.mine.modules.agent.YSCardCamiActivity
import com.weltedex.vod.phone.mine.modules.agent.YSCardOrderDetailsActivity

/**
 * When fragmentManager is null, tapping the order number does nothing; clickItemCallBack may
 * receive a null model.
 */
class YSCardOrderItemAdapter(private val fragmentManager: FragmentManager?,private val clickItemCallBack: ((YSOrderCardModel?) -> Unit)) : BaseQuickAdapter<YSOrderCardModel, YSCardOrderItemAdapter.ViewHolder>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCardOrderItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSOrderCardModel?) {
        val binding = holder.binding
        // A null item or null state becomes -1, so the row shows the payment-failed label and all
        // three buttons stay hidden.
        val state  = item?.state?:-1
        // String concatenation turns a null field into the literal text "null", so a missing
        // goodsName shows as "影视null".
        binding.tvTypeTitle.text = "影视" + item?.goodsName
        binding.tvTime.text = "购买日期：" + item?.payTime
        binding.tvNumber.text = "数量：" + item?.quantity + "张"
        binding.tvPrice.text = "￥" + item?.payAmount
        // Each branch returns its label and sets the icon as a side effect through apply. Only
        // state 4 uses the complete icon, and states 1 and 2 share the same label.
        val stateText = when (state) {
            -1 -> "支付失败".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            0 -> "未支付".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            1 -> "待发货".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            2 -> "待发货".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            3 -> "已发出".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            4 -> "已完成".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_complete_icon)
            }
            5 -> "已退款".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            6 -> "已取消".apply {
                binding.ivState.setImageResource(R.mipmap.order_state_icon)
            }
            else -> ""
        }
        binding.tvState.text = stateText
        // The status text is black for every state; only the label and icon change.
        val textColor = ContextCompat.getColor(context, R.color.black)
        binding.tvState.setTextColor(textColor)
        // Visibility is set both ways on every bind because holders are reused. For example, a row
        // first bound with state 3 and later with state 4 ends with only the card-code button
        // visible.
        binding.tvOrderNumber.visibility = if (state == 3) View.VISIBLE else View.GONE
        binding.tvReceiveBtn.visibility = if (state == 3) View.VISIBLE else View.GONE
        binding.tvCardCode.visibility = if (state == 4) View.VISIBLE else View.GONE
        // These listeners capture the item from this bind, and each rebind replaces them.
        binding.tvReceiveBtn.setOnClickListener {
            clickItemCallBack.invoke(item)
        }
        binding.tvCardCode.setOnClickListener {
            val intent = Intent(context,YSCardCamiActivity::class.java)
            intent.putExtra("orderId",item?.id)
            context.startActivity(intent)
        }
        binding.tvOrderNumber.setOnClickListener {
            // A null tradeNo is passed to the dialog as an empty string.
            fragmentManager?.let { manager -> YSCardOrderCodeDialog.show(manager,item?.tradeNo?:"") }
        }
        binding.root.setOnClickListener {
            clickItem(item)
        }
    }

    /**
     * Opens the details screen and copies each model field into an extra whose key the details
     * activity must read by the same name. Note that payTime is sent under the key "createTime".
     */
    private fun clickItem(model: YSOrderCardModel?){
        val intent = Intent(context, YSCardOrderDetailsActivity::class.java)
        intent.putExtra("cardCount",model?.quantity)
        intent.putExtra("price",model?.price)
        intent.putExtra("orderId",model?.id)
        intent.putExtra("goodsName",model?.goodsName)
        intent.putExtra("payAmount",model?.payAmount)
        intent.putExtra("payType",model?.payType)
        intent.putExtra("type",model?.type)
        intent.putExtra("state",model?.state)
        intent.putExtra("createTime",model?.payTime)
        intent.putExtra("postName",model?.postName)
        intent.putExtra("postPhone",model?.postPhone)
        intent.putExtra("postAddr",model?.postAddr)
        context.startActivity(intent)
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row views directly.
     */
    inner class ViewHolder(val binding: AdapterCardOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
