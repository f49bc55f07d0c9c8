// Stand-in for a location request mode constant.
package common;

public class Mode {
}
