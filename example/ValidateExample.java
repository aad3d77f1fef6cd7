/*
 * Chains a not-null rule, a Chinese-only rule and an eleven-digit pattern rule over the
 * command-line name and phone, then prints the message of the first rule that fails, or the
 * success result.
 */
import com.renroro.util.ValidateUtil;

/**
 * Checks a name and a mainland mobile number given as arguments and prints what validate() returns.
 * Run after the build: java -cp target/classes example/ValidateExample.java NAME PHONE
 */
public class ValidateExample {

	public static void main(String[] args) throws Exception {
		// A missing argument becomes null, which the not-null rule reports as a failure.
		String name = args.length > 0 ? args[0] : null;
		String phone = args.length > 1 ? args[1] : null;
		// Two strings would pick addNotNull(obj, errorMsg), so both values go in one array.
		System.out.println(new ValidateUtil()
				.addNotNull(new Object[] { name, phone })
				.addChineseValidate(name)
				.addRegValidate(phone, "1\\d{10}")
				.validate());
	}
}
