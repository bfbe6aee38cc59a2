/*
 * Feeds one link node of an Ileti1 screen into its list and opens tapped rows as web addresses.
 * Each String value is appended to the screen's liste and the adapter is told to redraw; the
 * nested ItemClick reads the same liste by row position, so row n opens liste[n].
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

class Ileti1ListListener(val outer: Ileti1, private val arrayadapter: ArrayAdapter<*>) : ValueEventListener {
    override fun onCancelled(p0: DatabaseError?) {
    }

    override fun onDataChange(p0: DataSnapshot?) {
        // Any non-String value, an absent node's null included, returns before anything changes.
        val value1 = p0!!.value as? String ?: return
        outer.findViewById<ListView>(R.id.listView).adapter = arrayadapter
        outer.liste.add(value1)
        arrayadapter.notifyDataSetChanged()
        // Set anew on every change; each listener's handler replaces the previous one, but all of
        // them read the same liste.
        outer.findViewById<ListView>(R.id.listView).onItemClickListener = ItemClick(this)
    }

    class ItemClick(private val listener: Ileti1ListListener) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.outer.mInterstitialAd.show()
            listener.outer.mInterstitialAd.loadAd(AdRequest.Builder().build())
            listener.outer.mInterstitialAd.loadAd(AdRequest.Builder().build())
            // Open the clicked entry as a web address
            val webpage = Uri.parse(listener.outer.liste[position])
            val webIntent = Intent(Intent.ACTION_VIEW, webpage)
            listener.outer.openLink(webIntent)
        }
    }
}
