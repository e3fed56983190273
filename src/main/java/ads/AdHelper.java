/*
 * Keeps one shared AdManager in a static field and hands it the layout that should hold the
 * banner. mAdManager must be assigned before showBanner runs or any consent answer arrives,
 * because both dereference it directly.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdHelper {
    public static AdManager mAdManager;

    public static void showBanner(Activity activity, ViewGroup layout) {
        // This only records the layout. Nothing appears until AdManager.loadBanner runs.
        mAdManager.setBannerLayout(layout);
    }
}
