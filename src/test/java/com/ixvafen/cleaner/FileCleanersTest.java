/*
 * Runs the APK, photo, video, social-app and large-file cleaners against a file tree that is
 * written under external storage before each test. It checks the rows each list shows, the files a
 * confirmed clean removes, and how each list's ticked map behaves across rebinds and rescans.
 * writeTree builds the tree, including two copies of the app's resources apk, one with its package
 * name rewritten so that it is not installed. Row text is read by forcing a layout and joining
 * each TextView's text, and deletions go through deleteChecked, which compares the whole file tree
 * before and after. FileModel and SocialModel are also run directly to pin down which files each
 * scan type accepts.
 */
package com.ixvafen.cleaner;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.ixvafen.cleaner.TestHost.assertPostedListsKept;
import static com.ixvafen.cleaner.TestHost.idle;
import static com.ixvafen.cleaner.TestHost.install;
import static com.ixvafen.cleaner.TestHost.next;
import static com.ixvafen.cleaner.TestHost.open;
import static com.ixvafen.cleaner.TestHost.text;
import static com.ixvafen.cleaner.TestHost.usageAccess;
import static com.ixvafen.cleaner.TestHost.views;
import static com.ixvafen.cleaner.TestHost.waitFor;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.TestHost.ShadowStorageStats;
import com.ixvafen.cleaner.bean.FileBean;
import com.ixvafen.cleaner.ui.activity.APKCleanActivity;
import com.ixvafen.cleaner.ui.activity.PhotoActivity;
import com.ixvafen.cleaner.ui.activity.PhotoCleanActivity;
import com.ixvafen.cleaner.ui.activity.SocialActivity;
import com.ixvafen.cleaner.ui.activity.SocialCleanActivity;
import com.ixvafen.cleaner.ui.activity.VideoCleanActivity;
import com.ixvafen.cleaner.ui.activity.file.FileActivity;
import com.ixvafen.cleaner.ui.activity.file.FileMusicActivity;
import com.ixvafen.cleaner.ui.activity.file.FileOrderActivity;
import com.ixvafen.cleaner.ui.activity.file.FileVideoActivity;
import com.ixvafen.cleaner.ui.model.FileModel;
import com.ixvafen.cleaner.ui.model.SocialModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ads.SystemStats;

