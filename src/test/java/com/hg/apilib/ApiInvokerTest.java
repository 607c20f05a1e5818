/*
 * Runs ApiInvoker's synchronous, asynchronous and upload calls against a MockWebServer started for
 * each test. The tests cover how headers and query values are encoded, how the HTTP method and
 * JSON body are sent, and how HTTP, parse and connection failures become responses with a code and
 * an error instead of exceptions. They also cover when main-thread callbacks run, how a multi-file
 * upload stops at the first failed reply, and when the request config hook applies. ItemResponse
 * adds a name field that the replies fill in.
 */
package com.hg.apilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ApiInvokerTest {
    /**
     * Replies are parsed into this type, and a "name" key in the body sets name.
     */
    public static class ItemResponse extends ApiInvoker.BaseResponse {
        String name;
    }

    /**
     * Replaced in failuresComeBackAsResponses after that test shuts the first server down.
     */
    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The shared instance binds its handler to this test's main looper.
        ApiInvoker.instance = null;
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    String url(String path) {
        return server.url(path).toString();
    }

    /**
     * Writes content as UTF-8 to the app cache directory and returns the file, overwriting any
     * earlier file of the same name.
     */
    static File file(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return file;
    }

    /**
     * Waits until something is queued on the main looper, or five seconds pass, without running
     * it, so the test can check that the callback has not fired yet.
     */
    static void awaitMainLooperWork() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
    }

    @Test
    public void getSendsQueryAndHeadersAndParsesTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"name\":\"first\"}"));
        Map<String, Object> headers = new LinkedHashMap<String, Object>();
        headers.put("X-Token", "abc");
        // Empty strings are dropped: X-Empty is never sent, and skip is left out of the query.
        headers.put("X-Empty", "");
        Map<String, Object> query = new LinkedHashMap<String, Object>();
        query.put("q", "a b");
        query.put("skip", "");
        // The integer 2 goes out as page=2.
        query.put("page", 2);
        ItemResponse response = ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, url("/items"), headers, query, null, ItemResponse.class, false);

        assertTrue(response.isSuccess());
        assertEquals("first", response.name);
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The space is encoded as +, and the LinkedHashMap insertion order is kept.
        assertEquals("/items?q=a+b&page=2", request.getPath());
        assertEquals("abc", request.getHeader("X-Token"));
        assertNull(request.getHeader("X-Empty"));
    }

    @Test
    public void postPutAndDeleteCarryTheirMethodAndJsonBody() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        }
        // The body string is sent as given, with a JSON Content-Type.
        ApiInvoker.requestSync(ApiInvoker.HttpMethod.POST, url("/items"), null, null, "{\"name\":\"n\"}", ItemResponse.class, false);
        ApiInvoker.requestSync(ApiInvoker.HttpMethod.PUT, url("/items/1"), null, null, "{\"name\":\"m\"}", ItemResponse.class, false);
        ApiInvoker.requestSync(ApiInvoker.HttpMethod.DELETE, url("/items/1"), null, null, null, ItemResponse.class, false);

        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        assertEquals("{\"name\":\"n\"}", post.getBody().readUtf8());
        assertTrue(post.getHeader("Content-Type").startsWith("application/json"));
        RecordedRequest put = server.takeRequest();
        assertEquals("PUT", put.getMethod());
        assertEquals("{\"name\":\"m\"}", put.getBody().readUtf8());
        assertEquals("DELETE", server.takeRequest().getMethod());
    }

    @Test
    public void failuresComeBackAsResponses() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setStatus("HTTP/1.1 404 Missing"));
        server.enqueue(new MockResponse().setBody("<html>"));
        server.enqueue(new MockResponse().setBody(""));
        ItemResponse missing = ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, url("/a"), null, null, null, ItemResponse.class, false);
        // An HTTP error keeps the status code, and the reason phrase after the code becomes the
        // error text.
        assertEquals(404, missing.code());
        assertEquals("Missing", missing.error());
        ItemResponse notJson = ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, url("/b"), null, null, null, ItemResponse.class, false);
        // A body that does not parse gives code -1 and the fixed not-json message.
        assertEquals(-1, notJson.code());
        assertEquals("response body is not json!!", notJson.error());
        ItemResponse empty = ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, url("/c"), null, null, null, ItemResponse.class, false);
        // An empty body is a separate case: it also gives code -1, but with its own message.
        assertEquals(-1, empty.code());
        assertEquals("unknow error -2", empty.error());

        // A body cut off midway can't be read: the async callback still gets an error response.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"name\":\"cut\"}").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        final CountDownLatch done = new CountDownLatch(1);
        final ItemResponse[] cut = {null};
        ApiInvoker.requestAsync(ApiInvoker.HttpMethod.GET, url("/e"), null, null, null, new ApiInvoker.ResponseCallback<ItemResponse>() {
            @Override
            public void onResult(ItemResponse response) {
                cut[0] = response;
                done.countDown();
            }
        }, ItemResponse.class, false);
        // Waits on a latch without running the main looper: a plain ResponseCallback does not wait
        // for the looper, unlike the MainThreadCallback in the next test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(-1, cut[0].code());

        String refusedUrl = url("/d");
        // Shutting the server down first makes the saved URL refuse connections.
        server.shutdown();
        ItemResponse refused = ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, refusedUrl, null, null, null, ItemResponse.class, false);
        assertEquals(-1, refused.code());
        assertFalse(refused.isSuccess());
        // A new, unstarted server for tearDown to shut down.
        server = new MockWebServer();
    }

    @Test
    public void mainThreadCallbacksRunOnlyOnceTheMainLooperRuns() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"name\":\"async\"}"));
        final List<ItemResponse> received = new ArrayList<ItemResponse>();
        ApiInvoker.requestAsync(ApiInvoker.HttpMethod.GET, url("/a"), null, null, null, new ApiInvoker.MainThreadCallback<ItemResponse>() {
            @Override
            public void onResult(ItemResponse response) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                received.add(response);
            }
        }, ItemResponse.class, false);
        // The result is posted but not yet run, so nothing has arrived until idle() runs it.
        awaitMainLooperWork();
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("async", received.get(0).name);

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u1\"}"));
        final List<List<ApiInvoker.UploadResponse>> lists = new ArrayList<List<ApiInvoker.UploadResponse>>();
        // The list callback variant follows the same rule: its result is delivered only when the
        // main looper runs.
        ApiInvoker.uploadFilesAsync(url("/up"), Arrays.asList(file("a.txt", "A")), new ApiInvoker.MainThreadListCallback<ApiInvoker.UploadResponse>() {
            @Override
            public void onListResult(List<ApiInvoker.UploadResponse> results) {
                lists.add(results);
            }
        }, ApiInvoker.UploadResponse.class);
        awaitMainLooperWork();
        assertTrue(lists.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u1", lists.get(0).get(0).url());
    }

    @Test
    public void uploadFilesStopsAtTheFirstFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u1\"}"));
        // A reply without a code is a failure.
        server.enqueue(new MockResponse().setBody("{\"url\":\"u2\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u3\"}"));
        List<File> files = Arrays.asList(file("a.txt", "AAA"), file("b.txt", "B"), file("c.txt", "C"));
        List<ApiInvoker.UploadResponse> results = ApiInvoker.uploadFiles(url("/up"), files, ApiInvoker.UploadResponse.class);

        // Two results, the success and the failed reply; the third file is never sent.
        assertEquals(2, results.size());
        assertEquals("u1", results.get(0).url());
        assertFalse(results.get(1).isSuccess());
        assertEquals(2, server.getRequestCount());
        // The first request carries a.txt as a multipart part named "filename", together with its
        // content.
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body.contains("name=\"filename\"; filename=\"a.txt\""));
        assertTrue(body.contains("AAA"));
    }

    @Test
    public void configHookRunsOnlyForSignedRequests() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // setConfig also sets the client's read timeout from getTimeoutMillis, as the next
        // assertion shows.
        ApiInvoker.getInstance().setConfig(new ApiInvoker.RequestConfig() {
            @Override
            public long getTimeoutMillis() {
                return 5000L;
            }

            @Override
            public void customizeRequest(Request.Builder requestBuilder) {
                requestBuilder.addHeader("X-Sign", "signed");
            }
        });
        assertEquals(5000, ApiInvoker.getInstance().getHttpClient().getReadTimeout());
        ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, url("/plain"), null, null, null, ItemResponse.class, false);
        // Only the last argument differs between the two calls: true runs customizeRequest and
        // false skips it.
        ApiInvoker.requestSync(ApiInvoker.HttpMethod.GET, url("/signed"), null, null, null, ItemResponse.class, true);
        // Requests are taken in the order they were sent, so the unsigned one comes first.
        assertNull(server.takeRequest().getHeader("X-Sign"));
        assertEquals("signed", server.takeRequest().getHeader("X-Sign"));
    }
}
