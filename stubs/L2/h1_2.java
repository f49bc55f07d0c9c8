// Stand-in for the SDK facade: builds its client once.
package L2;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public class h1_2 {
    public final Lazy<y0_2> b;

    public h1_2(Function0<Object> clientFactory) {
        b = LazyKt.lazy(() -> {
            try {
                return new n1_2(clientFactory.invoke());
            } catch (Throwable t) {
                return new t2_2(t);
            }
        });
    }
}
