/*
 * Pins down how SavedStateBase handles its parent state. EMPTY_STATE passed in is kept as a null
 * superState, yet it comes back as EMPTY_STATE after writing and reading. EMPTY_STATE keeps its
 * identity through a parcel, and a null parent is refused.
 */
package savedstate;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateBaseTest {
    static final class State extends SavedStateBase {
        State(Parcelable superState) {
            super(superState);
        }

        State(Parcel in) {
            super(in, State.class.getClassLoader());
        }
    }

    @Test
    public void emptyStateInIsStoredAsNullAndUnparcelsNonNull() {
        State s = new State(SavedStateBase.EMPTY_STATE);
        assertNull(s.superState);
        Parcel parcel = Parcel.obtain();
        s.writeToParcel(parcel, 0);
        // Rewinds so that the Parcel constructor reads from the first written byte.
        parcel.setDataPosition(0);
        assertSame(SavedStateBase.EMPTY_STATE, new State(parcel).superState);
    }

    @Test
    public void emptyStateRoundTripsAsSameInstanceAndNullIsRefused() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(SavedStateBase.EMPTY_STATE, 0);
        parcel.setDataPosition(0);
        assertSame(SavedStateBase.EMPTY_STATE, parcel.readParcelable(getClass().getClassLoader()));
        assertThrows(IllegalArgumentException.class, () -> new State((Parcelable) null));
    }
}
