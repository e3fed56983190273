package ads;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.fragment.app.g_2;

public class AdHelper {
    public static g_2 mAdManager;

    public static void showBanner(Activity activity, ViewGroup layout) {
        mAdManager.setBannerLayout(layout);
    }
}
