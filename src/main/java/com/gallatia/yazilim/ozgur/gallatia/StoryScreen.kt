package com.gallatia.yazilim.ozgur.gallatia

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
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

/**
 * A story screen as Ileti3 is: a banner, the interstitial, the screen's [listener] on each of the seven link
 * nodes of slot [node] (3 reads 3detay/3detay/detay and 3detay/3detay2..7/detay) and the header image of
 * 3res/3res/res in [imageView].
 */
abstract class StoryScreen(private val layout: Int, private val node: Int, private val adView: Int, private val imageView: Int) : AppCompatActivity() {

    var liste = ArrayList<String>()
    lateinit var mInterstitialAd: InterstitialAd

    /** The listener of one link node: it adds the link to liste, which backs [arrayadapter]. */
    abstract fun listener(arrayadapter: ArrayAdapter<String>): ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        val arrayadapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, liste)

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        findViewById<AdView>(adView).loadAd(AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build())
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        val mdatabase = FirebaseDatabase.getInstance()
        val mRef = mdatabase.getReference("${node}detay")
        for (n in listOf("", "2", "3", "4", "5", "6", "7")) {
            mRef.child("${node}detay$n").child("detay").watch(this, listener(arrayadapter))
        }
        mdatabase.getReference("${node}res").child("${node}res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                Picasso.with(this@StoryScreen).load(p0!!.value as? String ?: return).into(findViewById<ImageView>(imageView))
            }
        })
    }
}

/** Opens a link's ACTION_VIEW [intent], or says in a toast that no app here opens it. */
fun Activity.openLink(intent: Intent) = try {
    startActivity(intent)
} catch (e: ActivityNotFoundException) {
    Toast.makeText(this, "Bağlantı açılamadı: " + intent.dataString, Toast.LENGTH_LONG).show()
}

/** Adds [listener] to this node for as long as [screen] lives: it is removed again when the screen is destroyed. */
fun DatabaseReference.watch(screen: LifecycleOwner, listener: ValueEventListener) {
    addValueEventListener(listener)
    screen.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun removeListener() = removeEventListener(listener)
    })
}
