// Stand-in for the SDK's signal stability levels.
package j2;

public enum a_2 {
    STABLE, MEDIUM, UNIQUE
}
