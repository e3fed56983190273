// Stand-in: the sliding root navigation (no served package), shrunk names.
package ga

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

enum class d_2(val sign: Int) { LEFT(1) }

class f_2(context: Context) : FrameLayout(context) {
    val n = mutableListOf<ia.b_2>()
    val o = mutableListOf<ia.b_2>()

    /** True while the menu is closed. */
    var d = true
        private set
    private lateinit var transformation: ha.c_2
    private var maxDragDistance = 0
    private var gravity = d_2.LEFT
    private lateinit var root: View
    private var contentClickable = false
    private var locked = false
    private val hitRect = Rect()

    fun setRootTransformation(transformation: ha.c_2) { this.transformation = transformation }
    fun setMaxDragDistance(pixels: Int) { maxDragDistance = pixels }
    fun setGravity(gravity: d_2) { this.gravity = gravity }
    fun setRootView(view: View) { root = view }
    fun setContentClickableWhenMenuOpened(clickable: Boolean) { contentClickable = clickable }
    fun setMenuLocked(locked: Boolean) { this.locked = locked }

    fun setMenuOpened(opened: Boolean) {
        if (opened && locked) return
        o.forEach { it.onDragStart() }
        d = !opened
        val progress = if (opened) 1f else 0f
        root.translationX = progress * maxDragDistance * gravity.sign
        transformation.transform(progress, root)
        n.forEach { it.onDrag(progress) }
        o.forEach { it.onDragEnd(opened) }
    }

    fun b() = setMenuOpened(false)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        root.getHitRect(hitRect)
        return !d && !contentClickable && hitRect.contains(event.x.toInt(), event.y.toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!d && event.action == MotionEvent.ACTION_UP) b()
        return !d
    }
}
