// Stand-in for the SDK's call-result base type (Ok/Err).
package L2;

public abstract class y0_2 {
}
