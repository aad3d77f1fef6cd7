/*
 * Returns -1 for any null value or value whose string form is empty, otherwise 1.
 */
package com.renroro.util;

/**
 * 非空验证
 */

public class NotNullValidate extends Validate {

	@Override
	public int validate(Object... objs) {
		for (Object obj : objs) {
			if (obj == null) {
				return -1;
			}
			try {
				if (String.valueOf(obj).equals("")) {
					return -1;
				}
			} catch (Exception e) {
				
			}
		}
		return 1;
	}
}
