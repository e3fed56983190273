/*
 * Passes the consent platform's update results on to a ConsentStatusListener. ConsentManager holds
 * the shared state. Both listeners read its consentStatusListener, and the success path also asks
 * its consentInformation whether ads may be requested, so both fields must be set before an update
 * completes. A failure is logged and always reported as false, so no ads follow from it.
 */
package consent

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import home.ConsentStatusListener

class ConsentManager {
    var consentStatusListener: ConsentStatusListener? = null
    var consentInformation: ConsentInformation? = null
}

class ConsentUpdateSuccessListener(private val manager: ConsentManager, activity: Activity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // A missing consentInformation compares as not true and is reported as false. With no
        // listener set, the answer is dropped.
        manager.consentStatusListener?.onConsentStatus(manager.consentInformation?.canRequestAds() == true)
    }
}

class ConsentUpdateFailureListener(private val manager: ConsentManager) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("Consent", error.message)
        manager.consentStatusListener?.onConsentStatus(false)
    }
}
