/*
 * Holds two response objects as an immutable pair with value semantics: equals compares both
 * fields, hashCode combines them, and toString prints both.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintData {
    /**
     * Either field may be null; equals, hashCode and toString all accept null.
     */
    public final Object fingerprintSdkResponse;
    public final Object smartSignalsResponse;

    public FingerprintData(Object fingerprintSdkResponse, Object smartSignalsResponse) {
        this.fingerprintSdkResponse = fingerprintSdkResponse;
        this.smartSignalsResponse = smartSignalsResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FingerprintData)) {
            return false;
        }
        FingerprintData other = (FingerprintData) o;
        Object otherSdkResponse = other.fingerprintSdkResponse;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // field only matches another null field.
        if (!Intrinsics.areEqual(this.fingerprintSdkResponse, otherSdkResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(smartSignalsResponse, other.smartSignalsResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object sdkResponse = this.fingerprintSdkResponse;
        // Null counts as 0. For hashes 2 and 5 the result is 2 * 31 + 5 = 67, so swapping the two
        // fields usually changes the hash.
        int result = (sdkResponse == null ? 0 : sdkResponse.hashCode()) * 31;
        Object signalsResponse = this.smartSignalsResponse;
        return (signalsResponse != null ? signalsResponse.hashCode() : 0) + result;
    }

    @Override
    public final String toString() {
        return "FingerprintData(fingerprintSdkResponse=" + fingerprintSdkResponse + ", smartSignalsResponse=" + smartSignalsResponse + ")";
    }
}
