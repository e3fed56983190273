/*
 * Holds the consent state for ads and places at most one banner view in the layout it was given.
 * bannerLayout has to be set before loadBanner, or the load does nothing.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import consent.ConsentManager

class AdManager(activity: Activity) {
    val consentManager = ConsentManager()
    var bannerLayout: ViewGroup? = null

    fun loadBanner() {
        val layout = bannerLayout ?: return
        // The empty check means a repeated load, such as one after a later consent answer, leaves
        // an existing banner alone. A layout that already holds any other child also gets no
        // banner.
        if (layout.childCount == 0) layout.addView(AdView(layout.context))
    }
}
