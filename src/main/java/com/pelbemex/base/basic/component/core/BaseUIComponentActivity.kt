package com.pelbemex.base.basic.component.core

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsavel.languages.LanguageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseUIComponentActivity : AppCompatActivity, UiComponent {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private var firstResume: Boolean = true

    /**
     * No-op default; subclasses override it to load data once the page first shows.
     */
    override fun onFirstResume() {}

    override fun onResume() {
        super.onResume()
        // Runs once, on the first resume after creation.
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }
    }

    // Light appearance of the status bar and navigation bar
    val barConfigFlow: MutableStateFlow<BarConfig> = MutableStateFlow(BarConfig())

    /**
     * Replaces the bar config with the one built from the current value.
     */
    fun updateBar(block: BarConfig.() -> BarConfig) {
        barConfigFlow.update { it.block() }
    }

    /**
     * Copies the language-wrapped configuration over the override before super stores it, so the
     * chosen language wins. A null override is left as is.
     */
    final override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Apply the configuration of the language-wrapped base context again.
        val configuration =
            LanguageManager.wrapContext(baseContext).resources.configuration
        overrideConfiguration?.setTo(configuration)
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Final so every subclass gets the language-wrapped context.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.wrapContext(newBase))
    }

    final override fun onBackPressed() {
        val fm = supportFragmentManager
        // Fragment back-stack entries are popped one per press; the activity's own back handling
        // runs only when the stack is empty.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, which inflates the layout passed to the constructor, so
        // edge-to-edge is set before content exists.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Reapplies the latest BarConfig whenever the activity is at least CREATED. Setting an
            // equal value emits nothing.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                barConfigFlow.collect { config ->
                    val contentView = findViewById<ViewGroup>(android.R.id.content)!!
                    val insetsController =
                        WindowCompat.getInsetsController(window, contentView)
                    insetsController.isAppearanceLightStatusBars = config.lightStatusBar
                    insetsController.isAppearanceLightNavigationBars = config.lightNavBar
                    if (config.statusBarVisible) {
                        insetsController.show(WindowInsetsCompat.Type.statusBars())
                    } else {
                        insetsController.hide(WindowInsetsCompat.Type.statusBars())
                    }
                }
            }
        }

        // After super.onCreate, so the layout is already set when initView binds views.
        initView()
    }

    final override fun onSupportNavigateUp(): Boolean {
        // Calls super directly, so Up skips the fragment back-stack check in onBackPressed.
        super.onBackPressed()
        return true
    }
}
