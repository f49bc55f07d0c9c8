// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference).
package s3;

import java.util.Objects;

public abstract class f extends kotlin.jvm.internal.Lambda<Object> {
    public final Object m;
    private final Class owner;
    private final String name;
    private final String signature;

    public f(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity);
        this.m = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof f)) return false;
        f r = (f) o;
        return getArity() == r.getArity() && Objects.equals(owner, r.owner) && Objects.equals(name, r.name)
                && Objects.equals(signature, r.signature) && Objects.equals(m, r.m);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
