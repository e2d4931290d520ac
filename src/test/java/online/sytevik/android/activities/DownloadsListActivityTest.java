/*
 * Covers the downloads list, whose first-page reply groups rows by subject. A tap asks the server
 * for the file and writes the decoded bytes under the public Downloads folder. Once that file
 * exists, a tap opens it in a PDF viewer or warns that none is installed. open and downloadAndOpen
 * are package-visible and take the screen class and request path, so another list screen can be
 * driven through the same steps. VideosListActivityTest.item supplies the row views, and each test
 * starts its own server and signs in before building the activity.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 15: a study download is fetched as base64, written as a PDF and then offered to a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListActivityTest {

    /**
     * In the first-page reply, data maps each subject to its rows. The second row's file path ends
     * in genetics-notes.pdf, which the download request sends as download_id, and its title names
     * the saved file.
     */
    static final String NOTES = "{\"data\":{\"Biology\":["
            + "{\"id\":41,\"title\":\"Cell Notes\",\"file\":\"files/cell-notes.pdf\",\"subject\":\"Biology\",\"type\":\"Notes\",\"exclusive\":\"\",\"date_to_display\":\"05 Jan 2026\"},"
            + "{\"id\":42,\"title\":\"Genetics Notes\",\"file\":\"files/genetics-notes.pdf\",\"subject\":\"Biology\",\"type\":\"Notes\",\"exclusive\":\"\",\"date_to_display\":\"06 Jan 2026\"}]}}";

    private static File storage;

    /** Opens the list screen on the reply for path, with media permissions granted; later pages are empty. */
    static RecyclerView open(Class<? extends Activity> screen, StubServer server, String path) throws Exception {
        // One storage root for the whole run, with Downloads under it as on a device (FileProvider keeps its roots).
        if (storage == null) {
            storage = Files.createTempDirectory("storage").toFile();
        }
        // Both the storage root and the public-directory root point at the temp directory, so
        // Downloads resolves under it and pdf() finds the file the screen writes.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // Deleting the file first makes every run start without it, so the first successful tap
        // must download rather than open.
        pdf().delete();
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // This reply is queued before the activity is built, because setup() sends the first
        // request. Once that request is seen, the path answers with an empty array, so any further
        // page adds no rows.
        server.put(path, NOTES);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals("Biology", AppTestSupport.awaitRequest(server, path).form.get("subject"));
        server.put(path, "{\"data\":[]}");
        return activity.findViewById(R.id.rv_topic_list);
    }

    private static File pdf() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Sytevik/Biology/Genetics Notes.pdf");
    }

    /** Taps the row: the stand-in's base64 must land in Downloads/Sytevik/Biology, and a second tap offers the PDF. */
    static void downloadAndOpen(StubServer server, RecyclerView list) throws Exception {
        File pdf = pdf();
        // A 422 reply must surface its message as a toast and leave no file behind.
        server.put("topics/downloadfile", 422, "{\"message\":\"Download limit reached\"}");
        VideosListActivityTest.item(list, 1).performClick();
        assertEquals("genetics-notes.pdf", AppTestSupport.awaitRequest(server, "topics/downloadfile").form.get("download_id"));
        assertEquals("Download limit reached", ShadowToast.getTextOfLatestToast());
        assertFalse(pdf.exists());

        // The reply's file field is base64 with NO_WRAP, so the written file must hold exactly the
        // bytes of %PDF-1.
        server.put("topics/downloadfile", "{\"file\":\"" + Base64.encodeToString("%PDF-1".getBytes(), Base64.NO_WRAP) + "\"}");
        VideosListActivityTest.item(list, 1).performClick();
        AppTestSupport.idleUntil(() -> pdf.exists());
        assertEquals("%PDF-1", new String(Files.readAllBytes(pdf.toPath())));

        // The file now exists, so this tap opens it instead of downloading it again. With no
        // viewer installed, a dialog says a PDF reader is needed.
        VideosListActivityTest.item(list, 1).performClick();
        assertTrue(AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).contains("PDF reader is necessary"));
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.adobe.reader";
        // Once a package is installed the next tap starts ACTION_VIEW with the PDF type. The space
        // in the file name appears percent-encoded as %20 in the URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(reader);
        VideosListActivityTest.item(list, 1).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().endsWith("Genetics%20Notes.pdf"));
    }

    @Test
    public void downloadsThenOpensThePdf() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        RecyclerView list = open(DownloadsListActivity.class, server, "topics/getdownloads");
        assertTrue(AppTestSupport.visibleTexts(VideosListActivityTest.item(list, 0)).contains("Cell Notes"));
        downloadAndOpen(server, list);
    }

    @Test
    public void downloadWithoutDateStillDownloads() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Only the second row's date becomes null, and a tap on that row must still send its
        // download request.
        server.put("topics/getdownloads", NOTES.replace("\"06 Jan 2026\"", "null"));
        DownloadsListActivity activity = Robolectric.buildActivity(DownloadsListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "topics/getdownloads");
        server.put("topics/getdownloads", "{\"data\":[]}");
        RecyclerView list = activity.findViewById(R.id.rv_topic_list);
        server.put("topics/downloadfile", 422, "{\"message\":\"Download limit reached\"}");
        VideosListActivityTest.item(list, 1).performClick();
        assertEquals("genetics-notes.pdf", AppTestSupport.awaitRequest(server, "topics/downloadfile").form.get("download_id"));
    }

    @Test
    public void emptySubjectSaysSo() throws Exception {
        StubServer server = AppTestSupport.startServer(null);
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        // An empty data array on the first page leaves no rows, so the screen shows its no-data
        // text.
        server.put("topics/getdownloads", "{\"data\":[]}");
        DownloadsListActivity activity = Robolectric.buildActivity(DownloadsListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "topics/getdownloads");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data_found).getVisibility());
    }
}
