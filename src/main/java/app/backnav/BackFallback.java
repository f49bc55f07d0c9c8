/*
 * A Runnable under its own type name, with no added members.
 */
package app.backnav;

public interface BackFallback extends Runnable {
}
