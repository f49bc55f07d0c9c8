// Stands in for the time-parser marker type.
package parsing;

public interface TimeParser {
}
