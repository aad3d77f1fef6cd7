/*
 * Collects validation rules in insertion order and runs them on demand. Each add method stores the
 * values, a Validate subclass, and an optional message or pattern as one ValidateFields entry,
 * returning this so calls chain. validate() builds a fresh validator for each entry by reflection
 * and stops at the first code other than 1. It then returns the custom message, the errorCode
 * bundle entry, or the bare code.
 */
package com.renroro.util;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * 验证工具类
 * 
 *
 */

public class ValidateUtil {
	
	/**
	 * 非空验证
	 * 
	 * @param objs
	 *            待验证的值
	 * @return
	 */
	public ValidateUtil addNotNull(Object...objs) {
		// All varargs values share one entry, so a single failing value fails the whole entry.
		add(objs, NotNullValidate.class, null, null);
		return this;
	}

	
	/**
	 * 非空验证
	 * 
	 * @param obj
	 *            待验证的值
	 * @param errorMsg
	 *            自定义错误信息
	 * @return
	 */
	public ValidateUtil addNotNull(Object obj, String errorMsg) {
		add(new Object[] { obj }, NotNullValidate.class, errorMsg, null);
		return this;
	}
	
	/**
	 * 自定义验证类
	 * 
	 * @param obj
	 *            待验证的值
	 * @param clazz
	 *            验证类
	 * @return
	 */
	public ValidateUtil addValidate(Object obj, Class<? extends Validate> clazz) {
		add(new Object[] { obj }, clazz, null, null);
		return this;
	}

	/**
	 * 自定义验证类
	 * 
	 * @param obj
	 *            待验证的值
	 * @param clazz
	 *            验证类
	 * @param errorMsg
	 *            自定义错误信息
	 * @return
	 */
	public ValidateUtil addValidate(Object obj, Class<? extends Validate> clazz, String errorMsg) {
		add(new Object[] { obj }, clazz, errorMsg, null);
		return this;
	}

	
	/**
	 * 中文验证
	 * 
	 * @param objs
	 *            待验证的值
	 * @return
	 */
	public ValidateUtil addChineseValidate(Object...objs) {
		add(objs, ChineseValidate.class, null, null);
		return this;
	}

	
	/**
	 * 中文验证
	 * 
	 * @param obj
	 *            待验证的值
	 * @param errorMsg
	 *            自定义错误信息
	 * @return
	 */
	public ValidateUtil addChineseValidate(Object obj, String errorMsg) {
		add(new Object[] { obj }, ChineseValidate.class, errorMsg, null);
		return this;
	}

	
	/**
	 * 正则表达式验证
	 * 
	 * @param obj
	 *            待验证的值
	 * @param regExp
	 *            正则表达式
	 * @return
	 */
	public ValidateUtil addRegValidate(Object obj, String regExp) {
		add(new Object[] { obj }, RegValidate.class, null, regExp);
		return this;
	}

	
	/**
	 * 正则表达式验证
	 * 
	 * @param obj
	 *            待验证的值
	 * @param regExp
	 *            正则表达式
	 * @return
	 */
	public ValidateUtil addRegValidate(Object obj, String errorMsg, String regExp) {
		// Unlike the two-argument overload, this takes the message second and the pattern third.
		add(new Object[] { obj }, RegValidate.class, errorMsg, regExp);
		return this;
	}

	
	/**
	 * 调用该方法进行验证
	 * 
	 * @return 返回错误码对应的值，当返回为"1"时，表示验证成功，其它都是错误代码
	 * @throws Exception
	 */
	public String validate() throws Exception {
		// Entries run in the order they were added, and later entries are skipped once one fails.
		for (int i = 0; i < list.size(); i++) {
			ValidateFields validateFields = list.get(i);
			int code = 0;
			try {
				// A new instance per entry keeps no validator state between entries; the class
				// needs an accessible no-argument constructor.
				code = validateFields.getClazz().newInstance()
						.setRegExp(validateFields.getRegExp()).validate(validateFields.getObjs());
			} catch (InstantiationException e) {
				throw new Exception("实例化验证类失败");
			} catch (IllegalAccessException e) {
				throw new Exception("调用验证方法失败");
			}
			if (code != 1) {
				// A custom message takes precedence over the bundle lookup.
				if (validateFields.getErrorMsg() != null) {
					return validateFields.getErrorMsg();
				} else {
					String msg="";
					try {
						// The code becomes the key, for example -2 becomes "-2", looked up in the
						// errorCode bundle for the default locale.
						msg=ResourceBundle.getBundle("errorCode").getString(String.valueOf(code));
					} catch (Exception e) {//没有配置则默认直接返回错误码
						msg=String.valueOf(code);
					}
					return msg;
				}
			} 
		}
		// Success is signalled by the string "1", not by null.
		return "1";
	}
	
	
	/**
	 * Entries are never removed, so reusing an instance runs earlier rules again with new ones.
	 */
	private List<ValidateFields> list = new ArrayList<ValidateFields>();

	public void add(Object[] objs, Class<? extends Validate> clazz, String errorMsg, String regExp) {
		ValidateFields validateFields = new ValidateFields();
		validateFields.setObjs(objs);
		validateFields.setClazz(clazz);
		// A null message or pattern is left unset, so validate() falls back to the bundle and uses
		// no pattern.
		if (errorMsg != null) {
			validateFields.setErrorMsg(errorMsg);
		}
		if (regExp != null) {
			validateFields.setRegExp(regExp);
		}
		
		list.add(validateFields);
	}
}






/**
 * 该类用于保存验证的字段信息
 * 
 *
 */
class ValidateFields{

	/**
	 * One rule's values, validator class, and optional message and pattern, all read back by
	 * validate().
	 */
	private Object[] objs;
	private Class<? extends Validate> clazz;
	private String errorMsg;
	private String regExp;

	public Object[] getObjs() {
		return objs;
	}

	public void setObjs(Object[] objs) {
		this.objs = objs;
	}


	public String getRegExp() {
		return regExp;
	}

	public void setRegExp(String regExp) {
		this.regExp = regExp;
	}



	public Class<? extends Validate> getClazz() {
		return clazz;
	}

	public void setClazz(Class<? extends Validate> clazz) {
		this.clazz = clazz;
	}




	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
