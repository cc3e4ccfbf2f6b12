/*
 * Runs the login screen, which offers three ways in: email and password sent straight to the
 * backend, or Google or Facebook sign-in through Firebase Auth followed by a social registration
 * request to the backend. Both backend calls go through RetrofitApiCall, which answers in
 * onSuccess or onError, and the request code says which flow finished. A successful login stores
 * the user's profile in AppPrefs, opens MainActivity and closes this screen. The FCM token is
 * fetched in the background when the screen is created and sent with either request. onCreate must
 * set up the Google client, the Firebase instance and the Facebook callback manager before any
 * click or activity result can use them.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lornetec.R
import com.lornetec.models.login.LoginPostData
import com.lornetec.models.login.LoginResponse
import com.lornetec.models.registration.RegistrationPostData
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), ApiCallListener {

    // Set in setGoogleLogin but used by both the Google and the Facebook flows, so setGoogleLogin
    // has to run before any social sign-in.
    private lateinit var auth: FirebaseAuth
    // Receives every activity result whose request code is not GOOGLE_LOGIN and passes it to the
    // Facebook callback.
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var mContext: Context
    // True means the next tap on the eye icon reveals the password, and false means it masks it
    // again.
    private var passShowState = true
    // Stays empty until the token listener fires, so a login sent before then carries an empty
    // device token.
    private var fcmToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        mContext = this

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // The token arrives asynchronously, and this listener only overwrites fcmToken when that
        // happens.
        firebaseInstanceId.instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(instanceIdResult: InstanceIdResult) {
                try {
                    fcmToken = instanceIdResult.getToken()
                    AppLogger.e("FCM TOKEN", "received")
                } catch (e: Exception) {
                    AppLogger.e("FCM TOKEN Exception", e.message)
                }
            }
        })

        // Binding connects the @OnClick handler below to its six views.
        ButterKnife.bind(this)
        // Must come before any social sign-in, because it also assigns auth.
        setGoogleLogin()
        setFacebookLogin()
    }


    // One handler serves all six views and picks the action from the view id.
    @OnClick(R.id.signUp, R.id.forgotPassword, R.id.login, R.id.passHideShow, R.id.google, R.id.faceBook)
    fun setClickListeners(view: View) {
        when (view.id) {
            R.id.signUp -> {
                startActivity(Intent(mContext, RegisterActivity::class.java))
            }
            R.id.forgotPassword -> {
                startActivity(Intent(mContext, ForgotPassActivity::class.java))
            }
            R.id.login -> {
                if (validateData())
                    loginUser()
            }
            R.id.passHideShow -> {
                if (passShowState) {
                    password.transformationMethod = null
                    passShowState = false
                    passHideShow.setImageResource(R.drawable.eyehide)
                } else {
                    password.transformationMethod = PasswordTransformationMethod()
                    passShowState = true
                    passHideShow.setImageResource(R.drawable.eyeshow)
                }
                // Moves the cursor back to the end of the text after the transformation method
                // changes.
                password.setSelection(password.length())
            }
            R.id.google -> {
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, AppConstants.REQUEST_CODE.GOOGLE_LOGIN)
            }
            R.id.faceBook -> {
                // Passes the tap to fbLoginButton, so the callback registered in setFacebookLogin
                // handles the result.
                fbLoginButton.performClick()
            }

        }
        // Runs after any of the six clicks and adds another watcher each time. The watcher shows
        // the eye icon again once the password changes, undoing the hiding done in validateData.
        setPasswordTypeListener()

    }


    // Email and password are trimmed only here. A password of just spaces passes validateData and
    // is sent as an empty string.
    private fun loginUser() {

        showProgress()
        val loginPostData = LoginPostData()
        loginPostData.setUserEmail(emailId.text.toString().trim())
        loginPostData.setPassword(password.text.toString().trim())
        loginPostData.setDeviceType("android")
        loginPostData.setDeviceToken(fcmToken)
        // The answer comes back in onSuccess or onError with the USER_LOGIN request code.
        RetrofitApiCall.hitApi(ApiClient.apiInterFace.userLogin(loginPostData), this, AppConstants.REQUEST_CODE.USER_LOGIN)


    }

    // Progress is hidden first, so it disappears even if parsing below throws.
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            if (requestCode == AppConstants.REQUEST_CODE.USER_LOGIN) {
                val loginResponse: LoginResponse = RetrofitApiCall.getPayload(LoginResponse::class.java, response)
                // A response without data is treated as wrong credentials.
                if (loginResponse.response?.data != null) {
                    val data = loginResponse.response!!.data

                    // Id, username and email are unwrapped with !!, so a missing value throws. The
                    // catch below logs it and the user stays on this screen without a message.
                    AppPrefs.setUserId(mContext, data!!.id!!)
                    AppPrefs.setFullName(mContext, data.username!!)
                    AppPrefs.setEmail(mContext, data.email!!)
                    AppPrefs.setMobile(mContext, data.mobileNo ?: "")
                    AppPrefs.setDob(mContext, data.dob)
                    AppPrefs.setGender(mContext, data.gender)
                    AppPrefs.setUserImage(mContext, data.profileImage ?: "")
                    AppPrefs.setLoggedIn(mContext, true)
                    // "not social" marks an email and password login, while the Google and
                    // Facebook flows store "social".
                    AppPrefs.setLoginType(mContext, "not social")


                    startActivity(Intent(mContext, MainActivity::class.java))
                    finish()
                } else {
                    showToast(getString(R.string.invalidLogin))
                }
            } else if (requestCode == AppConstants.REQUEST_CODE.USER_REGISTRATION) {
                // This request code only comes from registerUser, after the social flow has
                // already saved the profile. The response body is not read.
                AppPrefs.setLoggedIn(mContext, true)

                startActivity(Intent(mContext, MainActivity::class.java))
                finish()

            }
        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }

    }

    // Failures only remove the progress indicator and show no message.
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }

    //on user login button click data validate
    private fun validateData(): Boolean {
        // Both fields are checked even when the first one fails, so both can show an error at
        // once.
        var validateState = true


        if (emailId.text.toString().isEmpty()) {
            emailId.error = getString(R.string.enterEmailId)
            validateState = false
        }

        if (password.text.toString().isEmpty()) {
            password.error = getString(R.string.enterPasscode)
            // The icon stays hidden until the password text changes, which requires the watcher
            // from setPasswordTypeListener to be attached already.
            passHideShow.visibility = View.GONE
            validateState = false
        }


        return validateState
    }

    private fun setPasswordTypeListener() {
        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                passHideShow.visibility = View.VISIBLE
            }
        })
    }

    private fun setGoogleLogin() {


        // Asking for the ID token with the web client id is what lets account.idToken be turned
        // into a Firebase credential later.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        auth = FirebaseAuth.getInstance()
    }

    private fun setFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()

        // Initialize Facebook Login button
        fbLoginButton.setReadPermissions("email", "public_profile")
        // Success keeps the progress indicator showing through the Firebase exchange and the
        // backend registration. Cancel and error hide it.
        fbLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                AppLogger.e("facebook:onSuccess", loginResult.toString())
                showProgress()
                handleFacebookAccessToken(loginResult.accessToken)
            }

            override fun onCancel() {
                showToast("Facebook login canceled")
                hideProgress()
            }

            override fun onError(error: FacebookException) {
                showToast("Facebook login error")
                hideProgress()
            }
        })
    }

    // Exchanges the Facebook access token for a Firebase credential and signs in with it. The
    // token is unwrapped with !!.
    private fun handleFacebookAccessToken(accessToken: AccessToken?) {
        AppLogger.e("handleFacebookAccessToken", accessToken!!.userId)
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task: Task<AuthResult> ->
                    if (task.isSuccessful) {
                        // Sign in success, store the signed-in user's information
                        val user = auth.currentUser!!
                        val personName = user.displayName
                        // If photoUrl is null, the template produces the text "null".
                        val personPhoto = "${user.photoUrl}"

                        var email = user.email
                        val profile = user.providerData
                        // If the Firebase user has no email, the first non-null email from its
                        // linked providers is used. If none has one, email stays null and the
                        // email!! below throws.
                        if (null == email) {
                            for (userInfo in profile) {
                                email = userInfo.email
                                if (null != email) {
                                    break
                                }
                            }
                        }
                        AppLogger.e("Name/Email/Image", "$personName $email $personPhoto")

                        // The stored user id is the Facebook user id, not the Firebase uid.
                        AppPrefs.setUserId(mContext, accessToken.userId)
                        AppPrefs.setFullName(mContext, personName!!)
                        AppPrefs.setEmail(mContext, email!!)
                        AppPrefs.setLoginType(mContext, "social")

                        // The stored image comes from the Facebook Graph picture URL built from
                        // the user id, not from the Firebase photo URL above.
                        val profilePicture = "https://graph.facebook.com/${accessToken.userId}/picture?type=large"
                        AppPrefs.setUserImage(mContext, profilePicture)
                        // The progress indicator stays on until the registration call answers in
                        // onSuccess or onError.
                        registerUser(accessToken.userId, personName, email)
                    } else {
                        // If sign in fails, display a message to the user.
                        hideProgress()
                        showToast("Facebook sign in failed")
                    }
                }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Google results are handled here. Any other request code is treated as belonging to
        // Facebook.
        if (requestCode == AppConstants.REQUEST_CODE.GOOGLE_LOGIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)

                showProgress()
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                hideProgress()
                AppLogger.e("Google Login", " failed" + e.message)
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        AppLogger.e("firebaseAuthWithGoogle:", acct.id!!.toString())
        // Only the Google ID token is passed and the access token is null. This needs the
        // requestIdToken option set in setGoogleLogin.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        val signInTask = auth.signInWithCredential(credential)

        signInTask.addOnCompleteListener(this, object : OnCompleteListener<AuthResult> {
            override fun onComplete(task: Task<AuthResult>) {
                if (task.isSuccessful) {
                    AppLogger.e("signInWithCredential", "success")
                    val user = auth.currentUser!!
                    val personName = user.displayName
                    // Concatenating with a null photoUrl stores the text "null" as the image.
                    val personPhoto = "" + user.photoUrl

                    var email = user.email
                    val profile = user.providerData
                    // Uses the same fallback as the Facebook flow: the first non-null provider
                    // email is used, and email!! throws if none is found.
                    if (null == email) {
                        for (userInfo in profile) {
                            email = userInfo.email
                            if (null != email) {
                                break
                            }
                        }
                    }
                    AppLogger.e("Name/Email/Image", "$personName $email $personPhoto")


                    // The stored user id is the Google account id, which is also sent to the
                    // backend as the social id.
                    AppPrefs.setUserId(mContext, acct.id!!.toString())
                    AppPrefs.setFullName(mContext, personName!!)
                    AppPrefs.setEmail(mContext, email!!)
                    AppPrefs.setUserImage(mContext, personPhoto)
                    AppPrefs.setLoginType(mContext, "social")

                    registerUser(acct.id!!.toString(), personName, email)
                } else {
                    showToast("Google sign in failed")
                    hideProgress()
                }
            }
        })
    }

    // Clears both the Firebase session and the Google client session. The completion listener does
    // nothing.
    private fun signOut() {
        // Firebase sign out
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener(this, OnCompleteListener<Void?> {

        }
        )
    }

    // Registers a social user with an empty mobile number and password. The answer arrives in the
    // USER_REGISTRATION branch of onSuccess, which marks the user as logged in.
    private fun registerUser(socialId: String?, userName: String?, userEmail: String?) {

        val registrationPostData = RegistrationPostData()
        registrationPostData.setUserType("social")
        registrationPostData.setSocialId(socialId)
        registrationPostData.setUserName(userName)
        registrationPostData.setUserEmail(userEmail)
        registrationPostData.setUserMobile("")
        registrationPostData.setPassword("")
        registrationPostData.setDeviceType("android")
        registrationPostData.setDeviceToken(fcmToken)
        RetrofitApiCall.hitApi(ApiClient.apiInterFace.userRegister(registrationPostData), this, AppConstants.REQUEST_CODE.USER_REGISTRATION)

    }
}
