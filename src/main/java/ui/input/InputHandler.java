/*
 * An empty Java interface that types can implement as a marker.
 */
package ui.input;

public interface InputHandler {
}
