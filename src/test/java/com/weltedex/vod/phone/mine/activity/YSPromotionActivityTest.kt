/*
 * Checks the promotion poster screen: the banner's pager of posters, saving the current poster,
 * sharing a poster by long press through a chooser, and that saving does nothing when the posters
 * never loaded. Saves are counted as content-resolver inserts into the external images URI. A
 * plain save adds one insert, and a share adds another before it starts the chooser.
 */
package com.weltedex.vod.phone.mine.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import androidx.viewpager.widget.ViewPager
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSPromotionActivityTest : StandInTest() {

    @Test
    fun postersPageSaveToPicturesAndLongPressShares() {
        Backend.login(Backend.newAccount())
        val activity = Robolectric.buildActivity(YSPromotionActivity::class.java).setup().get()
        // The banner holds its ViewPager as its first child. The wait covers both the adapter
        // reaching two posters and at least one page being laid out.
        val pager = activity.binding.shareBanner.getChildAt(0) as ViewPager
        settle { pager.adapter?.count == 2 && pager.childCount > 0 }
        val saves = { shadowOf(activity.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }

        pager.currentItem = 1
        ShadowToast.reset()
        activity.binding.tvSave.performClick()
        settle { ShadowToast.showedToast("保存成功") }
        assertEquals(1, saves())

        // A device with an app that takes shared images.
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("share.app", "share.app.Send"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName("share.app", "share.app.Send"),
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        pager.getChildAt(0).performLongClick()
        // Sharing saves the image first, so the insert count reaches 2 before the chooser intent
        // is started.
        settle { saves() == 2 && shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose stream extra must be set.
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun saveBeforeThePostersLoadDoesNothing() {
        Backend.login(Backend.newAccount())
        // With the backend offline, the posters fail to load, which the connection toast below
        // confirms.
        Backend.offline()
        val activity = Robolectric.buildActivity(YSPromotionActivity::class.java).setup().get()
        settle { Backend.lastToast() == "无法连接到服务器，请联系管理员" }
        activity.binding.tvSave.performClick()
        // Advances the clock so that any delayed save would have run before asserting that no
        // insert happened.
        Backend.advance(100)
        assertEquals(0, shadowOf(activity.contentResolver).insertStatements.size)
    }
}
