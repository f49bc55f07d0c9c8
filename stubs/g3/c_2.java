// Stand-in for kotlin.Lazy.
package g3;

public interface c_2 extends kotlin.Lazy<Object> {
}
