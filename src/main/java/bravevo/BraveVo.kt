/*
 * Collects stateless helpers for the year, screen size in pixels, process termination, time and
 * decimal formatting, email and phone pattern checks, and HTML-aware text. Width and height both
 * go through getDisplayMetrics, which fills a new DisplayMetrics from the window service on every
 * call. formatText relies on containsHtmlTags to decide whether to parse.
 */
package bravevo

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.text.HtmlCompat

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

object BraveVo {

    fun currentYear():Int{
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }


    fun kWidth(context: Context): Int {
        // Pixels of the default display as the window manager reports them, read anew on each
        // call.
        val metrics = getDisplayMetrics(context)
        return  metrics.widthPixels
    }

    fun kHeight(context: Context): Int {
        val metrics = getDisplayMetrics(context)
        return  metrics.heightPixels
    }

    //关闭app
    fun killApp() {
        // Ends the current process at once; no activity lifecycle callbacks run first.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    // 格式化时间
    fun formatTime(milliseconds: Long): String {
        // Integer division drops leftover milliseconds; e.g. 3725000 ms is 3725 s, so 1 h, 2 min,
        // 5 s, giving "01:02:05". Hours do not wrap at 24, and padStart never cuts, so 100 hours
        // prints "100".
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2,'0')}:${seconds.toString().padStart(2, '0')}"
    }

    //格式化小数保留两位小数点
    fun formatDecimal(value: Double): String {
        // BigDecimal(Double) takes the exact binary value of the double before rounding to two
        // places; trailing zeros are kept, so 3.0 gives "3.00".
        val bigDecimal = BigDecimal(value)
        val roundedValue = bigDecimal.setScale(2, RoundingMode.HALF_EVEN)
        return roundedValue.toPlainString()
    }




    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        return metrics
    }

    // 校验邮件地址
    fun isEmailValid(email: String): Boolean {
        val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
        val pattern = emailRegex.toRegex()
        return pattern.matches(email)
    }
    fun isPhoneNumber(phoneNumber: String): Boolean {
        // Accepts exactly 11 digits: a 1, then one of 3 to 9, then nine more digits.
        val phoneNumberPattern = "^1[3456789]\\d{9}$"
        val regex = Regex(phoneNumberPattern)
        return regex.matches(phoneNumber)
    }

    // 如果包含就将文本解析
    fun formatText(text: String): CharSequence {
        return if (containsHtmlTags(text)) {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            text
        }
    }

    // 方法，用于检查文本是否包含HTML标签
    fun containsHtmlTags(text: String): Boolean {
        // Any '<' followed by one or more non-'>' characters and then a '>' counts, so plain text
        // like "1 < 2 > 0" also matches.
        val htmlTagPattern = "<[^>]+>"  // 匹配任何开始和结束标签
        val regex = Regex(htmlTagPattern)
        return regex.containsMatchIn(text)
    }

}
