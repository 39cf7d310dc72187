package com.dradaza;

/**
 * Base of the Dradaza exceptions. A given Exception is kept as the cause, and a given Object is
 * named at the end of the message.
 */
public class CcException extends Exception {

	// Constructor
	public CcException() {
		super();
	}
	// 	Constructor
	public CcException(
		String	astrMessage) {
		super( astrMessage ) ;
	}
	// 	Constructor
	public CcException(
		String	astrMessage,
		Object	aobject) {
		super( astrMessage + " [" + aobject + "]" ) ;
	}
	// 	Constructor
	public CcException(
		Exception	aparentException,
		String		astrMessage ) {
		super( astrMessage, aparentException ) ;
	}
	// 	Constructor
	public CcException(
		Exception	aparentException,
		String		astrMessage,
		Object		aobject) {
		super( astrMessage + " [" + aobject + "]", aparentException ) ;
	}
}
