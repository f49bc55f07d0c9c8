// Stand-in for Compose's SnapshotMutationPolicy (structuralEqualityPolicy).
package runtime;

public interface EqualityPolicy {
    EqualityPolicy structural = kotlin.jvm.internal.Intrinsics::areEqual;

    boolean equivalent(Object a, Object b);
}
