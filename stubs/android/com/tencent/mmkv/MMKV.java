/*
 * Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv): its served build is a native library with no JVM
 * build, so this keeps the members the app calls, storing the values in a file under the app's files folder, so that
 * they outlive the process as MMKV's do. Not the real library.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class MMKV {
    private static File root;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    public static String initialize(Context context) {
        root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        defaultInstance = null;
        return root.getPath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (root == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(root, "mmkv.default"));
        }
        return defaultInstance;
    }

    public String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public MMKV putString(String key, String value) {
        return store(key, value);
    }

    public MMKV putInt(String key, int value) {
        return store(key, String.valueOf(value));
    }

    private MMKV store(String key, String value) {
        values.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException ignored) {
        }
        return this;
    }
}
