/*
 * Sends requests through the ApiClientFactory client to a StubServer and rebuilds the sign from
 * what the server received. The expected string is the parameter values in sorted key order, each
 * followed by a hyphen, hashed with CryptoUtils.instance.hash. did and timestamp are taken from
 * the received headers because they are set per request. Session.signIn makes the token and auid
 * headers appear.
 */
package app.network.api

import app.ui.util.CryptoUtils
import com.dalmevel.hlj.union.api.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import support.Session
import support.Waits

/** Every union request is signed: did, timestamp, sign over its parameters, token and auid; the server checks the sign. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInterceptorTest {
    private lateinit var server: StubServer
    private lateinit var api: ApiService

    @Before
    fun startServer() {
        server = Waits.server()
        api = ApiClientFactory.create(ApiService::class.java)
    }

    @Test
    fun jsonPostIsSignedOverItsLowerCasedKeys() = runBlocking {
        // The password goes into the body already passed through CryptoUtils.encrypt, so the same
        // call rebuilds that value for the expected sign.
        val body = """{"mobile":"13800000001","password":"${CryptoUtils.encrypt("123456YOUR_PASSWORD_SALT")}","registrationId":"rid"}"""
        val result = api.login(RequestBody.create(MediaType.get("application/json"), body))

        assertEquals(200, result.code)
        // last() takes the most recent login request the stub recorded.
        val sent = server.received("user/action/user/login").last()
        // values in key order: did, mobile, password, registrationid, timestamp
        val expected = listOf(sent.header("did"), "13800000001", CryptoUtils.encrypt("123456YOUR_PASSWORD_SALT"), "rid",
            sent.header("timestamp")).joinToString("") { "$it-" }
        // Keys are lower-cased before sorting, which puts registrationid between password and
        // timestamp. A hyphen follows every value, including the last.
        assertEquals(CryptoUtils.instance.hash(expected), sent.header("sign"))
    }

    @Test
    fun getCarriesTheUserAndSignsItsQuery() = runBlocking {
        val user = Session.signIn("13800000001")
        val result = api.getAppVersion(12)

        assertNotNull(result.data!!.getAsJsonObject("app"))
        val sent = server.received("app/version").last()
        // versionCode is passed as the Int 12 and read back from the query as the string "12".
        assertEquals("12", sent.query["versionCode"])
        assertEquals("0", sent.query["deviceType"])
        assertEquals(user.uid, sent.header("auid"))
        assertEquals(com.dalmevel.hlj.union.App.getInstance().token, sent.header("token"))
    }

    @Test
    fun aRepeatedQueryNameStillSignsEveryParameter() = runBlocking {
        server.route("GET", "test/repeat", StubServer.Handler { StubServer.Reply.json(200, """{"code":200,"msg":"","data":null}""") })
        // tag appears twice. Per the expected string below, only its last value, 2, takes part in
        // the sign.
        api.getByUrl(server.url() + "test/repeat?tag=1&tag=2&page=3")

        val sent = server.received("test/repeat").last()
        // values in key order: did, page, tag (its last value), timestamp
        val expected = listOf(sent.header("did"), "3", "2", sent.header("timestamp")).joinToString("") { "$it-" }
        assertEquals(CryptoUtils.instance.hash(expected), sent.header("sign"))
    }

    @Test
    fun putJsonAndMultipartAreSignedWithoutTheFilePart() = runBlocking {
        Session.signIn("13800000002")
        assertEquals(200, api.updateUser(RequestBody.create(MediaType.get("application/json"), """{"nickName":"老李"}""")).code)
        // UnionApi.user reads the record the stub stored, which shows that the PUT body reached
        // the server and was applied.
        assertEquals("老李", stubs.server.UnionApi.user("13800000002").get("nickName").asString)

        val file = MultipartBody.Part.createFormData("file", "head.png",
            RequestBody.create(MediaType.get("image/png"), byteArrayOf(1, 2, 3)))
        // The file part is not part of the sign, so a 200 here means the stub accepted a sign
        // built without it.
        val head = api.uploadHead(file)
        assertEquals(200, head.code)
        // The upload's data equals the avatar value the stub now stores for that user.
        assertEquals(head.data, stubs.server.UnionApi.user("13800000002").get("avatar").asString)
    }
}
