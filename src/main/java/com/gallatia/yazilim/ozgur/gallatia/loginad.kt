/*
 * Signs a user in with Firebase email and password and, on success, opens ileti7 with the
 * signed-in email as the "id" extra. onCreate connects the login button to read both fields and
 * call signIn. signIn rejects empty input with a toast before calling Firebase, and shows
 * Firebase's error message on failure. The mail handlers open an email composer through a mailto
 * intent.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth

class loginad : AppCompatActivity() {

   /**
    * Set in onCreate; signIn dereferences it with !!, so signIn must not run before onCreate.
    */
   private var myAuth: FirebaseAuth? = null





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loginad)
        myAuth = FirebaseAuth.getInstance()
        val buGiris = findViewById<AppCompatButton>(R.id.login)

        buGiris.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val UyeEmail = findViewById<EditText>(R.id.email).getText().toString()
                // Only the password is trimmed; the email is passed exactly as typed.
                val UyeParo = findViewById<EditText>(R.id.password).getText().toString().trim()
                signIn(view,UyeEmail,UyeParo)
            }
        })
    }



    fun signIn(view: View, email: String, password: String) {
        // The sign-in call takes no empty email or password.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this,"Hatalı kullanıcı adı veya şifre!",Toast.LENGTH_LONG).show()
            return
        }
        Toast.makeText(this,"Giriş yapılıyor ... ",Toast.LENGTH_LONG).show()
        // Passing the activity makes Firebase remove the listener when the activity stops.
        myAuth!!.signInWithEmailAndPassword(email,password) .addOnCompleteListener(this,object: OnCompleteListener<AuthResult> {
            override fun onComplete(task: Task<AuthResult>) {


                if (task.isSuccessful()){
                    val i = Intent(this@loginad, ileti7::class.java)
                    // Finishing before the start drops the login screen from the back stack, so
                    // Back from ileti7 does not return here.
                    this@loginad.finish()
                    // The extra is null if Firebase reports no current user.
                    i.putExtra("id",myAuth!!.currentUser?.email)
                    this@loginad.startActivity(i)

                }else{
                    //Giriş başarısızsa hata mesajı gösterilir
                    Toast.makeText(this@loginad,"Hatalı kullanıcı adı veya şifre!  " + task.getException()?.message,Toast.LENGTH_LONG).show()
                }

            }
        })

    }

    fun mail(view: View){
        // ACTION_SENDTO with a mailto URI offers only apps that handle email.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","contact@app.example", null))
        startActivityForResult(emailIntent, 1)

    }

    fun mail2(view: View){

        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","contact@app.example", null))
        startActivityForResult(emailIntent, 1)
    }


}
