package ui.input;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.*;
import android.content.pm.ConfigurationInfo;
import android.hardware.*;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.input.InputManager;
import android.media.*;
import android.net.Uri;
import android.provider.Settings;
import android.view.InputDevice;
import app.locale.PlatformSupport;
import app.location.FileCache;
import app.location.Success;
import app.net.EndpointConfig;
import com.sun.net.httpserver.HttpServer;
import device.*;
import fingerprint.FingerprintCompat;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import providers.KindedProvider;
import remote.*;
import resolvers.ResolverHolder;
import results.Done;
import tuples.Tuple;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Object compute(int kind, Object state) {
        return new DeviceInfoProvider(kind, state).compute();
    }

    @Implements(MediaDrm.class)
    public static class DrmShadow {
        @Implementation
        protected byte[] getPropertyByteArray(String name) {
            return "abc".getBytes();
        }
    }

    @Test
    public void settingsKinds() {
        ContentResolver cr = ctx.getContentResolver();
        ResolverHolder holder = new ResolverHolder(cr);
        assertThrows(NullPointerException.class, () -> compute(5, holder));
        Settings.Secure.putString(cr, "android_id", "abc");
        assertEquals("abc", compute(5, holder));
        assertNull(compute(6, holder));
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList("key", "value"));
        cursor.setResults(new Object[][]{{"android_id", "255"}});
        shadowOf(cr).setCursor(Uri.parse("content://com.google.android.gsf.gservices"), cursor);
        assertEquals("ff", compute(6, holder));
        Settings.Global.putString(cr, SettingKey.DEFAULT.key(), "dev");
        assertEquals("dev", compute(14, holder));
        assertThrows(Settings.SettingNotFoundException.class, () -> compute(16, holder));
        Settings.Global.putInt(cr, "auto_time_zone", 1);
        assertEquals(1, compute(16, holder));
    }

    @Test
    @Config(shadows = DrmShadow.class)
    public void hardwareKinds() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", compute(7, new KindedProvider(0)));
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = 1;
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
        assertEquals(Arrays.asList(new CameraData("0", "front", "270")), compute(8, new PlatformSupport()));
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build());
        assertEquals(Arrays.asList(new CodecData("aac", Arrays.asList("audio/mp4a-latm"))),
                compute(9, new CodecSource(new MediaCodecList(MediaCodecList.REGULAR_CODECS))));
        FingerprintSource fp = new FingerprintSource(new FingerprintCompat(ctx));
        ShadowFingerprintManager sfm = Shadow.extract(ctx.getSystemService(FingerprintManager.class));
        assertEquals(FingerprintStatus.NOT_SUPPORTED, compute(10, fp));
        sfm.setIsHardwareDetected(true);
        assertEquals(FingerprintStatus.SUPPORTED, compute(10, fp));
        sfm.setDefaultFingerprints(1);
        assertEquals(FingerprintStatus.ENABLED, compute(10, fp));
        ActivityManager am = ctx.getSystemService(ActivityManager.class);
        ConfigurationInfo ci = new ConfigurationInfo();
        ci.reqGlEsVersion = 0x30002;
        shadowOf(am).setDeviceConfigurationInfo(ci);
        assertEquals("3.2", compute(11, new GpuSource(am)));
        InputManager im = ctx.getSystemService(InputManager.class);
        InputDevice kbd = ShadowInputDevice.makeInputDeviceNamed("kbd");
        shadowOf(kbd).setVendorId(1234);
        shadowOf(im).addInputDevice(kbd);
        assertEquals(Arrays.asList(new InputDeviceData("kbd", "1234")), compute(12, new InputDeviceSource(im)));
        SensorManager sm = ctx.getSystemService(SensorManager.class);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(acc).setName("acc");
        ReflectionHelpers.setField(acc, "mVendor", "Acme");
        shadowOf(sm).addSensor(acc);
        assertEquals(Arrays.asList(new SensorData("acc", "Acme")), compute(13, new SensorSource(sm)));
    }

    @Test
    public void fetchSavesOnlyAValidBody() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestURI().getPath().substring(1).getBytes();
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/none") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            File dir = Files.createTempDirectory("docs").toFile();
            FileCache cache = new FileCache(dir);
            Parser parser = (bytes, options) -> new Succeeded(new Document(new String(bytes).equals("good") ? new ValidBody() : "x"));
            for (String path : new String[]{"bad", "none", "good"}) {
                EndpointConfig config = new EndpointConfig(new LinkedList<>(List.of(server.getAddress().getPort())),
                        server.getAddress().getHostString(), "http://%2$s:%1$d/" + path, "1");
                fetch(parser, config, cache, path);
            }
            assertFalse(new File(dir, "bad").exists());
            assertFalse(new File(dir, "none").exists());
            assertArrayEquals("good".getBytes(), (byte[]) ((Success) cache.read("good")).value);
        } finally {
            server.stop(0);
        }
    }

    private static void fetch(Parser parser, EndpointConfig config, FileCache cache, String id) {
        jobs.FetchTask task = new jobs.FetchTask(new Tuple(new Client(), config), parser, new ParseOptions(),
                new DefaultStore(cache), (IdSource) () -> id);
        assertSame(Done.INSTANCE, compute(17, task));
    }
}
