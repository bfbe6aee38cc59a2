/*
 * Writes a title and a detail text for each of ten news slots to the Realtime Database and shows
 * an interstitial ad after each save. Each haberN click handler reads two EditTexts and writes two
 * string nodes numbered one above the slot. For example, haber1 writes 2detay/2detay/detay and
 * 2haber/2haber/haber. The haber nodes are the paths deneme watches, so a save here updates its
 * textt1 to textt10. The ad is loaded in onCreate and reloaded each time one closes, so later
 * saves can show another.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class Habergir : AppCompatActivity() {


    /**
     * The null-safe calls below skip loading and showing while this is null.
     */
    var mInterstitial: InterstitialAd? = null
    private var mRef: DatabaseReference? = null
    private var mdatabase: FirebaseDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_habergir)

        // Every handler builds its references from this instance, so they depend on onCreate
        // having run first.
        mdatabase = FirebaseDatabase.getInstance()


        mInterstitial = InterstitialAd(this)
        mInterstitial?.setAdUnitId("YOUR_AD_UNIT_ID")
        val adRequesti=AdRequest.Builder().build()

        // The first ad request starts here. The listener set next only reloads after an ad has
        // been shown and closed.
        mInterstitial?.loadAd(adRequesti)
        // Each shown ad is followed by a new one for the next entry.
        mInterstitial?.setAdListener(object:AdListener(){
            override fun onAdClosed() {
                mInterstitial?.loadAd(AdRequest.Builder().build())
            }
        })

    }


    /**
     * Receives the tapped view through android:onClick and does not use it. The detail text is
     * written first and the title second. setValue does not wait for either write to finish. An
     * empty field writes an empty string, which still passes deneme's String cast, so textt1
     * becomes blank.
     */
    fun haber1(view: View) {
        // mRef is reassigned for each node and carries no state between calls.
        mRef = mdatabase!!.getReference("2detay")
        mRef!!.child("2detay").child("detay").setValue(findViewById<EditText>(R.id.editText).getText().toString())
        mRef = mdatabase!!.getReference("2haber")
        mRef!!.child("2haber").child("haber").setValue(findViewById<EditText>(R.id.baslik1).getText().toString())
        // show() only displays an ad that has finished loading. Otherwise the save still happens
        // and no ad appears.
        mInterstitial?.show()
    }

    /**
     * Same steps as haber1 for the next slot: editText2 and baslik2 go to the 3detay and 3haber
     * nodes.
     */
    fun haber2(view: View) {
        mRef = mdatabase!!.getReference("3detay")
        mRef!!.child("3detay").child("detay").setValue(findViewById<EditText>(R.id.editText2).getText().toString())
        mRef = mdatabase!!.getReference("3haber")
        mRef!!.child("3haber").child("haber").setValue(findViewById<EditText>(R.id.baslik2).getText().toString())
        mInterstitial?.show()
    }

    fun haber3(view: View) {
        mRef = mdatabase!!.getReference("4detay")
        mRef!!.child("4detay").child("detay").setValue(findViewById<EditText>(R.id.editText3).getText().toString())
        mRef = mdatabase!!.getReference("4haber")
        mRef!!.child("4haber").child("haber").setValue(findViewById<EditText>(R.id.baslik3).getText().toString())
        mInterstitial?.show()
    }

    fun haber4(view: View) {
        mRef = mdatabase!!.getReference("5detay")
        mRef!!.child("5detay").child("detay").setValue(findViewById<EditText>(R.id.editText4).getText().toString())
        mRef = mdatabase!!.getReference("5haber")
        mRef!!.child("5haber").child("haber").setValue(findViewById<EditText>(R.id.baslik4).getText().toString())
        mInterstitial?.show()
    }

    fun haber5(view: View) {
        mRef = mdatabase!!.getReference("6detay")
        mRef!!.child("6detay").child("detay").setValue(findViewById<EditText>(R.id.editText5).getText().toString())
        mRef = mdatabase!!.getReference("6haber")
        mRef!!.child("6haber").child("haber").setValue(findViewById<EditText>(R.id.baslik5).getText().toString())
        mInterstitial?.show()
    }

    fun haber6(view: View) {
        mRef = mdatabase!!.getReference("7detay")
        mRef!!.child("7detay").child("detay").setValue(findViewById<EditText>(R.id.editText6).getText().toString())
        mRef = mdatabase!!.getReference("7haber")
        mRef!!.child("7haber").child("haber").setValue(findViewById<EditText>(R.id.baslik6).getText().toString())
        mInterstitial?.show()
    }

    fun haber7(view: View) {
        mRef = mdatabase!!.getReference("8detay")
        mRef!!.child("8detay").child("detay").setValue(findViewById<EditText>(R.id.editText7).getText().toString())
        mRef = mdatabase!!.getReference("8haber")
        mRef!!.child("8haber").child("haber").setValue(findViewById<EditText>(R.id.baslik7).getText().toString())
        mInterstitial?.show()
    }

    fun haber8(view: View) {
        mRef = mdatabase!!.getReference("9detay")
        mRef!!.child("9detay").child("detay").setValue(findViewById<EditText>(R.id.editText8).getText().toString())
        mRef = mdatabase!!.getReference("9haber")
        mRef!!.child("9haber").child("haber").setValue(findViewById<EditText>(R.id.baslik8).getText().toString())
        mInterstitial?.show()
    }

    fun haber9(view: View) {
        mRef = mdatabase!!.getReference("10detay")
        mRef!!.child("10detay").child("detay").setValue(findViewById<EditText>(R.id.editText9).getText().toString())
        mRef = mdatabase!!.getReference("10haber")
        mRef!!.child("10haber").child("haber").setValue(findViewById<EditText>(R.id.baslik9).getText().toString())
        mInterstitial?.show()
    }

    /**
     * For the last slot, editText10 and baslik10 go to 11detay and 11haber, and deneme shows
     * 11haber in textt10.
     */
    fun haber10(view: View) {
        mRef = mdatabase!!.getReference("11detay")
        mRef!!.child("11detay").child("detay").setValue(findViewById<EditText>(R.id.editText10).getText().toString())
        mRef = mdatabase!!.getReference("11haber")
        mRef!!.child("11haber").child("haber").setValue(findViewById<EditText>(R.id.baslik10).getText().toString())
        mInterstitial?.show()
    }
}
