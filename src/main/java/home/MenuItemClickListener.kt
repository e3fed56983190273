/*
 * Runs one menu action per click, chosen by an index fixed when the listener is built, so each
 * menu view gets its own instance. Items 1 and 2 switch the pager and then close the sliding menu.
 * The others start the store, a share chooser or the developer listing, open the privacy page, or
 * show an about dialog, all through the host HomeActivity. An index outside 0 to 7 makes a click
 * do nothing.
 */
package home

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import config.AppConfig
import ga.f_2
import id.evterex.honeybear.R
import id.evterex.honeybear.presentation.main.HomeActivity
import id.evterex.honeybear.presentation.main.PrivacyPolicyActivity

/** The sliding menu's items 1 to 7; 0 is the rate dialog's "more apps", the same as 5. */
class MenuItemClickListener(private val activity: HomeActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is fetched on every click, although only the share and about items use it.
        val name = activity.getString(R.string.app_name)
        when (index) {
            1, 2 -> {
                // Home goes to HomeActivity.DEFAULT_TAB_INDEX and favourite goes to page 1, the
                // second entry of AppConfig.tabs.
                activity.findViewById<ViewPager2>(R.id.pager).currentItem =
                    if (index == 1) HomeActivity.DEFAULT_TAB_INDEX else 1
                // Calling b() on the sliding root layout then closes the menu, so the chosen page
                // is visible.
                activity.findViewById<f_2>(R.id.srn_root_layout).b()
            }
            // This is the same store route that the rate dialog's feedback button uses.
            3 -> activity.openPlayStore()
            // The shared text is the app name followed by a store page link built from this
            // package's name. The chooser, titled with the app name, lets the user pick the target
            // app.
            4 -> activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$name https://play.google.com/store/apps/details?id=${activity.packageName}"), name))
            // The store app's publisher search is tried first. If no app handles that scheme,
            // startActivity throws ActivityNotFoundException and the same developer listing opens
            // as a web page instead.
            0, 5 -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + AppConfig.developerName)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + AppConfig.developerName)))
            }
            6 -> activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
            // The about dialog has the app name as its title and the installed versionName as its
            // message, with no buttons.
            7 -> AlertDialog.Builder(activity).setTitle(name)
                .setMessage("Version " + activity.packageManager.getPackageInfo(activity.packageName, 0).versionName).show()
        }
    }
}
