/*
 * Opens the card-kind choice screen without any login. It checks that each of its four entries
 * starts the expected screen, reading the started intents one by one.
 */
package com.weltedex.vod.phone.mine.modules.agent

import com.weltedex.vod.Backend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YSSelectCardActivityTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    /** The card-kind choice (started directly) opens its four screens. */
    @Test
    fun eachKindOpensItsScreen() {
        val activity = Robolectric.buildActivity(YSSelectCardActivity::class.java).setup().get()
        val b = activity.binding
        val routes = listOf(b.clCarMi to YSOnlineCardActivity::class.java, b.clGeneralCard to YSBuyCardActivity::class.java,
            b.clCustomCard to YSCardCustomizedActivity::class.java, b.tvOrder to YSCardOrderActivity::class.java)
        // nextStartedActivity removes the intent it returns, so each check sees only the screen
        // its own click started.
        for ((view, screen) in routes) {
            view.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
