/*
 * Builds a news home screen that fills its views from fixed database paths and sends taps to
 * detail screens. onCreate sets the layout, creates one full-screen ad, wires the bottom bar, and
 * registers one listener per view. There are twelve text slots: ten headlines plus two titles.
 * There are ten image slots, each fed a URL string that Picasso turns into a square thumbnail. The
 * resssN and tikN handlers all share the ad object created in onCreate: each starts a screen,
 * shows the ad, then requests another, so none of them may run before onCreate.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso

/**
 * The only state held in fields is the ad and the database handles. Everything shown on screen
 * lives in the views and is rewritten by the listeners registered in onCreate.
 */
class deneme : AppCompatActivity() {
    /**
     * Created and given its first request in onCreate, then reused by every click handler rather
     * than replaced. As a lateinit property, touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * Assigned once in onCreate and used only there, to build the per-slot references; the
     * non-null assertions below depend on that assignment coming first.
     */
    private var mdatabase: FirebaseDatabase? = null

    /**
     * Overwritten before each listener is registered, so once onCreate ends it holds only the last
     * root, 11res. No listener reads it afterwards.
     */
    private var mRef: DatabaseReference? = null

    /**
     * Every branch falls through to return false, which tells BottomNavigationView not to mark the
     * tapped item as selected. The bar therefore keeps its initial highlight when the user comes
     * back.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                // Home starts a fresh copy of this activity and finishes the current one, so the
                // screen is rebuilt and its listeners are registered again instead of leaving two
                // copies on the back stack.
                R.id.navigation_home -> {
                    // Writes the item title into the message view just before leaving, through the
                    // setText extension defined after the class.
                    setText(R.id.message, R.string.title_home)
                    val intent = Intent(applicationContext, deneme::class.java)
                    startActivity(intent)
                    finish()

                }
                // Dashboard and notifications both open Anamenu without calling finish, so this
                // screen stays on the back stack and Back returns to it.
                R.id.navigation_dashboard -> {
                    setText(R.id.message, R.string.title_dashboard)
                    val intent = Intent(applicationContext, Anamenu::class.java)
                    startActivity(intent)
                }
                R.id.navigation_notifications -> {
                    setText(R.id.message, R.string.title_notifications)
                    val intent = Intent(applicationContext, Anamenu::class.java)
                    startActivity(intent)
                }
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before any view lookup. Both the navigation cast below and
        // every listener callback find their views by id in this layout.
        setContentView(R.layout.activity_deneme)
        // The ad is created and its first request is sent here, so loading can run while the user
        // reads the list and before the first handler calls show.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The cast throws ClassCastException if the view with the navigation id in this layout is
        // not a BottomNavigationView.
        val navView= findViewById<View>(R.id.navigation) as BottomNavigationView

        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        this.mdatabase = FirebaseDatabase.getInstance()
        // Each block repeats its root name one level down and then reads a fixed child. For root
        // 2haber the value read is at 2haber/2haber/haber.
        this.mRef = this.mdatabase!!.getReference("2haber")
        this.mRef!!.child("2haber").child("haber").watch(this, object : ValueEventListener {
            // An empty onCancelled means a failed or denied read changes nothing, so the view
            // keeps whatever the layout gave it. The same holds for every block below.
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                // The listener fires once with the current value and again on every change. A
                // missing node gives a null value, and a number or map fails the cast; either case
                // is skipped here. The same holds for every onDataChange below.
                val deger= p0!!.value as? String ?: return
                // The headline slots are offset by one: root 2haber feeds textt1, and each next
                // root feeds the next view, up to 11haber feeding textt10. The view is looked up
                // again on each update rather than kept in a field.
                val texxt1: TextView = this@deneme.findViewById<View>(R.id.textt1) as TextView
                texxt1.text=deger
            }
        })

        this.mRef = this.mdatabase!!.getReference("3haber")
        // Root 3haber reads 3haber/3haber/haber into textt2, following the same offset.
        this.mRef!!.child("3haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt2: TextView = this@deneme.findViewById<View>(R.id.textt2) as TextView
                texxt2.text=deger}
        })

        this.mRef = this.mdatabase!!.getReference("4haber")
        this.mRef!!.child("4haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt3: TextView = this@deneme.findViewById<View>(R.id.textt3) as TextView
                texxt3.text=deger}
        })

        // Root 5haber feeds textt4. Renumbering a root without shifting its view id breaks the N+1
        // to N pairing.
        this.mRef = this.mdatabase!!.getReference("5haber")
        this.mRef!!.child("5haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt4: TextView = this@deneme.findViewById<View>(R.id.textt4) as TextView
                texxt4.text=deger}
        })

        this.mRef = this.mdatabase!!.getReference("6haber")
        this.mRef!!.child("6haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt5: TextView = this@deneme.findViewById<View>(R.id.textt5) as TextView
                texxt5.text=deger}
        })

        this.mRef = this.mdatabase!!.getReference("7haber")
        // Root 7haber reads 7haber/7haber/haber into textt6.
        this.mRef!!.child("7haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt6: TextView = this@deneme.findViewById<View>(R.id.textt6) as TextView
                texxt6.text=deger}
        })

        this.mRef = this.mdatabase!!.getReference("8haber")
        this.mRef!!.child("8haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt7: TextView = this@deneme.findViewById<View>(R.id.textt7) as TextView
                texxt7.text=deger}
        })


        this.mRef = this.mdatabase!!.getReference("9haber")
        this.mRef!!.child("9haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt8: TextView = this@deneme.findViewById<View>(R.id.textt8) as TextView
                texxt8.text=deger}
        })

        this.mRef = this.mdatabase!!.getReference("10haber")
        // Root 10haber feeds textt9, and the block after it closes the headline range at textt10.
        this.mRef!!.child("10haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt9: TextView = this@deneme.findViewById<View>(R.id.textt9) as TextView
                texxt9.text=deger
            }
        })

        this.mRef = this.mdatabase!!.getReference("11haber")
        this.mRef!!.child("11haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return
                val texxt10: TextView = this@deneme.findViewById<View>(R.id.textt10) as TextView
                texxt10.text=deger
            }
        })

        // The two title slots break the numbering scheme. Root yazı1 reads yazı1/yazı1/yazı11 into
        // baslik.
        this.mRef = this.mdatabase!!.getReference("yazı1")
        this.mRef!!.child("yazı1").child("yazı11").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return


                val baslik: TextView = this@deneme.findViewById<View>(R.id.baslik) as TextView
                baslik.text=deger
            }
        })

        // This root differs from the previous one only by the missing digit, and its child is
        // yazı12, so the full path is yazı/yazı/yazı12. Its value goes to basliik.
        this.mRef = this.mdatabase!!.getReference("yazı")
        this.mRef!!.child("yazı").child("yazı12").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val deger= p0!!.value as? String ?: return


                val basliik: TextView = this@deneme.findViewById<View>(R.id.basliik) as TextView
                basliik.text=deger
            }
        })

        // The image blocks mirror the headlines. Root 2res reads 2res/2res/res as a URL for ress1,
        // continuing up to 11res for ress10, so headline slot N and image slot N both come from
        // roots numbered N+1.
        this.mRef = this.mdatabase!!.getReference("2res")
        this.mRef!!.child("2res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                // Picasso downloads the URL and scales it to 150 by 150 pixels. centerCrop fills
                // that square and trims the overflow, and it only works after a resize call. A new
                // URL for the same ImageView replaces the earlier request, so a changed value
                // swaps the picture.
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress1) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("3res")
        // Root 3res reads 3res/3res/res into ress2.
        this.mRef!!.child("3res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress2) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("4res")
        this.mRef!!.child("4res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress3) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("5res")
        this.mRef!!.child("5res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress4) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("6res")
        this.mRef!!.child("6res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress5) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("7res")
        // Root 7res feeds ress6. A value that is not a string is skipped by the safe cast, so the
        // previous picture stays.
        this.mRef!!.child("7res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress6) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("8res")
        this.mRef!!.child("8res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress7) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("9res")
        this.mRef!!.child("9res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress8) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("10res")
        this.mRef!!.child("10res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress9) as ImageView)


            }
        })

        this.mRef = this.mdatabase!!.getReference("11res")
        // The final image block, 11res into ress10, is also the reference left in mRef once
        // onCreate returns.
        this.mRef!!.child("11res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {

            }

            override fun onDataChange(p0: DataSnapshot?) {
                val url= p0!!.value as? String ?: return
                Picasso.with(this@deneme)
                        .load(url)
                        .resize(150,150)
                        .centerCrop()
                        .into(this@deneme.findViewById<View>(R.id.ress10) as ImageView)


            }
        })
    }


    /**
     * The resssN and tikN handlers come in pairs with the same destination. Slot N opens IletiN,
     * except slot 4, which opens ileti4, and slot 7, which opens loginad. The clicked view
     * argument is ignored.
     */
    fun resss1(view: View) {
        val intent = Intent(applicationContext, Ileti1::class.java)
        // The detail screen is started first and the shared ad is shown over it. A new request
        // follows so a later tap has an ad to show.
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss2(view: View) {
        val intent = Intent(applicationContext, Ileti2::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss3(view: View) {
        val intent = Intent(applicationContext, Ileti3::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss4(view: View) {
        val intent = Intent(applicationContext, ileti4::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss5(view: View) {
        val intent = Intent(applicationContext, Ileti5::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss6(view: View) {
        val intent = Intent(applicationContext, Ileti6::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * Slot 7 opens loginad instead of an Ileti screen, the same destination as tik7.
     */
    fun resss7(view: View) {
        val intent = Intent(applicationContext, loginad::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss8(view: View) {
        val intent = Intent(applicationContext, Ileti8::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss9(view: View) {
        val intent = Intent(applicationContext, Ileti9::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun resss10(view: View) {
        val intent = Intent(applicationContext, Ileti10::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }
    /**
     * tikN repeats resssN step for step, with the same destination and the same ad calls. A change
     * to one handler of a pair needs the same change in the other to keep them in step.
     */
    fun tik1(view: View) {
        val intent = Intent(applicationContext, Ileti1::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun tik2(view: View) {
        val intent = Intent(applicationContext, Ileti2::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun tik3(view: View) {
        val intent = Intent(applicationContext, Ileti3::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * Like resss4, this opens ileti4, whose name is lower case, unlike the other Ileti screens.
     */
    fun tik4(view: View) {
        val intent = Intent(applicationContext, ileti4::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun tik5(view: View) {
        val intent = Intent(applicationContext, Ileti5::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun tik6(view: View) {
        val intent = Intent(applicationContext, Ileti6::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * Like resss7, this opens loginad rather than a detail screen.
     */
    fun tik7(view: View) {
        val intent = Intent(applicationContext, loginad::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun tik8(view: View) {
        val intent = Intent(applicationContext, Ileti8::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    fun tik9(view: View) {
        val intent = Intent(applicationContext, Ileti9::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * This handler opens Ileti10. Like every handler, it acts on the single ad object, so taps
     * that come quickly one after another all show and reload the same instance.
     */
    fun tik10(view: View) {
        val intent = Intent(applicationContext, Ileti10::class.java)
        startActivity(intent)
        mInterstitialAd.show()
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }
}

/**
 * Here, title is a string resource id, so TextView.setText(Int) looks up the text in the
 * resources. If the id is missing from the current layout, findViewById returns null and the call
 * throws NullPointerException.
 */
private fun deneme.setText(id: Int, title: Int) {
    findViewById<TextView>(id).setText(title)
}
