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

// Adds each incoming link to the list and opens the tapped one in the browser
class ileti7ListListener(
        private val activity: ileti7,
        private val adapter: ArrayAdapter<*>
) : ValueEventListener {


    override fun onDataChange(snapshot: DataSnapshot?) {
        // Throws if the snapshot is null; a null or non-String value is skipped. Each callback
        // appends one entry, duplicates included.
        var value1 = snapshot!!.value as? String ?: return
        activity.findViewById<ListView>(R.id.listView7).adapter = adapter
        activity.liste.add(value1)
        adapter.notifyDataSetChanged()
        activity.findViewById<ListView>(R.id.listView7).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, button: View?, position: Int, id: Long) {
                activity.mInterstitialAd.show()
                activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
                activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
                // The position indexes activity.liste, so its order must match the rows the
                // adapter shows.
                val webpage = Uri.parse(activity.liste[position])
                val myIntent = Intent(Intent.ACTION_VIEW, webpage)
                activity.openLink(myIntent)
            }
        }
    }


    /**
     * Read errors are ignored; the list keeps what it already has.
     */
    override fun onCancelled(p0: DatabaseError?) {
    }

}
