// Stand-ins: TabLayoutMediator's listeners, shrunk names.
package a7

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class l_2(private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    /**
     * The flags are fixed here, while Material's callback picks them from the pager's scroll
     * state.
     */
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) = tabLayout.setScrollPosition(position, offset, false, true)

    override fun onPageSelected(position: Int) {
        if (tabLayout.selectedTabPosition != position) tabLayout.selectTab(tabLayout.getTabAt(position))
    }
}

class m_2(private val viewPager: ViewPager2, private val smoothScroll: Boolean) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = viewPager.setCurrentItem(tab.position, smoothScroll)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
