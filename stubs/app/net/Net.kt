// Stands in for the HTTP client's call, method, request-spec and response-adapter types.
package app.net

import app.location.ClientField
import app.location.ClientParam
import java.lang.reflect.Type
import java.util.concurrent.Executor

interface ApiCall

interface RequestMethod

enum class HttpMethod : RequestMethod { GET }

interface RequestSpec {
    fun url(): String
    fun method(): RequestMethod
    fun query(): Map<*, *>
    fun headers(): Map<*, *>
}

interface ResponseAdapter {
    fun responseType(): Type
    fun adapt(call: ApiCall): Any
}

class ExecutorCall(@JvmField val executor: Executor, @JvmField val delegate: ApiCall) : ApiCall

enum class QueryKey {
    CLIENT;

    fun value(): String = ClientParam.INSTANCE.key()
}

enum class ClientName {
    DEFAULT;

    fun value(): String = ClientField.INSTANCE.key()
}
