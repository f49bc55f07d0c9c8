/*
 * A Parcelable base class that carries an optional parent ("super") state. A missing super state
 * is stored in the parcel as null. On reading, that null becomes the shared EMPTY_STATE marker,
 * and passing the marker back to the Parcelable constructor turns it into null again.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import creators.StateCreator;

public abstract class SavedStateBase implements Parcelable {

    public static final Parcelable.Creator<SavedStateBase> CREATOR;
    // Marker stored in place of a missing super state
    public static final EmptyState EMPTY_STATE;
    public final Parcelable superState;

    static {
        EmptyState emptyState;
        Parcelable.Creator<SavedStateBase> creator;

        emptyState = new EmptyState();
        EMPTY_STATE = emptyState;
        creator = new StateCreator(3);
        CREATOR = creator;
    }

    public SavedStateBase() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public SavedStateBase(Parcel parcel, ClassLoader loader) {
        Parcelable superState;
        superState = parcel.readParcelable(loader);
        // Replacing null with the marker means an instance built from a parcel never holds null.
        if (superState == null) {
            superState = EMPTY_STATE;
        }
        this.superState = superState;
    }

    public SavedStateBase(Parcelable superState) {
        Parcelable emptyState;
        if (superState == null) {
            // A caller with no parent state must pass EMPTY_STATE, not null.
            throw new IllegalArgumentException("superState must not be null");
        } else {
            // The marker is stored as null, so writeToParcel writes null and a later read gives
            // EMPTY_STATE back.
            emptyState = (superState == EMPTY_STATE) ? null : superState;
            this.superState = emptyState;
        }
    }
}
