/*
 * Forwards the card field's text to the caller: setControl, run from buildSetting after the base
 * setup, attaches a watcher whose only active hook passes the field's full text to textBlock.
 */
package com.weltedex.vod.phone.mine.fragment

import android.text.Editable
import android.text.TextWatcher

import com.weltedex.vod.databinding.FragmentVipExchangeBinding
import com.weltedex.vod.fragment.BaseViewModelFragment

class YSVipExchangeFragment(private val textBlock: (String) -> Unit): BaseViewModelFragment<FragmentVipExchangeBinding>() {
    override fun buildSetting() {
        super.buildSetting()
        setControl()
    }

    private fun setControl() {
        binding.etCard.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires after every edit, deletions included, and sends the whole current text rather
            // than the changed span.
            override fun afterTextChanged(s: Editable?) {
                textBlock.invoke(s.toString())
            }
        })


    }
}
