// Stands in for the compiler-generated Parcelable creator of the saved-state base.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.SavedStateBase;

public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedStateBase> {
    public StateCreator(int kind) {
        if (kind != 3) throw new IllegalArgumentException("kind " + kind);
    }

    @Override
    public SavedStateBase createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) throw new IllegalStateException("superState must be null");
        return SavedStateBase.EMPTY_STATE;
    }

    @Override
    public SavedStateBase createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public SavedStateBase[] newArray(int size) {
        return new SavedStateBase[size];
    }
}
