package com.dradaza.util;

/**
 * Small checks on values.
 */
public class CcUtil {

	/**
	 * @return true when the text is a whole number within the range of int
	 */
	public static boolean isInteger(String astrValue) {
		try {
			Integer.parseInt(astrValue);
			return true;
		}
		catch (NumberFormatException nfe) {
			return false;
		}
	}
}
