/*
 * Covers two paths of ImagesGridEditView. One removes an image when a local broadcast carries this
 * grid's tag and an index. The other uploads each image in order to a MockWebServer, where every
 * reply is JSON with a code and either a url or an error. setUp writes three 400x300 PNG files to
 * the cache directory and hands them to the view. uploadAndWait starts an upload and runs the main
 * looper until the listener has reported or five seconds pass.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagesGridEditViewTest {
    Activity activity;
    ImagesGridEditView view;
    List<File> files = new ArrayList<File>();
    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImagesGridEditView(activity);
        activity.setContentView(view);
        for (int i = 0; i < 3; i++) {
            File file = new File(activity.getCacheDir(), "image" + i + ".png");
            FileOutputStream out = new FileOutputStream(file);
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            files.add(file);
        }
        view.setImages(files);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void sendDelete(String tag, Integer index) {
        // The action and extra keys must match the ones the view's receiver filters on, character
        // for character.
        Intent intent = new Intent("LocalPictureBrowser.BroadcastAction_Delete");
        intent.putExtra("ImtentKey_TAG", tag);
        // Leaving out the index gives a broadcast the view must ignore.
        if (index != null) {
            intent.putExtra("ImtentKey_Index", index);
        }
        // sendBroadcastSync delivers before it returns, so the assertions straight after it see
        // the result.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(intent);
    }

    @Test
    public void deleteBroadcastRemovesOnlyThisGridsImage() {
        // Neither a foreign tag nor a missing index removes anything, so all three images stay.
        sendDelete("another grid", 0);
        sendDelete(view.tag, null);
        assertEquals(files, view.getImages());
        sendDelete(view.tag, 1);
        // Index 1 removes the middle file, and the adapter shrinks with it.
        assertEquals(Arrays.asList(files.get(0), files.get(2)), view.getImages());
        assertEquals(2, view.getAdapter().getCount());
    }

    /**
     * The listener appends the urls and then the error; an empty list means it has not reported
     * yet.
     */
    final List<Object> finished = new ArrayList<Object>();

    void uploadAndWait() throws Exception {
        view.upload(server.url("/upload").toString(), new ImagesGridEditView.OnUploadListener() {
            @Override
            public void onUploadFinished(ImagesGridEditView grid, List<String> urls, String error) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                finished.add(urls);
                finished.add(error);
            }
        });
        long deadline = System.currentTimeMillis() + 5000;
        while (finished.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idles the main looper on each pass so that a result posted from the upload thread
            // can reach the listener.
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void uploadSendsEachCompressedImageAndReportsTheUrls() throws Exception {
        // Both bounds are below the 400x300 source size.
        ImagesGridEditView.compressWidth = 100;
        ImagesGridEditView.compressHeight = 100;
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u0\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u1\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u2\"}"));
        uploadAndWait();
        assertEquals(Arrays.asList("u0", "u1", "u2"), finished.get(0));
        assertNull(finished.get(1));
        // Only the first request is read; its multipart body names the part "filename".
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body.contains("name=\"filename\""));
    }

    @Test
    public void uploadStopsAtTheFirstFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"url\":\"u0\"}"));
        // A non-zero code ends the upload. The third image is never sent, and the error text is
        // passed to the listener as it is.
        server.enqueue(new MockResponse().setBody("{\"code\":7,\"error\":\"too large\"}"));
        uploadAndWait();
        assertEquals(Arrays.asList("u0"), finished.get(0));
        assertEquals("too large", finished.get(1));
        assertEquals(2, server.getRequestCount());
    }
}
