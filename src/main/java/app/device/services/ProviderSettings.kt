/*
 * A singleton whose integer mode is fixed at zero.
 */
package app.device.services

object ProviderSettings {
    val mode: Int = 0
}
