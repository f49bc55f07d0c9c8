// Stand-in for the Ok/Err result base of the parsers.
package core;

public abstract class Result {
}
