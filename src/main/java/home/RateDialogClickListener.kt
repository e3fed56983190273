/*
 * Closes the rate dialog and then sends the user to the store through the host activity, the same
 * route the menu's rate item takes.
 */
package home

import android.app.Dialog
import android.view.View
import id.evterex.honeybear.presentation.main.HomeActivity

class RateDialogClickListener(private val dialog: Dialog, private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        activity.openPlayStore()
    }
}
