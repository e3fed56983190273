// Stand-in: AppCompat's ActionBarDrawerToggle, shrunk name.
package g

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import id.evterex.honeybear.R

class h_2(activity: Activity, val b: v0.g_2, toolbar: Toolbar) :
    ActionBarDrawerToggle(activity, b, toolbar, R.string.open, R.string.close) {
    class Delegate(private val toolbar: Toolbar) {
        fun b() = true

        fun a(icon: Drawable, description: Int) {
            toolbar.navigationIcon = icon
            toolbar.setNavigationContentDescription(description)
        }
    }

    val a = Delegate(toolbar)
    val c = drawerArrowDrawable
    val d = R.string.open
    val e = R.string.close
    var f = false

    fun a(position: Float) {
        // Only the progress is set here. AppCompat's toggle also sets the arrow's vertical mirror
        // at positions 0 and 1.
        c.progress = position
    }
}
