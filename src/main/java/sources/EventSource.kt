/*
 * A marker interface with no members, implemented by MutableEventSource so its holders can be
 * typed generically.
 */
package sources

interface EventSource
