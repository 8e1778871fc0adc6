/*
 * A bottom-sheet filter in which four mutually exclusive chips pick a user level and two date
 * pickers fill a start and an end date. The choices are kept in the public fields startTime,
 * endTime and userLevel, which the owner reads when confirmCallback fires, because the callback
 * itself takes no arguments. Each chip handler repaints all four chips so that only the tapped one
 * looks selected. The two dates are not checked against each other, and a date may be left unset.
 */
package com.weltedex.vod.phone.mine.alert

import android.app.DatePickerDialog
import android.content.Context
import androidx.core.content.ContextCompat
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AlertUserScreenTimeBinding
import com.weltedex.vod.fragment.BaseViewModelBottomDialogFragment
import java.util.Calendar

/**
 * All colour lookups and the date picker use this constructor-supplied Context.
 */
class YSUserScreenTimeAlert(private val context: Context) : BaseViewModelBottomDialogFragment<AlertUserScreenTimeBinding>(){

    /**
     * Runs on confirm, before the dismiss call. It receives nothing, so the caller must read the
     * fields of this alert.
     */
    var confirmCallback: (() -> Unit)? = null
    /**
     * Stays empty until a date is picked. After that it holds year-month-day with no zero padding,
     * as built in showDatePickerDialog.
     */
    var startTime = ""
    var endTime = ""

    /**
     * null stands for the tvAll chip. tvUser, tvVip and tvAgent store "1", "2" and "3".
     */
    var userLevel: String? = null



    override fun buildSetting() {
        super.buildSetting()

        binding.tvCancel.setOnClickListener {
            this@YSUserScreenTimeAlert.dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            confirmCallback?.invoke()
            this@YSUserScreenTimeAlert.dismiss()
        }

        // The tapped chip gets white text on the radius_f10f29 background, and the other three get
        // gray999 on the f3f3f3 background. The four handlers differ only in which chip is
        // highlighted and which level is stored.
        binding.tvAll.setOnClickListener {
            binding.tvAll.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.tvAll.setBackgroundResource(R.drawable.radius_f10f29_d07)

            binding.tvUser.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvUser.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvVip.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvVip.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvAgent.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvAgent.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            userLevel = null
        }

        binding.tvUser.setOnClickListener{
            binding.tvAll.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvAll.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvUser.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.tvUser.setBackgroundResource(R.drawable.radius_f10f29_d07)

            binding.tvVip.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvVip.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvAgent.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvAgent.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            userLevel = "1"
        }

        binding.tvVip.setOnClickListener{
            binding.tvAll.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvAll.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvUser.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvUser.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvVip.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.tvVip.setBackgroundResource(R.drawable.radius_f10f29_d07)

            binding.tvAgent.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvAgent.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            userLevel = "2"
        }

        binding.tvAgent.setOnClickListener{
            binding.tvAll.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvAll.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvUser.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvUser.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvVip.setTextColor(ContextCompat.getColor(context,R.color.gray999))
            binding.tvVip.setBackgroundResource(R.drawable.radius_solid_f3f3f3_d07)

            binding.tvAgent.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.tvAgent.setBackgroundResource(R.drawable.radius_f10f29_d07)

            userLevel = "3"
        }

        // The picker always opens on today's date, even after a start date has been chosen.
        binding.tvStartTime.setOnClickListener{
            val currentDate = Calendar.getInstance()
            val year = currentDate.get(Calendar.YEAR)
            val month = currentDate.get(Calendar.MONTH)
            val day = currentDate.get(Calendar.DAY_OF_MONTH)

            // 默认显示当前日期的选择器
            showDatePickerDialog(year, month, day)
        }

        // Same as the start picker, but false routes the result to endTime.
        binding.tvEndTime.setOnClickListener{
            val currentDate = Calendar.getInstance()
            val year = currentDate.get(Calendar.YEAR)
            val month = currentDate.get(Calendar.MONTH)
            val day = currentDate.get(Calendar.DAY_OF_MONTH)

            // 默认显示当前日期的选择器
            showDatePickerDialog(year, month, day, false)
        }


    }

    /**
     * isStart decides which field and label receive the choice. The listener's own year and
     * dayOfMonth parameters shadow this function's, so the picked date is what gets stored, not
     * the initial one.
     */
    private fun showDatePickerDialog(year: Int, month: Int, dayOfMonth: Int, isStart:Boolean = true) {
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                if (isStart){
                    // Calendar months are zero-based, hence the +1: picking the third month gives
                    // monthOfYear 2, which is written as 3.
                    startTime = "$year-${monthOfYear + 1}-$dayOfMonth"
                    binding.tvStartTime.text = startTime
                }else{
                    endTime = "$year-${monthOfYear + 1}-$dayOfMonth"
                    binding.tvEndTime.text = endTime
                }
            },
            year,
            month,
            dayOfMonth
        )
        // Each tap builds and shows a new picker. The field and label change only when a date is
        // set; cancelling keeps the old value.
        datePickerDialog.show()
    }
}
