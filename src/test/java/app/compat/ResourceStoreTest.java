/*
 * Robolectric tests of ResourceStore, which is built through many constructors, each giving it a
 * different role. The roles covered are a call adapter, an endpoint request spec, a view model
 * lookup, a styled attribute reader, a file cache of TimedKey values and a mock-location package
 * scan. Further roles are collection and map wrappers that hand writes to registered referrers, a
 * multimap, a class stack with a readable toString, and a change check. Each test builds one or
 * more of these forms and asserts on the results, using Robolectric shadows for packages and
 * app-ops.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapters.ExecutorCallAdapterFactory;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.*;
import android.net.Uri;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.binding.ChangeSource;
import app.json.*;
import app.locale.PlatformSupport;
import app.location.*;
import app.net.*;
import app.packages.*;
import app.ui.*;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executor;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ui.input.DeviceInfoProvider;

@RunWith(RobolectricTestRunner.class)
public class ResourceStoreTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void retrofitPlatformRequestSpecAndAdapter() throws Exception {
        Executor executor = Runnable::run;
        // The first adapter factory that PlatformSupport offers for this executor is cast to
        // ExecutorCallAdapterFactory.
        ExecutorCallAdapterFactory factory = (ExecutorCallAdapterFactory) new PlatformSupport().callAdapterFactories(executor).get(0);
        ApiCall call = new ApiCall() {};
        // With an executor, the adapted call is an ExecutorCall that wraps the original as its
        // delegate. With null, the call must come back unchanged.
        assertSame(call, ((ExecutorCall) new ResourceStore(factory, String.class, executor).adapt(call)).delegate);
        assertSame(call, new ResourceStore(factory, String.class, null).adapt(call));
        InetAddress lo = InetAddress.getLoopbackAddress();
        try (ServerSocket open = new ServerSocket(0, 1, lo)) {
            LinkedList<Integer> ports = new LinkedList<>(List.of(1, open.getLocalPort()));
            // In the template, %1$d takes the port and %2$s the host. The port list holds 1 first
            // and then the open socket's port, and the URL is expected to use the open one.
            ResourceStore spec = new ResourceStore(new EndpointConfig(ports, lo.getHostAddress(), "http://%2$s:%1$d/v", "7"));
            Uri url = Uri.parse(spec.url());
            assertEquals(open.getLocalPort(), url.getPort());
            // The client query parameter must be the default client name, a slash, and the last
            // constructor argument, 7.
            assertEquals(ClientName.DEFAULT.value() + "/7", url.getQueryParameter(QueryKey.CLIENT.value()));
            assertTrue(spec.method() == HttpMethod.GET && spec.query().isEmpty() && spec.headers().isEmpty());
            // Removing the open port leaves only port 1, and the URL is then expected to carry 1
            // even though nothing listens there.
            ports.removeLast();
            assertEquals(1, Uri.parse(new ResourceStore(new EndpointConfig(ports, "localhost", "http://%2$s:%1$d/", "7")).url()).getPort());
        }
    }

    @Test
    public void viewModelsComeFromTheStoreOrTheFactory() {
        ViewModelStore store = new ViewModelStore();
        U_2 owner = () -> store;
        List<Object> keys = new ArrayList<>();
        ResourceStore rs = new ResourceStore(owner, new AppViewModelFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(KClass<T> c, CreationExtras e) {
                keys.add(e.get(ViewModelProvider.VIEW_MODEL_KEY));
                return (T) new N_2();
            }
        });
        // Two lookups of the same class must return one instance, and the factory must run exactly
        // once, so keys ends with a single entry.
        assertSame(rs.get(N_2.class), rs.get(N_2.class));
        assertEquals(List.of("androidx.lifecycle.ViewModelProvider.DefaultKey:androidx.lifecycle.N_2"), keys);
        // DeviceInfoProvider with kind 3 and the same owner is expected to return the saved-state
        // handles view model kept in this store.
        assertSame(new DeviceInfoProvider(3, owner).invoke(), store.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
    }

    @Test
    public void styledAttributesAndStampedCountFileCache() throws Exception {
        // Only enabled is set, to false. So index 0 has a value and index 1 (text) has none, and
        // getBoolean returns false despite its true default.
        ResourceStore a = ResourceStore.obtain(ctx, Robolectric.buildAttributeSet().addAttribute(android.R.attr.enabled, "false").build(),
                new int[]{android.R.attr.enabled, android.R.attr.text}, 0, 0);
        assertTrue(a.hasValue(0) && !a.hasValue(1) && !a.getBoolean(0, true));
        a.recycle();
        File dir = Files.createTempDirectory("cache").toFile();
        ResourceStore rs = new ResourceStore(new FileCache(dir), "k", new BuilderNames());
        // The fresh temp directory has no file named k, so the first load is expected to fail with
        // ActiveState.activeState.
        assertSame(ActiveState.activeState, ((Failure) rs.load()).error);
        rs.save(new TimedKey(123L, 4));
        assertEquals(new TimedKey(123L, 4), ((Success) rs.load()).value);
        // Overwriting the saved file with an empty JSON object must turn the next load into a
        // failure carrying inactiveState.
        Files.write(new File(dir, "k").toPath(), "{}".getBytes());
        assertSame(ActiveState.inactiveState, ((Failure) rs.load()).error);
    }

    @Test
    public void mockLocationScan() {
        PackageManager pm = ctx.getPackageManager();
        AppOpsManager ops = ctx.getSystemService(AppOpsManager.class);
        PackageInfo pi = new PackageInfo();
        pi.packageName = "mock.app";
        // The package requests the mock-location permission and carries uid 10077 and a source
        // path. The scan below matches it on these values.
        pi.requestedPermissions = new String[]{"android.permission.ACCESS_MOCK_LOCATION"};
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.uid = 10077;
        pi.applicationInfo.sourceDir = "/data/app/mock.apk";
        shadowOf(pm).installPackage(pi);
        ResourceStore rs = new ResourceStore(new PackageSources(pm), pm, ops, 0);
        // With a PackageManager, the user-scope scan must list the source path. With null in its
        // place, even an all-packages scan returns an empty list.
        assertEquals(List.of("/data/app/mock.apk"), rs.mockLocationSourceDirs(new ScanRequest(ScanScopes.USER)));
        assertEquals(List.of(), new ResourceStore(new PackageSources(pm), null, ops, 0).mockLocationSourceDirs(new ScanRequest(ScanScopes.ALL)));
        // Setting the mock_location app-op to ignored for this uid and package must drop the
        // package from the scan.
        shadowOf(ops).setMode("android:mock_location", 10077, "mock.app", AppOpsManager.MODE_IGNORED);
        assertEquals(List.of(), rs.mockLocationSourceDirs(new ScanRequest(ScanScopes.ALL)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void referencesMultiMapClassStackAndStateChange() {
        List<Object> out = new ArrayList<>();
        Map<Object, Object> map = new HashMap<>();
        ResourceStore list = new ResourceStore(String.class, out);
        ResourceStore maps = new ResourceStore(String.class, map);
        list.add("a");
        maps.put("k", 1);
        CollectionReferring ref = new CollectionReferring();
        MapReferring mref = new MapReferring();
        ((List<Object>) list.cache).add(ref);
        ((List<Object>) maps.cache).add(mref);
        // Once a referrer sits in a store's cache, later writes are expected in the referrer's
        // next collection rather than in out or map. So out keeps only a, map keeps only k, and b
        // and j go to the referrers.
        list.add("b");
        maps.put("j", 2);
        assertEquals(List.of(List.of("a"), List.of("b"), Map.of("k", 1), Map.of("j", 2)), List.of(out, ref.next, map, mref.next));
        ResourceStore multi = new ResourceStore(new ChangeSource() {});
        // Three values under key a must build up in order as the list 1, 2, 3 in cache.
        multi.addValue("a", 1);
        multi.addValue("a", 2);
        multi.addValue("a", 3);
        assertEquals(List.of(1, 2, 3), ((Map<?, ?>) multi.cache).get("a"));
        // A store built from an Integer-class store, 10 and String is expected to print zero
        // self-references, followed by String and then Integer.
        assertEquals("[ClassStack (self-refs: 0) java.lang.String java.lang.Integer]",
                new ResourceStore(new ResourceStore(Integer.class), 10, String.class).toString());
        Object[] value = {"p"};
        ResourceStore check = new ResourceStore((ObservableState) () -> "c", new ResourceStore((ObservableState) () -> value[0], null));
        assertFalse(check.hasChanged());
        value[0] = new String("p");
        // value[0] is replaced by an equal but distinct String, and hasChanged must turn true. So
        // the check compares by identity, not by equals.
        assertTrue(check.hasChanged());
    }
}
