/*
 * Plain fragment base that inflates its view binding by reflection in onCreate, runs the setup
 * hooks in onCreateView and drops the binding in onDestroy. It also offers a launcher that starts
 * an activity from its class.
 */
package com.weltedex.vod.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.weltedex.vod.util.ReflectUtil

open class BaseViewModelFragment<VB: ViewBinding>: Fragment() {

    private var _binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        buildUI()
        buildSetting()
        loadData()
        return binding.root
    }

    /**
     * A non-null view of _binding that is valid only between onCreate and onDestroy.
     */
    val binding: VB get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        _binding = ReflectUtil.newViewBinding(layoutInflater, javaClass) as VB
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    open fun buildUI() {}
    open fun buildSetting() {}
    open fun loadData() {}

    fun startActivity(activityClass: Class<*>) {
        val intent = Intent(context, activityClass)
        // While the fragment has no context, the safe call skips the start, so no activity opens.
        context?.startActivity(intent)
    }
}