/** The file and media cleaners on a tree of files written into external storage. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStorageStats.class)
public class FileCleanersTest {
    /**
     * Base64 text that is decoded into DCIM/Camera/a.png; that file's size is always read back
     * from disk, never assumed.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Path prefix of the social-app media folders; the files under it feed the social cleaner's
     * four category sizes.
     */
    private static final String WA = "WhatsApp/Media/WhatsApp ";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * External storage root under Robolectric; every relative path in these tests starts here.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void writeTree() throws Exception {
        // Read and write storage are granted first so every screen can scan; the social test takes
        // them away later.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        Files.write(file("DCIM/Camera/a.png", 0).toPath(), Base64.decode(PNG, Base64.DEFAULT));
        // Camera files sized through setLength; empty.jpg stays at zero bytes and must never be
        // listed as a photo.
        file("DCIM/Camera/b.jpg", 3000);
        file("DCIM/Camera/c.gif", 2000);
        file("DCIM/Camera/d.jpeg", 1000);
        file("DCIM/Camera/e.mp4", 5000);
        file("DCIM/Camera/empty.jpg", 0);
        // These sizes sit around the large-file limit of 1_024_000 bytes: big.mp4, song.mp3,
        // report.pdf and backup.zip are over it, while edge.mkv sits exactly on it and is left
        // out.
        file("Movies/big.mp4", 2_000_000);
        file("Movies/edge.mkv", 1_024_000);
        file("Music/song.mp3", 1_500_000);
        file("Music/small.aac", 1000);
        file("Download/report.pdf", 3_000_000);
        file("Download/sub/backup.zip", 1_100_000);
        file(WA + "Images/IMG-1.jpg", 4000);
        file(WA + "Images/Sent/IMG-2.jpg", 1000);
        file(WA + "Video/VID-1.mp4", 6000);
        file(WA + "Audio/AUD-1.opus", 7000);
        file(WA + "Documents/DOC-1.pdf", 8000);
        // A video in the storage root, outside every folder the video cleaner scans.
        file("loose.mp4", 2_000_000);
        // The app's resources apk: its package is installed (the app); a renamed copy's is not.
        Properties config = new Properties();
        // The build's test_config.properties gives the path of the app's resources apk.
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        File apk = new File(config.getProperty("android_resource_apk"));
        // old.apk is a byte copy, so it keeps the installed package name; file() first creates it
        // empty, and REPLACE_EXISTING lets the copy overwrite it.
        Files.copy(apk.toPath(), file("Download/old.apk", 0).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // new.apk rewrites every entry, replacing the package name's UTF-16LE bytes with a name of
        // the same length, so no offset inside the entries moves.
        try (ZipFile in = new ZipFile(apk);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file("Download/new.apk", 0)))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                // ISO-8859-1 maps each byte to one char and back, so the binary data survives the
                // round trip through String.replace.
                String bytes = new String(in.getInputStream(entry).readAllBytes(), ISO_8859_1);
                // A new entry that carries only the name, so the output stream works out sizes and
                // checksums for the changed data instead of reusing the old ones.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes.replace(utf16("com.ixvafen.cleaner"), utf16("com.ixvafen.cleanex")).getBytes(ISO_8859_1));
            }
        }
    }

    @Test
    public void apkCleanerSplitsInstalledAndDeletesChecked() throws Exception {
        ActivityController<APKCleanActivity> screen = Robolectric.buildActivity(APKCleanActivity.class).setup();
        APKCleanActivity activity = screen.get();
        // recyclerView lists the apks whose package is not installed, and recyclerView2 those
        // whose package is.
        RecyclerView notInstalled = activity.binding.recyclerView, installed = activity.binding.recyclerView2;
        // Waits for both apks across the two lists; how they split between the lists is checked on
        // the rows afterwards.
        BooleanSupplier both = () -> notInstalled.getAdapter().getItemCount() + installed.getAdapter().getItemCount() >= 2;
        waitFor(both);
        screen.pause().resume(); // scans again: rows must not repeat
        waitFor(both);
        // Both rows show the label Cleaner read from the apk, with their own path and size.
        assertRows(rows(notInstalled), "Cleaner", "Download/new.apk", fmt("Download/new.apk"));
        assertRows(rows(installed), "Cleaner", "Download/old.apk", fmt("Download/old.apk"));

        // Clean with nothing ticked only shows a toast.
        activity.binding.clean.performClick();
        assertEquals(app.getString(R.string.app_clean_tip), ShadowToast.getTextOfLatestToast());
        // Deleting new.apk, the only not-installed row, empties that list, and a rescan keeps it
        // empty and unticked.
        deleteChecked(notInstalled, activity.binding.clean, 0);
        resumeUnticked(screen, notInstalled, 0);
    }

    @Test
    public void photoCleanerOpensFolderGridAndDeletes() throws Exception {
        ActivityController<PhotoActivity> screen = Robolectric.buildActivity(PhotoActivity.class).setup();
        RecyclerView folders = screen.get().findViewById(R.id.recycler_view);
        waitFor(() -> folders.getAdapter().getItemCount() >= 2);
        List<String> rows = rows(folders);
        // The camera folder's four photos: a.png at its length on disk plus 3000, 2000 and 1000
        // bytes; e.mp4 and the empty jpg are not counted.
        long camera = new File(root, "DCIM/Camera/a.png").length() + 3000 + 2000 + 1000;
        // The DCIM row shows the camera total and +4; its position is kept so the row can be
        // opened below.
        int dcim = assertRows(rows, "DCIM", SystemStats.formatSize(camera), "+4");
        assertEquals(2, rows.size());
        // The other folder row totals IMG-1 and the IMG-2 under Sent, 4000 + 1000 = 5000 bytes, so
        // files in subfolders count toward it.
        assertRows(rows, "WhatsApp", SystemStats.formatSize(5000));

        // Opening the DCIM row hands its photos to the PhotoCleanActivity grid.
        folders.getChildAt(dcim).performClick();
        PhotoCleanActivity grid = next(PhotoCleanActivity.class);
        RecyclerView photos = grid.binding.recyclerView;
        assertEquals(4, rows(photos).size());
        assertRecycledRowShowsItsOwnTick(photos);
        grid.binding.clean.performClick();
        assertEquals(app.getString(R.string.select_delete_photo), ShadowToast.getTextOfLatestToast());
        // Deleting photos 1 and 3 leaves two in DCIM/Camera.
        deleteChecked(photos, grid.binding.clean, 1, 3);
        // Back on the folders: the rows are rebound from 4 photos to 2, and none shows "+N".
        screen.pause().resume();
        waitFor(() -> folders.getAdapter().getItemCount() >= 2);
        assertRows(rows(folders), "DCIM");
        for (int i = 0; i < folders.getChildCount(); i++) {
            assertEquals(View.GONE, folders.getChildAt(i).findViewById(R.id.more).getVisibility());
        }
    }

    @Test
    public void videoCleanerListsVideosOnceAndDeletes() throws Exception {
        ActivityController<VideoCleanActivity> screen = Robolectric.buildActivity(VideoCleanActivity.class).setup();
        RecyclerView grid = screen.get().binding.recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() >= 4);
        // Resuming rescans; the exact count of four below shows that a rescan replaces the list
        // and does not add to it.
        screen.pause().resume();
        waitFor(() -> grid.getAdapter().getItemCount() >= 4);
        assertEquals(4, rows(grid).size()); // e.mp4, big.mp4, edge.mkv, VID-1.mp4; not loose.mp4 in the root
        assertRecycledRowShowsItsOwnTick(grid);
        screen.get().binding.clean.performClick();
        assertEquals(app.getString(R.string.video_select_tip), ShadowToast.getTextOfLatestToast());
        // Deleting rows 0 and 2 must remove exactly those two files.
        deleteChecked(grid, screen.get().binding.clean, 0, 2);
    }

    @Test
    public void socialCleanerCleansCacheAndOpensCategories() throws Exception {
        install("com.whatsapp", "WhatsApp", 10123);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowStorageStats.of(10123).cacheBytes = 2_001_000; // the junk file below counted in
        // A 1000-byte file in the installed package's external cache dir; cleaning must delete it.
        File junk = new File(app.createPackageContext("com.whatsapp", 0).getExternalCacheDir(), "junk");
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            f.setLength(1000);
        }

        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        TextView size = social.findViewById(R.id.size); // the stats' cache bytes alone
        waitFor(() -> size.getText().toString().equals(SystemStats.toSizeInfo(2_001_000).getValue()));
        RecyclerView apps = social.findViewById(R.id.recycler_view);
        assertRows(rows(apps), "WhatsApp");
        // The looper is advanced through the animation, then the test polls until the cache file
        // is gone; the released size shown is the stats total of 2_001_000 bytes.
        social.findViewById(R.id.clean).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the animation
        waitFor(() -> !junk.exists());
        assertEquals(View.VISIBLE, social.findViewById(R.id.success_view).getVisibility());
        assertEquals(SystemStats.formatSize(2_001_000), text(social, R.id.release_tv));

        // Tapping the app row starts SocialCleanActivity with the package in the packageName
        // extra; open() builds the screen from that intent.
        apps.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", open.getStringExtra("packageName"));
        SocialCleanActivity media = open(SocialCleanActivity.class, open);
        // Category sizes come from the folders under WA: documents 8000, video 6000, images 4000 +
        // 1000 = 5000 and audio 7000.
        waitFor(() -> media.binding.fileSize.getText().toString().equals(SystemStats.formatSize(8000)));
        assertEquals(SystemStats.formatSize(6000), media.binding.videoSize.getText().toString());
        assertEquals(SystemStats.formatSize(5000), media.binding.photoSize.getText().toString());
        assertEquals(SystemStats.formatSize(7000), media.binding.musicSize.getText().toString());
        ViewGroup categories = (ViewGroup) media.binding.getRoot();
        // The first four root children are the category tiles, in the order video, photo, music,
        // documents. Each tile hands its files over as a parcelable list, the photo tile under
        // files and the others under data.
        Class<?>[] screens = {FileVideoActivity.class, PhotoCleanActivity.class, FileMusicActivity.class, FileOrderActivity.class};
        String[] keys = {"data", "files", "data", "data"};
        int[] counts = {1, 2, 1, 1};
        for (int i = 0; i < 4; i++) {
            categories.getChildAt(i).performClick();
            Intent category = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), category.getComponent().getClassName());
            assertEquals(counts[i], category.<FileBean>getParcelableArrayListExtra(keys[i]).size());
        }
        // A handed-over list is shown as it is: no size threshold, no scan.
        categories.getChildAt(3).performClick();
        FileOrderActivity documents = next(FileOrderActivity.class);
        assertRows(rows(documents.binding.recyclerView), "DOC-1.pdf", fmt(WA + "Documents/DOC-1.pdf"));

        // An app with no media folders known lists nothing, not the whole storage.
        SocialCleanActivity facebook = open(SocialCleanActivity.class,
                new Intent(app, SocialCleanActivity.class).putExtra("packageName", SocialActivity.FaceBookPackageName));
        // All four sizes must read as zero bytes once formatted.
        TextView[] sizes = {facebook.binding.videoSize, facebook.binding.photoSize, facebook.binding.musicSize, facebook.binding.fileSize};
        waitFor(() -> Arrays.stream(sizes).allMatch(t -> t.getText().toString().equals(SystemStats.formatSize(0))));

        // Storage permission denied: a toast, and the screen closes.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Built from the earlier intent; the permission callback is then called directly with
        // request code 100 and a denial.
        SocialCleanActivity denied = open(SocialCleanActivity.class, open);
        denied.onRequestPermissionsResult(100, new String[]{READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Request read storage permissions denied", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }

    @Test
    public void largeFilesListsEachKindOverThresholdAndDeletes() throws Exception {
        FileActivity files = Robolectric.buildActivity(FileActivity.class).setup().get();
        // Children 0 to 2 of the root are the music, document and video tiles.
        ViewGroup tiles = (ViewGroup) files.binding.getRoot();
        Class<?>[] screens = {FileMusicActivity.class, FileOrderActivity.class, FileVideoActivity.class};
        // Only files over 1_024_000 bytes count: song.mp3 but not small.aac, report.pdf and the
        // nested backup.zip, and big.mp4 but not edge.mkv or the smaller media files.
        String[][] expected = {{"Music/song.mp3"}, {"Download/report.pdf", "Download/sub/backup.zip"}, {"Movies/big.mp4"}};
        for (int i = 0; i < 3; i++) {
            int count = expected[i].length;
            tiles.getChildAt(i).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each screen is built from the intent the tile started, so any extras the tile set
            // reach it.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
            RecyclerView list = screen.get().findViewById(R.id.recycler_view);
            View clean = screen.get().findViewById(R.id.clean);
            waitFor(() -> list.getAdapter().getItemCount() >= count);
            // Resuming rescans; the exact count below shows that the rows did not double.
            screen.pause().resume();
            waitFor(() -> list.getAdapter().getItemCount() >= count);
            List<String> rows = rows(list);
            assertEquals(count, rows.size());
            for (String path : expected[i]) assertRows(rows, path, fmt(path));
            clean.performClick();
            assertEquals(app.getString(R.string.select_sth), ShadowToast.getTextOfLatestToast());
            // Deletes row 0, then checks that a rescan shows one row fewer with nothing ticked;
            // the two-file documents list then deletes its last row as well.
            deleteChecked(list, clean, 0);
            resumeUnticked(screen, list, count - 1);
            if (count > 1) deleteChecked(list, clean, 0);
        }
    }

    @Test
    public void modelsSortFilesByKindSizeAndCategory() throws Exception {
        // These files sit around the 1_024_000-byte limit: b.mp4 exactly on it, and c.avi, d.mp3
        // and g.bin one byte over. e.MP3 has an upper-case extension and h.txt is empty.
        file("Mixed/a.jpg", 10);
        file("Mixed/b.mp4", 1_024_000);
        file("Mixed/c.avi", 1_024_001);
        file("Mixed/d.mp3", 1_024_001);
        file("Mixed/e.MP3", 2_000_000);
        file("Mixed/f.apk", 10);
        file("Mixed/g.bin", 1_024_001);
        file("Mixed/h.txt", 0);
        // Types 0, 1, 4 to 7: image, video, large video, large music, large other, apk.
        String[] kinds = {"[a.jpg]", "[b.mp4, c.avi]", "", "", "[c.avi]", "[d.mp3]", "[e.MP3, g.bin]", "[f.apk]"};
        for (int type : new int[]{0, 1, 4, 5, 6, 7}) {
            FileModel model = new FileModel();
            // Each type gets a new model; the result is posted to mFolderData asynchronously,
            // hence the wait, and only its first folder bean is checked.
            model.getFolderBeans("Mixed", root.getPath(), type);
            waitFor(() -> model.mFolderData.getValue() != null);
            assertEquals(kinds[type], names(model.mFolderData.getValue().get(0).getFiles()).toString());
        }
        // A social category takes every non-empty file of its folder; a missing folder gives none.
        SocialModel social = new SocialModel();
        social.getFiles(root + "/Mixed", SocialModel.RADIO_TYPE);
        social.getFiles(root + "/Missing", SocialModel.DOC_TYPE);
        // Both lists must be posted, the missing folder's as an empty list and not left null.
        waitFor(() -> social.mRadioFileBeans.getValue() != null && social.mDocumentFileBeans.getValue() != null);
        assertEquals("[a.jpg, b.mp4, c.avi, d.mp3, e.MP3, f.apk, g.bin]", names(social.mRadioFileBeans.getValue()).toString());
        assertTrue(social.mDocumentFileBeans.getValue().isEmpty());

        // Two folders scanned at once: each list handed over stays as it was.
        FileModel both = new FileModel();
        // Both scans post to the same mFolderData, so the helper expects two posts.
        assertPostedListsKept(both.mFolderData, 2, () -> {
            both.getFolderBeans("DCIM", root.getPath(), FileModel.IMAGE_TYPE);
            both.getFolderBeans("Mixed", root.getPath(), FileModel.IMAGE_TYPE);
        });
    }

    /** Comes back to the screen: it scans again, and the new list starts with nothing ticked. */
    private static void resumeUnticked(ActivityController<?> screen, RecyclerView list, int count) throws Exception {
        screen.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // getMap is read by reflection on the adapter; an empty map means no tick survived the
        // rescan.
        assertTrue(ReflectionHelpers.<Map<?, ?>>callInstanceMethod(list.getAdapter(), "getMap").isEmpty());
    }

    /**
     * Creates the parent folders and sizes the file to exactly size bytes, truncating or extending
     * a file that already exists.
     */
    private File file(String path, long size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(size);
        }
        return file;
    }

    /**
     * Returns the UTF-16LE bytes of s as a string with one char per byte, so it can be found in
     * entries read as ISO-8859-1; for example 'c' becomes the two chars 0x63 and 0x00.
     */
    private static String utf16(String s) {
        return new String(s.getBytes(StandardCharsets.UTF_16LE), ISO_8859_1);
    }

    /**
     * Formats the size actually on disk, so the expected text follows files whose length is not
     * fixed here, such as the apks and a.png.
     */
    private String fmt(String path) {
        return SystemStats.formatSize(new File(root, path).length());
    }

    /**
     * Gives a sorted set, so the expected strings do not depend on scan order; two beans with the
     * same name would collapse into one.
     */
    private static TreeSet<String> names(List<FileBean> beans) {
        TreeSet<String> names = new TreeSet<>();
        for (FileBean bean : beans) names.add(bean.getName());
        return names;
    }

    /**
     * Adds the path of every file under dir, recursing into folders, and returns into; folders
     * themselves are never recorded, so a folder left empty does not change the result.
     */
    private TreeSet<String> tree(File dir, TreeSet<String> into) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) tree(f, into); else into.add(f.getPath());
        }
        return into;
    }

    /** The texts of each row, one string a row. */
    private static List<String> rows(RecyclerView list) {
        // A fixed 1080 × 4000 layout makes the RecyclerView create its visible rows, and child i
        // is then the i-th row from the top, which the click helpers rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            // CheckBox is a TextView too, so its text also goes into the row string; each piece of
            // text ends with '|'.
            for (View v : views(list.getChildAt(i), new ArrayList<>())) {
                if (v instanceof TextView) row.append(((TextView) v).getText()).append('|');
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Exactly one row shows all the pieces; gives its position. */
    private static int assertRows(List<String> rows, String... pieces) {
        // A row matches when it contains every piece as a substring, for example "+4"; on failure
        // the message lists all the rows and the pieces.
        int matches = 0, at = -1;
        for (int i = 0; i < rows.size(); i++) {
            boolean all = true;
            for (String piece : pieces) all &= rows.get(i).contains(piece);
            if (all) {
                matches++;
                at = i;
            }
        }
        assertEquals(rows + " " + String.join(",", pieces), 1, matches);
        return at;
    }

    /**
     * Ticks the rows, taps clean, confirms: exactly the checked files are gone, and the list drops
     * them at once, with nothing left ticked.
     */
    private void deleteChecked(RecyclerView list, View clean, int... positions) throws Exception {
        // Records every file path before the clean; the checked paths are then removed to give the
        // expected tree.
        TreeSet<String> before = tree(root, new TreeSet<>());
        int rows = list.getAdapter().getItemCount();
        // Positions are child indices, so the rows must already be laid out, as rows() leaves
        // them.
        for (int position : positions) checkBox(list.getChildAt(position)).performClick();
        // The adapter's map holds the ticked rows with their file paths as values. The reference
        // is kept, so the last check shows that this same map was cleared and not replaced.
        Map<Integer, String> checked = ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getMap");
        assertEquals(positions.length, checked.size());
        before.removeAll(checked.values());
        clean.performClick();
        // Confirms through the positive button of the latest alert dialog, then idles so the
        // deletion and the list update can finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(before, tree(root, new TreeSet<>()));
        // The list must shrink at once, without a rescan.
        assertEquals(rows - positions.length, list.getAdapter().getItemCount());
        assertTrue(checked.isEmpty());
    }

    /** Row 0 ticked: its holder, bound to row 1 as a scroll recycles it, shows row 1 unticked, and back. */
    private static void assertRecycledRowShowsItsOwnTick(RecyclerView list) {
        // The box is taken from child 0 before rebinding, so it is the same view the holder keeps.
        CheckBox box = checkBox(list.getChildAt(0));
        box.performClick();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(0));
        // Binding the holder to position 1 acts like a recycle on scroll; the box must then show
        // row 1's own state, unticked.
        list.getAdapter().bindViewHolder(holder, 1);
        assertFalse(box.isChecked());
        list.getAdapter().bindViewHolder(holder, 0);
        assertTrue(box.isChecked());
        // Unticking row 0 again must take it out of the map, so the later delete starts with
        // nothing checked.
        box.performClick();
        assertTrue(ReflectionHelpers.<Map<?, ?>>callInstanceMethod(list.getAdapter(), "getMap").isEmpty());
    }

    /**
     * Returns the first CheckBox among the row's views in the order views() gives them, and fails
     * the test when the row has none.
     */
    private static CheckBox checkBox(View row) {
        for (View v : views(row, new ArrayList<>())) if (v instanceof CheckBox) return (CheckBox) v;
        throw new AssertionError("no check box");
    }
}
