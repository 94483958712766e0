/*
 * Reads the UMENG_CHANNEL meta-data value from the app's own manifest, giving null if that key is
 * absent or the package lookup fails.
 */
package com.jaldania.pay.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ChannelUtils {
	public static String getChannelId(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
