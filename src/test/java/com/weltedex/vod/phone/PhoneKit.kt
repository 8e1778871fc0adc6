package com.weltedex.vod.phone

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weltedex.vod.Backend
import com.weltedex.vod.R
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.main.MainPhoneActivity
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSVodModel
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A phone-screen test: the backend stand-in started, the network connected, a phone's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class PhoneTest {
    @Before
    fun startBackend() {
        Backend.start()
    }
}

/** What the phone-home tests share: the launcher, its tabs, lists, the login gate and the stand-in's data. */
object PhoneKit {
    fun startMain(): MainPhoneActivity = Robolectric.buildActivity(MainPhoneActivity::class.java).setup().get()

    /** Taps bottom tab i and waits until its page is the current one. */
    fun tab(activity: MainPhoneActivity, i: Int) {
        activity.binding.tabBarLayout.getChildAt(i).performClick()
        Backend.settle { activity.binding.pager.currentItem == i }
    }

    /** The titles of a tab row. */
    fun titles(tabs: ViewGroup) = tabs.children.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() }.toList()

    /** Taps the tab titled [title] of a tab row. */
    fun pick(tabs: ViewGroup, title: String) = tabs.getChildAt(titles(tabs).indexOf(title)).performClick()

    inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Suppress("UNCHECKED_CAST")
    fun vods(rv: RecyclerView): List<YSVodModel> = (rv.adapter as BaseQuickAdapter<YSVodModel, *>).items

    fun names(rv: RecyclerView) = vods(rv).map { it.vodName }

    /** Turns the looper until the list shows [expected] names. */
    fun awaitNames(rv: RecyclerView, expected: List<String>) {
        runCatching { Backend.settle { names(rv) == expected } }
        assertEquals(expected, names(rv))
    }

    /** Row i of a list, laid out on screen. */
    fun row(rv: RecyclerView, i: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(i)
        Backend.settle { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!
    }

    fun tapRow(rv: RecyclerView, i: Int) = row(rv, i).itemView.performClick()

    /** Re-creates the screen, as a rotation does, and waits until the dialog shown under [tag] is back. */
    fun ActivityController<out FragmentActivity>.recreateShowing(tag: String) {
        recreate()
        Backend.waitUntil { get().supportFragmentManager.findFragmentByTag(tag) != null }
    }

    /** The login gate: logged out the tap opens login, logged in the video's details. */
    fun assertGate(activity: Activity, vodId: String?, tap: () -> Unit) {
        tap()
        val started = shadowOf(activity).nextStartedActivity
        if (vodId == null) assertEquals(YSLoginActivity::class.java.name, started.component?.className)
        else assertDetails(started, vodId)
    }

    fun assertDetails(started: Intent, vodId: String) {
        assertEquals(YSVodDetailsActivity::class.java.name, started.component?.className)
        assertEquals(vodId, started.getStringExtra("vodId"))
    }

    /** The seeded data file. */
    val data: JsonObject by lazy { JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject }

    fun dataVods(): List<JsonObject> = data.getAsJsonArray("vods").map { it.asJsonObject }

    /** Seeded vods matching [keep], newest first (by update time). */
    fun newest(keep: (JsonObject) -> Boolean) =
        dataVods().filter(keep).sortedByDescending { it["vodTime"].asString }.map { it["vodName"].asString }

    /** Every vod as the stand-in holds it now (its hit counters change as videos are watched). */
    fun serverVods(): Map<String, JsonObject> =
        JsonParser.parseString(URL(System.getProperty("vod.server") + "api/system/vod/list?pageSize=1000").readText())
            .asJsonObject.getAsJsonArray("rows").associate { it.asJsonObject["vodName"].asString to it.asJsonObject }
}
