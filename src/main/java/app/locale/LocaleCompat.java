/*
 * Static helpers that each forward one call to a platform or library API. Callers can build a
 * LocaleList or LocaleSpan, read the first locale, join strings, edit a map or list, and complete
 * futures through plain static methods. No state is kept between calls.
 */
package app.locale;

import adapters.CompletionError;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import filters.ItemFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public abstract class LocaleCompat {
    public static LocaleList invoke(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleSpan invoke(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static Locale localeListGet(LocaleList localeList) {
        return localeList.get(0);
    }

    /**
     * Joins string elements with " vs ", so ["a", "b", "c"] becomes "a vs b vs c".
     */
    public static Collector versusJoining() {
        return Collectors.joining(" vs ");
    }

    /**
     * HashMap.putIfAbsent stores value when key is absent or mapped to null, and leaves any
     * non-null existing value in place.
     */
    public static void putIfAbsent(HashMap map, String key, Object value) {
        map.putIfAbsent(key, value);
    }

    public static void removeIf(List list, ItemFilter filter) {
        list.removeIf(filter);
    }

    public static void completeWithError(CompletableFuture future, CompletionError error) {
        future.completeExceptionally(error);
    }

    /**
     * Only the first completion of a CompletableFuture takes effect; later complete or
     * completeExceptionally calls leave its result unchanged.
     */
    public static void complete(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void completeExceptionally(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }
}
