/*
 * Covers Anamenu: the drawer that loads sports sites into one WebView and opens the panel, the
 * status line fed from a database node, the options menu, and how back closes the drawer or steps
 * back in the WebView before the screen finishes. Drawer items are chosen through the
 * NavigationView's menu, as a tap would, and page loads are read from Robolectric's WebView
 * shadow.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Drawer item ids paired with the address each must load, checked in this order.
     */
    private val sites = listOf(R.id.Aspor to "https://www.aspor.com.tr/", R.id.skorsozcu to "http://skor.sozcu.com.tr/",
        R.id.Fotospor to "http://www.fotospor.com/", R.id.Fotomac to "https://www.fotomac.com.tr/",
        R.id.NTVSpor to "http://www.ntvspor.net/", R.id.Beinsport to "http://tr.beinsports.com/", R.id.fanatik to "http://www.fanatik.com.tr/")

    /**
     * Runs the item's action through the drawer's menu, with no flags.
     */
    private fun choose(menu: Anamenu, item: Int) = menu.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)

    @Test
    fun drawerItemsPanelStatusLineAndOptionsMenu() {
        val menu = Robolectric.setupActivity(Anamenu::class.java)
        val webView = menu.findViewById<WebView>(R.id.webView)
        // Before any choice the WebView already shows the fanatik page.
        assertEquals("http://www.fanatik.com.tr/", shadowOf(webView).lastLoadedUrl)
        for ((item, site) in sites) {
            choose(menu, item)
            assertEquals(site, shadowOf(webView).lastLoadedUrl)
        }
        // The panel item opens Habergir instead of loading a page.
        choose(menu, R.id.panel)
        assertEquals(Habergir::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        put("hardware/hardware/andro", "Canlı yayın")
        idle()
        assertEquals("Canlı yayın", menu.findViewById<TextView>(R.id.saa).text.toString())

        // The settings item exists in the toolbar menu, and clickMenuItem reports it handled.
        assertNotNull(menu.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_settings))
        assertTrue(shadowOf(menu).clickMenuItem(R.id.action_settings))
    }

    @Test
    fun statusLineSkipsANonTextNodeAndStopsOnceTheMenuCloses() {
        // A number is written before the menu starts, so the first callback carries a non-String
        // value.
        put("hardware/hardware/andro", 5)
        val menu = Robolectric.buildActivity(Anamenu::class.java).setup()
        val saa = menu.get().findViewById<TextView>(R.id.saa)
        val shown = saa.text.toString()
        menu.pause().stop().destroy()
        put("hardware/hardware/andro", "Canlı yayın")
        idle()
        // saa keeps whatever it showed, so text written after destroy never reaches it.
        assertEquals(shown, saa.text.toString())
    }

    @Test
    fun backClosesAnOpenDrawerBeforeItLeaves() {
        val menu = Robolectric.setupActivity(Anamenu::class.java)
        val drawer = menu.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        menu.onBackPressed()
        // Robolectric draws no frames: one frame, a second on, ends the drawer's closing slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // computeScroll applies the drawer's scroller position once the clock has moved on.
        drawer.computeScroll()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The first back only closed the drawer; the second one leaves.
        assertFalse(menu.isFinishing)
        menu.onBackPressed()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun backStepsBackInTheWebViewBeforeItLeaves() {
        val menu = Robolectric.setupActivity(Anamenu::class.java)
        val webView = menu.findViewById<WebView>(R.id.webView)
        choose(menu, R.id.Aspor)
        // Robolectric's WebView keeps no history of its own: these are the two pages that were shown.
        shadowOf(webView).pushEntryToHistory("http://www.fanatik.com.tr/")
        shadowOf(webView).pushEntryToHistory("https://www.aspor.com.tr/")
        // Down and up together make one full back press.
        val back = { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) menu.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        back()
        // The first press steps the WebView back to fanatik and keeps the menu open.
        assertEquals("http://www.fanatik.com.tr/", webView.url)
        assertFalse(menu.isFinishing)
        back()
        assertTrue(menu.isFinishing)
    }
}
