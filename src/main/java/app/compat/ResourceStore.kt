/*
 * Packs many unrelated helpers into one class: every constructor fills a kind tag and three
 * untyped slots, owner, source and cache, and each method casts those slots to the types its role
 * needs. A method therefore works only on an instance built by the matching constructor; on any
 * other layout its first cast typically throws. The roles shown include reading styled attributes
 * from a TypedArray with compat fallbacks, fetching or creating view models, filling collections
 * and maps for a JSON reader, and persisting a TimedKey as JSON through a FileCache. Others
 * describe a GET request, adapt calls onto an executor, track whether an observed value changed,
 * and scan installed packages for the mock location permission.
 */
package app.compat

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.binding.ChangeSource
import app.binding.ValueReader
import app.binding.ValueWriter
import app.json.CollectionReferring
import app.json.MapReferring
import app.net.ApiCall
import app.net.ClientName
import app.net.EndpointConfig
import adapters.ExecutorCallAdapterFactory
import app.net.ExecutorCall
import app.net.HttpMethod
import app.net.QueryKey
import app.net.RequestMethod
import app.net.RequestSpec
import app.net.ResponseAdapter
import app.packages.AllPackages
import app.packages.PackageFilters
import app.packages.PackageSources
import app.packages.ScanRequest
import app.packages.ScanScopes
import app.packages.UserPackages
import app.res.FontCallback
import app.res.FontLoader
import app.location.Failure
import app.location.Outcome
import app.result.Outcomes
import app.location.Success
import app.result.getOr
import app.result.outcomeOf
import app.state.ReadableState
import app.location.FileCache
import app.location.ActiveState
import app.location.TimedKey
import app.json.BuilderNames
import app.store.StorageErrors
import app.support.MultipartTypes
import app.support.ResourceLoader
import app.support.Utf8
import app.tasks.MultiTask
import app.tasks.TaskRunner
import app.ui.AppViewModelFactory
import app.ui.ObservableState
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.math.min

/**
 * The primary constructor is private, so every instance comes through one of the secondary
 * constructors or obtain. Only owner is immutable; kind, source and cache can be reassigned, and
 * getFont does reassign cache.
 */
