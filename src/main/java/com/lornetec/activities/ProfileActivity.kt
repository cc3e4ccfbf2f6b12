/*
 * Shows the signed-in user's profile from values stored in AppPrefs, lets the user edit and submit
 * it, and offers logout. onCreate binds the views and calls setData, which fills the fields and
 * attaches every click listener. A cropped photo comes back through onActivityResult, which stores
 * it in imageFile and starts the upload. Both the upload and the profile update go through
 * RetrofitApiCall.hitApi with this activity as the listener. onSuccess then tells the two apart by
 * request code and writes the confirmed values back to AppPrefs.
 */
package com.lornetec.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker

import butterknife.ButterKnife

import com.facebook.login.LoginManager
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.lornetec.R
import com.lornetec.fragments.GenderFragmentDialog
import com.lornetec.models.ProfileUpdatePost
import com.lornetec.models.imageUpload.ImageUploadResponse
import com.lornetec.models.imageUpload.Response
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.ImageUtils
import com.lornetec.utils.TwoButtonDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_profile.*

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import unnamed.DateUtils

/**
 * Implements the date-set and API listener interfaces, so the date picker and every network call
 * report back to this same instance.
 */
class ProfileActivity : BaseActivity(), DatePickerDialog.OnDateSetListener, ApiCallListener {
    /**
     * Assigned in onCreate before setData runs, because setData and every dialog read it and a
     * lateinit read before that throws.
     */
    private lateinit var context: Context
    /**
     * Stays null until a crop succeeds, and is then shared between the crop result and
     * uploadProfileImage.
     */
    private var imageFile: File? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        context = this
        ButterKnife.bind(this)
        setToolBar()
        // Runs after setContentView and bind, because setData reads and wires the layout's views.
        setData()
    }

    /**
     * Checks every rule without returning early, so each invalid field shows its own error at
     * once. An empty email gets only the required message, since the format check needs non-empty
     * text. Mobile, gender and date of birth are not checked.
     */
    private fun validateData(): Boolean {
        var flag = true
        if (etName.text.toString().trim().isEmpty()) {
            etName.error = getString(R.string.thisFieldIsRequired)
            flag = false
        }
        if (etEmail.text.toString().trim().isEmpty()) {
            etEmail.error = getString(R.string.thisFieldIsRequired)
            flag = false
        }
        if (etEmail.text.toString().trim().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString().trim()).matches()) {
            etEmail.error = getString(R.string.enterValidEmail)
            flag = false
        }
        return flag
    }

    private fun setData() {
        // A stored image is used only when it is non-null and non-empty; otherwise the
        // initial-letter avatar replaces the photo view.
        if (AppPrefs.getUserImage(context) != null && AppPrefs.getUserImage(context)!!.isNotEmpty()) {
            ImageUtils.loadImage(
                context,
                userImage,
                AppPrefs.getUserImage(context)!!,
                R.drawable.app_logo_new
            )
        } else {
            userImage.visibility = View.GONE
            userAvtar.visibility = View.VISIBLE
            // Expects a non-empty stored full name. For example, "maria" shows "M".
            userAvtar.text = AppPrefs.getFullName(context)!!.substring(0, 1).toUpperCase()
        }
        // The comparison ignores case. Social logins get a read-only screen: the update button and
        // three fields are hidden, and no photo click listeners are attached.
        if (AppPrefs.getLoginType(context).equals("social", true)) {
            updateProfile.visibility = View.GONE
            etGender.visibility = View.GONE
            etDob.visibility = View.GONE
            etMobile.visibility = View.GONE
        } else {
            userImage.setOnClickListener {
                // Crops to a 1:1 rectangle on API 28 and above and an oval below that, at output
                // quality 30. The result arrives in onActivityResult.
                CropImage.activity()
                    .setCropShape(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) CropImageView.CropShape.RECTANGLE else CropImageView.CropShape.OVAL)
                    .setAspectRatio(1, 1)
                    .setOutputCompressQuality(30)
                    .start(this)
            }
            userAvtar.setOnClickListener {
                CropImage.activity()
                    .setCropShape(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) CropImageView.CropShape.RECTANGLE else CropImageView.CropShape.OVAL)
                    .setAspectRatio(1, 1)
                    .setOutputCompressQuality(30)
                    .start(this)
            }
        }
        // Fields are filled for both login types; hidden fields still receive their stored values.
        etName.setText(AppPrefs.getFullName(context))
        etEmail.setText(AppPrefs.getEmail(context))
        etMobile.setText(AppPrefs.getMobile(context))
        etDob.setText(AppPrefs.getDob(context))
        etGender.setText(AppPrefs.getGender(context))
        etGender.setOnClickListener {
            // The dialog's callback writes the chosen gender into the field and closes the dialog
            // itself.
            val genderDialog: GenderFragmentDialog = GenderFragmentDialog.getInstance()
            genderDialog.setOnClick(object : GenderFragmentDialog.ClickListener {
                override fun onTaskAdd(gender: String) {
                    etGender.setText(gender)
                    genderDialog.dismiss()
                }
            })
            genderDialog.show(supportFragmentManager, "genderDialog")
        }
        etDob.setOnClickListener {
            showDatePicker()
        }
        // The update request is sent only when validateData returns true.
        updateProfile.setOnClickListener {
            if (validateData()) {
                updateProfile()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results are handled here; any other request code goes to super alone.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                // The logged size is in whole kilobytes; for example, 51200 bytes logs "50".
                imageFile = File(resultUri.path!!)
                AppLogger.e("Image Size", (imageFile?.length()!! / 1024).toString())
                ImageUtils.loadImage(
                    this,
                    userImage,
                    imageFile?.absolutePath!!,
                    R.drawable.app_logo_new
                )
                userAvtar.visibility = View.GONE
                userImage.visibility = View.VISIBLE
                // The new photo is previewed before the server confirms it, while AppPrefs is
                // updated only when onSuccess handles the upload.
                uploadProfileImage()
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.error
            }
        }
    }

    private fun showDatePicker() {
        val cal: Calendar = Calendar.getInstance()
        // The picker opens on today's date, not on the stored date of birth.
        val dialog = DatePickerDialog(
            context,
            this,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        val datePicker = dialog.datePicker
        // Set Max Date
        val maxDate = Calendar.getInstance()
        maxDate.time = Date()
        // Setting the maximum to now blocks any future birth date.
        datePicker.maxDate = maxDate.timeInMillis
        dialog.show()
    }

    /**
     * The picker's month is zero-based, like Calendar.MONTH, so it is passed on unchanged. The day
     * and year replace today's values, while the time of day is kept.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        etDob.setText(DateUtils.formatDate("dd MMM yyyy", calendar.time!!))
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        setTitle(getString(R.string.profile))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each handled item only starts an action, and the return value always comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout -> {
                showLogoutDialog()
            }
            R.id.changePass -> {
                startActivity(Intent(context, ChangePassActivity::class.java))
            }
            R.id.changeLng -> {
                startActivity(Intent(context, WelcomeActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showLogoutDialog() {
        val dialog = TwoButtonDialog(context, getString(R.string.logoutConfirmation), getString(R.string.logoutMessage))
        dialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                // Each sign-out sits in its own try, so a failure in the Google or Firebase step
                // still lets the Facebook logout and the local cleanup run.
                try {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                    FirebaseAuth.getInstance().signOut()
                    GoogleSignIn.getClient(context, gso).signOut()
                } catch (t: Exception) {
                }
                try {
                    LoginManager.getInstance().logOut()
                } catch (t: Exception) {
                }
                // Scheduled jobs are cancelled and stored preferences wiped before returning to
                // login, so the next user starts with no saved profile.
                FirebaseJobDispatcher(GooglePlayDriver(context)).cancelAll()
                AppPrefs.clear(context)
                val intent = Intent(context, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // This assignment replaces the flags added on the line before, so login starts in
                // a fresh task with the old back stack cleared.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        })
        dialog.showDialog()
    }

    /**
     * The email is taken from AppPrefs, not from the edit field, and the user type is always "not
     * social". onSuccess or onError hides the progress indicator.
     */
    private fun updateProfile() {
        showProgress()
        val profileUpdatePost = ProfileUpdatePost()
        profileUpdatePost.setUserEmail(AppPrefs.getEmail(context))
        profileUpdatePost.setUserName(etName.text.toString().trim())
        profileUpdatePost.setMobileNo(etMobile.text.toString().trim())
        profileUpdatePost.setUserType("not social")
        profileUpdatePost.setGender(etGender.text.toString().trim())
        profileUpdatePost.setDob(etDob.text.toString().trim())
        RetrofitApiCall.hitApi(ApiClient.apiInterFace.updateProfile(profileUpdatePost), this, AppConstants.REQUEST_CODE.PROFILE_UPDATE)
    }

    /**
     * Sends a multipart request with the stored email as a text part and the cropped file under
     * the form field "image_url".
     */
    private fun uploadProfileImage() {
        showProgress()
        if (imageFile != null) {
            val mediaType = "multipart/form-data".toMediaType()
            val body = RequestBody.create(mediaType, imageFile!!)
            val photo = MultipartBody.Part.createFormData("image_url", imageFile?.name!!, body)
            RetrofitApiCall.hitApi(ApiClient.apiInterFace.updateProfileImage(createRequestBody(AppPrefs.getEmail(context)!!), photo), this, AppConstants.REQUEST_CODE.UPLOAD_PROFILE_IMAGE)
        }
    }

    /**
     * Uses the request code to decide which reply arrived. Any parsing or null failure is caught
     * and only logged, so the user sees no toast in that case.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            if (requestCode == AppConstants.REQUEST_CODE.UPLOAD_PROFILE_IMAGE) {
                val imageUploadResponse = RetrofitApiCall.getPayload(ImageUploadResponse::class.java, response)
                if (imageUploadResponse.getResponse() != null) {
                    val data: Response = imageUploadResponse.getResponse()!!
                    // The server's uploaded path replaces the local file path in AppPrefs, so
                    // later setData calls load the server copy.
                    val imagePath: String = data.getUploadedFilePath()!!
                    AppPrefs.setUserImage(context, imagePath)
                    showToast(getString(R.string.imageUploadSuccessfully))
                }
            } else if (requestCode == AppConstants.REQUEST_CODE.PROFILE_UPDATE) {
                // Only the fields that updateProfile sent are saved; the email is left as it was,
                // because the request never used the edit field.
                AppPrefs.setFullName(context, etName.text.toString().trim())
                AppPrefs.setMobile(context, etMobile.text.toString().trim())
                AppPrefs.setDob(context, etDob.text.toString().trim())
                AppPrefs.setGender(context, etGender.text.toString().trim())
                showToast("Profile updated successfully")
                // Closes the screen once the saved values match what was submitted.
                onBackPressed()
            }
        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }
    }

    /**
     * A failed call only clears the progress indicator; the fields and stored values stay as they
     * were.
     */
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }

    /**
     * Wraps a plain string as a multipart/form-data part, used for the email in the image upload.
     */
    private fun createRequestBody(data: String): RequestBody {
        return RequestBody.create("multipart/form-data".toMediaType(), data)
    }
}
