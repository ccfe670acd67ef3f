/*
 * Parses a string such as "2,5" into the int array {2, 5}, expecting two comma-separated integers;
 * a non-numeric part makes Integer.parseInt throw NumberFormatException.
 */
package com.util;

import android.util.Log;

public class AnalysisTool {

	/**
	 * 解析的字符串格式 比如说想传两个int类型参数
	 * Type,Lv 1,1 2,2 分别解释为一类参数 二类参数 传过来的
	 * @return 数组是字符串传回来的参数
	 */
	public static int[]AnalysisStr(String str){
		int array[] = new int[2] ; //解析string 默认都是约定的解析两个字符串
		String[] strArr = str.split(",");
		if(str == null || str.isEmpty()){
			Log.e("Error", "字符串传的参数是空的");
		}
		if(strArr.length == 0|| strArr == null){
			Log.e("Error", "字符串传参格式不正确");
			return null; //传参异常
		}
		//转换int
		for (int i = 0; i < strArr.length; i++) {
			GameLog.d("strArr[i]:"+strArr[i]);
			array[i] = Integer.parseInt(strArr[i]);
		}
		GameLog.d("array:"+array[0]+"____"+array[1]);
		return array;
	}
}
