/*
 * Base for validators that return 1 on success or an error code.
 */
package com.renroro.util;

/**
 * 验证抽象类，必须实现validate方法，并返回验证结果和错误码
 *
 */

public abstract class Validate {

	protected String regExp;

	public Validate setRegExp(String regExp) {
		// A null pattern keeps the previous value; returning this lets the call chain into
		// validate.
		if (regExp != null){
			this.regExp = regExp;
		}
		return this;
	}
	
	/**
	 * 必须实现验证方法，并返回错误码
	 * @param objs 多个待验证的值
	 * @return 1表示验证成功，其它都表示错误代码，在errorCode.properties配置文件中获得错误信息
	 */
	public abstract int validate(Object... objs);
}
