/*
 * Builds the home screen. onCreate first runs initLayout, which calls super.onCreate, sets the
 * content view and attaches the banner ad. It then wraps that content in a root layout (f_2) with
 * a side menu, and wires the menu entries, the tab pager, a messaging topic subscription, the
 * consent request and the notification permission prompt. The root layout is kept in
 * slidingRootNav, which onBackPressed reads to choose between calling b() on it and showing the
 * exit rate dialog. AdHelper.mAdManager is shared static state, created in initLayout and read
 * again during consent setup.
 */
package id.evterex.honeybear.presentation.main

import a7.l_2
import a7.m_2
import a7.n_2

import ads.AdHelper
import ads.AdManager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.a1_2
import androidx.viewpager2.widget.ViewPager2

import callbacks.HomeCallback

import com.google.android.material.tabs.TabLayout
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import config.AppConfig

import consent.ConsentUpdateFailureListener
import consent.ConsentUpdateSuccessListener

import g.h_2

import ga.f_2

import ha.b_2

import home.ConsentStatusListener
import home.MainPagerAdapter
import home.MenuItemClickListener
import home.RateDialogClickListener

import id.evterex.honeybear.R

class HomeActivity : AppCompatActivity() {
    
    /**
     * Assigned only at the end of the drawer setup in onCreate; reading it earlier, for example in
     * onBackPressed, throws UninitializedPropertyAccessException.
     */
    private lateinit var slidingRootNav: f_2
    /**
     * Registered in onCreate, because AndroidX requires result launchers to be registered before
     * the activity reaches STARTED.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    
    /**
     * Non-null only inside the exit branch of onBackPressed, between creating the progress dialog
     * and showing the rate dialog; while it is set, back shows a toast instead.
     */
    private var exitDialog: ProgressDialog? = null
    
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
    
    /**
     * Runs super.onCreate and setContentView itself, so onCreate must call it before any view
     * lookup.
     */
    fun initLayout(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        ProgressDialog(this)
        
        // The banner is attached only when the layout has an adLayout container; without it no
        // AdManager is created here.
        val mAdView: LinearLayoutCompat? = findViewById(R.id.adLayout)
        if (mAdView != null) {
            // Create the ad manager on first use
            if (AdHelper.mAdManager == null) {
                AdHelper.mAdManager = AdManager(this)
            }
            AdHelper.showBanner(this, mAdView)
        }
    }
    
