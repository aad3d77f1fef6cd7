/*
 * Accepts values whose string form is one or more CJK ideographs; anything else returns -2.
 */
package com.renroro.util;

/**
 * 判断是否是中文
 *
 */

public class ChineseValidate extends Validate {

	@Override
	public int validate(Object... objs) {
		for (Object obj : objs) {
			if (!String.valueOf(obj).matches("[\u4e00-\u9fa5]+")) {
				return -2;
			}
		}
		return 1;
	}

}
