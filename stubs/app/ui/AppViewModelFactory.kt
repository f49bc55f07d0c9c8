// Stands in for the app's view-model factory type, a plain ViewModelProvider.Factory.
package app.ui

import androidx.lifecycle.ViewModelProvider

interface AppViewModelFactory : ViewModelProvider.Factory
