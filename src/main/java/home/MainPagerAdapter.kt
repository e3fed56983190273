/*
 * Supplies the home pager with one plain text page per entry in AppConfig.tabs. Each page carries
 * its index in its arguments bundle and reads its title back from that index. A page the framework
 * recreates from saved state therefore shows the same title.
 */
package home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import config.AppConfig

class MainPagerAdapter(activity: FragmentActivity, context: Context) : FragmentStateAdapter(activity) {
    /**
     * The page count follows the config list, so adding a tab title adds a page.
     */
    override fun getItemCount() = AppConfig.tabs.size

    override fun createFragment(position: Int): Fragment =
        PageFragment().apply { arguments = Bundle().apply { putInt("position", position) } }

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            TextView(inflater.context).apply { text = AppConfig.tabs[requireArguments().getInt("position")] }
    }
}
