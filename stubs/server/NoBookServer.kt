// Stand-in for the address-book server, which cannot be had here: the login API under
// /hainanapp/login/* (checkUser, getCode, check, refresh, loginOut, addLoginlog) and the address-book
// download GET /app/deptStaff/download?uuid=<jobNo>. Runs in-process on 127.0.0.1 (JDK
// com.sun.net.httpserver). start() sets the system property "nobook.server", which points the app's
// API base URL and download URL here. Request bodies are Base64(DES(json)) and replies are
// {"code","msg","data"} with msg and data Base64(DES(text)), both made with the app's own DesUtil; the
// zip password is the app's own ReviewUtil.reviewString(jobNo). People and departments come from
// staffInfo.csv beside this file, which is also the file the download serves zipped.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.opencsv.CSVReaderBuilder
import com.pellatra.framebaselib.base.BaseResult
import com.pellatra.framebaselib.network.entity.outVo.RefreshTokenEntity
import com.pellatra.framebaselib.network.entity.outVo.UserInfoEntity
import com.pellatra.framebaselib.network.error.ERRORENUM
import com.pellatra.framebaselib.network.util.DesUtil
import com.pellatra.framebaselib.network.util.ReviewUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

/**
 * Walks a login through three calls that must come in order: checkUser issues a six-character
 * picture code for an account found in the CSV, getCode consumes that code and issues a six-digit
 * SMS code (printed to standard output and readable through lastSmsCode), and check consumes the
 * SMS code and returns user info with a new token. Tokens live only in memory and map to job
 * numbers; refresh, loginOut, addLoginlog and the download all look them up. The volatile flags
 * let tests force a 401 download, a 502 page for API calls or replies without data. Any exception
 * in handling becomes an HTTP 500 carrying its text.
 */
object NoBookServer {
    const val PROPERTY = "nobook.server"

    /** The data file, relative to the project directory (the working directory of tests and start). */
    var csvFile = File("stubs/server/staffInfo.csv")

    /** When true, the download answers HTTP 401 even with a valid token. */
    @Volatile
    var refuseDownload = false

    /** When true, API calls get a gateway's HTTP 502 error page, as when the server behind it is down. */
    @Volatile
    var gatewayDown = false

    /** When true, successful API replies carry no data (data null). */
    @Volatile
    var omitData = false

    /** Bodies (JSON) of the addLoginlog calls received. */
    val loginLogs = CopyOnWriteArrayList<String>()

    private val gson = GsonBuilder().serializeNulls().create()
    private val pictureCodes = ConcurrentHashMap<String, String>()
    private val smsCodes = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, String>() // token -> jobNo
    private var server: HttpServer? = null

