/*
 * Base activity that inflates a view binding chosen by reflection from the subclass's class and
 * sets its root as the content view. It then runs three overridable setup hooks in a fixed order.
 */
package com.weltedex.vod.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.weltedex.vod.util.ReflectUtil

open class BaseViewModelActivity<VB: ViewBinding>: AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = ReflectUtil.newViewBinding(layoutInflater, javaClass) as VB
        setContentView(binding.root)
        // The hooks run after setContentView, so subclasses may use binding and its views inside
        // buildUI, buildSetting and loadData.
        buildUI()
        buildSetting()
        loadData()
    }

    protected open fun buildUI() {}
    protected open fun buildSetting() {}
    protected open fun loadData() {}

    open fun startActivity(activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        startActivity(intent)
    }
}
