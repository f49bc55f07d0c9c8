/*
 * Robolectric tests of the shared LocaleProvider and the LocaleCompat helpers. The provider's list
 * must be the same object on repeated calls until the default LocaleList changes. After that it
 * must follow the new defaults in order. PlatformSupport's list must hold only the first default
 * locale. The helpers cover building a LocaleList, joining with vs, putIfAbsent, removeIf and
 * completing a future.
 */
package app.locale;

import static org.junit.Assert.*;

import adapters.CompletionError;
import android.os.LocaleList;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleProvidersTest {
    private static LocaleEntry entry(String tag) {
        return new LocaleEntry(new LocaleWrapper(Locale.forLanguageTag(tag)));
    }

    @Test
    public void currentLocalesAreCachedUntilTheDefaultListChanges() {
        LocaleProvider provider = LocaleProviders.provider;
        LocaleEntryList first = provider.getLocales();
        assertSame(first, provider.getLocales());
        LocaleList.setDefault(new LocaleList(Locale.FRANCE, Locale.US));
        // After the default changes, the entries must match France and then the US, in the order
        // given.
        assertEquals(List.of(entry("fr-FR"), entry("en-US")), provider.getLocales().localeList);
        assertEquals(Locale.GERMANY, provider.forLanguageTag("de-DE").locale);
        // PlatformSupport is expected to return only the first default locale, France.
        assertEquals(List.of(entry("fr-FR")), new PlatformSupport().getLocales().localeList);
        assertNotEquals(entry("en-US"), entry("en-GB"));
    }

    @Test
    public void compatWrappers() throws Exception {
        LocaleList list = LocaleCompat.invoke(new Locale[]{Locale.ITALY, Locale.US});
        assertEquals(Locale.ITALY, LocaleCompat.localeListGet(list));
        assertEquals(list, LocaleCompat.invoke(list).getLocales());
        assertEquals("a vs b", Stream.of("a", "b").collect(LocaleCompat.versusJoining()));
        HashMap<String, Object> map = new HashMap<>(Map.of("k", 1));
        // putIfAbsent must leave the existing 1 in place.
        LocaleCompat.putIfAbsent(map, "k", 2);
        assertEquals(1, map.get("k"));
        List<Object> items = new ArrayList<>(List.of(1, 2, 3));
        // Every item above 1 is removed, leaving only 1.
        LocaleCompat.removeIf(items, o -> (Integer) o > 1);
        assertEquals(List.of(1), items);
        CompletableFuture<Object> done = new CompletableFuture<>();
        LocaleCompat.complete(done, "v");
        // The future is already completed with v, so the later error is ignored and get returns v.
        LocaleCompat.completeWithError(done, new CompletionError("late"));
        assertEquals("v", done.get());
    }
}