class ResourceStore private constructor(
    @JvmField var kind: Int,
    @JvmField val owner: Any?,
    @JvmField var source: Any?,
    @JvmField var cache: Any?
) : RequestSpec, ResponseAdapter {

    /**
     * Default layout: kind 16, empty lists in owner and source, and a null cache.
     */
    constructor() : this(16, ArrayList<Any?>(), ArrayList<Any?>(), null)

    // Kind 17 builds a fresh instance around a random id; every other value falls back to the default kind.
    constructor(type: Int) : this(
        if (type != 17) 16 else 17,
        if (type != 17) ArrayList<Any?>() else Utf8.encode(UUID.randomUUID().toString()),
        if (type != 17) ArrayList<Any?>() else MultipartTypes.MIXED,
        if (type != 17) null else ArrayList<Any?>()
    )

    /**
     * Kind 2 for hasChanged: it captures state.value into cache at construction, so later reads
     * are compared against that snapshot. The parent links snapshots into a chain that hasChanged
     * walks upward.
     */
    constructor(state: ObservableState, parent: ResourceStore?) :
            this(2, state, parent, state.value)

    /**
     * Kind 6 keeps a HashMap in cache, which is the map addValue writes into.
     */
    constructor(changeSource: ChangeSource) :
            this(6, changeSource, ArrayList<Any?>(), HashMap<Any?, Any?>())

    /**
     * Kind 13 for load and save: owner is the cache key, source the FileCache, and cache the codec
     * that supplies JSON field names and encoding.
     */
    constructor(fileCache: FileCache, key: String, codec: BuilderNames) :
            this(13, key, fileCache, codec)

    /**
     * Kind 18: owner is the response type, and source is an optional executor that adapt wraps
     * calls onto.
     */
    constructor(factory: ExecutorCallAdapterFactory, responseType: Type, executor: Executor?) :
            this(18, responseType, executor, factory)

    /**
     * Kind 4 for get: owner is the ViewModelStore, source the factory, and cache the default
     * extras that are copied on each creation.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) :
            this(4, store, factory, defaultCreationExtras)

    /**
     * Delegates to the store constructor. Owners without default creation extras get
     * CreationExtras.Empty, so the factory still receives a non-null extras object.
     */
    constructor(storeOwner: ViewModelStoreOwner, factory: AppViewModelFactory) :
            this(
                storeOwner.viewModelStore,
                factory,
                if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            )

    /**
     * Kind 10 with a null owner marks the root of a class stack; toString stops its walk at this
     * null owner.
     */
    constructor(clazz: Class<*>) :
            this(null, 10, clazz)

    /**
     * Kind 7 for add: source is the collection being filled, and cache starts as an empty list of
     * pending references.
     */
    constructor(elementType: Class<*>, result: Collection<*>) :
            this(7, elementType, result, ArrayList<Any?>())

    /**
     * Kind 8 for put: same layout as kind 7, but with a map as the result.
     */
    constructor(valueType: Class<*>, result: Map<*, *>) :
            this(8, valueType, result, ArrayList<Any?>())

    /**
     * Generic three-slot form, used by obtain (kind 1) and the class-stack constructor; cache
     * starts null.
     */
    constructor(owner: Any?, type: Int, source: Any?) :
            this(type, owner, source, null)

    constructor(owner: Any?, source: Any?, cache: Any?, type: Int) :
            this(type, owner, source, cache)

    /**
     * Kind 3 uses a CopyOnWriteArrayList in source and a HashMap in cache, the same map type
     * addValue expects.
     */
    constructor(callback: Runnable) :
            this(3, callback, CopyOnWriteArrayList<Any?>(), HashMap<Any?, Any?>())

    /**
     * Same kind 17 layout as the random-id constructor, but it encodes the given id as UTF-8
     * instead.
     */
    constructor(id: String) :
            this(17, Utf8.encode(id), MultipartTypes.MIXED, ArrayList<Any?>())

    constructor(name: String, reader: ValueReader, writer: ValueWriter) :
            this(15, name, reader, writer)

    /**
     * Kind 14: the URL is built once at construction, the method is fixed to GET, and the query
     * starts as an empty map.
     */
    constructor(config: EndpointConfig) :
            this(14, buildUrl(config), HttpMethod.GET, emptyMap<Any?, Any?>())

    /**
     * After this call, every getter that reads the TypedArray in source must no longer be used.
     */
    fun recycle() {
        (source as TypedArray).recycle()
    }

    override fun responseType(): Type {
        return owner as Type
    }

    override fun headers(): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    /**
     * When there is no executor, the call passes through unwrapped; otherwise it is wrapped so it
     * runs on that executor.
     */
    override fun adapt(call: ApiCall): Any {
        val executor = source as Executor?
        return if (executor != null) ExecutorCall(executor, call) else call
    }

    override fun url(): String {
        return owner as String
    }

    override fun method(): RequestMethod {
        return source as HttpMethod
    }

    override fun query(): Map<*, *> {
        return cache as Map<*, *>
    }

    // Stores the value under the key, turning repeated keys into a list of values.
    @Suppress("UNCHECKED_CAST")
    fun addValue(key: String?, value: Int?) {
        val existing = (cache as MutableMap<Any?, Any?>)[key]
        if (existing == null) {
            (cache as MutableMap<Any?, Any?>)[key] = value
        } else if (existing is MutableList<*>) {
            (existing as MutableList<Any?>).add(value)
        } else {
            // Second value for a key: addValue("a", 1) then addValue("a", 2) leaves a mapped to
            // [1, 2], and a third value takes the MutableList branch. A stored null counts as
            // absent, so the next value overwrites it.
            val list = LinkedList<Any?>()
            list.add(existing)
            list.add(value)
            (cache as MutableMap<Any?, Any?>)[key] = list
        }
    }

    /**
     * Synchronized on the instance together with save, so a read never overlaps a write through
     * the same instance.
     */
    @Synchronized
    fun load(): Outcome<*, *> {
        val fileCache = source as FileCache
        val key = owner as String
        // The first pass turns storage errors into state markers: a missing entry becomes
        // activeState and a failed read becomes inactiveState. Any other error throws.
        var result: Outcome<*, *> = fileCache.read(key)
        result = when (result) {
            is Success -> result
            is Failure -> Failure(
                when (result.error) {
                    StorageErrors.NOT_FOUND -> ActiveState.activeState
                    StorageErrors.FAILED -> ActiveState.inactiveState
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            else -> throw NoWhenBranchMatchedException()
        }
        result = when (result) {
            is Success -> {
                val bytes = result.value as ByteArray
                val codec = cache as BuilderNames
                // Expects a JSON object whose int and long fields are named by the codec. For
                // example, a count of 3 and a timestamp of 1000 give TimedKey(1000, 3). Bad UTF-8
                // text, missing fields or wrong types all become a Failure of inactiveState.
                val parsed = runCatching {
                    val json = JSONObject(String(bytes, Charsets.UTF_8))
                    val count = json.getInt(codec.buildMethodName)
                    val timestamp = json.getLong(codec.withPrefix)
                    TimedKey(timestamp, count)
                }
                when (val decoded = outcomeOf(parsed)) {
                    is Success -> decoded
                    is Failure -> Failure(ActiveState.inactiveState)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is Failure -> result
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }

    // Lists the source directories of packages that are allowed to provide mock locations.
    @Suppress("UNCHECKED_CAST")
    fun mockLocationSourceDirs(request: ScanRequest): List<String> {
        // Any exception inside the block, including the explicit throws for missing slots or an
        // API level below M, makes the method return an empty list.
        val empty = emptyList<Any?>()
        val result = runCatching {
            if (source as PackageManager? == null || cache as AppOpsManager? == null || owner as PackageSources? == null) {
                throw Exception()
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                throw Exception()
            }
            val packages: List<*> = when (request.scope) {
                ScanScopes.ALL -> ((owner as PackageSources).allPackages.value as AllPackages).packages
                // The NONE scope scans nothing, so the result is empty.
                ScanScopes.NONE -> empty
                ScanScopes.USER -> ((owner as PackageSources).userPackages.value as UserPackages).packages
                else -> throw NoWhenBranchMatchedException()
            }
            val processors: Outcome<*, *> = try {
                val runtime: Runtime = Runtime.getRuntime()
                Success(runtime.availableProcessors())
            } catch (e: Throwable) {
                Failure(e)
            }
            // If the processor count cannot be read, one thread is assumed, and the packages then
            // form a single chunk.
            val threads = (processors.getOr(1) as Number).toInt()
            if (threads < 1) {
                throw IllegalArgumentException("")
            }
            val packageList = packages.toList()
            val grouped: List<*> = if (packageList.isEmpty()) {
                empty
            } else {
                // Split the packages into at most one chunk per processor and scan them in parallel.
                val chunkSize = (packageList.size + threads - 1) / threads
                val chunks = (0 until (packageList.size + chunkSize - 1) / chunkSize).map { index ->
                    packageList.subList(index * chunkSize, min((index + 1) * chunkSize, packageList.size))
                }
                // Each chunk becomes a task that receives this instance. Every result must be a
                // Success holding a list; one Failure rethrows its error, and the whole method
                // then returns empty.
                val tasks = chunks.map<List<*>, () -> Any?> { MultiTask(it, 16, this) }
                val results = TaskRunner.runAll(*tasks.toTypedArray())
                results.map { outcome ->
                    when (outcome) {
                        is Success -> outcome.value as List<*>
                        is Failure -> throw outcome.error as Throwable
                        else -> throw NoWhenBranchMatchedException()
                    }
                }.flatten()
            }
            val infos = (grouped as List<Any?>).filterNotNull()
            val mockApps = infos.filter { element ->
                val info = element as PackageInfo
                // Only eligible packages are checked against app ops. A missing applicationInfo or
                // any exception from the check counts as not allowed.
                if (PackageFilters.isEligible(info)) {
                    val appOps = cache as AppOpsManager
                    val allowed = runCatching {
                        appOps.checkOpNoThrow(
                            "android:mock_location",
                            info.applicationInfo!!.uid,
                            info.packageName
                        ) == AppOpsManager.MODE_ALLOWED
                    }
                    outcomeOf(allowed).getOr(false) as Boolean
                } else {
                    false
                }
            }
            val sourceDirs = ArrayList<String>()
            for (element in mockApps) {
                val info = element as PackageInfo
                // A package whose applicationInfo or sourceDir cannot be read is skipped rather
                // than failing the scan.
                val sourceDir = runCatching {
                    val applicationInfo: ApplicationInfo = info.applicationInfo!!
                    val dir: String = applicationInfo.sourceDir
                    dir
                }
                val path = outcomeOf(sourceDir).getOr(null) as String?
                if (path != null) {
                    sourceDirs.add(path)
                }
            }
            sourceDirs
        }
        return outcomeOf(result).getOr(empty) as List<String>
    }

    /**
     * When encoding fails, the value is silently not written and the stored copy keeps its
     * previous content.
     */
    @Synchronized
    fun save(value: TimedKey) {
        val encoded = (cache as BuilderNames).toBytes(value)
        when (encoded) {
            is Success -> (source as FileCache).write(encoded.value as ByteArray, owner as String)
            is Failure -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Adds to the result directly, or to the latest pending reference while one is unresolved.
    @Suppress("UNCHECKED_CAST")
    fun add(value: Any?) {
        if ((cache as List<*>).isEmpty()) {
            (source as MutableCollection<Any?>).add(value)
        } else {
            val pending = cache as List<*>
            (pending[pending.size - 1] as CollectionReferring).next.add(value)
        }
    }

    fun <T : ViewModel> get(modelClass: Class<T>): T {
        // The key prefix follows the androidx default key format, so models fetched here share
        // keys with the standard ViewModelProvider for the same store. Classes without a canonical
        // name are rejected.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> get(modelClass: Class<T>, key: String): T {
        val store = owner as ViewModelStore
        val existing = store[key]
        // An existing entry is reused only if it is an instance of the requested class. Otherwise
        // a new model is created and stored under the same key, replacing the old one.
        if (modelClass.isInstance(existing)) {
            return existing as T
        }
        val extras = MutableCreationExtras(cache as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // A factory that lacks the extras-taking create raises AbstractMethodError. The retry
        // passes empty extras, so that factory never sees the key.
        val viewModel: T = try {
            (source as ViewModelProvider.Factory).create(modelClass.kotlin, extras)
        } catch (e: AbstractMethodError) {
            (source as ViewModelProvider.Factory).create(modelClass.kotlin, CreationExtras.Empty)
        }
        store.put(key, viewModel)
        return viewModel
    }

    fun getBoolean(index: Int, defaultValue: Boolean): Boolean {
        return (source as TypedArray).getBoolean(index, defaultValue)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        // A non-zero resource id is loaded through ResourceLoader. If the loader returns null or
        // no id is set, the TypedArray's own lookup is used.
        if ((source as TypedArray).hasValue(index)) {
            val resourceId = (source as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ResourceLoader.colorStateList(owner as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return (source as TypedArray).getColorStateList(index)
    }

    fun getDimensionPixelOffset(index: Int, defaultValue: Int): Int {
        return (source as TypedArray).getDimensionPixelOffset(index, defaultValue)
    }

    fun getDimensionPixelSize(index: Int, defaultValue: Int): Int {
        return (source as TypedArray).getDimensionPixelSize(index, defaultValue)
    }

    fun getDrawable(index: Int): Drawable? {
        // Unlike getColorStateList, a null from ResourceLoader is returned as is, without falling
        // back to the TypedArray.
        if ((source as TypedArray).hasValue(index)) {
            val resourceId = (source as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceLoader.drawable(owner as Context, resourceId)
            }
        }
        return (source as TypedArray).getDrawable(index)
    }

    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (source as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        // The TypedValue is allocated once on first use and kept in cache for later calls. A
        // restricted context or a missing resource id yields null.
        if (cache as TypedValue? == null) {
            cache = TypedValue()
        }
        val context = owner as Context
        val value = cache as TypedValue
        return if (!context.isRestricted) FontLoader.load(context, resourceId, value, style, callback, true) else null
    }

    fun getInt(index: Int, defaultValue: Int): Int {
        return (source as TypedArray).getInt(index, defaultValue)
    }

    fun getResourceId(index: Int, defaultValue: Int): Int {
        return (source as TypedArray).getResourceId(index, defaultValue)
    }

    override fun toString(): String {
        return when (kind) {
            10 -> {
                // Walks the owner chain from this entry to the root and appends each class name,
                // innermost first. For example, a String root with an Integer child prints
                // "[ClassStack (self-refs: 0) java.lang.Integer java.lang.String]" when the
                // child's cache is null.
                val builder = StringBuilder("[ClassStack (self-refs: ")
                val selfRefs = cache as ArrayList<*>?
                builder.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                builder.append(')')
                var current: ResourceStore? = this
                while (current != null) {
                    builder.append(' ')
                    builder.append((current.source as Class<*>).name)
                    current = current.owner as ResourceStore?
                }
                builder.append(']').toString()
            }
            else -> super.toString()
        }
    }

    fun getString(index: Int): String? {
        return (source as TypedArray).getString(index)
    }

    fun getText(index: Int): CharSequence? {
        return (source as TypedArray).getText(index)
    }

    fun hasValue(index: Int): Boolean {
        return (source as TypedArray).hasValue(index)
    }

    // True when the observed value differs from the captured one here or in any parent.
    fun hasChanged(): Boolean {
        // Identity comparison: a new but equal value still counts as changed. If this level is
        // unchanged, the check recurses into the parent, so a change anywhere up the chain returns
        // true.
        if ((owner as ReadableState).value === cache) {
            val parent = source as ResourceStore?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    // Puts into the result directly, or into the latest pending reference while one is unresolved.
    @Suppress("UNCHECKED_CAST")
    fun put(key: Any?, value: Any?) {
        val target: MutableMap<Any?, Any?>
        if ((cache as List<*>).isEmpty()) {
            target = source as MutableMap<Any?, Any?>
        } else {
            val pending = cache as List<*>
            target = (pending[pending.size - 1] as MapReferring).next as MutableMap<Any?, Any?>
        }
        target[key] = value
    }

    companion object {
        @JvmStatic
        fun obtain(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): ResourceStore {
            // Kind 1 with the Context as owner and the styled TypedArray as source; the caller
            // must call recycle when done reading.
            return ResourceStore(context, 1, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }

        private fun buildUrl(config: EndpointConfig): String {
            val ports = config.ports
            val host = config.host
            // The port comes from a task over the configured ports and host; if that attempt
            // fails, the first port is used instead.
            val port = (Outcomes.attempt(MultiTask(ports, 20, host)).getOr(ports.first) as Number).toInt()
            // The format receives the port first and the host second, so urlFormat must take its
            // arguments in that order.
            val uri: Uri = Uri.parse(String.format(config.urlFormat, port, config.host))
            val builder: Uri.Builder = uri.buildUpon()
            // Adds a client query parameter of the form name/version, for example DEFAULT's value
            // followed by "/" and config.version.
            builder.appendQueryParameter(QueryKey.CLIENT.value(), ClientName.DEFAULT.value() + "/" + config.version)
            return builder.build().toString()
        }
    }
}
