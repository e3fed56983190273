// Stand-in: AndroidX's DrawerLayout, shrunk name.
package v0

import android.content.Context
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

open class g_2(context: Context) : DrawerLayout(context) {
    fun d(gravity: Int) = (0 until childCount).map(::getChildAt).firstOrNull {
        GravityCompat.getAbsoluteGravity((it.layoutParams as LayoutParams).gravity, layoutDirection) ==
            GravityCompat.getAbsoluteGravity(gravity, layoutDirection)
    }

    companion object {
        fun j(view: View) = (view.parent as DrawerLayout).isDrawerOpen(view)
    }
}
