// Stands in for an observable UI state whose current value is read.
package app.ui

import app.state.ReadableState

interface ObservableState : ReadableState
