/*
 * Loads one link node into an Ileti3 screen's listView3 and opens tapped rows in a browser. Unlike
 * the click-driven ads of the other link listeners here, the interstitial is shown and reloaded
 * inside onDataChange, so it runs once per String value that arrives, while a tap only parses
 * liste at that position and opens it.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Ileti3ListListener(
    private val activity: Ileti3,
    private val adapter: ArrayAdapter<*>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError?) {}

    override fun onDataChange(snapshot: DataSnapshot?) {
        val value1 = snapshot!!.value as? String ?: return
        activity.mInterstitialAd.show()
        activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
        activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
        activity.findViewById<ListView>(R.id.listView3).adapter = adapter
        activity.liste.add(value1)
        adapter.notifyDataSetChanged()
        // Tapping an entry opens its stored link in a browser
        activity.findViewById<ListView>(R.id.listView3).setOnItemClickListener(
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // position indexes liste, to which each String value was appended in arrival
                    // order, so row 0 opens the first value that arrived.
                    val webpage = Uri.parse(activity.liste[position])
                    val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                    activity.openLink(webIntent)
                }
            })
    }
}
