/*
 * Runs DeviceInfoProvider, built from a kind number and a state object and computed on invoke,
 * against platform sources faked under Robolectric: settings, a content provider, MediaDrm,
 * camera, codecs, fingerprint hardware, GL version, input devices, sensors, and a client, parser
 * and file store. Each assertion sets up one source and checks what the matching kind returns or
 * throws.
 */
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
import app.net.EndpointConfig;
import app.net.RequestSpec;
import device.*;
import fingerprint.FingerprintCompat;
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

    /**
     * Builds a provider for one kind and state, runs it once and returns whatever it computes.
     */
    private static Object compute(int kind, Object state) {
        return new DeviceInfoProvider(kind, state).invoke();
    }

    /**
     * Robolectric shadow that makes MediaDrm.getPropertyByteArray return the bytes of "abc"
     * whatever the property name, so kind 7 always gets the same input.
     */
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
        // With android_id unset, kind 5 is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> compute(5, holder));
        Settings.Secure.putString(cr, "android_id", "abc");
        assertEquals("abc", compute(5, holder));
        // Fakes the query on the gservices URI with one android_id row; kind 6 is expected to turn
        // decimal 255 into hex "ff".
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("key", "value"));
        cursor.setResults(new Object[][]{{"android_id", "255"}});
        shadowOf(cr).setCursor(Uri.parse("content://com.google.android.gsf.gservices"), cursor);
        assertEquals("ff", compute(6, holder));
        Settings.Global.putString(cr, SettingKey.DEFAULT.key(), "dev");
        assertEquals("dev", compute(14, holder));
        // While auto_time_zone is unset, kind 16 is expected to throw rather than fall back to a
        // default.
        assertThrows(Settings.SettingNotFoundException.class, () -> compute(16, holder));
        Settings.Global.putInt(cr, "auto_time_zone", 1);
        assertEquals(1, compute(16, holder));
    }

    @Test
    @Config(shadows = DrmShadow.class)
    public void hardwareKinds() {
        // The expected 64-hex-digit value follows from the fixed "abc" bytes that DrmShadow
        // returns, so it changes if those bytes do.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", compute(7, new KindedProvider(0)));
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Facing 1 is CameraInfo.CAMERA_FACING_FRONT, which kind 8 is expected to report as
        // "front".
        info.facing = 1;
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
        assertEquals(List.of(new CameraData("0", "front", "270")), compute(8, new PlatformSupport()));
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build());
        assertEquals(List.of(new CodecData("aac", List.of("audio/mp4a-latm"))),
                compute(9, new CodecSource(new MediaCodecList(MediaCodecList.REGULAR_CODECS))));
        FingerprintSource fp = new FingerprintSource(new FingerprintCompat(ctx));
        ShadowFingerprintManager sfm = Shadow.extract(ctx.getSystemService(FingerprintManager.class));
        sfm.setDefaultFingerprints(1);
        // Enrolled fingerprints alone give NOT_SUPPORTED; kind 10 is expected to report ENABLED
        // after hardware is also detected.
        assertEquals(FingerprintStatus.NOT_SUPPORTED, compute(10, fp));
        sfm.setIsHardwareDetected(true);
        assertEquals(FingerprintStatus.ENABLED, compute(10, fp));
        ActivityManager am = ctx.getSystemService(ActivityManager.class);
        ConfigurationInfo ci = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the high 16 bits and the minor version in the
        // low 16, so 0x30002 is expected to read as "3.2".
        ci.reqGlEsVersion = 0x30002;
        shadowOf(am).setDeviceConfigurationInfo(ci);
        assertEquals("3.2", compute(11, new GpuSource(am)));
        InputManager im = ctx.getSystemService(InputManager.class);
        InputDevice kbd = ShadowInputDevice.makeInputDeviceNamed("kbd");
        shadowOf(kbd).setVendorId(1234);
        shadowOf(im).addInputDevice(kbd);
        assertEquals(List.of(new InputDeviceData("kbd", "1234")), compute(12, new InputDeviceSource(im)));
        SensorManager sm = ctx.getSystemService(SensorManager.class);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(acc).setName("acc");
        // Sensor has no public setter for its vendor, so the field is written by reflection.
        ReflectionHelpers.setField(acc, "mVendor", "Acme");
        shadowOf(sm).addSensor(acc);
        assertEquals(List.of(new SensorData("acc", "Acme")), compute(13, new SensorSource(sm)));
    }

    @Test
    public void fetchSavesOnlyAValidBody() throws Exception {
        java.io.File dir = Files.createTempDirectory("docs").toFile();
        Client client = new Client() {
            @Override
            public Object post(RequestSpec spec) {
                String path = Uri.parse(spec.url()).getLastPathSegment();
                return new Payload(path.equals("none") ? null : path.getBytes());
            }
        };
        // Only a body reading "good" parses into a ValidBody; any other body gives a Document
        // around "x".
        Parser parser = (bytes, options) -> new Succeeded(new Document(new String(bytes).equals("good") ? new ValidBody() : "x"));
        for (String path : new String[]{"bad", "none", "good"}) {
            // The client reads only the last path segment, so the rest of the URL template has no
            // effect on which body comes back.
            EndpointConfig config = new EndpointConfig(new LinkedList<>(List.of(1)), "localhost", "http://%2$s:%1$d/" + path, "1");
            assertSame(Done.INSTANCE, compute(17, new jobs.FetchTask(new Tuple(client, config), parser, new ParseOptions(),
                    new DefaultStore(new FileCache(dir)), (IdSource) () -> path)));
        }
        // Only the "good" run is expected to leave a file, named by what IdSource returned: "bad"
        // parsed to a plain "x", and "none" carried no bytes.
        assertEquals(List.of("good"), List.of(dir.list()));
    }
}
