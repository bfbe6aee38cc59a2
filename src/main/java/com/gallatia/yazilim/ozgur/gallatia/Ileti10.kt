/*
 * Shows a list of link strings read from seven realtime-database nodes, an image read from an
 * eighth node, and banner and interstitial ads. onCreate builds one adapter over liste, sets up
 * the ads, then passes a ValueEventListener for each node to watch. Each string update appends a
 * row, reattaches the adapter and replaces the click listener. A tap shows the interstitial and
 * opens the tapped text through openLink. The image node's string is loaded with Picasso into a
 * single image view.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso

class Ileti10 : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is registered, so it is always set by the time a
     * row exists to be tapped.
     */
    lateinit var mInterstitialAd: InterstitialAd
    private var mRef: DatabaseReference? = null
    private var mdatabase: FirebaseDatabase? = null
    /**
     * Shared by the adapter and every click handler, so the text shown at row n and the link
     * opened for it are both liste[n]. Entries are only appended: a node whose string changes adds
     * a second row and keeps the old one.
     */
    var liste : ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ileti10)

        // Built over the still-empty list and keeps that same list, so later add calls need only
        // notifyDataSetChanged rather than a new adapter.
        val arrayadapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, liste)

        mdatabase = FirebaseDatabase.getInstance()

        // Ads are initialized before any ad request below is built.
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID")
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID")

        // This request, with the test device added, is used only for the banner; the interstitial
        // loads with plain requests.
        val adRequest = AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build()

        findViewById<AdView>(R.id.adView10).loadAd(adRequest)

        // The ad unit id is set before the first loadAd, which needs it to know which ad to fetch.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"

        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // The root for all seven link listeners. Each path repeats a segment: the first reads
        // 11detay/11detay/detay, and the second, child("11detay2").child("detay"), reads
        // 11detay/11detay2/detay.
        mRef = mdatabase!!.getReference("11detay")
        // Each of the seven blocks below differs only in its middle path segment; all share the
        // adapter, liste and the interstitial.
        mRef!!.child("11detay").child("detay").watch(this, object : ValueEventListener{
            // Errors are ignored, so the list keeps whatever rows it already has.
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                // The node must hold a string. A missing node makes the value null, and a number
                // or map fails the cast, so either case is skipped here.
                val value1 = p0!!.value as? String ?: return

                // The same adapter object is set each time, so reassigning it does not clear
                // earlier rows.
                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                // The row order follows the order in which the seven nodes first answer, not the
                // order the listeners are added. The adapter wraps this same list, and
                // notifyDataSetChanged makes the list view show the new entry.
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                // Each callback installs a new listener that replaces the previous one. All seven
                // are identical and index liste by position, so whichever was set last serves taps
                // on every row.
                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The page opens right after show() whether or not an ad was ready, so the
                        // ad never blocks the link. The next ad loads after the loaded one is shown.
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        // The tapped text is opened as given. Text that is not a full address with
                        // a scheme may not match any app, and openLink then says so in a toast.
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })
            }

        })


        // Second link node, path 11detay/11detay2/detay, handled the same way as the first.
        mRef!!.child("11detay2").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                // As in the first listener, an absent or non-string value adds no row and leaves
                // the click listener unchanged.
                val value1 = p0!!.value as? String ?: return


                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })

            }

        })

        // Third link node, path 11detay/11detay3/detay.
        mRef!!.child("11detay3").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value1 = p0!!.value as? String ?: return


                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })

            }

        })

        // Fourth link node, path 11detay/11detay4/detay.
        mRef!!.child("11detay4").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value1 = p0!!.value as? String ?: return


                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })

            }

        })

        // Fifth link node, path 11detay/11detay5/detay.
        mRef!!.child("11detay5").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value1 = p0!!.value as? String ?: return


                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })

            }

        })



        // Sixth link node, path 11detay/11detay6/detay.
        mRef!!.child("11detay6").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value1 = p0!!.value as? String ?: return


                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })

            }

        })



        // Last of the seven link nodes, path 11detay/11detay7/detay. With all seven answering
        // once, liste holds up to seven rows.
        mRef!!.child("11detay7").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value1 = p0!!.value as? String ?: return


                findViewById<ListView>(R.id.listView10).adapter = arrayadapter
                liste.add(value1)
                arrayadapter.notifyDataSetChanged()

                findViewById<ListView>(R.id.listView10).setOnItemClickListener(object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val webpage: Uri = Uri.parse(liste[position])
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                })

            }

        })


        // mRef now points at the image root. The seven earlier listeners were attached to child
        // references built before this line, so reassigning mRef does not move them.
        mRef = mdatabase!!.getReference("11res")
        // Reads 11res/11res/res. Its string is an image address and is never added to liste.
        mRef!!.child("11res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value1 = p0!!.value as? String ?: return
                // Each change loads the new address into the same image view, replacing the
                // previous picture. Picasso fetches the image asynchronously, so the view fills in
                // after this call returns.
                Picasso.with(this@Ileti10).load(value1).into(findViewById<ImageView>(R.id.imageView10))
            }
        })


    }
}
