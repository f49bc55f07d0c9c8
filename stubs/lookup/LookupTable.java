// Stand-in for lookup.LookupTable: a lookup table the location service holds.
package lookup;

public final class LookupTable {
}
