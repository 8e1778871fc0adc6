package com.weltedex.vod.main

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.weltedex.vod.Backend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the app as its host does: the launcher activity that the manifest names for the
 * MAIN/LAUNCHER (phone) or MAIN/LEANBACK_LAUNCHER (TV) intent, found through the package manager,
 * against the backend stand-in, on a phone's or a TV's screen; prints the texts the screen then
 * shows, in order. The README's
 * start command runs these with -Dvod.server pointing at a stand-in started on its own.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun phone() {
        val texts = start(Intent.CATEGORY_LAUNCHER)
        assertEquals(listOf("首页", "短剧", "电视", "排行", "我的"), texts.takeLast(5))
        val types = dataFile().getAsJsonArray("types").map { it.asJsonObject }
            .filter { it["typeStatus"].asInt == 1 }.map { it["typeName"].asString }
        assertTrue(texts.containsAll(listOf("推荐") + types))
        val vods = dataFile().getAsJsonArray("vods").map { it.asJsonObject["vodName"].asString }
        assertTrue(texts.any { it in vods })
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun tv() {
        val texts = start(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val types = dataFile().getAsJsonArray("types").map { it.asJsonObject }
            .filter { it["typeStatus"].asInt == 1 }.map { it["typeName"].asString }
        assertEquals(listOf("个人中心", "搜索", "收藏", "电视台") + types, texts.take(4 + types.size))
    }

    private fun dataFile() = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject

    private fun start(category: String): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val query = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        val intent = Intent(query).setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        // The main looper turns until the screen stops changing (the app's requests have come back).
        var texts = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        Backend.waitUntil(20_000) {
            Backend.advance(16)
            val now = visibleTexts(activity.window.decorView)
            if (now != texts) { texts = now; stableSince = System.currentTimeMillis() }
            System.currentTimeMillis() - stableSince > 1500
        }
        println(texts.joinToString("\n"))
        return texts
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }
}
