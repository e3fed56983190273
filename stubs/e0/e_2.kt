// Stand-in: AndroidX's ContextCompat, shrunk name.
package e0

import android.content.Context
import androidx.core.content.ContextCompat

object e_2 {
    fun a(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)
}
