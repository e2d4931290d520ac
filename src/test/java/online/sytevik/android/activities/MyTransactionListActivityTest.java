/*
 * Checks the transaction history screen against the replies in the data folder. The first test
 * confirms that only a successful order offers its invoice and that tapping it writes a PDF into
 * the public Downloads folder. The second test covers a row that has no order id, and the third
 * covers a rejected list request when the screen was opened from payment. Each test starts a fresh
 * server and signs in before building the activity, and stops the server afterwards.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 48: the user's transactions, and the invoice of a paid one saved as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class MyTransactionListActivityTest {

    /**
     * Server recreated for every test in setUp; the tests read from it which paths were requested
     * and which form fields were sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Replies not overridden with put come from this data folder, including the two orders
        // ORD1001 and ORD1002 that the first test expects.
        server = AppTestSupport.startServer(new java.io.File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTransactionsAndSavesAnInvoice() throws Exception {
        // The list loads asynchronously, so the test waits for the transactions request before it
        // reads any rows.
        Activity activity = Robolectric.buildActivity(MyTransactionListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "account/transactions");
        RecyclerView list = activity.findViewById(R.id.rv_my_transactions);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // rows are laid out before any holder is looked up.
        ListRows.layOut(list);
        String texts = AppTestSupport.visibleTexts(list);
        assertTrue(texts, texts.contains("#ORD1001") && texts.contains("Regular plan purchased on 02 Jan 2026")
                && texts.contains("#ORD1002") && texts.contains("Failed"));
        // Row 1 is the failed order ORD1002, whose download button must be hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_download_drawable).getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_download_drawable).performClick();
        AppTestSupport.awaitRequest(server, "account/downloadinvoice/ORD1001");
        // The invoice goes under Learnhub/Others in Downloads, named after the order id of the
        // tapped row.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Learnhub/Others/invoice-ORD1001.pdf");
        // ISO-8859-1 maps every byte to one char, so any binary content decodes and only the
        // "%PDF" header is compared.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void invoiceTapOnARowWithoutOrderIdKeepsTheList() {
        // The one transaction here has no order_id field, and tapping its invoice button must
        // leave the list showing rather than fail.
        server.put("account/transactions", "{\"status\":true,\"data\":{\"transactions\":[{\"details\":\"BM Coins pack\","
                + "\"transaction_date\":\"06 Jan 2026\",\"status\":\"Success\",\"cost\":\"99\",\"gateway\":\"UPI\",\"type\":\"BM Coins\"}]}}");
        Activity activity = Robolectric.buildActivity(MyTransactionListActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "account/transactions");
        RecyclerView list = activity.findViewById(R.id.rv_my_transactions);
        ListRows.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_download_drawable).performClick();
        assertTrue(AppTestSupport.visibleTexts(list).contains("BM Coins pack purchased on 06 Jan 2026"));
    }

    @Test
    public void failedListShowsTheMessageAndBackFromPaymentGoesHome() {
        // A 422 reply whose message must reach the user unchanged as a toast.
        server.put("account/transactions", 422, "{\"message\":\"Account not verified\"}");
        Activity activity = Robolectric.buildActivity(MyTransactionListActivity.class,
                new Intent().putExtra("fromPayment", true)).setup().get();
        AppTestSupport.awaitRequest(server, "account/transactions");
        assertEquals("Account not verified", ShadowToast.getTextOfLatestToast());

        // With the fromPayment extra set, Back must open HomeActivity instead of only closing the
        // screen.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
