/*
 * Plain Activity that owns its own ViewModelStore and hands it to the App factory through creation
 * extras. onCreate builds both models, renders the StatusViewModel screen once synchronously, then
 * follows its flow and moves each update onto the UI thread. Taps act on the last rendered state.
 * onDestroy stops the collector and clears the store unless the destroy is for a configuration
 * change.
 */
package com.fingerprintjs.android.fpjs_pro_demo

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.backnav.BackCallbackHandler
import app.compat.ResourceStore
import app.status.ErrorState
import app.status.LoadedState
import app.status.MainScreenModel
import app.status.ScreenState
import app.status.StatusViewModel
import app.status.TapToBeginState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** One TextView shows the current screen; a tap runs that screen's main action. */
class MainActivity : Activity(), U_2, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).factory
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply { set(AppModelFactory.STORE, viewModelStore) }

    lateinit var view: TextView
        private set
    private val back = BackCallbackHandler { finish() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The last rendered state, read by tap; null only before the first show.
     */
    private var shown: ScreenState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rs = ResourceStore(this, (application as App).factory)
        // The main model is requested before the status model that depends on it.
        rs.get(MainScreenModel::class.java)
        val status = rs.get(StatusViewModel::class.java)
        // The back-invoked dispatcher exists only from API 33; earlier versions go through
        // onBackPressed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) back.dispatcher = onBackInvokedDispatcher
        back.updateEnabledCallbacks()
        view = TextView(this)
        view.setOnClickListener { tap() }
        setContentView(view)
        // The first render uses the eager state's current value, so the view is never blank before
        // collection starts.
        show(status.screen.value)
        // Collection runs on a background dispatcher, and runOnUiThread is needed because views
        // may only be touched on the main thread.
        scope.launch { status.screen.collect { runOnUiThread { show(it) } } }
    }

    private fun show(state: ScreenState) {
        shown = state
        view.text = screenText(state)
        // Resource id 0 clears the left drawable, so only error screens show an image.
        view.setCompoundDrawablesWithIntrinsicBounds((state as? ErrorState)?.image?.id ?: 0, 0, 0, 0)
    }

    private fun tap() {
        // A locked loaded state ignores taps, so no reload starts during loading; a null state
        // does nothing.
        when (val s = shown) {
            is TapToBeginState -> s.onTap.invoke()
            is ErrorState -> s.onButtonClick.invoke()
            is LoadedState -> if (!s.locked) s.onReload.invoke()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() = back.onBackPressed()

    override fun onDestroy() {
        scope.cancel()
        // Clearing runs each model's cleanup, which cancels its viewModelScope.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Example: rows {Visitor ID=a} render as Visitor ID: a, a newline, then Tap to reload.
         * Empty rows leave only a leading newline before Tap to reload.
         */
        @JvmStatic
        fun screenText(s: ScreenState): String = when (s) {
            is TapToBeginState -> "Tap to begin"
            is ErrorState -> "${s.title}\n${s.description}\nTap to try again"
            is LoadedState -> if (s.locked) "Loading..." else
                s.rows.entries.joinToString("\n", postfix = "\nTap to reload") { "${it.key}: ${it.value}" }
            else -> s.toString()
        }
    }
}
