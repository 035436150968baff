/*
 * Robolectric tests that point a real ApiService client at StubServer routes and check how the
 * response envelope is unwrapped. Codes 200 and 0 both return the parsed body, and null data stays
 * null. An unrouted path or a failure body reaches the ApiExceptionHandler as an ApiException with
 * a code and message. Each test gets a fresh server from Waits.server in @Before; answer registers
 * a canned JSON reply and returns its full URL.
 */
package app.network.api

import com.dalmevel.hlj.union.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import support.Waits

/** The {code, msg, data} envelope (JsonResponseBodyConverter) and the failures every launch hands to ApiExceptionHandler. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponseHandlingTest {
    private lateinit var server: StubServer
    private lateinit var api: ApiService

    @Before
    fun startServer() {
        server = Waits.server()
        api = ApiClientFactory.create(ApiService::class.java)
    }

    /**
     * Each reply is a 200 status. Success or failure is therefore decided by the code inside the
     * JSON, not by the HTTP status.
     */
    private fun answer(path: String, json: String): String {
        server.route("GET", path, StubServer.Handler { StubServer.Reply.json(200, json) })
        return server.url() + path
    }

    @Test
    fun codes200And0AreSuccessAndNullDataIsNone() = runBlocking {
        val zero = api.getByUrl(answer("test/zero", """{"code":0,"msg":"","data":{"list":[1,2]}}"""))
        assertEquals(2, zero.data!!.getAsJsonArray("list").size())

        val noData = api.getByUrl(answer("test/nodata", """{"code":200,"msg":"成功","data":null}"""))
        assertEquals("成功", noData.msg)
        assertNull(noData.data)
    }

    @Test
    fun otherFailuresBecomeTheNetworkMessage() {
        var error: ApiException? = null
        // The failing call runs in a main-scope launch so that the handler receives the exception
        // instead of the test thread. Waits.until then polls until the handler has set error.
        MainScope().launch(ApiExceptionHandler { error = it }) { withContext(Dispatchers.IO) { api.getByUrl(server.url() + "test/missing") } }
        Waits.until { error != null }

        // The path has no route and the reply carries no envelope, so the code is 3000 with the
        // generic network message and nothing comes from the server.
        assertEquals(3000, error!!.code)
        assertEquals("网络有了点问题，请稍后重试", error!!.errorMessage)
    }

    @Test
    fun aFailureWithoutDataCarriesTheServersCodeAndMessage() {
        var error: ApiException? = null
        MainScope().launch(ApiExceptionHandler { error = it }) { withContext(Dispatchers.IO) { api.getByUrl(answer("test/nodatafield", """{"code":500,"msg":"服务器繁忙"}""")) } }
        Waits.until { error != null }

        // The body has a failure code and no data field, so the server's own code and msg become
        // the exception's.
        assertEquals(500, error!!.code)
        assertEquals("服务器繁忙", error!!.errorMessage)
    }
}
