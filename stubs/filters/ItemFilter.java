// Stands in for a list item predicate.
package filters;

import java.util.function.Predicate;

public interface ItemFilter extends Predicate<Object> {
}
