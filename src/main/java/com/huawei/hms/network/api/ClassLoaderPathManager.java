package com.huawei.hms.network.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClassLoaderPathManager {
    private static final String a = "ClassLoaderPathManager";

    private static final String b = "lib";

    private static final String c = "!";
    private static final String d = "arm64-v8a";
    private static final String e = "armeabi-v7a";

    /**
     * Get supported abi library file directory.
     *
     * @param clientContext   Context object.
     * @param dynamicApkPath  The path of apk.
     * @return                the first existing supported abi library file directory,
     *                        else the library directory inside the apk.
     */
    public static String a(Context clientContext, String dynamicApkPath) {
        // Checks each ABI supported for the process bitness, in the device's order, for a
        // directory of that name beside the apk file. For example, "/data/x/mod.apk" with
        // "arm64-v8a" gives "/data/x/arm64-v8a".
        List<String> abiList = a(clientContext);
        for (String abiValue : abiList) {
            // dynamicApkPath must contain File.separator. Otherwise lastIndexOf returns -1 and
            // substring throws.
            String libraryPath =
                dynamicApkPath.substring(0, dynamicApkPath.lastIndexOf(File.separator)) + File.separator + abiValue;
            File libraryPathFile = new File(libraryPath);
            if (libraryPathFile.exists()) {
                return libraryPath;
            }
        }
        // If no such directory exists, the path points inside the apk instead.
        return b(clientContext, dynamicApkPath);
    }

    /**
     * Constructing a dynamic library file directory.
     *
     * @param clientContext   Context object.
     * @param dynamicApkPath  The path of apk.
     * @return                the library directory inside the apk for the current abi.
     */
    public static String b(Context clientContext, String dynamicApkPath) {
        // Only two ABIs are produced. For example, "/data/x/mod.apk" gives
        // "/data/x/mod.apk!/lib/arm64-v8a" for a 64-bit process, else ".../lib/armeabi-v7a".
        if (Utils.is64Bit(clientContext)) {
            return dynamicApkPath + c + File.separator + b + File.separator + d;

        } else {
            return dynamicApkPath + c + File.separator + b + File.separator + e;
        }

    }

    /**
     * Splicing {@code String} array into {@code String} split into ":".
     *
     * @param clientContext   Context object.
     * @param components      The {@code String} array need joined.
     * @return                null if clientContext or components is null, else return the {@code String}
     *                        split into ":".
     */
    public static String a(Context clientContext, String[] components) {
        if (clientContext == null || components == null) {
            Logger.w(a, "clientContext or dynamicApkPath is null.");
            return null;
        }

        // Joins with File.pathSeparator and adds none after the last element. {"a", "b"} gives
        // "a:b", and an empty array gives "".
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < components.length; i++) {
            if (i == components.length - 1) {
                out.append(components[i]);
            } else {
                out.append(components[i])
                    .append(File.pathSeparator);
            }
        }

        return out.toString();
    }

    /**
     * Returns the ABIs for the process bitness in the platform's preference order. The lint
     * suppression covers the SUPPORTED_*_ABIS fields, which need API 21.
     */
    @SuppressLint("NewApi")
    public static ArrayList<String> a(Context context) {
        ArrayList<String> list = new ArrayList<String>();
        if (Utils.is64Bit(context)) {
            Collections.addAll(list, Build.SUPPORTED_64_BIT_ABIS);
        } else {
            Collections.addAll(list, Build.SUPPORTED_32_BIT_ABIS);
        }
        return list;
    }

    /**
     * Splicing the {@code String} array into a {@code String} and splitting by ":"
     * .Meanwhile find the path which contains library files for every {@code String} in the array.
     *
     * @param clientContext     Context object
     * @param components        The {@code String} array need joined.
     * @return                  null if clientContext or components is null, else return
     *                          the Spliced {@code String}
     */
    public static String b(Context clientContext, String[] components) {
        if (clientContext == null || components == null) {
            Logger.w(a, "clientContext or dynamicApkPath  is null.");
            return null;
        }

        // Joins as above, but each element is first mapped to its library directory by a(Context,
        // String).
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < components.length; i++) {
            if (i == components.length - 1) {
                out.append(ClassLoaderPathManager.a(clientContext, components[i]));
            } else {
                out.append(ClassLoaderPathManager.a(clientContext, components[i]))
                    .append(File.pathSeparator);
            }
        }

        return out.toString();
    }
}
