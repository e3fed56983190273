/*
 * Builds a real HomeActivity under Robolectric and checks the tab strip, the sliding menu and back
 * button, the menu and options items, the privacy page, the notification request and the banner.
 * The helpers turn launched intents into strings, click views directly, tap through the menu root
 * so its touch handling decides the outcome, and press the toolbar's navigation button. Because
 * started() consumes intents, a test drains any launch it does not assert on before it checks the
 * next one.
 */
package id.evterex.honeybear

import ads.AdHelper
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.ump.FormError
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import config.AppConfig
import consent.ConsentUpdateFailureListener
import ga.f_2
import id.evterex.honeybear.presentation.main.HomeActivity
import id.evterex.honeybear.presentation.main.PrivacyPolicyActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own activity. setup() takes it
     * through create, start and resume and makes it visible before the views below are looked up.
     */
    private val activity = buildActivity(HomeActivity::class.java).setup().get()
    private val menu = activity.findViewById<f_2>(R.id.srn_root_layout)
    private val pager = activity.findViewById<ViewPager2>(R.id.pager)
    private val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
    /**
     * This is the store link that the rate item and the rate dialog's feedback button are expected
     * to open.
     */
    private val store = "market://details?id=id.evterex.honeybear"
    private val developer = "market://search?q=pub:" + AppConfig.developerName

    /**
     * Takes the next started intent off Robolectric's queue and reduces it to its data URI, else
     * its target class name, else its action. Null means nothing was started since the last call.
     */
    private fun started() = shadowOf(activity).nextStartedActivity?.run { dataString ?: component?.className ?: action }
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    /**
     * The navigation button is found as the toolbar's first ImageButton child. first throws if
     * there is none, so the activity must have set a navigation icon.
     */
    private fun navigate() = (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
    private fun tap(id: Int) {
        val at = Rect().also(activity.findViewById<View>(id)::getHitRect)
        // Sends ACTION_DOWN and then ACTION_UP (0 and 1) at the centre of the view's hit rect into
        // the menu root, so its interception and the touched views decide what happens.
        for (action in 0..1) menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        // Clicks caused by a touch are posted, so the main looper is drained before the test looks
        // at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsComeFromConfigAndFollowThePager() {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(AppConfig.tabs, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Selecting a tab must move the pager, and moving the pager must select the tab, so the
        // link is checked both ways.
        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun menuAndBackOpenAndClose() {
        started() // the permission request
        val content = activity.findViewById<View>(R.id.rootView)
        content.visibility = View.INVISIBLE // the touch reaches the menu's guard
        tap(R.id.menuRate)
        // Nothing launched means the closed menu swallowed the tap on the rate item's spot.
        assertNull(started())
        content.visibility = View.VISIBLE
        // Opening through the navigation button must flip the menu state and transform the
        // content.
        navigate()
        assertFalse(menu.d)
        // The open menu shifts the content by 180 dp converted to pixels (at density 2 that is 360
        // px), scales it to 0.65 and drives the drawer arrow to its end.
        assertEquals(180 * activity.resources.displayMetrics.density, content.translationX)
        assertEquals(0.65f, content.scaleX)
        assertEquals(1f, (toolbar.navigationIcon as DrawerArrowDrawable).progress)
        navigate()
        // The second press closes the menu again.
        assertTrue(menu.d)
        // With the menu open again, back must only close it, so no rate dialog appears.
        navigate()
        activity.onBackPressed()
        assertTrue(menu.d)
        assertNull(getLatestDialog())
        navigate()
        // Once the menu is open, the same tap that was swallowed before reaches the rate item and
        // opens the store.
        tap(R.id.menuRate)
        assertEquals(store, started())
        // A tap on the shifted content closes the open menu.
        tap(R.id.rootView)
        assertTrue(menu.d)
        // Back with the menu closed brings up the rate dialog instead.
        activity.onBackPressed()
        val dialog = getLatestDialog()
        // Feedback dismisses the dialog and opens the store.
        dialog.findViewById<View>(R.id.feedback).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(store, started())
        // The more-apps button still responds to performClick after the dialog is dismissed, and
        // it opens the developer search.
        dialog.findViewById<View>(R.id.moreapp).performClick()
        assertEquals(developer, started())
    }

    @Test
    fun menuItemsAndOptionDoTheirJobs() {
        // Opens the menu first, so the page items have a menu to close.
        navigate()
        click(R.id.menuFavourite)
        assertEquals(1, pager.currentItem)
        // Switching pages from the menu also closes the menu.
        assertTrue(menu.d)
        click(R.id.menuHome)
        assertEquals(HomeActivity.DEFAULT_TAB_INDEX, pager.currentItem)
        click(R.id.menuRate)
        assertEquals(store, started())
        click(R.id.menuShare)
        // Share is wrapped in a chooser, so only the chooser action reaches started(). The send
        // intent sits inside it.
        assertEquals("android.intent.action.CHOOSER", started())
        click(R.id.menuMore)
        assertEquals(developer, started())
        click(R.id.menuPrivacy)
        assertEquals(PrivacyPolicyActivity::class.java.name, started())
        click(R.id.menuAbout)
        // About shows a dialog rather than starting anything.
        assertTrue(getLatestDialog().isShowing)
        // The options item must launch PrivacyPolicyActivity. That intent is replayed into a real
        // activity to check which page its WebView loaded.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.actionPrivacyPolicy))
        val privacy = buildActivity(PrivacyPolicyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The content view must be the WebView itself, or the cast fails.
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(shadowOf(privacy).contentView as WebView).lastLoadedUrl)
    }
    @Test
    fun servicesSubscribeAskAndShowTheBanner() {
        // Setup alone, with no user action, must have subscribed to the topic.
        assertTrue("sampleapp_honeybear" in FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topics)
        val request = shadowOf(activity).lastRequestedPermission
        // single throws unless exactly one permission was requested.
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        // -1 is PackageManager.PERMISSION_DENIED, so the refusal path must show the toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertEquals("Notifications stay off", ShadowToast.getTextOfLatestToast())
        val banner = activity.findViewById<ViewGroup>(R.id.adLayout)
        // Setup must have put exactly one banner view in the layout.
        assertEquals(1, banner.childCount)
        banner.removeAllViews()
        // After the banner is cleared, a consent failure must not bring it back, because the
        // failure listener always reports false.
        ConsentUpdateFailureListener(AdHelper.mAdManager.consentManager).onConsentInfoUpdateFailure(FormError("offline"))
        assertEquals(0, banner.childCount)
    }
}
