/*
 * Tests a static bridge whose methods wrap java.io.File calls and can be switched off per package
 * through a system property. With the property unset, each call behaves like the plain one, and
 * opening an output stream logs a line with the written path. With the property naming the
 * package, every call instead returns false, an empty string or an empty array, or throws, and
 * leaves the disk as it was. TemporaryFolder gives each test its own root.
 */
package com.safedk.android.internal.partials;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.safedk.android.internal.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VerizonAdsFilesBridgeTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void enableFiles() {
        // System properties are JVM-wide, so clearing this after each test keeps a disabled state
        // from leaking into the next one.
        System.clearProperty(Settings.DISABLED_FILES);
    }

    @Test
    public void runsTheFileCallsWhileFilesAreAllowed() throws IOException {
        final File directory = new File(folder.getRoot(), "cache/ads");
        // Neither level of cache/ads exists yet, so mkdirs must create both and return true.
        assertTrue(VerizonAdsFilesBridge.fileMkdirs(directory));

        // The generated name has a varying middle part, so the test keeps the returned File
        // instead of predicting its name.
        final File file = VerizonAdsFilesBridge.fileCreateTempFile("creative", ".bin", directory);
        try (FileOutputStream out = VerizonAdsFilesBridge.fileOutputStreamCtor(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        final byte[] read = new byte[3];
        try (FileInputStream in = VerizonAdsFilesBridge.fileInputStreamCtor(file)) {
            assertEquals(3, in.read(read));
        }

        assertArrayEquals(new byte[]{1, 2, 3}, read);
        // The write is expected to be logged under the Instrumentation tag, naming the package and
        // the full path of the file.
        assertTrue(ShadowLog.getLogsForTag("Instrumentation").stream()
                .anyMatch(log -> log.msg.equals("CreativeInfoManager> com.verizon.ads writes " + file.getPath())));
        assertArrayEquals(new File[]{file}, VerizonAdsFilesBridge.fileListFiles(directory));
        // A filter that accepts only .txt rejects the .bin file, and the result is an empty array
        // rather than null.
        assertArrayEquals(new File[0], VerizonAdsFilesBridge.fileListFiles(directory, (dir, name) -> name.endsWith(".txt")));
        assertEquals(file.getName(), VerizonAdsFilesBridge.fileGetName(file));
        assertTrue(VerizonAdsFilesBridge.fileExists(file));
        assertTrue(VerizonAdsFilesBridge.fileDelete(file));
        assertFalse(file.exists());
    }

    @Test
    public void givesTheFallbacksWhileFilesAreOff() throws IOException {
        final File file = folder.newFile("kept.bin");
        final File directory = new File(folder.getRoot(), "never");
        // The fixture file was made through TemporaryFolder before this point, so only the bridge
        // calls below see files as off.
        System.setProperty(Settings.DISABLED_FILES, "com.verizon.ads");

        // Calls that declare a checked exception throw it: IOException here and
        // FileNotFoundException for both stream constructors. The rest give false, an empty name
        // or empty arrays.
        assertThrows(IOException.class, () -> VerizonAdsFilesBridge.fileCreateTempFile("ad", ".bin", folder.getRoot()));
        assertFalse(VerizonAdsFilesBridge.fileDelete(file));
        assertFalse(VerizonAdsFilesBridge.fileExists(file));
        assertEquals("", VerizonAdsFilesBridge.fileGetName(file));
        assertEquals(0, VerizonAdsFilesBridge.fileListFiles(folder.getRoot()).length);
        assertEquals(0, VerizonAdsFilesBridge.fileListFiles(folder.getRoot(), (dir, name) -> true).length);
        assertFalse(VerizonAdsFilesBridge.fileMkdirs(directory));
        assertThrows(FileNotFoundException.class, () -> VerizonAdsFilesBridge.fileOutputStreamCtor(file));
        assertThrows(FileNotFoundException.class, () -> VerizonAdsFilesBridge.fileInputStreamCtor(file));

        // The fallbacks must not touch the disk: the fixture survives, the directory is not
        // created and the root still holds exactly one entry.
        assertTrue(file.exists());
        assertFalse(directory.exists());
        assertEquals(1, folder.getRoot().listFiles().length);
    }
}
