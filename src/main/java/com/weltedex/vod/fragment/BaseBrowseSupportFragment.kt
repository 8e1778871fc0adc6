/*
 * Leanback browse fragment base that creates its view binding by reflection in onCreate.
 * onCreateView runs the setup hooks and then returns the binding root as the fragment's view.
 */
package com.weltedex.vod.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.BrowseSupportFragment
import androidx.viewbinding.ViewBinding
import com.weltedex.vod.util.ReflectUtil

open class BaseBrowseSupportFragment<VB: ViewBinding>: BrowseSupportFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate or after onDestroy, when _binding is null.
     */
    protected val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreate runs before onCreateView, so the binding already exists when these hooks run.
        buildUI()
        buildSetting()
        loadData()
        return binding.root
    }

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
}
