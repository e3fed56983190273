// Stand-ins: the sliding root navigation's adapters, shrunk names.
package ia

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import ga.f_2

class a_2(context: Context) : v0.g_2(context) {
    private lateinit var adaptee: f_2

    fun setAdaptee(adaptee: f_2) { this.adaptee = adaptee }

    /**
     * The gravity argument is ignored here, unlike in DrawerLayout, which acts on the drawer with
     * that gravity.
     */
    override fun openDrawer(gravity: Int) = adaptee.setMenuOpened(true)

    override fun closeDrawer(gravity: Int) = adaptee.b()

    override fun isDrawerVisible(gravity: Int) = !adaptee.d
}

class b_2 {
    lateinit var a: DrawerLayout.DrawerListener
    lateinit var b: View

    fun onDrag(progress: Float) = a.onDrawerSlide(b, progress)

    fun onDragStart() {}

    fun onDragEnd(opened: Boolean) = if (opened) a.onDrawerOpened(b) else a.onDrawerClosed(b)
}

/** Eats touches on the menu while it is closed. */
class c_2(context: Context) : View(context) {
    private lateinit var host: f_2

    fun setMenuHost(host: f_2) { this.host = host }

    override fun onTouchEvent(event: MotionEvent) = host.d
}
