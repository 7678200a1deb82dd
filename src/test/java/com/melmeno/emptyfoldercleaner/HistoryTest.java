/*
 * Checks the three screens that show a cleaning record: ResultActivity after a clean,
 * HistoryActivity listing saved records, and HistoryDetailActivity for one record. Each test
 * builds its screen through Robolectric, handing over a HistoryBean under the "history" extra
 * where the screen needs one. It then reads views by id and the intents the screen queued. The
 * list test writes records through the application's HistoryDao before building the activity a
 * second time, so that build sees them.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.activity.HistoryActivity;
import com.melmeno.emptyfoldercleaner.activity.HistoryDetailActivity;
import com.melmeno.emptyfoldercleaner.activity.ResultActivity;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;
import com.melmeno.emptyfoldercleaner.util.HistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

/** The result screen, the history list and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * The log has a leading newline, two path lines, a blank line and a closing "Finished.". Every
     * screen here shows 2 for it, and the detail screen shows it without the leading newline.
     */
    private static final String LOG = "\n/sdcard/a\n/sdcard/a/b\n\nFinished.";
    /**
     * A fixed time in epoch milliseconds. Expected times are formatted from it with the same
     * pattern, so they hold in whatever time zone the JVM runs.
     */
    private static final long TIME = 1700000000000L;

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The bean goes under the "history" key, the same key the tests read back from started
     * intents.
     */
    private static Intent with(Class<?> screen, HistoryBean history) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("history", history);
    }

    @Test
    public void resultCountsTheLogAndOpensDetailAndApps() {
        // The count comes from the log's lines, not the record's count.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                with(ResultActivity.class, new HistoryBean(1L, 7, LOG, TIME))).setup().get();
        assertEquals("2 items deleted", text(result, R.id.tv_total_deleted));
        assertEquals(View.GONE, result.findViewById(R.id.cv_cache_cleaner).getVisibility());

        // Click handlers are called directly with a null View, so they run without reading their
        // argument.
        result.onDetailClick(null);
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(LOG, ((HistoryBean) detail.getParcelableExtra("history")).getContent());

        // The store and the backup app are installed first. The installed backup app is then
        // opened by its package, while the photo recovery app, which is not installed, goes to its
        // store page.
        TestSupport.installStore();
        TestSupport.installApp("com.app.backup.app.extractor.extractapk");
        result.onAppBackupClick(null);
        assertEquals("com.app.backup.app.extractor.extractapk",
                shadowOf(result).getNextStartedActivity().getComponent().getPackageName());
        result.onRestorePhotoClick(null);
        assertEquals("market://details?id=com.deleted.photo.recovery.restore.deleted.photos",
                shadowOf(result).getNextStartedActivity().getDataString());
    }

    @Test
    public void historyListsRecordsOrShowsEmptyView() {
        HistoryActivity empty = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals("History", empty.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lv_empty).getVisibility());

        HistoryDao dao = EmptyFolderApplication.getInstance().getHistoryDao();
        dao.insert(new HistoryBean(null, 2, LOG, TIME));
        // A second record, one second later, with no path lines in its log and a count of 0.
        dao.insert(new HistoryBean(null, 0, "\n\nFinished.", TIME + 1000));
        // Records outlive the process: a new helper on the same file reads them.
        assertEquals(2, new HistoryDao(RuntimeEnvironment.getApplication()).queryAll().size());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.GONE, history.findViewById(R.id.lv_empty).getVisibility());
        RecyclerView list = history.findViewById(R.id.recyclerview_history);
        // A RecyclerView creates no rows until it is measured and laid out; 480 by 800 leaves room
        // for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        // The first row is the record inserted first, with the earlier time.
        assertEquals("2 items deleted", ((TextView) first.findViewById(R.id.tv_clean_count)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(TIME),
                ((TextView) first.findViewById(R.id.tv_time)).getText().toString());

        // Clicking the second row starts the detail screen with that record, told apart from the
        // first by its count of 0 and its later time.
        list.getChildAt(1).performClick();
        HistoryBean opened = shadowOf(history).getNextStartedActivity().getParcelableExtra("history");
        assertEquals(0, opened.getCount());
        assertEquals(TIME + 1000, opened.getTime());
    }

    @Test
    public void detailShowsCountTimeAndTrimmedLog() {
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class,
                with(HistoryDetailActivity.class, new HistoryBean(3L, 2, LOG, TIME))).setup().get();
        assertEquals("2 items deleted", text(detail, R.id.tv_total_deleted));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(TIME), text(detail, R.id.tv_time));
        assertEquals("/sdcard/a\n/sdcard/a/b\n\nFinished.", text(detail, R.id.tv_log));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_ad_container).getVisibility());

        // The toolbar's up arrow goes back.
        Toolbar toolbar = detail.findViewById(R.id.toolbar_binding);
        // The up arrow is the toolbar's navigation ImageButton, found by its type rather than by
        // an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(detail.isFinishing());
    }
}
