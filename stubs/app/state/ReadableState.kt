// Stands in for a state holder with a readable current value.
package app.state

interface ReadableState {
    val value: Any?
}
