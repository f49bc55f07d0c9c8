/*
 * Implements one no-argument function whose result is chosen by kind: some kinds read device
 * identifiers, cameras, codecs, input devices, sensors, the GL version or system settings, others
 * build an input connection, a shader, a popup flag, a lifecycle store entry, or run a fetch,
 * parse, check and save pipeline. invoke switches on kind and hands identifier kinds to
 * deviceString and hardware lists to deviceList, each of which switches on kind again and casts
 * state to the type it needs. Throwables that escape a branch are rethrown unchanged through
 * sneakyThrow.
 */
package ui.input;

import providers.KindedProvider;

import remote.Attempt;
import remote.Client;
import remote.DefaultStore;
import remote.Document;
import remote.Failed;
import remote.IdSource;
import remote.ParseOptions;
import remote.Parser;
import remote.Payload;
import remote.SettingKey;
import remote.Snapshot;
import remote.SourceHolder;
import remote.Store;
import remote.Succeeded;
import remote.ValidBody;

import popup.PopupView;

import kotlin.NoWhenBranchMatchedException;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.N_2;
import androidx.lifecycle.U_2;


import device.CameraData;
import device.CodecData;
import device.CodecSource;
import device.FingerprintSource;
import device.FingerprintStatus;
import device.GpuSource;
import device.InputDeviceData;
import device.InputDeviceSource;
import device.SensorData;
import device.SensorSource;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import app.net.EndpointConfig;

import tuples.Tuple;

import app.locale.PlatformSupport;
import resolvers.ResolverHolder;
import geometry.PackedSize;
import app.text.AlphaShaderSpan;
import fingerprint.FingerprintApi;
import fingerprint.FingerprintCompat;
import results.Couple;
import results.Done;
import results.ResultBox;
import jobs.FetchTask;
import app.compat.ResourceStore;
import services.DeviceService;
import services.ServiceResult;
import app.coroutines.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import core.Results;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 whose behaviour is picked by kind. state must be the type that kind casts
 * to, otherwise ClassCastException is thrown.
 */
