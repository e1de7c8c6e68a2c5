/*
 * Loads the per-carrier billing codes from the app's billcode.properties asset into one static
 * table and looks them up by bill id and carrier. init must run first, since until then every
 * lookup gives an empty string.
 */
package com.sdk;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// 计费代码表：assets/billcode.properties 中每个计费点在各运营商的计费代码
public class MsBill {
	private static final Properties billNos = new Properties();

	public static void init(Activity activity) {
		// Clearing first means a second init replaces the table rather than merging into it.
		billNos.clear();
		try {
			InputStream in = activity.getAssets().open("billcode.properties");
			try {
				billNos.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// If the asset is missing or unreadable, the table stays empty and every GetBillNo
			// call returns "".
			e.printStackTrace();
		}
	}

	// carrier: "cmcc_jidi", "telecom" or "unicom"; "" when the table has no code
	public static String GetBillNo(String id, String carrier) {
		// The key joins id and carrier with a dot, so GetBillNo("Ms001", "unicom") reads the
		// property "Ms001.unicom".
		return billNos.getProperty(id + "." + carrier, "");
	}
}
