/*
 * Converts Chinese text to pinyin with pinyin4j. getPingYin replaces each Chinese character with
 * its first lowercase, toneless reading and keeps every other character. getAlpha reduces a string
 * to one uppercase index letter A–Z, or "#".
 */
package com.ixsario.carapp.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 汉字转拼音
 */
public class PingYinUtils {

	//全拼，小写无声调；拉丁字母转小写，其他非汉字原样保留
	public static String getPingYin(String inputString) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as the letter v.
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder output = new StringBuilder();
		for (char c : inputString.trim().toLowerCase().toCharArray()) {
			try {
				String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
				// A polyphonic character takes only its first reading. A null or empty result, as
				// for digits or Latin letters, keeps the character itself, so " Ab中 " becomes
				// "abzhong" after the trim and lowercase.
				output.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : Character.toString(c));
			} catch (Exception e) {
				output.append(c);
			}
		}
		return output.toString();
	}

	//首字母大写，不是字母时为"#"
	public static String getAlpha(String str) {
		if (str == null || str.trim().length() == 0) {
			return "#";
		}
		// Only the first non-blank character is tested, so "  bmw" gives "B", while "宝马" or "3系"
		// give "#".
		char c = Character.toUpperCase(str.trim().charAt(0));
		return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
	}
}
