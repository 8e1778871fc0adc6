/*
 * Binds saved postal addresses into list rows that show name, phone, and area followed by address,
 * with a badge for the default address. Each bind rebuilds the row's constraints with a
 * ConstraintSet, so the name sits either after the badge or in line with the address. Tapping the
 * edit icon opens YSEditAddressActivity for a result, with the row's fields as extras. Tapping the
 * row itself hands the item to the callback given at construction.
 */
package com.weltedex.vod.phone.mine.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterYsAddressBinding
import com.weltedex.vod.phone.mine.activity.YSEditAddressActivity
import com.weltedex.vod.phone.mine.model.YSAddressItemModel
import java.io.Serializable

/**
 * 地址管理页面数据适配器
 */
class YSAddressAdapter(private val callBack: (YSAddressItemModel?) -> Unit) :
    BaseQuickAdapter<YSAddressItemModel, YSAddressAdapter.ViewHolder>() {

    companion object {
        /**
         * Request code for the edit screen; the hosting activity gets the edit result back under
         * this value.
         */
        const val REQUEST_CODE_EDIT_ADDRESS = 100101
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterYsAddressBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    /**
     * 数据显示
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSAddressItemModel?) {
        val binding = holder.binding
        val constraintSet = ConstraintSet()
        try {
            // Cloning from the live layout means a recycled row starts from the previous bind's
            // constraints. Both branches below reset the same connection and both visibilities, so
            // nothing carries over between items.
            constraintSet.clone(binding.clContent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding.ivEdit.setOnClickListener {
            val intent = Intent(context, YSEditAddressActivity::class.java)
            intent.putExtra("name", item?.postName)
            intent.putExtra("phone", item?.postPhone)
            intent.putExtra("area", item?.postArea)
            intent.putExtra("address", item?.postAddr)
            intent.putExtra("id", item?.id)
            intent.putExtra("isDefault", item?.isDefault as Serializable?)
            intent.putExtra("isAdd", false)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
        }
        // Only an isDefault of exactly 1 counts as default. Any other value, or a null item, hides
        // both the badge text and its icon and aligns the name with the address.
        if (item?.isDefault == 1) {
            constraintSet.connect(binding.tvName.id, ConstraintSet.START, binding.tvDefault.id, ConstraintSet.END)
            constraintSet.setVisibility(binding.tvDefault.id, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(binding.ivDefault.id, ConstraintSet.VISIBLE)
        } else {
            constraintSet.connect(binding.tvName.id, ConstraintSet.START, binding.tvAddress.id, ConstraintSet.START)
            constraintSet.setVisibility(binding.tvDefault.id, ConstraintSet.GONE)
            constraintSet.setVisibility(binding.ivDefault.id, ConstraintSet.GONE)
        }
        constraintSet.applyTo(binding.clContent)
        binding.tvName.text = item?.postName
        binding.tvPhone.text = item?.postPhone
        binding.tvAddress.text = "${item?.postArea}${item?.postAddr}"
        binding.root.setOnClickListener {
            callBack(item)
        }
    }


    inner class ViewHolder(val binding: AdapterYsAddressBinding) : RecyclerView.ViewHolder(binding.root) {}


}
