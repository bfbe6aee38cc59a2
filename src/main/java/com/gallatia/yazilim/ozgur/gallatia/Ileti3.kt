/*
 * Builds a list of links from a fixed set of Firebase Realtime Database string nodes, shows it in
 * a ListView and opens a tapped row as a URI in another app. onCreate loads a banner and an
 * interstitial ad, then registers seven listeners under 4detay and one under 4res through watch,
 * passing this activity. Every string that arrives is appended to the shared liste, which backs
 * the single ArrayAdapter, so a row position is also an index into liste. Each row tap shows the
 * interstitial, requests the next one and then hands a VIEW intent to openLink. The 4res node
 * supplies an image URL that Picasso loads into imageView3.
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

class Ileti3 : AppCompatActivity() {

    /**
     * Backing list of the adapter and the list read by every click handler; it is only ever
     * appended to, so a node whose value changes adds a second row while the old one stays.
     */
    var liste = ArrayList<String>()
    private var mdatabase: FirebaseDatabase? = null
    /**
     * Holds the 4detay reference while the seven list listeners are registered and is then reused
     * for 4res; each listener keeps its own child reference, so reassigning this field does not
     * move them.
     */
    private var mRef: DatabaseReference? = null
    /**
     * Set in onCreate before any listener is registered, so the click handlers, which can only run
     * once rows exist, find it initialized.
     */
    lateinit  var mInterstitialAd : InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ileti3)



        // The adapter wraps liste itself rather than a copy, so appending to liste and then
        // notifying the adapter is enough to show a new row.
        val arrayadapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, liste)
        mdatabase = FirebaseDatabase.getInstance()


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID")

        var adRequest = AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build()

        // This request is used only for the banner in adView3; the interstitial builds its own
        // requests below.
        findViewById<AdView>(R.id.adView3).loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Loading starts here so that an ad may be ready by the first tap; show() at tap time only
        // displays an ad that has finished loading.
        mInterstitialAd.loadAd(AdRequest.Builder().build())





        mRef = mdatabase!!.getReference("4detay")
        // Reads the node at 4detay/4detay/detay; the six blocks after this one repeat the same
        // steps for 4detay2 to 4detay7, and their rows appear in the order their callbacks arrive,
        // not in node order.
        mRef!!.child("4detay").child("detay").watch(this, object : ValueEventListener {
            // Errors are ignored here, as in every listener of this activity, so a failed read
            // just leaves no row for that node.
            override fun onCancelled(error: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {

                // A missing node gives a null value and a non-string node gives another type, and
                // either is skipped.
                val value = p0!!.value as? String ?: return
                // Unlike the other six listeners this one calls no notifyDataSetChanged; setting
                // the adapter on the next line makes the ListView read liste again.
                liste.add(value)
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter

                // Every data callback installs a new click listener, replacing the previous one;
                // all of them do the same thing, so whichever was set last handles taps for all
                // rows.
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {


                        // The interstitial is shown first and a new request follows, so a later
                        // tap has a chance to show a fresh ad.
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())


                        // The row text is opened as a URI in whatever app handles ACTION_VIEW for
                        // it. A value with no handling app makes openLink say so in a toast.
                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)

                    }
                }
            }
        })

        mRef!!.child("4detay2").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return
                // Here the adapter is set before the value is appended; notifyDataSetChanged below
                // then makes the new row visible.
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter

                // For example, if 4detay arrives first with one string, liste holds that string
                // and this append makes its size 2, so a tap on row 1 opens this node's value.
                liste.add(value)
                arrayadapter.notifyDataSetChanged()
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {

                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())

                        // position indexes liste directly because the adapter shows liste in
                        // order, one row per entry.
                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)

                    }
                }
            }
        })
        // Same steps for 4detay3/detay: a null or non-string value is dropped before liste or the
        // adapter is touched.
        mRef!!.child("4detay3").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter
                liste.add(value)
                arrayadapter.notifyDataSetChanged()
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())



                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                }

            }
        })
        // Same steps for 4detay4/detay; its row lands wherever liste ends when its callback runs.
        mRef!!.child("4detay4").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter
                liste.add(value)
                arrayadapter.notifyDataSetChanged()
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())


                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                }
            }
        })
        // Same steps for 4detay5/detay.
        mRef!!.child("4detay5").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter
                liste.add(value)
                arrayadapter.notifyDataSetChanged()
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())


                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                }


            }
        })
        // Same steps for 4detay6/detay.
        mRef!!.child("4detay6").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter
                liste.add(value)
                arrayadapter.notifyDataSetChanged()
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())


                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                }
            }
        })
        // Same steps for 4detay7/detay, the last node that feeds the list.
        mRef!!.child("4detay7").child("detay").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return
                findViewById<ListView>(R.id.listView3).adapter = arrayadapter
                liste.add(value)
                arrayadapter.notifyDataSetChanged()
                findViewById<ListView>(R.id.listView3).onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        mInterstitialAd.show()
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        mInterstitialAd.loadAd(AdRequest.Builder().build())


                        val webpage = Uri.parse(liste.get(position))
                        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                        openLink(webIntent)
                    }
                }
            }
        })


        // From here mRef points at 4res; only the image listener below uses it.
        mRef = mdatabase!!.getReference("4res")
        // Reads 4res/4res/res, which this code treats as an image URL string rather than a list
        // row; nothing from it goes into liste.
        mRef!!.child("4res").child("res").watch(this, object : ValueEventListener {

            override fun onCancelled(error: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val value = p0!!.value as? String ?: return

                // Each change of the node starts a new Picasso load into the same ImageView, and
                // the newest request replaces any earlier one for that view.
                Picasso.with(this@Ileti3).load(value).into(findViewById<ImageView>(R.id.imageView3))
            }
        })



    }
}
