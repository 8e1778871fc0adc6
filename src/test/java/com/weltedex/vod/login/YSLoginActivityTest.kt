package com.weltedex.vod.login

import com.weltedex.vod.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YSLoginActivityTest {

    @Test
    fun opensUnderTheManifestApplicationThroughItsBinding() {
        assertTrue(RuntimeEnvironment.getApplication() is AppContext)
        val activity = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        assertEquals("立即登录", activity.binding.tvSubmit.text.toString())
    }
}
