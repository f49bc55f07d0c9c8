// Stand-in for the composer that hosts a child state registry.
package N;

public class m_2 {
    public Object current;
}
