/*
 * Tests ValidateUtil chains, whose validate() returns the first failing rule's message, or a
 * caller's message when one is given, or the bare code as text when no message exists, or "1" when
 * all rules pass. Rules run in the order they were added.
 */
package com.renroro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ValidateUtilTest {

	private static final String PHONE = "1\\d{10}";

	/** A caller's own rule: values must be positive integers, else -9, which errorCode.properties lacks. */
	static class PositiveValidate extends Validate {
		@Override
		public int validate(Object... objs) {
			for (Object obj : objs) {
				// Each value is cast to Integer, so this rule only suits integer inputs; the first
				// non-positive value returns -9.
				if ((Integer) obj <= 0) {
					return -9;
				}
			}
			return 1;
		}
	}

	@Test
	public void notNullFailsOnNullOrEmptyValue() throws Exception {
		assertEquals("不能为空", new ValidateUtil().addNotNull("a", null, "b").validate());
		assertEquals("不能为空", new ValidateUtil().addNotNull("a", "", "b").validate());
		// With exactly two arguments, the second is the message, so only "" is checked.
		assertEquals("请输入姓名", new ValidateUtil().addNotNull("", "请输入姓名").validate());
	}

	@Test
	public void chineseFailsOnAnyNonChineseOrNullValue() throws Exception {
		assertEquals("必须是中文", new ValidateUtil().addChineseValidate("张三", "Tom", "王五").validate());
		assertEquals("必须是中文", new ValidateUtil().addChineseValidate("张三", null, "王五").validate());
	}

	@Test
	public void regMatchesPatternInBothOverloads() throws Exception {
		// Ten digits miss the eleven-digit pattern, and this overload uses the generic message.
		assertEquals("格式不正确", new ValidateUtil().addRegValidate("1380013800", PHONE).validate());
		assertEquals("手机号格式不正确",
				new ValidateUtil().addRegValidate("23800138000", "手机号格式不正确", PHONE).validate());
	}

	@Test
	public void ownRuleCodeWithoutMessageComesBackAsCode() throws Exception {
		// -9 has no message, so "-9" is returned.
		assertEquals("-9", new ValidateUtil().addValidate(-5, PositiveValidate.class).validate());
		assertEquals("必须为正数", new ValidateUtil().addValidate(0, PositiveValidate.class, "必须为正数").validate());
	}

	@Test
	public void rulesRunInOrderAndFirstFailureDecides() throws Exception {
		assertEquals("1", new ValidateUtil().addNotNull("张三").addChineseValidate("张三")
				.addRegValidate("13800138000", PHONE).validate());
		// Only the first failure is reported, so swapping the rules changes the result.
		assertEquals("必须是中文", new ValidateUtil().addChineseValidate("Tom").addNotNull("").validate());
		assertEquals("不能为空", new ValidateUtil().addNotNull("").addChineseValidate("Tom").validate());
	}

	@Test
	public void abstractRuleClassCannotBeInstantiated() {
		// Adding the abstract class succeeds; the failure appears only when validate() tries to
		// instantiate it.
		ValidateUtil util = new ValidateUtil().addValidate("a", Validate.class);
		Exception e = assertThrows(Exception.class, util::validate);
		assertEquals("实例化验证类失败", e.getMessage());
	}
}
