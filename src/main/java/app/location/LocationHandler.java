/*
 * Adapts a LocationListener into a one-argument Kotlin function. The kind, fixed at construction,
 * chooses which accept overload receives the value.
 */
package app.location;

import android.location.Location;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import places.Place;

public final class LocationHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final LocationListener handler;

    public LocationHandler(LocationListener listener, int kind) {
        // Arity 1 declares this lambda as taking one argument, matching Function1.
        super(1);
        this.kind = kind;
        this.handler = listener;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LocationListener listener = this.handler;
        // Kinds 0 and 2 both pass a Location and kind 1 a Place; any other kind passes a String.
        // The result is always Unit.
        switch (kind) {
            case 0:
                listener.accept((Location) value);
                return unit;
            case 1:
                listener.accept((Place) value);
                return unit;
            case 2:
                listener.accept((Location) value);
                return unit;
            default:
                listener.accept((String) value);
                return unit;
        }
    }
}
