/*
 * Turns a consent answer into a banner load. Only an instance built with kind 0 acts, and only
 * when ads may be requested.
 */
package home

import ads.AdHelper

class ConsentStatusListener(private val kind: Int) {
    fun onConsentStatus(canRequestAds: Boolean) {
        // AdHelper.mAdManager must already be assigned when this runs.
        if (kind == 0 && canRequestAds) AdHelper.mAdManager.loadBanner()
    }
}
