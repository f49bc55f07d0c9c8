// Stands in for the coroutine thread-context root handed to a slot-array helper.
package context;

public interface Context {
}
