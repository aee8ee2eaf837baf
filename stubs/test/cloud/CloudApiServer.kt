/*
 * Stand-in for the SDK's cloud API (the BLE API that FirmwareApi talks to), which can't be reached
 * from here. A small working server on the JDK's HTTP server, for the example and the tests:
 *  - GET  module/{moduleId}/config?stmVersion&bleVersion&type: the config that the configs file
 *    holds for that module type ({"configuration_version_1": [...]}), 404 where it holds none;
 *  - POST module/{moduleId}/update: the update order, URLs and CRC-32 checksums of the images held
 *    that are newer than the versions sent;
 *  - GET  files/{name}: the image file itself;
 *  - POST module/{moduleId}/data: stores the uploaded bytes, in order, under the module's id.
 * Every request must carry the server's API key as the apiKey query parameter, else 401.
 * Start it from code (CloudApiServer(...).start()) or with `main(port [apiKey [configsFile]])`.
 */
package cloud

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.zip.CRC32

class CloudApiServer(
    port: Int = 0,
    val apiKey: String,
    configsJson: String = File(DEFAULT_CONFIGS).readText(),
) {
    /** One firmware image: its component (STM, BLE, NRFBL, EXT1, EXT2), version and file. */
    class Image(val component: String, val version: String, val bytes: ByteArray)

    private val configs: JsonObject = Json.parseToJsonElement(configsJson).jsonObject
    private val images = Collections.synchronizedList(mutableListOf<Image>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Uploaded data per module id, each upload's bytes in the order received. */
    val uploads: MutableMap<String, MutableList<ByteArray>> = Collections.synchronizedMap(mutableMapOf())

    /** Each request's method and path, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/bleapi/v2/"

    fun addImage(component: String, version: String, bytes: ByteArray) {
        images += Image(component, version, bytes)
    }

    fun start(): CloudApiServer {
        server.createContext("/bleapi/v2/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/bleapi/v2/")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        requests += "${exchange.requestMethod} $path"
        if (query["apiKey"] != apiKey) return exchange.reply(401, "Unauthorized")
        val parts = path.split('/')
        when {
            exchange.requestMethod == "GET" && parts.size == 3 && parts[0] == "module" && parts[2] == "config" -> {
                val config = configs[query["type"]] ?: return exchange.reply(404, "No BLE config")
                exchange.reply(200, buildJsonObject { put("configuration_version_1", config) }.toString())
            }
            exchange.requestMethod == "POST" && parts.size == 3 && parts[0] == "module" && parts[2] == "update" -> {
                val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                exchange.reply(200, updateFor(request).toString())
            }
            exchange.requestMethod == "POST" && parts.size == 3 && parts[0] == "module" && parts[2] == "data" -> {
                uploads.getOrPut(parts[1]) { Collections.synchronizedList(mutableListOf()) } += exchange.requestBody.readBytes()
                exchange.reply(200, "")
            }
            exchange.requestMethod == "GET" && parts.size == 2 && parts[0] == "files" -> {
                val image = images.firstOrNull { fileName(it) == parts[1] } ?: return exchange.reply(404, "No such file")
                exchange.sendResponseHeaders(200, image.bytes.size.toLong())
                exchange.responseBody.write(image.bytes)
            }
            else -> exchange.reply(404, "Not found")
        }
    }

    /** The newest image of each component that is newer than the version the module sent. */
    private fun updateFor(request: JsonObject): JsonObject {
        fun sent(key: String) = (request[key] as? JsonPrimitive)?.contentOrNull
        val installed = mapOf(
            "NRFBL" to (sent("nrfBlVersion") ?: sent("bleBootloaderVersion")),
            "BLE" to sent("bleVersion"),
            "STM" to sent("stmVersion"),
            "EXT1" to sent("ext1Version"),
            "EXT2" to sent("ext2Version"),
        )
        val newer = UPDATE_ORDER.mapNotNull { component ->
            images.filter { it.component == component }
                .maxWithOrNull { a, b -> compareVersions(a.version, b.version) }
                ?.takeIf { image -> installed[component]?.let { compareVersions(image.version, it) > 0 } ?: true }
        }
        return buildJsonObject {
            putJsonArray("updateOrder") { newer.forEach { add(JsonPrimitive(it.component)) } }
            for (image in newer) {
                val key = URL_KEYS.getValue(image.component)
                put("${key}UpdateUrl", "${baseUrl}files/${fileName(image)}")
                if (image.component in CHECKSUMMED) {
                    put("${key}Checksum", "%08x".format(CRC32().apply { update(image.bytes) }.value))
                }
            }
        }
    }

    private fun fileName(image: Image) = "${image.component.lowercase()}-${image.version}.zip"

    private fun HttpExchange.reply(code: Int, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.write(bytes)
    }

    companion object {
        const val DEFAULT_CONFIGS = "stubs/test/cloud/configs.json"
        private val UPDATE_ORDER = listOf("NRFBL", "BLE", "STM", "EXT1", "EXT2")
        private val URL_KEYS = mapOf("NRFBL" to "nrfBl", "BLE" to "ble", "STM" to "stm", "EXT1" to "ext1", "EXT2" to "ext2")
        private val CHECKSUMMED = setOf("STM", "EXT1", "EXT2")

        /** Compares dotted versions part by part as numbers ("1.10" > "1.9"). */
        fun compareVersions(a: String, b: String): Int {
            val left = a.split('.').map { it.toIntOrNull() ?: 0 }
            val right = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }
    }
}

fun main(args: Array<String>) {
    val server = CloudApiServer(
        port = args.getOrNull(0)?.toInt() ?: 8080,
        apiKey = args.getOrNull(1) ?: "local-api-key",
        configsJson = File(args.getOrNull(2) ?: CloudApiServer.DEFAULT_CONFIGS).readText(),
    ).start()
    println("Cloud API stand-in at ${server.baseUrl}")
}
