/*
 * Runs file operations for the "com.verizon.ads" package only when FilesBridge.isFilesEnabled
 * reports file access enabled for that package. Every method first writes a debug log line, then
 * checks that flag. When enabled, it performs the ordinary java.io call. Otherwise it returns a
 * neutral value (false, an empty name, an empty array) or throws the exception type the real call
 * declares. Output streams also pass through CreativeInfoManager.a, with the package and path,
 * before being returned.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

public class VerizonAdsFilesBridge {
    public static File fileCreateTempFile(String prefix, String suffix, File directory) throws IOException {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileCreateTempFile(Ljava/lang/String;Ljava/lang/String;Ljava/io/File;)Ljava/io/File;");
        if (FilesBridge.isFilesEnabled("com.verizon.ads")) {
            return File.createTempFile(prefix, suffix, directory);
        }
        // When disabled, this throws a message-less IOException, so callers see the same failure
        // type as a real temp-file creation error.
        throw new IOException();
    }

    public static boolean fileDelete(File targetInstance) {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileDelete(Ljava/io/File;)Z");
        // Disabled access yields false, the same result as a failed delete, so callers cannot tell
        // the two cases apart.
        return FilesBridge.isFilesEnabled("com.verizon.ads") ?
                targetInstance.delete() : false;
    }

    public static boolean fileExists(File targetInstance) {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileExists(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("com.verizon.ads") ?
                targetInstance.exists() : false;
    }

    public static String fileGetName(File targetInstance) {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileGetName(Ljava/io/File;)Ljava/lang/String;");
        // A new empty string, not null, is returned when disabled, so callers may rely on a
        // non-null name here.
        return FilesBridge.isFilesEnabled("com.verizon.ads") ?
                targetInstance.getName() : new String();
    }

    public static File[] fileListFiles(File targetInstance) {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileListFiles(Ljava/io/File;)[Ljava/io/File;");
        // An empty array stands for a disabled listing, while File.listFiles itself returns null
        // for a non-directory or an I/O error, so callers must handle both.
        return FilesBridge.isFilesEnabled("com.verizon.ads") ?
                targetInstance.listFiles() : new File[0];
    }

    public static File[] fileListFiles(File targetInstance, FilenameFilter filter) {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileListFiles(Ljava/io/File;Ljava/io/FilenameFilter;)[Ljava/io/File;");
        return FilesBridge.isFilesEnabled("com.verizon.ads") ?
                targetInstance.listFiles(filter) : new File[0];
    }

    public static boolean fileMkdirs(File targetInstance) {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileMkdirs(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("com.verizon.ads") ?
                targetInstance.mkdirs() : false;
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        if (FilesBridge.isFilesEnabled("com.verizon.ads")) {
            FileOutputStream fos = new FileOutputStream(file);
            // The file is already opened for writing, which creates or truncates it, before
            // CreativeInfoManager.a runs; the caller receives whatever stream that call returns.
            return CreativeInfoManager.a("com.verizon.ads", file.getPath(), fos);
        }
        throw new FileNotFoundException();
    }

    public static FileInputStream fileInputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("VerizonAdsFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/VerizonAdsFilesBridge;->fileInputStreamCtor(Ljava/io/File;)Ljava/io/FileInputStream;");
        if (FilesBridge.isFilesEnabled("com.verizon.ads")) {
            // Input streams are returned as opened, without the CreativeInfoManager step used for
            // output streams.
            return new FileInputStream(file);
        }
        throw new FileNotFoundException();
    }
}
