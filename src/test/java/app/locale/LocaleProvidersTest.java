package app.locale;

import static org.junit.Assert.*;

import adapters.CompletionError;
import android.os.LocaleList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
        LocaleEntryList changed = provider.getLocales();
        assertNotSame(first, changed);
        assertEquals(Arrays.asList(entry("fr-FR"), entry("en-US")), changed.localeList);
        assertEquals(Locale.GERMANY, provider.forLanguageTag("de-DE").locale);
        assertEquals(Arrays.asList(entry(Locale.getDefault().toLanguageTag())), new PlatformSupport().getLocales().localeList);
    }

    @Test
    public void entriesCompareByLanguageTag() {
        assertEquals(entry("en-US"), new LocaleEntry(new LocaleWrapper(new Locale("en", "US"))));
        assertEquals(entry("en-US").hashCode(), "en-US".hashCode());
        assertNotEquals(entry("en-US"), entry("en-GB"));
        assertEquals("en-GB", entry("en-GB").toString());
    }

    @Test
    public void compatWrappers() throws Exception {
        LocaleList list = LocaleCompat.invoke(new Locale[]{Locale.ITALY, Locale.US});
        assertEquals(Locale.ITALY, LocaleCompat.localeListGet(list));
        assertEquals(list, LocaleCompat.invoke(list).getLocales());
        assertEquals("a vs b", Stream.of("a", "b").collect(LocaleCompat.versusJoining()));
        HashMap<String, Object> map = new HashMap<>();
        LocaleCompat.putIfAbsent(map, "k", 1);
        LocaleCompat.putIfAbsent(map, "k", 2);
        assertEquals(1, map.get("k"));
        List<Object> items = new ArrayList<>(Arrays.asList(1, 2, 3));
        LocaleCompat.removeIf(items, o -> (Integer) o > 1);
        assertEquals(Arrays.asList(1), items);
        CompletableFuture<Object> done = new CompletableFuture<>();
        LocaleCompat.complete(done, "v");
        LocaleCompat.completeWithError(done, new CompletionError("late"));
        assertEquals("v", done.get());
        CompletableFuture<Object> failed = new CompletableFuture<>();
        LocaleCompat.completeExceptionally(failed, new CompletionError("x"));
        assertTrue(failed.isCompletedExceptionally());
    }
}
