/*
 * Unlike the other slots, the link listener here is an anonymous object inside the screen, so it
 * reaches liste, the adapter, the interstitial and openLink directly instead of through a
 * constructor argument.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/** The story screen of slot 9, with the links of 10detay and the image of 10res. */
class Ileti9 : StoryScreen(R.layout.activity_ileti9, 10, R.id.adView9, R.id.imageView9) {
    /**
     * Each call returns a new listener over the same arrayadapter, so the seven watched nodes fill
     * one shared list.
     */
    override fun listener(arrayadapter: ArrayAdapter<String>) = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError?) {
        }

        override fun onDataChange(p0: DataSnapshot?) {
            val value = p0!!.value as? String ?: return
            findViewById<ListView>(R.id.listView9).adapter = arrayadapter
            liste.add(value)
            arrayadapter.notifyDataSetChanged()
            findViewById<ListView>(R.id.listView9).setOnItemClickListener { _, _, position, _ ->
                mInterstitialAd.show()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                // A tap shows the interstitial, requests one new ad and opens liste at the row's
                // position.
                openLink(Intent(Intent.ACTION_VIEW, Uri.parse(liste[position])))
            }
        }
    }
}
