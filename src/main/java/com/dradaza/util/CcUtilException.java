package com.dradaza.util;

import com.dradaza.CcException;

/**
 * Error raised by the utility classes. Each constructor passes its arguments unchanged to
 * CcException.
 */
public class CcUtilException extends CcException {

	// 	Constructor
	public CcUtilException(
		String	astrMessage) {
		super( astrMessage ) ;
	}
	// 	Constructor
	public CcUtilException(
		Exception	aparentException,
		String		astrMessage ) {
		super( aparentException, astrMessage ) ;
	}
	// 	Constructor
	public CcUtilException(
		Exception	aparentException,
		String		astrMessage,
		Object		aobject) {
		super( aparentException, astrMessage, aobject ) ;
	}
}
