package androidx.fragment.app

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import consent.ConsentManager

/** The app's ad manager. */
class g_2(activity: Activity) {
    private val consentManager = ConsentManager()
    var bannerLayout: ViewGroup? = null

    fun h() = consentManager

    fun loadBanner() {
        val layout = bannerLayout ?: return
        if (layout.childCount == 0) layout.addView(AdView(layout.context))
    }
}
