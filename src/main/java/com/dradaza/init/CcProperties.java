package com.dradaza.init;

/**
 * Dradaza settings. They are read from the Java system properties, so each is set with
 * -Dname=value when the JVM starts.
 */
public class CcProperties {
	public static final String ENCODING_STUDIO_STANDARD = "UTF-8";

	/**
	 * @return the setting, or astrDefault when it is not set
	 */
	public static String getCcProperty(String astrKey, String astrDefault) {
		return System.getProperty(astrKey, astrDefault);
	}

	/**
	 * @return the setting, or "" when it is not set
	 */
	public static String getCcProperty(String astrKey) {
		return getCcProperty(astrKey, "");
	}
}