    /** Starts the server once per JVM, sets [PROPERTY] and returns the base URL. */
    @Synchronized
    fun start(): String {
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { ex ->
                try {
                    handle(ex)
                } catch (e: Exception) {
                    e.printStackTrace()
                    reply(ex, 500, e.toString())
                }
            }
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "nobook-server").apply { isDaemon = true } }
            it.start()
            server = it
        }
        val url = "http://127.0.0.1:${s.address.port}"
        System.setProperty(PROPERTY, url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(PROPERTY)
    }

    /** The picture code last issued to this account (as typed: job number or phone). */
    fun lastPictureCode(account: String): String? = pictureCodes[account]

    /** The SMS code last "sent" to this account (as typed: job number or phone). */
    fun lastSmsCode(account: String): String? = smsCodes[account]

    /** Ends every issued token, so the next call with one gets code 401. */
    fun invalidateTokens() = tokens.clear()

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path == "/app/deptStaff/download") return download(ex)
        if (gatewayDown) return send(ex, 502, "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray(), "text/html")
        val text = DesUtil(asEncrypt = false).decrypt(ex.requestBody.readBytes().toString(Charsets.UTF_8)) ?: ""
        val body = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
        val account = body.get("account")?.asString ?: ""
        val jobNo = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        when (path) {
            "/hainanapp/login/checkUser" -> {
                person(account) ?: return reply(ex, 400, "账号不存在")
                val code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
                pictureCodes[account] = code
                reply(ex, ERRORENUM.SUCCESS.code, "success", gson.toJson(code))
            }
            "/hainanapp/login/getCode" -> {
                person(account) ?: return reply(ex, 400, "账号不存在")
                val expected = pictureCodes[account] ?: return reply(ex, 400, "请先获取图形验证码")
                if (!expected.equals(body.get("code")?.asString, true)) return reply(ex, 400, "图形验证码错误")
                pictureCodes.remove(account)
                val sms = (1..6).map { "0123456789".random() }.joinToString("")
                smsCodes[account] = sms
                println("[nobook server] SMS code for $account: $sms")
                reply(ex, ERRORENUM.SUCCESS.code, "success")
            }
            "/hainanapp/login/check" -> {
                val row = person(account) ?: return reply(ex, 400, "账号不存在")
                if (smsCodes[account] == null || body.get("code")?.asString != smsCodes[account]) {
                    return reply(ex, 400, "验证码错误")
                }
                smsCodes.remove(account)
                reply(ex, ERRORENUM.SUCCESS.code, "success", gson.toJson(userInfo(row, newToken(row["user_job_number"]!!))))
            }
            "/hainanapp/login/refresh" -> {
                jobNo ?: return reply(ex, ERRORENUM.UNLOGIN.code, "登录已失效")
                reply(ex, ERRORENUM.SUCCESS.code, "success", gson.toJson(RefreshTokenEntity(newToken(jobNo))))
            }
            "/hainanapp/login/loginOut" -> {
                jobNo ?: return reply(ex, ERRORENUM.UNLOGIN.code, "登录已失效")
                tokens.remove(ex.requestHeaders.getFirst("Authorization").removePrefix("Bearer "))
                reply(ex, ERRORENUM.SUCCESS.code, "success")
            }
            "/hainanapp/login/addLoginlog" -> {
                jobNo ?: return reply(ex, ERRORENUM.UNLOGIN.code, "登录已失效")
                loginLogs.add(text)
                reply(ex, ERRORENUM.SUCCESS.code, "success")
            }
            else -> reply(ex, 404, "接口不存在")
        }
    }

    /** GET download: the CSV data file zipped as staffInfo.csv, AES-encrypted with the app's password. */
    private fun download(ex: HttpExchange) {
        val uuid = ex.requestURI.query?.split("&")?.firstOrNull { it.startsWith("uuid=") }?.removePrefix("uuid=") ?: ""
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (refuseDownload || token == null || tokens[token] == null) {
            return send(ex, 401, "登录已失效".toByteArray(), "text/plain; charset=utf-8")
        }
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip, ReviewUtil.reviewString(uuid).toCharArray()).use {
            it.putNextEntry(ZipParameters().apply {
                fileNameInZip = "staffInfo.csv"
                isEncryptFiles = true
                encryptionMethod = EncryptionMethod.AES
            })
            it.write(csvFile.readBytes())
            it.closeEntry()
        }
        send(ex, 200, zip.toByteArray(), "application/zip")
    }

    /** The CSV rows as header-name -> value maps. */
    private fun rows(): List<Map<String, String>> {
        val all = CSVReaderBuilder(FileReader(csvFile, Charsets.UTF_8)).build().use { it.readAll() }
        return all.drop(1).map { all.first().zip(it).toMap() }
    }

    /** The first row of the person whose job number or phone is [account]. */
    private fun person(account: String) = rows().firstOrNull {
        account.isNotEmpty() && it["user_name"] != "null" && (it["user_job_number"] == account || it["user_phone"] == account)
    }

    private fun newToken(jobNo: String) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = jobNo }

    /**
     * userLevel is the row's user_level; grules lists every level in the CSV that is the same or lower
     * in rank (the same or a larger number), i.e. the levels this person may see.
     */
    private fun userInfo(row: Map<String, String>, token: String): UserInfoEntity {
        val level = row["user_level"]!!
        val grules = rows().flatMap { it["user_level"]!!.split(",") }
            .filter { it.toIntOrNull() != null && it.toInt() >= (level.toIntOrNull() ?: Int.MAX_VALUE) }
            .distinct().sortedBy { it.toInt() }.joinToString(",")
        return UserInfoEntity(
            token,
            UserInfoEntity.UserInfo(row["user_name"], row["user_job_number"], row["user_phone"], row["unit_id"], grules, level)
        )
    }

    /** Reply {"code","msg","data"} with msg and data encrypted by the app's DesUtil (data null when absent). */
    private fun reply(ex: HttpExchange, code: Long, msg: String, data: String? = null) {
        val des = DesUtil(asEncrypt = true)
        val result = BaseResult(code, des.encrypt(msg) ?: "", data?.takeUnless { omitData }?.let { des.encrypt(it) })
        send(ex, 200, gson.toJson(result).toByteArray(), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
