/*
 * Turns one link node into rows of an Ileti5 screen's listView55 and opens a tapped row. Every
 * String value adds a row, so a node that changes three times leaves three rows, older values
 * included; the adapter is refreshed after each add, so each row stays at the same index as its
 * entry in liste.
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

/**
 * The constructor is internal, so only code in this module makes these listeners; Ileti5 makes one
 * per link node.
 */
class Ileti5ListListener internal constructor(
    private val ileti5: Ileti5,
    private val arrayAdapter: ArrayAdapter<*>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot?) {

        val value = snapshot!!.value as? String ?: return
        ileti5.findViewById<ListView>(R.id.listView55).adapter = arrayAdapter
        ileti5.liste.add(value)
        arrayAdapter.notifyDataSetChanged()

        // Clicking an entry shows an ad and opens the stored address in a browser
        ileti5.findViewById<ListView>(R.id.listView55).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
                ileti5.mInterstitialAd.show()
                ileti5.mInterstitialAd.loadAd(AdRequest.Builder().build())

                ileti5.mInterstitialAd.loadAd(AdRequest.Builder().build())

                val webpage = Uri.parse(ileti5.liste.get(position))
                val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                ileti5.openLink(webIntent)
            }
        }
    }

    override fun onCancelled(error: DatabaseError?) {
    }
}
