/*
 * Abstract dialog fragment base that gets its content view from the subclass, then runs the setup
 * hooks before returning that view.
 */
package com.weltedex.vod.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment: DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is fetched first so the hooks can reach views the subclass supplies.
        val layoutView = getLayoutView(inflater, container, savedInstanceState)
        buildUI()
        buildSetting()
        return layoutView
    }

    abstract fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun buildUI() {}
    open fun buildSetting() {}
}
