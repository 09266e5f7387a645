/*
 * Collects report images from the gallery or camera and the device's location, then hands sending
 * to ReportController, which drives this screen back through the ReportView implementation. Every
 * user action goes through checkAll, which requires all permissions, then an enabled location
 * provider, then both providers, before it opens the gallery, camera or map. A failing check
 * starts a prompt carrying the same request code, so the action resumes in onActivityResult or
 * onRequestPermissionsResult. Once the checks pass, a GoogleApiClient connects, and onConnected
 * passes the last known location to the controller and asks for updates. The controller outlives
 * rotation as the retained non-configuration instance, while the progress dialog's counters go
 * through the saved-state Bundle.
 */
package gr.rensabex.isMapsPhotos.report

import android.Manifest
import android.accounts.AccountManager
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.Settings
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.databinding.ActivityReportBinding
import gr.rensabex.isMapsPhotos.gallery.GalleryActivity
import gr.rensabex.isMapsPhotos.gallery.GalleryImage
import gr.rensabex.isMapsPhotos.map.MapActivity
import java.io.File
import timber.log.Timber

/**
 * The activity is its own connection callback, failure listener and location listener, so `this`
 * is what the client builder, requestLocationUpdates and removeLocationUpdates receive.
 */
class ReportActivity : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

    /**
     * Set in onCreate, either taken from the retained map by restore or newly built; every later
     * use depends on that.
     */
    private lateinit var mController: ReportController
    /**
     * Built in onCreate; the view implementation writes its counters straight into its fields.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * Gallery, camera and map pass their own request codes to checkAll, so the action opens either
     * at once or after the prompt that checkAll starts comes back.
     */
    private val reportActivityClickListenerImplementation = object : ReportActivityClickListener {

        override fun onGalleryClicked() {
            checkAll(OPEN_GALLERY)
        }

        override fun onCameraClicked() {
            checkAll(OPEN_CAMERA)
        }

        // checkAll runs with OPEN_NONE here, so it opens nothing, and the controller hears of the
        // press only when every check passes.
        override fun onSendPressed() {
            if (checkAll())
                mController.sendPressed()
        }

        override fun onInfoWindowPressed() {
            hideInfoWindow()
        }

        override fun onMapPressed() {
            checkAll(OPEN_MAP)
        }
    }

    /**
     * The controller's handle on this screen; restore points a retained controller at this object
     * so that it reaches the new activity.
     */
    private val reportViewImplementation = object : ReportView {

        override fun showProgressBar() {
            progressDialog.show()
        }

        override fun hideProgressBar() {
            progressDialog.hide()
        }

        // Counts up by one from the value initProgressBar set; for example, initProgressBar(4)
        // followed by four calls gives 4 of 4.
        override fun increaseProgressBar() {
            progressDialog.mCurrentProgress++
        }
        override fun initProgressBar(max: Int) {
            progressDialog.mCurrentProgress = 0
            progressDialog.mMaxProgress = max
        }

        override fun setCurrentNumbers(current: Int) {
            progressDialog.mCurrent = current
        }

        override fun setTotalNumber(total: Int) {
            progressDialog.mTotal = total
        }

        override fun removeAllImages() {
            // This clears every entry in PREFS_NAME, not only the image entries.
            val sp = this@ReportActivity.getSharedPreferences(Statics.PREFS_NAME, MODE_PRIVATE)
            val editor = sp.edit()
            editor.clear()
            editor.apply()
            // The adapter list is cleared in place, and the whole grid is redrawn.
            imageAdapter.data.clear()
            imageAdapter.notifyDataSetChanged()
        }

        override fun fillImages(thumbnails: ArrayList<GalleryImage>) {
            // Swaps in the given list as the adapter's data, so later remove clicks edit this same
            // list.
            imageAdapter.data = thumbnails
        }

        override fun showConnectionError() {
            showSimpleAlertWithTimer("Σφάλμα σύνδεσης")
        }


        override fun showSuccessSend() {
            showSimpleAlertWithTimer("Η αποστολή ολοκληρώθηκε")
        }

        override fun showServerError() {
            showSimpleAlertWithTimer("Σφάλμα διακομιστή")
        }

        override fun showNoAcceptableImageLocationAlert() {
            showSimpleAlertWithTimer(resources.getString(R.string.no_acceptable_image_location))
        }

        override fun showNoImageTitle() {
            mBinding.noImageTitle.visibility = View.VISIBLE
        }

        override fun hideNoImageTitle() {
            mBinding.noImageTitle.visibility = View.GONE
        }


        // Enables the send button and gives it the accent and primary tints; disableSend below
        // does the reverse with the disabled colours, and onCreate calls it, so the button starts
        // disabled.
        override fun enableSend() {
            mBinding.floatingActionButton2.let {
                it.setEnabled(true)
                it.supportBackgroundTintList = resources.getColorStateList(R.color.colorAccent)
                it.supportImageTintList = resources.getColorStateList(R.color.colorPrimary)
            }
        }

        // Returns the first account name, in AccountManager order, that matches the e-mail address
        // pattern, or null when none does; for example, accounts whose names are not addresses are
        // skipped. GET_ACCOUNTS is one of the permissions checkAll requires.
        override fun getDeviceEmail(): String? {
            val pattern = Patterns.EMAIL_ADDRESS
            val accounts = AccountManager.get(this@ReportActivity).accounts
            for (account in accounts) {
                if (pattern.matcher(account.name).matches()) {
                     return account.name
                }
            }
            return null
        }

        override fun showNoImageAlert() {
            showSimpleAlertWithTimer("Δεν έχετε επιλέξει εικόνες για αποστολή")
        }

        override fun disableSend() {
            mBinding.floatingActionButton2.let {
                it.isEnabled = false
                it.supportBackgroundTintList = resources.getColorStateList(R.color.colorAccentDisabled)
                it.supportImageTintList = resources.getColorStateList(R.color.colorPrimaryDisabled)
            }
        }

        // Switched to the "on" icon each time a location arrives in onConnected or
        // onLocationChanged.
        override fun setGPSAccessible() {
            mBinding.gpsAccess.setImageResource(R.drawable.ic_satellite_gps_on)

        }

        override fun setGPSInaccessible() {
            mBinding.gpsAccess.setImageResource(R.drawable.ic_satellite_gps_off)

        }

        override fun showNotEmailFound() {
            showSimpleAlertWithTimer("Δεν βρέθηκε email στη συσκευή")
        }

    }
    /**
     * The listener reaches the adapter through its own reportImageAdapter field, which this code
     * never assigns, so that field must be set before the first remove click or reading it throws.
     */
    private val imageAdapter = ReportImageAdapter(object :
        ClickImageListener() {
        // Removes the image from the adapter list, gives the controller its path, then redraws the
        // grid.
        override fun onImageRemoveClicked(image: GalleryImage) {
            reportImageAdapter.data.remove(image)
            mController.imageRemoved(image.path, this@ReportActivity)
            reportImageAdapter.notifyDataSetChanged()

        }
    })

    /**
     * The adapter reference is lateinit, so the listener can be built before the adapter that
     * receives it exists.
     */
    abstract class ClickImageListener {
        lateinit var reportImageAdapter: ReportImageAdapter

        abstract fun onImageRemoveClicked(image: GalleryImage)
    }

    /**
     * The first access calls setContentView; in onCreate that is the first statement after
     * super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityReportBinding>(this,
            R.layout.activity_report
        )
    }

    /**
     * Built in onCreate; the isInitialized checks elsewhere guard callbacks that could run before
     * that.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient

    /**
     * restore runs before the controller is created, so a retained controller wins, and the
     * location request is configured before the client that uses it connects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.clickListener = reportActivityClickListenerImplementation
        progressDialog = ProgressDialog(this)
        mBinding.recyclerView2.adapter = imageAdapter
       // Posted so it runs after layout, once the root width is known; the column count is width /
       // 256, for example 1080 px gives 4 columns. A width below 256 px gives 0, which
       // GridLayoutManager rejects.
       mBinding.root.post {
            mBinding.recyclerView2.layoutManager =
                GridLayoutManager(this, mBinding.root.width / 256)
        }
        restore()
        if (!::mController.isInitialized) {
            mController = ReportController(reportViewImplementation)

        }
        hideInfoWindow()
        reportViewImplementation.disableSend()
        createLocationRequest()
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        // Connects only when every check passes; otherwise the prompts run and the connect happens
        // in the result callbacks.
        if (checkAll()) {
            if (::mGoogleApiClient.isInitialized) {
                if (!mGoogleApiClient.isConnected) {
                    mGoogleApiClient.connect()
                }
            }
        }


    }

    /**
     * Reads the map returned by onRetainCustomNonConfigurationInstance; on a first launch the
     * value is not a HashMap, so the branch is skipped and onCreate builds a new controller.
     */
    private fun restore() {
        val data = lastCustomNonConfigurationInstance
        if (data is HashMap<*, *>) {
            mController = data["controller"] as ReportController
            mController.setView(reportViewImplementation)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.nav_menu, menu)
        return true
    }

    /**
     * The visibility flag turns true at once, while hideInfoWindow clears it only when the exit
     * animation ends, so a toggle during that animation calls hide again.
     */
    private fun showInfoWindow() {
        mBinding.infoView.root.run {
            startAnimation(AnimationUtils.loadAnimation(this@ReportActivity, R.anim.enter_from_top))
        }
        mBinding.infoVisibility = true
    }

    private fun hideInfoWindow() {
        mBinding.infoView.root.run {
            val animation = AnimationUtils.loadAnimation(this@ReportActivity, R.anim.exit_to_top)
            animation.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    mBinding.infoVisibility = false
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
            startAnimation(
               animation
            )

        }

    }

    /**
     * The info item toggles the window, and the super result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.info -> toggleInfo()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun toggleInfo() {
        if (mBinding.infoVisibility)
            hideInfoWindow()
        else
            showInfoWindow()


    }

    /**
     * Shared by askGPSAccuracy, which checks the settings against it, and by
     * requestLocationUpdates in onConnected.
     */
    private var mLocationRequest = LocationRequest()


    private fun createLocationRequest() {

        // Updates every 10 000 ms and at most every 5000 ms, at high accuracy, and only after a
        // move of at least 10 m.
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = 5000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.smallestDisplacement = 10F

    }


    /**
     * Only a RESOLUTION_REQUIRED failure shows the system settings dialog, with requestCode, so
     * its result resumes the action in onActivityResult; other status codes and a failed send do
     * nothing.
     */
    private fun askGPSAccuracy(requestCode: Int) {

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnFailureListener { exception ->
            when ((exception as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        (exception as ResolvableApiException).startResolutionForResult(
                            this@ReportActivity, requestCode
                        )
                    } catch (ignored: IntentSender.SendIntentException) {
                    }

                }
            }
        }
    }

    /**
     * Both providers must be on, while checkGPSEnable needs only one.
     */
    private fun checkGPSAccuracy(): Boolean {
        val locationManager =
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * True when no entry of permissions is denied; find stops at the first one that is missing.
     */
    private fun checkPermissions() =
        permissions.find {
            ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        } == null


    /**
     * The request code comes back in onRequestPermissionsResult, which resumes the pending action.
     */
    private fun askPermissions(requestCode: Int) {
       val topActivityName = (getSystemService(
        Context.ACTIVITY_SERVICE
    ) as ActivityManager).getRunningTasks(
        1
    )[0].topActivity.className
        // Do not ask again while the system permission dialog is already in front
        if("com.android.packageinstaller.permission.ui.GrantPermissionsActivity" != topActivityName)
            ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    /**
     * The codes differ from one another, so a result maps back to its action; OPEN_NONE opens
     * nothing, and GOOGLE_API_AVAILABILITY_RESULT is only the request code for the error dialog.
     */
    companion object {

        const val OPEN_NONE = 0
        const val OPEN_GALLERY = 5050
        const val OPEN_CAMERA = 5051
        const val OPEN_MAP = 5052
        const val GOOGLE_API_AVAILABILITY_RESULT = 5232
        /**
         * The requestCode that addFromCamera passes to startActivityForResult.
         */
        const val CAMERA_REQUEST = 1

        /**
         * checkPermissions requires all seven of these.
         */
        val permissions = arrayOf(
            android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.GET_ACCOUNTS,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    /**
     * After onCreate, so mController is set; each resume gives the controller the image paths read
     * back by Statics.restoreImagePaths, for example after the gallery screen closes.
     */
    override fun onResume() {
        super.onResume()
        mController.viewLoaded(Statics.restoreImagePaths(this))
        Timber.i("onResume")
    }


    /**
     * No result is awaited; the image list is read again in onResume.
     */
    private fun addFromGallery() {
        val intent = Intent(this, GalleryActivity::class.java)
        startActivity(intent)
    }

    /**
     * The capture always targets the same file, IsMapsPhotos/image.jpg in external storage, so
     * each shot replaces the last one; nothing starts when no app handles the capture intent.
     */
    private fun addFromCamera() {
        // Relaxed VM policy so a file:// URI can be handed to the camera app
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (intent.resolveActivity(packageManager) != null) {

            val root = Environment.getExternalStorageDirectory().absolutePath + "/IsMapsPhotos"
            val myDir = File(root)
            if (!myDir.exists()) {
                myDir.mkdir()
            }
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(
                    File(
                        Environment.getExternalStorageDirectory().absolutePath + "/IsMapsPhotos/" +
                                "image.jpg"
                    )
                )
            )
            startActivityForResult(intent, CAMERA_REQUEST)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // One check, so a failing one prompts once, and for the pending action. Camera results
        // reuse CAMERA_REQUEST (1). Because addFrom has no branch for 1, checkAll(requestCode)
        // only rechecks the preconditions and opens nothing.
        if (checkAll(requestCode)) {
            if (::mGoogleApiClient.isInitialized) {
                if (!mGoogleApiClient.isConnected) {
                    mGoogleApiClient.connect()
                }
            }
        }
        // resultCode is not checked, so saveImage runs for every camera result, whether or not
        // checkAll passed.
        if (requestCode == CAMERA_REQUEST) {
            mController.saveImage(this)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any single denial stops here. An empty grantResults skips the loop and reaches checkAll,
        // which asks again. One check, so a failing one prompts once, and for the pending action.
        for (element in grantResults) {
            if (element == PackageManager.PERMISSION_DENIED) {
                return
            }
        }
        // Reached only when every entry of grantResults was granted.
        if (checkAll(requestCode)) {
            if (::mGoogleApiClient.isInitialized) {
                if (!mGoogleApiClient.isConnected) {
                    mGoogleApiClient.connect()
                }
            }
        }

    }


    /**
     * The checks run in order: permissions, then at least one provider, then both providers, then
     * the action. It returns true only when everything passes. Each failing branch forwards
     * requestCode, so the action resumes from onActivityResult or onRequestPermissionsResult. With
     * the default OPEN_NONE, addFrom does nothing.
     */
    private fun checkAll(requestCode: Int = OPEN_NONE): Boolean {
        // For example, with permissions granted, GPS off and network on, checkGPSEnable passes,
        // checkGPSAccuracy fails, and askGPSAccuracy shows the settings dialog.
        if (checkPermissions()) {
            if (checkGPSEnable()) {
                if (checkGPSAccuracy()) {
                    addFrom(requestCode)
                    return true
                } else {
                    askGPSAccuracy(requestCode)
                }
            } else {
                showGPSDisabledAlert(requestCode)
            }
        } else {
            askPermissions(requestCode)
        }
        return false
    }

    /**
     * Any other code, including OPEN_NONE, CAMERA_REQUEST and GOOGLE_API_AVAILABILITY_RESULT,
     * opens nothing.
     */
    private fun addFrom(requestCode: Int) {
        when (requestCode) {
            OPEN_GALLERY -> addFromGallery()
            OPEN_CAMERA -> addFromCamera()
            OPEN_MAP -> startActivity(Intent(this, MapActivity::class.java))
        }
    }
    private fun checkGPSEnable(): Boolean {
        val locationManager =
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)


    }

    /**
     * The dialog cannot be closed by tapping outside it or by pressing back. The positive button
     * opens location settings with startActivityForResult, so returning rechecks with the same
     * code, and the negative button drops the pending action.
     */
    private fun showGPSDisabledAlert(requestCode: Int) {

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(R.string.gps_off_message)
            .setCancelable(false)
            .setPositiveButton(R.string.activation_title) { _, _ ->
                val callGPSSettingIntent = Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
                startActivityForResult(callGPSSettingIntent, requestCode)
            }
        alertDialogBuilder.setNegativeButton(R.string.cancel_title
        ) { dialog, _ -> dialog.cancel() }
        alertDialogBuilder.create().show()

    }

    /**
     * The last known location gives a quick value when one exists; the update request then asks
     * for a fresh fix.
     */
    override fun onConnected(bundle: Bundle?) {
        getLocation {
            reportViewImplementation.setGPSAccessible()
            mController.setLocation(
                it.latitude.toString(),
                it.longitude.toString()
            )
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
            mGoogleApiClient, mLocationRequest, this
        )
    }

    /**
     * Runs only with fine or coarse location granted, and calls action only when lastLocation is
     * not null; otherwise nothing happens.
     */
    private fun getLocation(action: (Location) -> Unit) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation
                .addOnSuccessListener { loc: Location? ->
                    if (loc != null)
                        action(loc)
                }
        }
    }


    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        GoogleApiAvailability.getInstance().getErrorDialog(
            this, connectionResult.errorCode, GOOGLE_API_AVAILABILITY_RESULT
        )
            // There is no dialog for an error that the user can't resolve.
            ?.show()
    }


    /**
     * Coordinates reach the controller as strings, for example 37.98 becomes "37.98". Updates are
     * removed after any callback while connected, so at most one is handled per request.
     */
    override fun onLocationChanged(loc: Location?) {
        Timber.i("loc changed")
        if (::mGoogleApiClient.isInitialized) {
            if (mGoogleApiClient.isConnected) {
                if (loc != null) {
                    reportViewImplementation.setGPSAccessible()
                    mController.setLocation(
                        loc.latitude.toString(),
                        loc.longitude.toString()
                    )

                }
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            }
        }
    }

    /**
     * Back closes an open info window first, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if(mBinding.infoVisibility) {
            hideInfoWindow()
        } else
            super.onBackPressed()
    }

    /**
     * The alerts of showSimpleAlertWithTimer, dismissed with the screen so that no window outlives
     * it. Dismissing one again is a no-op.
     */
    private val timedAlerts = ArrayList<AlertDialog>()

    /**
     * The alert is kept in timedAlerts so that onDestroy can close it if the timer has not done
     * so.
     */
    private fun showSimpleAlertWithTimer(message: String) {
        val alert = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        timedAlerts.add(alert)

        // The alert closes itself after 3000 ms, or with the screen. Ticks every 1000 ms are
        // ignored.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                alert.dismiss()
            }
        }.start()
    }

    /**
     * Location updates stop while the screen is hidden; the client stays connected until
     * onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (::mGoogleApiClient.isInitialized) {
            if (mGoogleApiClient.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            }
        }
    }

    /**
     * Closes any alert still open before the client disconnects.
     */
    override fun onDestroy() {
        super.onDestroy()
        timedAlerts.forEach { it.dismiss() }
        if (::mGoogleApiClient.isInitialized) {
            mGoogleApiClient.disconnect()
        }
    }

    /**
     * Stores the dialog's showing flag, current number, total and maximum, then dismisses it so
     * that no window outlives the activity. mCurrentProgress is not stored, so after a restore it
     * starts again from 0.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putBoolean("progressDialogIsShowing", progressDialog.isShowing)
        if (outState != null && progressDialog.isShowing) {
            outState.putInt("progressDialogCurrent", progressDialog.mCurrent)
            outState.putInt("progressDialogMax", progressDialog.mMaxProgress)
            outState.putInt("progressDialogTotal", progressDialog.mTotal)
            progressDialog.dismiss()
        }


    }

    /**
     * initProgressBar runs first because it resets the progress to 0 and sets the maximum; the
     * current number and total follow, and the dialog shows last.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {

            if (savedInstanceState.getBoolean("progressDialogIsShowing")) {

               reportViewImplementation.initProgressBar(savedInstanceState.getInt("progressDialogMax"))
                reportViewImplementation.setCurrentNumbers(savedInstanceState.getInt("progressDialogCurrent"))
                reportViewImplementation.setTotalNumber(savedInstanceState.getInt("progressDialogTotal"))
                reportViewImplementation.showProgressBar()
            }
        }
    }

    /**
     * The map's "controller" key is what restore reads back in the next instance.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any {
        val data = HashMap<String, Any>()
        data["controller"] = mController
        return data
    }

}
