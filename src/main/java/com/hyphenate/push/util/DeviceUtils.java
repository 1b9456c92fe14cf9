/*
 * Device helpers used when choosing a push provider. getDeviceManufacturer derives a manufacturer
 * name from a system property or the build info. isMainProcess tells whether the caller runs in
 * the app's main process. isPushTypeSupported compares the manufacturer name against the names
 * each push type is limited to.
 */
package com.hyphenate.push.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.util.EMLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DeviceUtils {
    public static String getDeviceManufacturer() {
        String miuiVersion = "";
        BufferedReader br = null;
        try {
            // The property is read through a getprop child process. On an IO failure the error is
            // logged and miuiVersion stays empty. A null from readLine is treated the same way by
            // TextUtils.isEmpty, so detection falls back to Build.MANUFACTURER.
            Process p = Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.name");
            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            miuiVersion = br.readLine();
            br.close();
        } catch (IOException e) {
            Log.e("DeviceUtils", "Unable to read sysprop " + "ro.miui.ui.version.name");
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        // A MIUI version property is only present on Xiaomi devices
        if (!TextUtils.isEmpty(miuiVersion)) {
            return "XIAOMI";
        } else {
            // Hyphens become underscores and the result is upper-cased, e.g. "ab-c" gives "AB_C".
            // This lets the contains checks below use upper-case literals.
            return Build.MANUFACTURER.replace("-", "_").toUpperCase();
        }
    }
    
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // The main process is the one whose name equals the package name. A process found
                // under this pid with another name gives false, and so does finding no process
                // with this pid.
                return context.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    public static boolean isPushTypeSupported(EMPushType pushType, EMPushConfig config) {
        String deviceManufacturer = getDeviceManufacturer();
        EMLog.e("PushUtil", "Current device manufacturer: " + deviceManufacturer);
        boolean isSupport = true;
        // Matching uses contains, so any manufacturer string that holds the literal passes. Any
        // type without a case here, FCM included, is reported as unsupported.
        switch (pushType) {
            case MIPUSH:
                isSupport = deviceManufacturer.contains("XIAOMI");
                break;
            case OPPOPUSH:
                isSupport = deviceManufacturer.contains("OPPO");
                break;
            case VIVOPUSH:
                isSupport = deviceManufacturer.contains("VIVO");
                break;
            case MEIZUPUSH:
                isSupport = deviceManufacturer.contains("MEIZU");
                break;
            case HMSPUSH:
                isSupport = deviceManufacturer.contains("HUAWEI")
                        || deviceManufacturer.contains("HONOR")
                        || deviceManufacturer.contains("PTAC");
                break;
            default:
                isSupport = false;
        }
        return isSupport;
    }
}
