/*
 * Shows a form for creating a new shipping address or editing an existing one, chosen by the
 * boolean intent extra "isAdd". buildSetting styles the status bar and then wires the controls.
 * Submit checks that the four text fields are non-empty, packs the form into a string map and
 * sends it to the user service in a lifecycleScope coroutine. When the reply code is 200, the
 * screen sets RESULT_OK for whoever launched it.
 */
package com.weltedex.vod.phone.mine.activity

import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsEditAddressBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSEditAddressActivity : BaseViewModelActivity<ActivityYsEditAddressBinding>() {
    /**
     * Stays empty in add mode; it is filled from the "id" extra only in edit mode and is sent only
     * by updateAddressInfo.
     */
    private var _addressId = ""
    private fun setStatusBar() {
        //自定义状态栏颜色
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    // 初始化设置
    private fun setControls() {
        //导航栏返回按钮
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        //判断是编辑还是添加
        //1。true 为添加
        //2。false 为编辑
        val isAdd = intent.getBooleanExtra("isAdd", false)
        if (isAdd){
            binding.tvToolbarTitle.text = "添加收货地址"
        }else{
            binding.tvToolbarTitle.text = "修改收货地址"
            val name = intent.getStringExtra("name")
            val phone = intent.getStringExtra("phone")
            val area = intent.getStringExtra("area")
            val address = intent.getStringExtra("address")
            val isDefault = intent.getIntExtra("isDefault", 0)
            // Calling toString on an absent String extra yields the text "null", so a missing
            // field shows "null" rather than staying blank; the same holds for the four fields
            // below.
            _addressId = intent.getStringExtra("id").toString()
            binding.etName.setText(name.toString())
            binding.etPhone.setText(phone.toString())
            binding.etArea.setText(area.toString())
            binding.etDetails.setText(address.toString())
            // Only the value 1 turns the switch on; 0, the default, and any other number leave it
            // off.
            binding.defaultSwitch.isChecked = isDefault == 1
        }
        binding.tvSubmit.setOnClickListener {
            // The checks run in order and stop at the first empty field, so only one prompt shows
            // per tap. Whitespace-only text passes.
            if (binding.etName.text.isNullOrEmpty()){
                YSToast.show("请输入收货人")
            }
            else if (binding.etPhone.text.isNullOrEmpty()){
                YSToast.show("请输入手机号")
            }
            else if (binding.etArea.text.isNullOrEmpty()){
                YSToast.show("请输入地区")
            }
            else if (binding.etDetails.text.isNullOrEmpty()){
                YSToast.show("请输入地址详情")
            }
            else{
                if (isAdd){
                    addAddressInfo()
                }else{
                    updateAddressInfo()
                }
            }
        }
    }

    /**
     * super runs first, then the status bar is set, then the listeners are wired.
     */
    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    //修改地址信息
    private fun updateAddressInfo(){
        lifecycleScope.launch {
            try {
                //是否设置为默认地址
                val isDefault = if (binding.defaultSwitch.isChecked) "1" else "0"
                val hashMap = HashMap<String, String>()
                hashMap["id"] = _addressId
                // A null user info gives the string "null" here rather than throwing.
                hashMap["userId"] = YSLoginManager.getUserInfo()?.userId.toString()
                hashMap["postName"] = binding.etName.text.toString()
                hashMap["postPhone"] = binding.etPhone.text.toString()
                hashMap["postArea"] = binding.etArea.text.toString()
                hashMap["postAddr"] = binding.etDetails.text.toString()
                hashMap["isDefault"] = isDefault
                // Any exception from the request or from building the map is caught below and
                // shows a generic network toast instead.
                val apiModel = YSUserService.service.updateAddress(hashMap)
                withContext(Dispatchers.Main){
                    if(apiModel.code == 200){
                        // On success the edit screen stays open, unlike the add path. The server
                        // message below is shown whether or not the code is 200.
                        notifyAddressActivityToUpdate()
                    }
                    YSToast.show(apiModel.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    //添加地址信息
    private fun addAddressInfo(){
        lifecycleScope.launch {
            try {
                //是否设置为默认地址
                val isDefault = if (binding.defaultSwitch.isChecked) "1" else "0"
                val hashMap = HashMap<String, String>()
                hashMap["userId"] = YSLoginManager.getUserInfo()?.userId.toString()
                hashMap["postName"] = binding.etName.text.toString()
                hashMap["postPhone"] = binding.etPhone.text.toString()
                hashMap["postArea"] = binding.etArea.text.toString()
                hashMap["postAddr"] = binding.etDetails.text.toString()
                hashMap["isDefault"] = isDefault
                val apiModel = YSUserService.service.addAddressInfo(hashMap)
                withContext(Dispatchers.Main){
                    if(apiModel.code == 200){
                        notifyAddressActivityToUpdate()
                        // Closing hands the result back, so the list reloads and no second tap
                        // adds the address again.
                        finish()
                    }
                    YSToast.show(apiModel.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    private fun notifyAddressActivityToUpdate(){
        // 通知上一个Activity刷新数据
        setResult(RESULT_OK)
    }
}
