// Stand-in for the ad network's banner (not reachable here).
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.widget.TextView

class AdView(context: Context) : TextView(context) {
    init {
        // This text shows at once, while a real AdView stays empty until an ad loads.
        text = "Ad"
        setBackgroundColor(Color.YELLOW)
    }
}
