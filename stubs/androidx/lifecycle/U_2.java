// Stands in for the lifecycle library's view-model store owner type.
package androidx.lifecycle;

public interface U_2 extends ViewModelStoreOwner {
}
