/*
 * Writes messages at warning level under tag ADSDK while isOpen is true.
 */
package com.util;

import android.util.Log;

public class GameLog {

	private static boolean isOpen = true;
	private static String TAG = "ADSDK";//输入Log的过滤条件
	public static void d(String sc){
		if(isOpen){
			Log.w(TAG, sc);
		}
	}
}
