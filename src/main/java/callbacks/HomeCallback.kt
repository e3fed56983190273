/*
 * Acts as three callbacks at once: it pads a view by the system bar insets, tells the user when
 * the notification permission is refused, and titles tabs from the shared config. The three
 * methods share no state, so one instance can be handed to all three hosts.
 */
package callbacks

import android.app.ActivityThread
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfig

/** Kinds: 20 system bar insets, 21 permission answer, 22 tab text. */
class HomeCallback(kind: Int) : OnApplyWindowInsetsListener, ActivityResultCallback<Boolean>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Padding by the bar sizes keeps the view's content clear of the status and navigation
        // bars. It replaces any padding set before, and every new inset pass sets it again.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so views further down still receive them.
        return insets
    }

    override fun onActivityResult(result: Boolean) {
        // Only a refusal shows a toast; a grant is silent. Using the application context lets the
        // toast appear without holding an activity.
        if (!result) Toast.makeText(ActivityThread.currentApplication(), "Notifications stay off", Toast.LENGTH_SHORT).show()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes AppConfig.tabs directly, so the pager must not have more pages than the
        // list. MainPagerAdapter takes its page count from the same list, which keeps the two
        // equal.
        tab.text = AppConfig.tabs[position]
    }
}
