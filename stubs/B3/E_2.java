// Stand-in for kotlinx.coroutines.Dispatchers.
package B3;

public final class E_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
