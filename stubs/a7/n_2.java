// Stand-in: Material's TabLayoutMediator, shrunk name.
package a7;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

public class n_2 {
    final TabLayout tabLayout;
    final ViewPager2 viewPager;
    final TabConfigurationStrategy strategy;
    public RecyclerView.Adapter<?> d;
    public boolean e;

    public n_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void a() {
        tabLayout.removeAllTabs();
        // d is read unchecked here, while Material's mediator skips filling the tabs when no
        // adapter is set.
        for (int i = 0; i < d.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
        if (current != tabLayout.getSelectedTabPosition()) {
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
