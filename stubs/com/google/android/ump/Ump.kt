// Stand-in for Google's consent platform, UMP (not reachable here).
package com.google.android.ump

import android.app.Activity
import android.content.Context

class ConsentDebugSettings(val debugGeography: Int) {
    class Builder(context: Context) {
        private var geography = 0
        fun setDebugGeography(geography: Int) = apply { this.geography = geography }
        /**
         * The id is ignored here, unlike UMP, which marks that device as a test device.
         */
        fun addTestDeviceHashedId(hashedId: String) = this
        fun build() = ConsentDebugSettings(geography)
    }
}

class ConsentRequestParameters(val debugSettings: ConsentDebugSettings?) {
    class Builder {
        private var settings: ConsentDebugSettings? = null
        fun setConsentDebugSettings(settings: ConsentDebugSettings) = apply { this.settings = settings }
        fun build() = ConsentRequestParameters(settings)
    }
}

class FormError(val message: String)

class ConsentInformation {
    fun interface OnConsentInfoUpdateSuccessListener { fun onConsentInfoUpdateSuccess() }
    fun interface OnConsentInfoUpdateFailureListener { fun onConsentInfoUpdateFailure(error: FormError) }

    private var consentRequired: Boolean? = null

    fun requestConsentInfoUpdate(activity: Activity, parameters: ConsentRequestParameters,
        success: OnConsentInfoUpdateSuccessListener, failure: OnConsentInfoUpdateFailureListener) {
        consentRequired = parameters.debugSettings?.debugGeography == 1 // the EEA
        // This always succeeds at once without a network request, unlike UMP, which answers later
        // and can fail.
        success.onConsentInfoUpdateSuccess()
    }

    // No consent form: ads only where none is required.
    fun canRequestAds() = consentRequired == false
}

object UserMessagingPlatform {
    private val information = ConsentInformation()

    fun getConsentInformation(context: Context) = information
}
