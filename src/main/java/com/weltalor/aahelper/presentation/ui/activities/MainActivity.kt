/*
 * Hosts the app's single-activity UI. It applies a saved language in attachBaseContext and a saved
 * theme before inflating the layout, then wires a drawer, a navigation host and two action
 * buttons. Drawer selections go through navigateToMenuItem, which records the selected id in the
 * shared view model and then either emits an event or navigates to a destination.
 * updateActionButtons reads that same stored id to set the button labels, and selectAdjacentItem
 * walks the drawer items in menu order, reusing navigateToMenuItem. The activity passes itself to
 * several listener and observer objects, all created in onCreate after its lateinit fields are
 * assigned.
 */
package com.weltalor.aahelper.presentation.ui.activities

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.weltalor.aahelper.R
import com.weltalor.aahelper.data.models.AppToManage
import com.weltalor.aahelper.data.models.InstructionItem
import app.manage.events.AppsDownloadEvent
import app.manage.events.AppsPermissionsEvent
import app.manage.events.InstructionListEvent
import app.manage.events.NoneEvent
import app.manage.SharedViewModel
import app.navigation.BackPressCallback
import app.navigation.MenuAndImeHandler
import app.navigation.NavigateUpFunctionListener
import app.navigation.NavigationClickListener
import app.navigation.NestedScrollResetListener
import app.navigation.ActivityLaunchObserver
import app.navigation.NavigationEventObserver
import app.navigation.SelectedItemCollector
import app.navigation.ThemeLoader
import app.prefs.LanguageMapper
import app.prefs.LanguageReader
import app.settings.model.AppSource
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The main entry point Activity for the application.
 *
 * This activity sets up the main UI structure, which consists of a:
 * - [MaterialToolbar] at the top.
 * - [DrawerLayout] for the navigation drawer.
 * - A primary content area containing a `NavHostFragment` and two action buttons.
 *
 * Selecting a drawer item either emits an event to the [SharedViewModel] or navigates to a
 * destination. The labels and visibility of the two action buttons depend on the selected item.
 *
 * The activity also registers a [BackPressCallback] for custom back navigation.
 */
class MainActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * Serves two purposes: updateActionButtons hides the first button at this index, and
         * selectAdjacentItem starts from it when no drawer item is checked.
         */
        private const val INITIAL_INDEX = 0

        /**
         * Updates the two action buttons according to the currently selected drawer item.
         */
        fun updateActionButtons(activity: MainActivity, indexOfBottomNavMenu: Int?) {
            // Looks up both buttons on every call, so the content view must already be set; before
            // setContentView the first property access below would throw.
            val b1 = activity.findViewById<Button>(R.id.btnTrickSelection)
            val b2 = activity.findViewById<Button>(R.id.btnBack)

            // Each label is assigned only in branches that show its button, so a hidden button
            // keeps whatever text it last had.
            val text1: String
            val text2: String

            // The branch is chosen by the selected id stored in the view model, not by the
            // parameter; indexOfBottomNavMenu matters only in the else branch.
            when (activity.sharedViewModel.selectedItemFlow.value) {

                R.id.menuItem_MainFragment, R.id.menuItem_ResultsFragment -> {
                    b1.visibility = View.VISIBLE
                    text1 = activity.getString(R.string.btn_text_to_trick_selection)
                    b1.text = text1

                    // The main and results items show only the trick-selection button.
                    b2.visibility = View.GONE
                }

                R.id.menuItem_AirDettorUsb -> {
                    b1.visibility = View.VISIBLE
                    text1 = activity.getString(R.string.btn_text_to_special_selection)
                    b1.text = text1

                    b2.visibility = View.VISIBLE
                    text2 = activity.getString(R.string.btn_text_back)
                    b2.text = text2
                }

                else -> {
                    // Example: index 0 hides the first button and leaves only the download button
                    // visible; any other index, null included, shows the trick-selection label.
                    if (indexOfBottomNavMenu == INITIAL_INDEX) {
                        b1.visibility = View.GONE
                    } else {
                        b1.visibility = View.VISIBLE
                        text1 = activity.getString(R.string.btn_text_to_trick_selection)
                        b1.text = text1
                    }
                    b2.visibility = View.VISIBLE
                    text2 = activity.getString(R.string.btn_text_download_files_mini)
                    b2.text = text2
                }
            }
        }
    }

    lateinit var navController: NavController
    /**
     * Assigned in onCreate; navigateToMenuItem and updateActionButtons read it, so neither may run
     * before onCreate.
     */
    lateinit var sharedViewModel: SharedViewModel

    /**
     * DaggerAppCompatActivity injects this during onCreate, before super.onCreate returns, so it
     * is ready when the view model is built.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var drawerLayout: DrawerLayout
    lateinit var drawerNav: NavigationView
    lateinit var scrollViewMain: NestedScrollView

    /**
     * Holds the raw theme string read in onCreate, or "light" when reading it throws.
     */
    lateinit var appTheme: String

    override fun attachBaseContext(newBase: Context) {

        // attachBaseContext runs before onCreate, so the stored language is read synchronously
        // here; any exception falls back to "system".
        val currentLang = try {
            runBlocking { LanguageReader(newBase).read() }
        } catch (_: Exception) {
            "system"
        }

        val mappedLang = LanguageMapper.toLanguageCode(currentLang)

        // Only ru, en and zh map to fixed locales; any other code uses the device's first system
        // locale.
        val locale = when (mappedLang) {

            "ru" -> Locale("ru")
            "en" -> Locale("en")
            "zh" -> Locale("zh")
            else -> {
                val systemLocale = Resources.getSystem().configuration.locales[0]
                systemLocale
            }
        }

        // Also sets the JVM default, so locale-sensitive formatting outside resources uses the
        // same locale.
        Locale.setDefault(locale)

        // Copies the incoming configuration so that only locale and layout direction change; the
        // activity's resources come from the wrapped context passed to super.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val themeKey = stringPreferencesKey("app_theme")
        val defaultTheme = "light"
        // Blocks the main thread while the preference is read; any exception falls back to
        // "light".
        val theme = try {
            runBlocking { ThemeLoader(this@MainActivity, themeKey) }
        } catch (_: Exception) {
            defaultTheme
        }
        // Set before setContentView so the layout inflates in the chosen mode: "light" disables
        // night mode, "dark" enables it, and any other value follows the system.
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        appTheme = theme

        setContentView(R.layout.activity_main)

        val toolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
        setSupportActionBar(toolbar)

        // Built after super.onCreate because the injected factory is needed here.
        sharedViewModel = ViewModelProvider(this, viewModelFactory)[SharedViewModel::class.java]

        // Throws ClassCastException if the fragment under that id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        drawerLayout = findViewById(R.id.drawerLayout)
        drawerNav = findViewById(R.id.navViewNav)
        scrollViewMain = findViewById(R.id.scrollViewMain)
        
        drawerNav.setNavigationItemSelectedListener(MenuAndImeHandler(this))

        // These destinations show the drawer icon instead of an Up arrow; the fallback listener
        // runs when navigateUp cannot go up.
        val topLevelDestinationIds = arrayOf(
            R.id.switchFragment,
            R.id.infoFragment,
            R.id.settingsFragment,
            R.id.individualSettingsFragment,
            R.id.helpFragment
        )

        val topLevelDestinationIdsSet = topLevelDestinationIds.toSet()

        appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinationIdsSet)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener(NavigateUpFunctionListener())
            .build()

        // The second argument tells the shared listener class which button was pressed: 0 for the
        // first, 1 for the second.
        findViewById<Button>(R.id.btnTrickSelection).setOnClickListener(NavigationClickListener(this, 0))
        findViewById<Button>(R.id.btnBack).setOnClickListener(NavigationClickListener(this, 1))

        // Needs appBarConfiguration, so it must come after the builder above.
        setupActionBarWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener(NestedScrollResetListener(this))

        // The three observers run in lifecycleScope and are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            ActivityLaunchObserver(this@MainActivity)
        }

        lifecycleScope.launch {
            NavigationEventObserver(this@MainActivity)
        }

        lifecycleScope.launch {
            SelectedItemCollector(this@MainActivity)
        }

        // Registered with the activity as lifecycle owner, so the callback only receives presses
        // while the activity is at least started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    // Public so that BackPressCallback can stop the activity before passing the press on.
    public override fun onStop() {
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {

        // With this configuration navigateUp opens the drawer on top-level destinations; if it
        // returns false, the default handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Returns ids in menu order. Menu.getItem only lists top-level items, so items inside submenus
     * are not included.
     */
    fun getDrawerItemIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        val menu = drawerNav.menu
        for (i in 0 until menu.size()) {
            ids.add(drawerNav.menu.getItem(i).itemId)
        }
        return ids
    }

    fun navigateToMenuItem(item: MenuItem) {

        // The id is stored before branching, so it changes even when navigation below fails.
        sharedViewModel.selectMenuItem(item.itemId)

        val appGallery = AppSource.AppGallery
        val gbox = AppSource.GBox

        when (item.itemId) {

            // Each AppToManage gets a display name, a package name, a source and a number; this
            // entry and the GBox entry use the AppGallery source.
            R.id.menuItem_ForMicroG -> {
                val appsToManage = arrayOf(
                    AppToManage(
                        "MicroG Services",
                        "com.google.android.gms",
                        appGallery,
                        24
                    )
                )
                val btnText = getString(R.string.microg_download_alert_title)
                sharedViewModel.emit(AppsDownloadEvent(btnText, appsToManage))
            }
            R.id.menuItem_ForGBox -> {
                val appsToManage = arrayOf(
                    AppToManage(
                        "GBox",
                        "com.gbox.android",
                        appGallery,
                        24
                    )
                )
                val btnText = getString(R.string.gbox_download_alert_title)
                sharedViewModel.emit(AppsDownloadEvent(btnText, appsToManage))
            }
            // Lists four packages from the GBox source in a download event; the permissions entry
            // below lists the same packages with 24 for each and emits a permissions event
            // instead.
            R.id.menuItem_ForMirrorLink -> {
                val appsToManage = arrayOf(
                    AppToManage(
                        "Android Auto",
                        "com.google.android.projection.gearhead",
                        gbox,
                        16
                    ),
                    AppToManage(
                        "Speech recognition and Synthesis from Google",
                        "com.google.android.tts",
                        gbox,
                        16
                    ),
                    AppToManage(
                        "Google",
                        "com.google.android.googlequicksearchbox",
                        gbox,
                        24
                    ),
                    AppToManage(
                        "Google Maps",
                        "com.google.android.apps.maps",
                        gbox,
                        24
                    )
                )
                val btnText2 = getString(R.string.mirror_link_trick_title)
                sharedViewModel.emit(AppsDownloadEvent(btnText2, appsToManage))
            }
            R.id.menuItem_AdditionalPermissionsForAndroid -> {
                val appsToManage = arrayOf(
                    AppToManage(
                        "Android Auto",
                        "com.google.android.projection.gearhead",
                        gbox,
                        24
                    ),
                    AppToManage(
                        "Speech recognition and Synthesis from Google",
                        "com.google.android.tts",
                        gbox,
                        24
                    ),
                    AppToManage(
                        "Google",
                        "com.google.android.googlequicksearchbox",
                        gbox,
                        24
                    ),
                    AppToManage(
                        "Google Maps",
                        "com.google.android.apps.maps",
                        gbox,
                        24
                    )
                )
                val btnText2 = getString(R.string.additional_permissions_for_android_auto)
                sharedViewModel.emit(AppsPermissionsEvent(btnText2, appsToManage))
            }
            // Instruction entries pair a drawable with a localized step text, in display order.
            R.id.menuItem_GBoxSettings -> {
                val btnText = getString(R.string.gbox_settings_title)
                val instructionItems = listOf(
                    InstructionItem(R.drawable.p8, getString(R.string.gbox_setting_1)),
                    InstructionItem(R.drawable.p9, getString(R.string.gbox_setting_2)),
                    InstructionItem(R.drawable.p10, getString(R.string.gbox_setting_3)),
                    InstructionItem(R.drawable.p11, getString(R.string.gbox_setting_4))
                )
                sharedViewModel.emit(InstructionListEvent(btnText, instructionItems))
            }
            R.id.menuItem_TeamViewerSettings -> {
                val btnText2 = getString(R.string.team_viewer_app_settings_title)
                val instructionItems1 = listOf(
                    InstructionItem(R.drawable.p1, getString(R.string.team_viewer_setting_1)),
                    InstructionItem(R.drawable.p2, getString(R.string.team_viewer_setting_2)),
                    InstructionItem(R.drawable.p3, getString(R.string.team_viewer_setting_3))
                )
                sharedViewModel.emit(InstructionListEvent(btnText2, instructionItems1))
            }
            R.id.menuItem_AnyDesktopSettings -> {
                val btnText3 = getString(R.string.any_desktop_app_settings_title)
                val instructionItems2 = listOf(
                    InstructionItem(R.drawable.p4, getString(R.string.any_desktop_setting_1)),
                    InstructionItem(R.drawable.p5, getString(R.string.any_desktop_setting_2)),
                    InstructionItem(R.drawable.p6, getString(R.string.any_desktop_setting_3))
                )
                sharedViewModel.emit(InstructionListEvent(btnText3, instructionItems2))
            }

            // This item and the results item both open switchFragment and differ only in the
            // "contentType" argument.
            R.id.menuItem_AirDettorUsb -> {
                val bundle = Bundle().apply { putString("contentType", "special") }
                navController.navigate(R.id.switchFragment, bundle)
            }

            R.id.menuItem_ResultsFragment -> {
                val bundle = Bundle().apply { putString("contentType", "results") }
                navController.navigate(R.id.switchFragment, bundle)
            }

            // The main item emits NoneEvent and does not navigate.
            R.id.menuItem_MainFragment -> {
                sharedViewModel.emit(NoneEvent)
            }

            else -> {
                // Treats the menu id as a destination id; an unknown id throws
                // IllegalArgumentException, which is logged and otherwise ignored.
                try {
                    navController.navigate(item.itemId)
                } catch (e: IllegalArgumentException) {
                    Log.e("Navigation", "Destination not found: ${item.itemId}")
                }
            }
        }

        // Runs for every item, including failed navigation.
        drawerLayout.closeDrawers()
    }

    /**
     * Adds direction to the current index until it reaches a non-main item. Example: ids [Main, A,
     * B] with A checked and direction -1 steps to 0, skips Main to -1, leaves the range, and
     * nothing happens. With nothing checked and direction 1 it starts at 0 and selects A.
     */
    fun selectAdjacentItem(direction: Int) {

        val drawerItemIds = getDrawerItemIds()

        val currentSelectedItem = drawerNav.checkedItem

        val currentIndex = currentSelectedItem?.let { drawerItemIds.indexOf(it.itemId) } ?: -1

        var nextIndex = if (currentIndex == -1) {
            INITIAL_INDEX
        } else {
            currentIndex
        }

        // Step in the given direction, skipping the main item
        do {
            nextIndex += direction
        }
        while (nextIndex >= 0 && nextIndex < drawerItemIds.size && drawerItemIds[nextIndex] == R.id.menuItem_MainFragment)

        if (nextIndex >= 0 && nextIndex < drawerItemIds.size) {

            val nextItem = drawerNav.menu.findItem(drawerItemIds[nextIndex])

            if (nextItem != null) {

                // Checks the item explicitly, since navigateToMenuItem does not change the
                // drawer's checked state.
                drawerNav.setCheckedItem(nextItem)
                navigateToMenuItem(nextItem)
            }
        }
    }
}
