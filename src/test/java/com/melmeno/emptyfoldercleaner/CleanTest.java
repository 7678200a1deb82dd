/*
 * Robolectric tests of CleanActivity against a small tree under the external storage. They check
 * which folders a clean deletes and which it keeps, what it logs and counts, the record it saves
 * and passes on, the screen it opens next, and the interstitial shown in between. setUp builds the
 * tree and makes ad loads find nothing, so a clean goes straight to the result unless a test loads
 * an ad first. clean waits for the next screen to start, so every check runs after the clean has
 * finished.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.melmeno.emptyfoldercleaner.activity.CleanActivity;
import com.melmeno.emptyfoldercleaner.activity.HistoryDetailActivity;
import com.melmeno.emptyfoldercleaner.activity.ResultActivity;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;
import com.melmeno.emptyfoldercleaner.util.InterstitialManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

/** The clean of empty folders, the result screen it opens, and the interstitial between them. */
@RunWith(RobolectricTestRunner.class)
public class CleanTest {

    /**
     * The external storage root from Environment, shared by setUp and the tests.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        // Each test starts with ad loads finding no ad.
        InterstitialAd.setFill(false);
        root = Environment.getExternalStorageDirectory();
        // Three nested empty folders; grandchild, child and parent must all go, giving three of
        // the four deletions.
        assertTrue(new File(root, "parent/child/grandchild").mkdirs());
        assertTrue(new File(root, "kept").mkdirs());
        assertTrue(new File(root, "kept/file.txt").createNewFile());
        // kept holds a file, so only its empty subfolder goes, the fourth deletion.
        assertTrue(new File(root, "kept/empty").mkdirs());
        // Android/data and LOST.DIR are empty but are expected to survive, so the clean must skip
        // them.
        assertTrue(new File(root, "Android/data").mkdirs());
        assertTrue(new File(root, "LOST.DIR").mkdirs());
    }

    /** Runs a clean until it opens the next screen, and returns that screen's intent. */
    static Intent clean(CleanActivity activity) throws InterruptedException {
        // peek leaves the intent in the queue and getNext then removes it, so later
        // getNextStartedActivity calls see only starts after this one.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cleanDeletesEmptyFoldersAndOpensResult() throws Exception {
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        Intent result = clean(activity);

        // Each pass empties a parent, and the repeat removes it on the next.
        assertFalse(new File(root, "parent").exists());
        assertFalse(new File(root, "kept/empty").exists());
        assertTrue(new File(root, "kept/file.txt").exists());
        assertTrue(new File(root, "Android/data").exists());
        assertTrue(new File(root, "LOST.DIR").exists());

        TextView log = activity.findViewById(R.id.tv_log);
        for (String path : new String[]{"parent", "parent/child", "parent/child/grandchild", "kept/empty"}) {
            // Each deleted path appears followed by a newline, for example the path of
            // parent/child under root, then a newline.
            assertTrue(path, log.getText().toString().contains(new File(root, path).getPath() + "\n"));
        }
        TextView total = activity.findViewById(R.id.tv_total_deleted);
        // 4 = grandchild, child, parent and kept/empty.
        assertEquals("4 items deleted", total.getText().toString());
        assertEquals(View.VISIBLE, total.getVisibility());
        // Having deleted something, the clean screen stays open behind the result.
        assertFalse(activity.isFinishing());

        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The record passed on carries the same count the screen shows.
        HistoryBean history = result.getParcelableExtra("history");
        assertEquals(4, history.getCount());
        // The clean also stored the record, one row per clean.
        List<HistoryBean> saved = EmptyFolderApplication.getInstance().getHistoryDao().queryAll();
        assertEquals(1, saved.size());
        assertEquals(history.getContent(), saved.get(0).getContent());

        // Clicking the total opens the history detail; clean already took the result intent off
        // the queue, so this is the next start.
        total.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Nothing left: the second clean deletes nothing and closes behind the result screen.
        CleanActivity again = Robolectric.buildActivity(CleanActivity.class).setup().get();
        HistoryBean second = clean(again).getParcelableExtra("history");
        assertEquals(0, second.getCount());
        assertEquals("0 items deleted",
                ((TextView) again.findViewById(R.id.tv_total_deleted)).getText().toString());
        assertTrue(again.isFinishing());
        // Even a clean that deletes nothing is stored, giving two rows.
        assertEquals(2, EmptyFolderApplication.getInstance().getHistoryDao().queryAll().size());
    }

    @Test
    public void failedDeleteIsLoggedButNotCounted() throws Exception {
        // An empty storage whose root can't be removed, as on a device: "dir/." can't be deleted.
        File storage = new File(root.getParentFile(), "empty-storage");
        assertTrue(storage.mkdirs());
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage.getPath(), "."));
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        Intent intent = clean(activity);

        HistoryBean history = intent.getParcelableExtra("history");
        // The failed path still gets a log line, ending in " : Failed".
        assertTrue(history.getContent().contains(" : Failed\n"));
        // The delete was tried but failed, so the count stays 0.
        assertEquals(0, history.getCount());
        assertEquals("0 items deleted",
                ((TextView) activity.findViewById(R.id.tv_total_deleted)).getText().toString());
        // A result screen built from the same intent shows the count from the record, also 0.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("0 items deleted",
                ((TextView) result.findViewById(R.id.tv_total_deleted)).getText().toString());
    }

    @Test
    public void cleanShowsLoadedInterstitialBeforeResult() throws Exception {
        InterstitialAd.setFill(true);
        // Loaded before the clean starts, so an ad is ready when it ends.
        InterstitialManager.getInstance().load();
        // Turned off right after the load, so any later load finds no ad.
        InterstitialAd.setFill(false);
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        Intent result = clean(activity);
        // The result screen still opens after the ad is shown.
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Shown, so it is gone, and the load after it closed found no ad.
        assertFalse(InterstitialManager.getInstance().isLoaded());
    }
}
