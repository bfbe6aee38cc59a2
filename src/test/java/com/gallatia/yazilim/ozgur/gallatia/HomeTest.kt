/*
 * Checks the home screen, deneme, and the headline list, customlistview, against database nodes
 * and the screens they open. Each test sets up the activity with Robolectric, writes nodes with
 * put, calls idle and then reads views or started intents; nextStartedActivity hands out started
 * intents one at a time, so each check reads the intent of the click just before it.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun headlinesTitlesAndThumbnailsFollowTheirNodes() {
        val home = Robolectric.setupActivity(deneme::class.java)
        // Headline n+1 feeds textt n: 2haber fills textt1 and 11haber fills textt10.
        put("2haber/2haber/haber", "Derbi yarın")
        put("11haber/11haber/haber", "Transfer bitti")
        // The two title nodes differ: yazı1 holds its text under yazı11, yazı under yazı12.
        put("yazı1/yazı1/yazı11", "Manşet")
        put("yazı/yazı/yazı12", "Gündem")
        // The thumbnail is offset like the headlines: 2res feeds ress1.
        put("2res/2res/res", imageFile(folder.root))
        idle()
        assertEquals("Derbi yarın", home.findViewById<TextView>(R.id.textt1).text.toString())
        assertEquals("Transfer bitti", home.findViewById<TextView>(R.id.textt10).text.toString())
        assertEquals("Manşet", home.findViewById<TextView>(R.id.baslik).text.toString())
        assertEquals("Gündem", home.findViewById<TextView>(R.id.basliik).text.toString())
        assertShowsImage(home.findViewById<ImageView>(R.id.ress1))
    }

    @Test
    fun bottomBarSetsItsTitleAndOpensItsScreen() {
        val home = Robolectric.setupActivity(deneme::class.java)
        // Dashboard and notifications each set the title and open Anamenu without closing home.
        for ((item, title) in listOf(R.id.navigation_dashboard to "Panel", R.id.navigation_notifications to "Bildirimler")) {
            home.findViewById<View>(item).performClick()
            assertEquals(title, home.findViewById<TextView>(R.id.message).text.toString())
            assertEquals(Anamenu::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        assertFalse(home.isFinishing)
        // Only the home item restarts deneme and finishes the current one.
        home.findViewById<View>(R.id.navigation_home).performClick()
        assertEquals("Ana sayfa", home.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(deneme::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun headlineAndThumbnailOpenTheirSlotsScreen() {
        val home = Robolectric.setupActivity(deneme::class.java)
        slotScreens.forEachIndexed { i, screen ->
            for (name in listOf("textt${i + 1}", "ress${i + 1}")) {
                home.view(name).performClick()
                // The view name is the failure message, so a failing case names its view.
                assertEquals(name, screen.name, shadowOf(home).nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun headlineListShowsTheHeadlinesAndOpensTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails unless exactly one launcher activity of the package is customlistview, so
        // the manifest entry is checked too.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
            .single { it == customlistview::class.java.name }
        val list = Robolectric.buildActivity(customlistview::class.java, launcher.setClassName(app, entry)).setup().get()
        // Offsets as on home: 3haber fills text2 and 11res fills res10.
        put("3haber/3haber/haber", "Milli maç")
        put("11res/11res/res", imageFile(folder.root))
        idle()
        assertEquals("Milli maç", list.findViewById<TextView>(R.id.text2).text.toString())
        assertShowsImage(list.findViewById<ImageView>(R.id.res10))
        slotScreens.forEachIndexed { i, screen ->
            list.view("text${i + 1}").performClick()
            assertEquals(screen.name, shadowOf(list).nextStartedActivity.component!!.className)
        }
        (list.findViewById<View>(R.id.text10).parent.parent as ViewGroup).run { getChildAt(childCount - 1) }.performClick()
        assertEquals(Anamenu::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeAndHeadlineListSkipANonTextNodeAndStopFollowingOnceClosed() {
        // Both screens get the same check: a number at 2haber first, then text after the screen is
        // destroyed.
        for ((screen, text) in listOf(deneme::class.java to R.id.textt1, customlistview::class.java to R.id.text1)) {
            put("2haber/2haber/haber", 5)
            val controller = Robolectric.buildActivity(screen).setup()
            val view = controller.get().findViewById<TextView>(text)
            // Whatever the screen showed is kept, so only the absence of a later change is
            // asserted, not what is shown for the number.
            val shown = view.text.toString()
            controller.pause().stop().destroy()
            put("2haber/2haber/haber", "Derbi yarın")
            idle()
            // The screen name is the message; an unchanged text means the write after destroy
            // reached no view.
            assertEquals(screen.name, shown, view.text.toString())
        }
    }
}
