/*
 * Robolectric tests of the story screens over the in-memory database: each test writes link nodes
 * with put, opens a screen, runs the posted deliveries with idle, and checks the ListView rows and
 * the intent or toast a tap gives. Screen N reads node N+1 and shows imageViewN.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.widget.ImageView
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Seven distinct addresses per node; for node 4 they end in 4/1 through 4/7.
     */
    private fun links(node: Int) = (1..7).map { "https://haber.test/$node/$it" }

    /**
     * The first link goes to {node}detay/{node}detay/detay and link k to suffix k+1, so for node
     * 4, index 2 lands at 4detay/4detay3/detay.
     */
    private fun putLinks(node: Int, links: List<String>) = links.forEachIndexed { k, link ->
        put("${node}detay/${node}detay${if (k == 0) "" else k + 1}/detay", link)
    }

    /**
     * A childCount of 7 counts laid-out rows, so it relies on this screen size being tall enough
     * to hold all seven.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun eachStoryScreenListsItsSevenLinksAndOpensTheTappedOne() {
        val image = imageFile(folder.root)
        storyScreens.forEachIndexed { i, (screen, list) ->
            val node = i + 2
            putLinks(node, links(node))
            put("${node}res/${node}res/res", image)
            val story = Robolectric.setupActivity(screen)
            val listView = story.findViewById<ListView>(list)
            assertEquals(screen.name, links(node), (0 until listView.count).map { listView.getItemAtPosition(it) })
            assertEquals(screen.name, 7, listView.childCount)
            shadowOf(listView).performItemClick(2)
            val opened = shadowOf(story).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(links(node)[2], opened.dataString)
            assertShowsImage(story.view("imageView${i + 1}") as ImageView)
        }
    }

    @Test
    fun aRowOpensItsOwnLinkWhenRowsCameInOutOfOrder() {
        putLinks(4, links(4))
        val story = Robolectric.setupActivity(Ileti3::class.java)
        // Rewrites the node that putLinks filled with links(4)[2] while the screen is up; idle
        // then runs the posted delivery.
        put("4detay/4detay3/detay", "https://haber.test/yeni")
        idle()
        val listView = story.findViewById<ListView>(R.id.listView3)
        // The changed value is expected as an eighth row rather than in place of row 2, and row 3
        // must still open its own link.
        assertEquals(8, listView.count)
        shadowOf(listView).performItemClick(7)
        assertEquals("https://haber.test/yeni", shadowOf(story).nextStartedActivity.dataString)
        shadowOf(listView).performItemClick(3)
        assertEquals(links(4)[3], shadowOf(story).nextStartedActivity.dataString)
    }

    @Test
    fun ileti10CountsItsRowsBeforeLayoutSkipsANonTextNodeAndSaysWhenARowOpensNothing() {
        putLinks(11, links(11))
        // A number in slot 3 is expected to be skipped and a text that is no address kept, leaving
        // 6 of the 7 rows.
        put("11detay/11detay3/detay", 5)
        put("11detay/11detay5/detay", "haber yok")
        // Only create() runs, so the rows must be there without resume or layout.
        val story = Robolectric.buildActivity(Ileti10::class.java).create().get()
        idle()
        val listView = story.findViewById<ListView>(R.id.listView10)
        assertEquals(6, listView.count)
        // Makes startActivity throw when nothing handles the intent, which the screen must turn
        // into the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(listView).performItemClick(story.liste.indexOf("haber yok"))
        assertEquals("Bağlantı açılamadı: haber yok", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClosedStoryScreenNoLongerFollowsItsLinks() {
        storyScreens.forEachIndexed { i, (screen, list) ->
            val node = i + 2
            putLinks(node, links(node))
            val story = Robolectric.buildActivity(screen).setup()
            val listView = story.get().findViewById<ListView>(list)
            story.pause().stop().destroy()
            // A change after destroy must leave the adapter at its 7 rows.
            put("${node}detay/${node}detay/detay", "https://haber.test/yeni")
            idle()
            assertEquals(screen.name, 7, listView.adapter.count)
        }
    }
}
