package archer.common.digits;

/**
 * Utility class to check whether an input string consists only of digits
 * (from 0 to 9).
 * 
 */
final public class DigitChecker {
	/**
	 * Check whether input String consists of digits
	 * @param digits what you think it shall consists of digits
	 * @return true if digits is null or consists of only digits from 0 to 9
	 */
	public static boolean isDigits(String digits) {
		// Null and the empty string both count as digits. Only ASCII '0' to '9' pass, so other
		// Unicode digits return false.
		if (digits != null) {
			for (int index = 0; index < digits.length(); index++) {
				char digitAsChar = digits.charAt(index);
				if (digitAsChar < '0' || digitAsChar > '9') {
					return false;
				}
			}
			return true;
		}
		return true;
	}

}
