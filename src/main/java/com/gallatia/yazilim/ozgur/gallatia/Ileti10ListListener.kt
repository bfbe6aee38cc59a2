/*
 * Fills an Ileti10 screen's link list from one database node and makes each row open as a link.
 * Each String value is appended to the screen's liste, which the click handler indexes by row, so
 * the list grows by one row per change; a tap shows the interstitial, requests the next ad and
 * opens the row's text.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Ileti10ListListener(private val activity: Ileti10, private val arrayAdapter: ArrayAdapter<*>) : ValueEventListener {
    override fun onCancelled(p0: DatabaseError?) {

    }

    override fun onDataChange(p0: DataSnapshot?) {
        // A null snapshot throws here; a non-String value, such as a number, adds no row.
        val value = p0!!.value as? String ?: return
        activity.findViewById<ListView>(R.id.listView10).adapter = arrayAdapter
        activity.liste.add(value)
        arrayAdapter.notifyDataSetChanged()
        activity.findViewById<ListView>(R.id.listView10).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            activity.mInterstitialAd.show()
            activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
            activity.mInterstitialAd.loadAd(AdRequest.Builder().build())

            val webpage = Uri.parse(activity.liste[position])
            val webIntent = Intent(Intent.ACTION_VIEW, webpage)
            activity.openLink(webIntent)
        }
    }
}
