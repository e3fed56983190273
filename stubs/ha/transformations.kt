// Stand-ins: the sliding root navigation's root transformations, shrunk names.
package ha

import android.view.View

fun interface c_2 {
    fun transform(progress: Float, view: View)
}

fun a_2(transformations: List<c_2>) = c_2 { progress, view -> transformations.forEach { it.transform(progress, view) } }

fun b_2(value: Float, kind: Int) = c_2 { progress, view ->
    if (kind == 1) {
        view.scaleX = 1 + (value - 1) * progress
        view.scaleY = view.scaleX
    } else {
        view.elevation = value * progress
    }
}
