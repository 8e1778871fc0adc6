/*
 * Shows the television mine menu as a list of titled entries. Each entry's icon and tap action are
 * chosen only by its position, not by anything in the model. The order of the items the adapter is
 * given therefore decides which icon and which toast each row gets, whatever titles those items
 * carry.
 */
package com.weltedex.vod.television.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterTvMineBinding
import com.weltedex.vod.television.home.fragment.YSTVMineClassifyModel
import com.weltedex.vod.util.YSToast

class YSTVMineAdapter : BaseQuickAdapter<YSTVMineClassifyModel, YSTVMineAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterTvMineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterTvMineBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSTVMineClassifyModel?) {
        val binding = holder.binding
        binding.tvTitle.text = item?.title
        // Positions 0 to 3 map to the history, collect, privacy and about icons; for example, the
        // third item (position 2) gets the privacy icon even if its title says something else.
        when (position) {
            0 -> {
                binding.ivImg.setImageResource(R.mipmap.mine_tv_history_icon)
            }
            1 -> {
                binding.ivImg.setImageResource(R.mipmap.mine_tv_collect_icon)
            }
            2 -> {
                binding.ivImg.setImageResource(R.mipmap.mine_tv_privacy_icon)
            }
            3 -> {
                binding.ivImg.setImageResource(R.mipmap.mine_tv_us_icon)
            }
        }
        binding.root.setOnClickListener {
            // The listener keeps the position from bind time, so a tap shows the fixed toast label
            // for that slot; position 4 has a label here but no icon above.
            when (position) {
                0 -> {
                    YSToast.show("历史记录")
                }
                1 -> {
                    YSToast.show("收藏")
                }
                2 -> {
                    YSToast.show("隐私政策")
                }
                3 -> {
                    YSToast.show("关于")
                }
                4 -> {
                    YSToast.show("申请运营商")
                }
            }
        }
    }
}
