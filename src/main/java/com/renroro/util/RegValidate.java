/*
 * Returns -3 unless every value's whole string form matches the pattern set beforehand.
 */
package com.renroro.util;

/**
 * 正则表达式验证
 */

public class RegValidate extends Validate {

	@Override
	public int validate(Object... objs) {
		for (Object obj : objs) {
			if (!String.valueOf(obj).matches(regExp)) {
				return -3;
			}
		}
		return 1;
	}
}
