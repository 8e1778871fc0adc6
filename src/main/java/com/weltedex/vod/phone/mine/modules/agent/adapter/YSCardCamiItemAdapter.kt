/*
 * Lists the individual card keys of one order, and the constructor's type decides how each row
 * reads. With type 0 a row shows the secret with a copy button. Any other type, null included,
 * shows the item id as a card number with the button hidden. The state field colours a usage
 * label, and the copy button puts the secret on the system clipboard and confirms it with a toast.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterCardCamiItemBinding
import com.weltedex.vod.phone.mine.model.YSCamiModel
import com.weltedex.vod.util.YSToast

//卡密界面
class YSCardCamiItemAdapter(
    private val type: Int?,
) : BaseQuickAdapter<YSCamiModel, YSCardCamiItemAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterCardCamiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCardCamiItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSCamiModel?) {
        holder.binding.run {
            // Set in both branches below; the copy listener then reads it to build its toast text.
            var shownCode: String? = ""
            if (type == 0) {
                shownCode = item?.cardSecret
                // Only type 0 can reach the copy button, because every other branch sets it to
                // GONE.
                tvCopy.visibility = View.VISIBLE
                tvCamiNum.text = "卡密: $shownCode"
            } else {
                shownCode = item?.id
                tvCopy.visibility = View.GONE
                tvCamiNum.text = "卡号: $shownCode"
            }

            // State 0 is shown in red as unused and state 1 in grey as used.
            if (item?.state == 0) {
                //未使用
                tvUseState.text = "未使用"
                tvUseState.setTextColor(ContextCompat.getColor(context, R.color.redFE4D3C))
            } else if (item?.state == 1) {
                //已使用
                tvUseState.text = "已使用"
                tvUseState.setTextColor(ContextCompat.getColor(context, R.color.gray999))

            }

            // This always copies cardSecret while the toast shows shownCode; they match only because
            // the button is visible just when type is 0.
            tvCopy.setOnClickListener {
                // The clipboard service is looked up on each tap rather than kept by the adapter.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("text", item?.cardSecret)
                clipboard.setPrimaryClip(clipData)
                YSToast.show("已复制: $shownCode")
            }
        }
    }
}
