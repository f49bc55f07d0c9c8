/*
 * Creates the app's two view models by class. MainScreenModel takes its dependencies from the App.
 * StatusViewModel needs a ViewModelStore in the creation extras and is given the MainScreenModel
 * resolved from that store, so both models share one session.
 */
package com.fingerprintjs.android.fpjs_pro_demo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compat.ResourceStore
import app.status.MainScreenModel
import app.status.StatusViewModel
import app.ui.AppViewModelFactory
import kotlin.reflect.KClass

/** StatusViewModel gets the MainScreenModel of the ViewModelStore named by [STORE] in the extras. */
class AppModelFactory(private val app: App) : AppViewModelFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = when (modelClass) {
        MainScreenModel::class -> MainScreenModel(app, app.store, app.fetcher, app.identifier::identify)
        StatusViewModel::class -> {
            // If the extras lack the store, this fails fast with IllegalArgumentException and this
            // message.
            val store = requireNotNull(extras[STORE]) { "No ViewModelStore in the creation extras" }
            StatusViewModel(app, ResourceStore(store, this, extras).get(MainScreenModel::class.java))
        }
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T

    companion object {
        /**
         * A single shared key instance; CreationExtras finds entries by key, so writers and
         * readers must use this same object.
         */
        @JvmField
        val STORE = object : CreationExtras.Key<ViewModelStore> {}
    }
}
