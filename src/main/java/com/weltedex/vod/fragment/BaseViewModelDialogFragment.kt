/*
 * Dialog fragment base that fills BaseDialogFragment's layout slot with a view binding made by
 * reflection in onCreate. Subclasses only declare the binding type.
 */
package com.weltedex.vod.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.weltedex.vod.util.ReflectUtil

open class BaseViewModelDialogFragment<VB: ViewBinding>: BaseDialogFragment() {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        _binding = ReflectUtil.newViewBinding(layoutInflater, javaClass) as VB
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent's onCreateView calls this after onCreate, so _binding is set by this point.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
