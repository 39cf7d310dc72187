package com.dradaza.util;

/**
 * Raised for a URL that is missing or malformed. Each constructor passes its arguments unchanged
 * to CcUtilException.
 */
public class CcUtilMalformedURLException extends CcUtilException {

	// 	Constructor
	public CcUtilMalformedURLException(
		String	astrMessage) {
		super( astrMessage ) ;
	}
	// 	Constructor
	public CcUtilMalformedURLException(
		Exception	aparentException,
		String		astrMessage ) {
		super( aparentException, astrMessage ) ;
	}
}