public final class DeviceInfoProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Picks the branch in invoke; kinds 5, 6, 7 and 11 go to deviceString, and 8, 9, 12 and 13 go
     * to deviceList.
     */
    public final int kind;
    /**
     * Input for the chosen branch, cast on each call; for any kind outside 0 to 17 it is returned
     * as the result.
     */
    public final Object state;

    public DeviceInfoProvider(int kind, Object state) {
        // The Lambda base takes the arity, here zero arguments.
        super(0);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Builds one data object per camera for kind 8, per codec for kind 9, per input device for
     * kind 12, and per sensor for any other kind, which is how kind 13 arrives here.
     */
    public final List deviceList() {
        int i = this.kind;
        Object obj = this.state;
        // Shared loop counter for the camera, codec and input-device loops; only one case runs per
        // call, so each loop starts it at 0.
        int i2 = 0;
        switch (i) {
            case 8:
                ((PlatformSupport) obj).getClass();
                // Cameras are numbered 0 to count minus 1, so the loop index also serves as the
                // camera id; zero cameras give an empty list.
                int numberOfCameras = Camera.getNumberOfCameras();
                LinkedList linkedList = new LinkedList();
                while (i2 < numberOfCameras) {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i2, cameraInfo);
                    int facing = cameraInfo.facing;
                    // Maps facing to back or front; any other facing value yields an empty string.
                    String str = facing != Camera.CameraInfo.CAMERA_FACING_BACK ? facing != Camera.CameraInfo.CAMERA_FACING_FRONT ? "" : "front" : "back";
                    String valueOf = String.valueOf(cameraInfo.orientation);
                    String valueOf2 = String.valueOf(i2);
                    // Arguments are index, facing and orientation, all strings; e.g. camera 1
                    // facing front at 270 degrees gives ("1", "front", "270").
                    linkedList.add(new CameraData(valueOf2, str, valueOf));
                    i2++;
                }
                return linkedList;
            case 9:
                MediaCodecList mediaCodecList = ((CodecSource) obj).codecList;
                // A null codec list makes the check throw, and invoke rethrows it.
                Intrinsics.checkNotNull(mediaCodecList);
                MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
                Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
                int length = codecInfos.length;
                // Sized to the codec count, since exactly one entry is added per codec.
                ArrayList arrayList = new ArrayList(length);
                int length2 = codecInfos.length;
                while (i2 < length2) {
                    MediaCodecInfo mediaCodecInfo = codecInfos[i2];
                    Intrinsics.checkNotNull(mediaCodecInfo);
                    String name = mediaCodecInfo.getName();
                    Intrinsics.checkNotNull(name);
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    Intrinsics.checkNotNull(supportedTypes);
                    int length3 = supportedTypes.length;
                    ArrayList arrayList2 = new ArrayList(length3);
                    int length4 = supportedTypes.length;
                    for (int i4 = 0; i4 < length4; i4++) {
                        // Each supported MIME type is copied as a string; a codec with two types
                        // gives a two-element list.
                        arrayList2.add(String.valueOf(supportedTypes[i4]));
                    }
                    arrayList.add(new CodecData(name, arrayList2));
                    i2++;
                }
                return arrayList;
            case 12:
                InputDeviceSource inputSource = (InputDeviceSource) obj;
                InputManager inputManager = inputSource.inputManager;
                Intrinsics.checkNotNull(inputManager);
                int[] inputDeviceIds = inputManager.getInputDeviceIds();
                Intrinsics.checkNotNull(inputDeviceIds);
                int length5 = inputDeviceIds.length;
                ArrayList arrayList3 = new ArrayList(length5);
                int length6 = inputDeviceIds.length;
                while (i2 < length6) {
                    int deviceId = inputDeviceIds[i2];
                    // Each id is looked up again; a device gone by then yields null, and the
                    // not-null check throws.
                    InputDevice inputDevice = inputSource.inputManager.getInputDevice(deviceId);
                    Intrinsics.checkNotNull(inputDevice);
                    // The vendor id becomes a decimal string, e.g. 42 gives "42".
                    String valueOf3 = String.valueOf(inputDevice.getVendorId());
                    String name2 = inputDevice.getName();
                    Intrinsics.checkNotNull(name2);
                    arrayList3.add(new InputDeviceData(name2, valueOf3));
                    i2++;
                }
                return arrayList3;
            default:
                SensorManager sensorManager = ((SensorSource) obj).sensorManager;
                Intrinsics.checkNotNull(sensorManager);
                // -1 is Sensor.TYPE_ALL, so sensors of every type are listed.
                List<Sensor> sensorList = sensorManager.getSensorList(-1);
                Intrinsics.checkNotNull(sensorList);
                Iterable iterable = (Iterable) sensorList;
                // Presizes the result to the list's size, or to 10 if the iterable were not a
                // Collection.
                int sizeHint = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList4 = new ArrayList(sizeHint);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Sensor sensor = (Sensor) it.next();
                    Intrinsics.checkNotNull(sensor);
                    String name3 = sensor.getName();
                    Intrinsics.checkNotNull(name3);
                    String vendor = sensor.getVendor();
                    Intrinsics.checkNotNull(vendor);
                    arrayList4.add(new SensorData(name3, vendor));
                }
                return arrayList4;
        }
    }

    /**
     * Returns one string per kind: 5 the secure android_id setting, 6 a hex value read from a
     * content provider, 7 a SHA-256 hex digest of the DRM device id, and any other kind, which is
     * how kind 11 arrives, the OpenGL ES version. The declared checked exceptions come from kind
     * 7.
     */
    public final String deviceString() throws UnsupportedSchemeException, IOException, NoSuchAlgorithmException {
        int i = this.kind;
        Object obj = this.state;
        switch (i) {
            case 5:
                ContentResolver contentResolver = ((ResolverHolder) obj).contentResolver;
                Intrinsics.checkNotNull(contentResolver);
                // Settings.Secure.getString returns null for a missing value, so the check turns
                // that into a thrown exception.
                String string = Settings.Secure.getString(contentResolver, "android_id");
                Intrinsics.checkNotNull(string);
                return string;
            case 6:
                ResolverHolder resolverHolder = (ResolverHolder) obj;
                resolverHolder.getClass();
                // The query passes android_id as the selection argument and reads the answer from
                // column 1 of the first row.
                Uri parse = Uri.parse("content://com.google.android.gsf.gservices");
                String str = null;
                try {
                    ContentResolver contentResolver2 = resolverHolder.contentResolver;
                    Intrinsics.checkNotNull(contentResolver2);
                    Cursor query = contentResolver2.query(parse, null, null, new String[]{"android_id"}, null);
                    if (query != null) {
                        try {
                            // Without a first row of at least two columns, control falls through
                            // to the null return.
                            if (query.moveToFirst() && query.getColumnCount() >= 2) {
                                try {
                                    String string2 = query.getString(1);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    // Column 1 holds a decimal number returned in hex, e.g. "255"
                                    // becomes "ff"; Long.toHexString treats negatives as unsigned,
                                    // so they give 16 hex digits.
                                    String hexString = Long.toHexString(Long.parseLong(string2));
                                    return hexString;
                                } catch (NumberFormatException unused) {
                                }
                            }
                        } finally {
                            // Closes the cursor on every path, including the return above and any
                            // exception.
                            query.close();
                        }
                    }
                } catch (Exception unused2) {
                }
                // Reached when there is no cursor, no row, too few columns, an unparsable number
                // or any Exception, so the result is null.
                return str;
            case 7:
                ((KindedProvider) obj).getClass();
                UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                // The constructor throws UnsupportedSchemeException when the scheme is
                // unavailable. invoke rethrows it unchanged.
                MediaDrm mediaDrm = new MediaDrm(uuid);
                byte[] propertyByteArray;
                try {
                    propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
                    Intrinsics.checkNotNullExpressionValue(propertyByteArray, "getPropertyByteArray(...)");
                } finally {
                    // Releases the MediaDrm even when reading the property throws.
                    mediaDrm.release();
                }
                // SHA-256 of the DRM device id, as lowercase hex
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                instance.update(propertyByteArray);
                // SHA-256 yields 32 bytes, so the joined result is always 64 hex characters.
                byte[] digest = instance.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                StringBuilder sb = new StringBuilder();
                ((Appendable) sb).append((CharSequence) "");
                // Counts bytes only to place a separator between them, and the separator here is
                // empty.
                int i2 = 0;
                for (byte b : digest) {
                    i2++;
                    // Each byte gives two hex digits, and %02x formats a Byte as unsigned, so -1
                    // gives "ff" and 10 gives "0a".
                    if (i2 > 1) {
                        ((Appendable) sb).append((CharSequence) "");
                    }
                    ((Appendable) sb).append((CharSequence) String.format("%02x", Byte.valueOf(b)));
                }
                ((Appendable) sb).append((CharSequence) "");
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                return sb2;
            default:
                ActivityManager activityManager = ((GpuSource) obj).activityManager;
                Intrinsics.checkNotNull(activityManager);
                // Neither the configuration info nor its GL ES version string may be null, or the
                // checks throw.
                ConfigurationInfo deviceConfigurationInfo = activityManager.getDeviceConfigurationInfo();
                Intrinsics.checkNotNull(deviceConfigurationInfo);
                String glEsVersion = deviceConfigurationInfo.getGlEsVersion();
                Intrinsics.checkNotNull(glEsVersion);
                return glEsVersion;
        }
    }

    /**
     * Dispatches on kind inside one try; kinds 4 and 15 catch their own failures and return them
     * as values, and anything else thrown reaches the catch at the end.
     */
    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.state;
            switch (i) {
                case 0:
                    // Wraps the session's view in a BaseInputConnection with fullEditor false.
                    return new BaseInputConnection(((InputSession) obj).view, false);
                case 1:
                    AlphaShaderSpan alphaShaderSpan = (AlphaShaderSpan) obj;
                    // Returns null when the packed size is UNSPECIFIED or empty, else the shader
                    // the source creates for that size; alphaState is read anew for each of its
                    // three uses.
                    return (((PackedSize) alphaShaderSpan.alphaState.getValue()).packed == PackedSize.UNSPECIFIED || PackedSize.isEmpty(((PackedSize) alphaShaderSpan.alphaState.getValue()).packed)) ? null : alphaShaderSpan.source.createShader(((PackedSize) alphaShaderSpan.alphaState.getValue()).packed);
                case 2:
                    PopupView popupView = (PopupView) obj;
                    // TRUE only when the popup has both an anchor and a content size.
                    return Boolean.valueOf( (PopupView.anchorOf(popupView) != null) && (popupView.getPopupContentSize_bOM6tXw() != null) );
                case 3:
                    U_2 owner = (U_2) obj;
                    // Throws if owner is null, before any store lookup.
                    Intrinsics.checkNotNullParameter(owner, "<this>");
                    // Returns what ResourceStore.get yields for N_2.class under the fixed key
                    // string, the store being built from owner and a KindedProvider(1).
                    return (N_2) new ResourceStore(owner, new KindedProvider(1)).get(N_2.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
                case 4:
                    DeviceService deviceService = (DeviceService) obj;
                    Object result;
                    try {
                        // A loader that throws becomes a failure result, so ResultBox holds either
                        // the ServiceResult or that failure and nothing is thrown here.
                        result = (ServiceResult) deviceService.loader.invoke();
                    } catch (Throwable th) {
                        result = AppUtils.createFailureResult(th);
                    }
                    return new ResultBox(result);
                // Kinds 5, 6, 7 and 11 share deviceString, which switches on kind again; a new
                // kind must be added to both switches.
                case 5:
                    return deviceString();
                case 6:
                    return deviceString();
                case 7:
                    return deviceString();
                // Kinds 8, 9, 12 and 13 share deviceList, which also switches on kind again.
                case 8:
                    return deviceList();
                case 9:
                    return deviceList();
                case 10:
                    int sdk = Build.VERSION.SDK_INT;
                    FingerprintStatus notSupported = FingerprintStatus.NOT_SUPPORTED;
                    // Below API 23 the answer is NOT_SUPPORTED; otherwise a missing manager or
                    // missing hardware gives NOT_SUPPORTED, enrolled fingerprints give ENABLED,
                    // and anything else gives SUPPORTED.
                    if (sdk < Build.VERSION_CODES.M) {
                        return notSupported;
                    }
                    FingerprintSource fingerprintSource = (FingerprintSource) obj;
                    FingerprintCompat compat = fingerprintSource.compat;
                    Intrinsics.checkNotNull(compat);
                    FingerprintManager manager = FingerprintApi.manager(compat.context);
                    if (manager == null || !FingerprintApi.hasHardware(manager)) {
                        return notSupported;
                    }
                    FingerprintCompat compat2 = fingerprintSource.compat;
                    if (sdk >= Build.VERSION_CODES.M) {
                        // The manager is fetched again to test enrollment; a null manager here
                        // leads to SUPPORTED.
                        FingerprintManager manager2 = FingerprintApi.manager(compat2.context);
                        if (manager2 != null && FingerprintApi.hasEnrolled(manager2)) {
                            return FingerprintStatus.ENABLED;
                        }
                    } else {
                        compat2.getClass();
                    }
                    return FingerprintStatus.SUPPORTED;
                case 11:
                    return deviceString();
                case 12:
                    return deviceList();
                case 13:
                    return deviceList();
                case 14:
                    ContentResolver contentResolver = ((ResolverHolder) obj).contentResolver;
                    Intrinsics.checkNotNull(contentResolver);
                    // Settings.Global.getString returns null for a missing key, so the not-null
                    // check throws and invoke rethrows it.
                    String string = Settings.Global.getString(contentResolver, SettingKey.DEFAULT.key());
                    Intrinsics.checkNotNull(string);
                    return string;
                case 15:
                    SourceHolder sourceHolder = (SourceHolder) obj;
                    Object snapshot;
                    try {
                        // A throwing source becomes a failure result, so unwrapNestedResult
                        // receives either the snapshot or that failure.
                        snapshot = (Snapshot) sourceHolder.source.invoke();
                    } catch (Throwable th2) {
                        snapshot = AppUtils.createFailureResult(th2);
                    }
                    return AppUtils.unwrapNestedResult(snapshot);
                case 16:
                    ContentResolver contentResolver2 = ((ResolverHolder) obj).contentResolver;
                    Intrinsics.checkNotNull(contentResolver2);
                    // Settings.Global.getInt without a default throws SettingNotFoundException
                    // when the setting is absent, and invoke rethrows it unchanged.
                    return Integer.valueOf(Settings.Global.getInt(contentResolver2, "auto_time_zone"));
                case 17:
                    // Four steps: fetch, parse, check the body, save. Each step runs only if the
                    // previous one succeeded. Neither Succeeded nor Failed throws
                    // NoWhenBranchMatchedException.
                    FetchTask task = (FetchTask) obj;
                    Tuple tuple = (Tuple) task.tuple;
                    tuple.getClass();
                    Attempt attempt;
                    // fetch the payload bytes
                    try {
                        // tuple.first is the Client and tuple.second the EndpointConfig the
                        // request is built from.
                        Client client = (Client) tuple.first;
                        ResourceStore request = new ResourceStore((EndpointConfig) tuple.second);
                        client.getClass();
                        Object response;
                        try {
                            // A throwing post becomes a failure result instead of escaping the
                            // fetch step.
                            response = client.post(request);
                        } catch (Throwable th3) {
                            response = AppUtils.createFailureResult(th3);
                        }
                        // Unwraps the post result and takes its Payload's bytes, with
                        // Payload(null) passed as the default.
                        byte[] bytes = ((Payload) Results.getOrDefault(AppUtils.unwrapNestedResult(response), new Payload(null))).bytes;
                        if (bytes == null) {
                            // Null bytes throw here, and the catch below records any throwable
                            // from this block as Failed.
                            throw new Exception();
                        }
                        attempt = new Succeeded(bytes);
                    } catch (Throwable th4) {
                        attempt = new Failed(th4);
                    }
                    // parse the bytes, keeping both the document and the raw bytes
                    if (attempt instanceof Succeeded) {
                        byte[] fetched = (byte[]) ((Succeeded) attempt).value;
                        // The parser returns its own Attempt; a Failed one passes through the
                        // check and save steps unchanged.
                        attempt = ((Parser) task.parser).parse(fetched, (ParseOptions) task.options);
                        if (attempt instanceof Succeeded) {
                            Document document = (Document) ((Succeeded) attempt).value;
                            // Pairs the Document with the fetched bytes so the save step can still
                            // store the raw bytes after the body check.
                            Couple couple = new Couple(document, fetched);
                            attempt = new Succeeded(couple);
                        } else if (!(attempt instanceof Failed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (!(attempt instanceof Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // only accept documents with the expected body
                    if (attempt instanceof Succeeded) {
                        // A body of any other type, or null, turns the attempt into Failed with an
                        // empty message.
                        if (!(((Document) ((Couple) ((Succeeded) attempt).value).first).body instanceof ValidBody)) {
                            Exception exception = new Exception("");
                            attempt = new Failed(exception);
                        }
                    } else if (!(attempt instanceof Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // store the raw bytes under the current id
                    if (attempt instanceof Succeeded) {
                        Couple accepted = (Couple) ((Succeeded) attempt).value;
                        Store store = (Store) task.store;
                        byte[] data = (byte[]) accepted.second;
                        // The id is read only when every earlier step succeeded, so IdSource is
                        // not called after a failure.
                        String id = ((IdSource) task.idSource).id();
                        ((DefaultStore) store).save(data, id);
                    }
                    // Returned in every outcome; a Failed attempt ends here without being thrown
                    // or returned.
                    return Done.INSTANCE;
                default:
                    return obj;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, leaves as it is.
        throw (T) thrown;
    }
}