    /*rate dialog*/
    fun openPlayStore() {
        // For package p, first tries the store app through the market scheme with id=p; if no
        // activity handles that intent, the catch opens the same id on the web store page.
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)))
        }
    }
    
    
    override fun onBackPressed() {
        // While the flag d on the root layout is false, back only calls b() on it; the exit flow
        // runs only once d is true.
        if (!slidingRootNav.d) {
            slidingRootNav.b()
        } else {
            if (this.exitDialog == null) {
                exitDialog = ProgressDialog(this)
                exitDialog?.setMessage("Process exit. Please wait...")
                exitDialog?.setCancelable(false)
                exitDialog?.show()
                val title = resources.getString(R.string.app_name)
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_rate)
                dialog.setTitle(title)
                // Starts from a copy of the dialog window's current attributes so the rest are
                // kept, then makes it full width, content height and centered.
                val params = WindowManager.LayoutParams()
                val window: Window = dialog.window!!
                params.copyFrom(window.attributes)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                dialog.window!!.attributes = params
                
                val feedbackButton = dialog.findViewById<Button>(R.id.feedback)
                val moreAppButton = dialog.findViewById<Button>(R.id.moreapp)
                // Code 0 marks the more-apps button; the side-menu entries use 1 to 7.
                moreAppButton.setOnClickListener(MenuItemClickListener(this, 0))
                feedbackButton.setOnClickListener(RateDialogClickListener(dialog, this))
                // Clearing the guard before showing the rate dialog lets a later back press on the
                // activity start the flow again rather than only show the toast.
                exitDialog?.dismiss()
                exitDialog = null
                dialog.show()
                
            } else {
                Toast.makeText(this, "Please Wait. Process to exit", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before initLayout, so the window is edge-to-edge before the content view is set;
        // HomeCallback(20) then receives the insets on rootView.
        enableEdgeToEdge()
        initLayout(savedInstanceState)
        
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<CoordinatorLayout>(R.id.rootView), HomeCallback(20))
        
        setSupportActionBar(findViewById(R.id.toolbar))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        
        val rootTransformations = mutableListOf<ha.c_2>()
        val openingListeners = mutableListOf<ia.b_2>()
        val closingListeners = mutableListOf<ia.b_2>()
        val rootContentGravity: ga.d_2 = ga.d_2.LEFT
        
        val contentClickableWhenMenuOpened = false
        
        val menuWidthDp = 180
        // 180 dp converted to pixels: at density 2.75 this is round(495.0) = 495 px, at 1.5 it is
        // 270 px.
        val maxDragDistanceDimensionPixel = Math.round(menuWidthDp * resources.displayMetrics.density)
        
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        // The content frame must hold exactly the one view set by setContentView; otherwise the
        // configured error string is thrown.
        if (rootView.childCount != 1) {
            throw IllegalStateException(getString(R.string.srn_ex_bad_content_view))
        }
        
        val contentView = rootView.getChildAt(0)
        // Detaching is needed because a View can have only one parent; addView(contentView)
        // further down would throw while the view is still attached here.
        rootView.removeAllViews()
        
        val slidingRootNav = f_2(this).apply {
            this.id = R.id.srn_root_layout
            // rootTransformations is never filled here, so the default pair is always used:
            // b_2(0.65f, 1) and b_2 of 8 dp in pixels with 0. For example, density 2.0 gives 16f.
            val tf = if (rootTransformations.isEmpty()) ha.a_2(
                listOf<ha.c_2>(
                    b_2(0.65f, 1),
                    b_2(Math.round(this@HomeActivity.resources.displayMetrics.density * 8).toFloat(), 0)
                )
            )
            else ha.a_2(rootTransformations)
            this.setRootTransformation(tf)
            this.setMaxDragDistance(maxDragDistanceDimensionPixel)
            this.setGravity(rootContentGravity)
            this.setRootView(contentView)
            this.setContentClickableWhenMenuOpened(contentClickableWhenMenuOpened)
            // openingListeners and closingListeners stay empty, so these loops add nothing; the
            // drawer listener is added to n and o later.
            openingListeners.forEach {
                n.add(it)
            }
            closingListeners.forEach {
                o.add(it)
            }
        }
        
        /*Side Menu*/
        
        val mMenuView = LayoutInflater.from(this).inflate(R.layout.menu_left_drawer, slidingRootNav, false)
        
        // The drawer toggle is wired only when the layout has a toolbar.
        if (toolbar != null) {
            val callback = ia.a_2(this)
            callback.setAdaptee(slidingRootNav)
            
            val drawerToggle = h_2(this, callback, toolbar)
            
            // Sync the toggle's indicator and content description with the drawer state
            val drawerLayout = drawerToggle.b
            val startDrawer = drawerLayout.d(Gravity.START)
            // The toggle position is set to 1.0 or 0.0 from v0.g_2.j on the start view, and the
            // same test picks e or d as the icon passed to delegate.a.
            if (startDrawer != null && v0.g_2.j(startDrawer)) {
                drawerToggle.a(1.0f)
            } else {
                drawerToggle.a(0.0f)
            }
            val set = drawerLayout.d(Gravity.START)
            val startIcon = if (set != null && v0.g_2.j(set)) drawerToggle.e else drawerToggle.d
            val delegate = drawerToggle.a
            // f limits the warning to one log per toggle: it is checked first and set after the
            // first log.
            if (!drawerToggle.f && !delegate.b()) {
                Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
                )
                drawerToggle.f = true
            }
            delegate.a(drawerToggle.c, startIcon)
            
            
            // One ia.b_2, holding the toggle and the menu view, is registered in both n and o of
            // the root layout.
            val listener = ia.b_2()
            listener.a = drawerToggle
            listener.b = mMenuView
            
            slidingRootNav.n.add(listener)
            slidingRootNav.o.add(listener)
        }
        
        val menuHost = ia.c_2(this).apply {
            setMenuHost(slidingRootNav)
        }
        
        // Children are added in the order menu, ia.c_2 host, then the content view detached above.
        slidingRootNav.addView(mMenuView)
        slidingRootNav.addView(menuHost)
        slidingRootNav.addView(contentView)
        
        // Only after this does the menu layout, inflated without attaching, become part of the
        // window, so the findViewById calls for the menu entries below can find it.
        rootView.addView(slidingRootNav)
        
        slidingRootNav.setMenuLocked(false)
        // Publishes the local root layout to the lateinit field read by onBackPressed; the local
        // val shadows the field until here.
        this.slidingRootNav = slidingRootNav
        
        /*onClick menu list*/
        findViewById<TextView>(R.id.menuHome).setOnClickListener(MenuItemClickListener(this, 1))
        // Each entry passes a distinct code to MenuItemClickListener, 1 to 7 in menu order.
        findViewById<TextView>(R.id.menuFavourite).setOnClickListener(MenuItemClickListener(this, 2))
        findViewById<TextView>(R.id.menuRate).setOnClickListener(MenuItemClickListener(this, 3))
        findViewById<TextView>(R.id.menuShare).setOnClickListener(MenuItemClickListener(this, 4))
        findViewById<TextView>(R.id.menuMore).setOnClickListener(MenuItemClickListener(this, 5))
        findViewById<TextView>(R.id.menuPrivacy).setOnClickListener(MenuItemClickListener(this, 6))
        findViewById<TextView>(R.id.menuAbout).setOnClickListener(MenuItemClickListener(this, 7))
        
        /*Slider*/
        val viewPager2 = findViewById<ViewPager2>(R.id.pager)
        
        // Keeps one page on each side of the current page created.
        viewPager2.offscreenPageLimit = 1
        viewPager2.adapter = MainPagerAdapter(this, this)
        
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val tabs = AppConfig.tabs
        // With exactly one configured tab the tab strip is hidden.
        if (tabs.size == 1) {
            tabLayout.visibility = View.GONE
        }
        val tabLayoutMediator = n_2(tabLayout, viewPager2, HomeCallback(22))
        // Attach the mediator: link pager and tabs in both directions
        if (tabLayoutMediator.e) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        tabLayoutMediator.d = viewPager2.adapter
        if (tabLayoutMediator.d == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        tabLayoutMediator.e = true
        val pageChangeCallback = l_2(tabLayout)
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        val tabSelectedListener = m_2(viewPager2, true)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // a1_2 is registered as the adapter's data observer, then a() runs and the tab strip
        // scrolls to the pager's current item without waiting for a page change.
        tabLayoutMediator.d.registerAdapterDataObserver(a1_2(tabLayoutMediator, 2))
        tabLayoutMediator.a()
        tabLayout.setScrollPosition(viewPager2.currentItem, 0f, true, true)
        
        /*push topic*/
        val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            // getInstance runs under a lock on the FirebaseMessaging class and uses the default
            // FirebaseApp.
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        // Chains d0.g_2, built from the topic string and 14, to run once the topic-subscriber task
        // succeeds.
        firebaseMessaging.topicsSubscriberTask.onSuccessTask(d0.g_2("sampleapp_honeybear", 14))
        
        /*consent*/
        val consentStatusListener = ConsentStatusListener(0)
        // Reads the shared AdHelper.mAdManager created in initLayout, and sets the status listener
        // on its consent manager before the update request is issued.
        val consentManager = AdHelper.mAdManager.consentManager
        consentManager.consentStatusListener = consentStatusListener
        // Debug settings with geography 2 and one test-device hash go into the request parameters
        // below.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(2)
            .addTestDeviceHashedId("379DDBD50DE88C171ED60C42BBDE4A22")
            .build()
        val requestParameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        val consentInformation: ConsentInformation? = UserMessagingPlatform.getConsentInformation(this)
        consentManager.consentInformation = consentInformation
        // If UMP returns no ConsentInformation, no update is requested and neither listener runs;
        // both listeners share the same consent manager.
        consentInformation?.requestConsentInfoUpdate(
            this,
            requestParameters,
            ConsentUpdateSuccessListener(consentManager, this),
            ConsentUpdateFailureListener(consentManager)
        )
        
        /*permission*/
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeCallback(21))
        // Prompts right after registering; the outcome is delivered to HomeCallback(21), not to
        // onRequestPermissionsResult.
        askNotificationPermission()
        
    }
    
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is launched only when POST_NOTIFICATIONS is not yet granted; the granted
            // branch does nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds no menu items of its own; it only delegates.
        return super.onCreateOptionsMenu(menu)
    }
    
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The privacy policy item starts PrivacyPolicyActivity, but every item, this one included,
        // still falls through to super, whose result is returned.
        if (item.itemId == R.id.actionPrivacyPolicy) {
            val intent = Intent(this, PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }
        
        return super.onOptionsItemSelected(item)
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only forwards to super; the notification permission result arrives through the launcher
        // callback instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    
}
