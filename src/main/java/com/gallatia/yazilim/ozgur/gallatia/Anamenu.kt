/*
 * Shows web pages in a WebView beside a navigation drawer and keeps one TextView in step with a
 * Realtime Database string. Drawer items either load another page into the same WebView or open
 * Habergir. onCreate builds the layout, starts the first page, registers the listener and wires
 * the drawer; onStart then makes followed links load in place. The back key first steps back
 * through WebView history, and after that onBackPressed closes an open drawer before the activity
 * is left.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class Anamenu : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Points at the "hardware" root, but the listener path repeats that name, so the value read is
     * hardware/hardware/andro.
     */
    private var mRef: DatabaseReference? = null
    private var mdatabase: FirebaseDatabase? = null


    override fun onStart() {
        super.onStart()
        // Keep link navigation inside the WebView
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // Returning true tells the WebView the host took the URL, and loading it into the same
            // view keeps the link here rather than handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anamenu)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // This load is issued in onCreate, before onStart installs the client. The drawer's first
        // item reloads the same page.
        findViewById<WebView>(R.id.webView).loadUrl("http://www.fanatik.com.tr/")


        mdatabase = FirebaseDatabase.getInstance()
        mRef = mdatabase!!.getReference("hardware")

        mRef!!.child("hardware").child("andro").watch(this, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot?) {
                // A missing node gives null and a number or map fails the cast, so either case
                // skips the update and saa keeps its current text.
                val value = snapshot!!.value as? String ?: return
                findViewById<TextView>(R.id.saa).setText(value)
            }

            // A read error leaves the screen unchanged.
            override fun onCancelled(error: DatabaseError?) {

            }
        })

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true


        val toggle = ActionBarDrawerToggle(
                this,
                findViewById<DrawerLayout>(R.id.drawer_layout),
                findViewById<Toolbar>(R.id.toolbar),
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        // syncState matches the toolbar icon to the drawer's current state, and the listener added
        // above keeps the icon in step as the drawer slides.
        toggle.syncState()

        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)

    }

    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.anamenu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Settings is consumed with no action, and other ids go to the default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.

        when (item.itemId) {
            R.id.fanatik -> {
                findViewById<WebView>(R.id.webView).loadUrl("http://www.fanatik.com.tr/")
            }
            R.id.panel -> {
                // Habergir opens on top, and this activity stays on the back stack.
                val intent = Intent(applicationContext, Habergir::class.java)
                startActivity(intent)

            }
            R.id.Aspor -> {
                findViewById<WebView>(R.id.webView).loadUrl("https://www.aspor.com.tr/");

            }
            R.id.skorsozcu -> {
                findViewById<WebView>(R.id.webView).loadUrl("http://skor.sozcu.com.tr/")
            }
            R.id.Fotospor -> {
                findViewById<WebView>(R.id.webView).loadUrl("http://www.fotospor.com/")
            }
            R.id.Fotomac -> {
                findViewById<WebView>(R.id.webView).loadUrl("https://www.fotomac.com.tr/")
            }
            R.id.NTVSpor -> {
                findViewById<WebView>(R.id.webView).loadUrl("http://www.ntvspor.net/")
            }
            R.id.Beinsport -> {
                findViewById<WebView>(R.id.webView).loadUrl("http://tr.beinsports.com/")
            }
        }

        // The drawer closes for every item, including ids the when does not match, and returning
        // true marks the tapped item as selected.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView).goBack()
            // Returning true consumes the key, so while the page has history the default back
            // handling is not reached from here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
