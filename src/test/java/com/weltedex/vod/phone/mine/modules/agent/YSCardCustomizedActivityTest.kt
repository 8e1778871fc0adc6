/*
 * Tests the customised-card screen. It checks the loaded type, count and total, choosing a type in
 * a dialog, and uploading back and front images. The confirmation intent must then carry both
 * uploaded URLs. A second test checks the minimum-count warning on the field and on submit. Each
 * image goes through pickImage: it writes a PNG file to the cache from embedded Base64 bytes,
 * returns it as the selector's result, and waits for the upload to replace the placeholder with
 * the preview.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weltedex.vod.Backend
import com.weltedex.vod.phone.mine.alert.YSCardTypeDialog
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.row
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.shows
import java.io.File
import java.util.Base64
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YSCardCustomizedActivityTest {

    @Before
    fun setUp() {
        CardTestKit.loginOperator()
    }

    /**
     * The screen counts as loaded once the type title and the info note both have text.
     */
    private fun open() = CardTestKit.open(YSCardCustomizedActivity::class.java) {
        it.binding.tvCardTypeTitle.text.isNotEmpty() && it.binding.tvInfo.text.isNotEmpty()
    }

    /** Picks an image through the selector stand-in for the tapped side and waits for its upload. */
    private fun pickImage(activity: YSCardCustomizedActivity, side: View, shown: View) {
        side.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MultiImageSelectorActivity::class.java.name, started.intent.component?.className)
        // The file name includes the request code, so the back and front picks write separate
        // files, and their URLs must differ.
        val png = File(activity.cacheDir, "card${started.requestCode}.png")
        png.writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        // The selector's result is its path list under select_result. RESULT_OK with one path
        // imitates a single pick.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf(png.path)))
        // The tapped placeholder hides once the upload finishes, and the image view for that side
        // must then be visible.
        Backend.waitUntil { side.visibility == View.GONE }
        assertEquals(View.VISIBLE, shown.visibility)
    }

    /** Customised cards: the type dialog, both images uploaded, then the confirmation with both URLs. */
    @Test
    fun ordersCardsWithOwnImages() {
        val activity = open()
        val b = activity.binding
        // The default count is 100 at 100.00 each: 100 × 100.00 = 10000.00.
        shows(b.tvCardTypeTitle to "定制年卡", b.etCount to "100", b.tvAllPrice to "10000.00")
        assertTrue(b.tvInfo.text.contains("定制卡需上传正反面设计图"))

        b.clCardType.performClick()
        Backend.waitUntil { activity.supportFragmentManager.findFragmentByTag("YSCardTypeDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("YSCardTypeDialog") as YSCardTypeDialog
        // Choosing the first type and confirming leaves the default title, so the dialog round
        // trip keeps that type.
        dialog.binding.recyclerView.row(0).performClick()
        dialog.binding.tvSubmit.performClick()
        assertEquals("定制年卡", b.tvCardTypeTitle.text.toString())

        // Submit checks the back image before the front. Each missing image is refused with its
        // own toast, in that order.
        b.tvSubmit.performClick()
        assertEquals("请选择卡片背面图", Backend.lastToast())
        pickImage(activity, b.llCardBack, b.ivBack)
        assertEquals("上传成功", Backend.lastToast())
        b.tvSubmit.performClick()
        assertEquals("请选择卡片正面图", Backend.lastToast())
        pickImage(activity, b.llCardFront, b.ivFront)

        b.tvSubmit.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(YSCardConfirmOrderActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("cardType", -1))
        assertEquals(100, intent.getIntExtra("cardCount", -1))
        // The server base comes from the vod.server system property. Both URLs must start with it
        // and end in .png.
        val server = System.getProperty("vod.server")!!
        for (key in listOf("imageFront", "imageBack")) {
            val url = intent.getStringExtra(key)!!
            assertTrue(url, url.startsWith(server) && url.endsWith(".png"))
        }
        assertTrue(intent.getStringExtra("imageFront") != intent.getStringExtra("imageBack"))
    }

    /** A count below the minimum is flagged on the field and refused on submit. */
    @Test
    fun countBelowTheMinimumIsFlagged() {
        val activity = open()
        val b = activity.binding
        // 50 is under the minimum of 100. The field shows its error as soon as the text changes,
        // and submit starts no screen.
        b.etCount.setText("50")
        assertEquals("最小购买数量为100", b.etCount.error?.toString())
        b.tvSubmit.performClick()
        assertEquals("最小购买数量为100", Backend.lastToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        b.etCount.setText("120")
        assertNull(b.etCount.error)
        // At 120 the error clears and the total becomes 120 × 100.00 = 12000.00.
        assertEquals("12000.00", b.tvAllPrice.text.toString())
    }
}
