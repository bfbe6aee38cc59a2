/*
 * Appends each String value of one link node to an Ileti2 screen's liste and makes listView2's
 * rows open as links. The adapter is set again and told the data changed, because liste is changed
 * directly. A tap shows the interstitial, requests the next ad and passes the row's text to
 * openLink, which shows a toast when no app can open it.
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

class Ileti2ListListener(val ileti2: Ileti2, val arrayAdapter: ArrayAdapter<*>) : ValueEventListener {
    override fun onCancelled(error: DatabaseError?) {

    }

    override fun onDataChange(snapshot: DataSnapshot?) {
        // Nothing is added when the value is null or not a String.
        val value = snapshot!!.getValue() as? String ?: return
        ileti2.findViewById<ListView>(R.id.listView2).setAdapter(arrayAdapter)

        ileti2.liste.add(value)
        arrayAdapter.notifyDataSetChanged()
        ileti2.findViewById<ListView>(R.id.listView2).onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                ileti2.mInterstitialAd.show()
                ileti2.mInterstitialAd.loadAd(AdRequest.Builder().build())
                ileti2.mInterstitialAd.loadAd(AdRequest.Builder().build())
                val webpage: Uri = Uri.parse(ileti2.liste[position])
                val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                ileti2.openLink(webIntent)
            }
        }
    }
}
