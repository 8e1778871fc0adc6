/*
 * Bottom sheet dialog base that makes a view binding by reflection in onCreate. onCreateView runs
 * the setup hooks and then hands the binding root to the sheet.
 */
package com.weltedex.vod.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltedex.vod.util.ReflectUtil

open class BaseViewModelBottomDialogFragment<VB: ViewBinding>: BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Valid only between onCreate and onDestroy; outside that span _binding is null and the !!
     * throws.
     */
    protected val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The order is buildUI, buildSetting, loadData, and binding is usable because onCreate has
        // already run.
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
