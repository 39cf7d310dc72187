/*
 * Exception type for SOAP send failures; it mirrors CcSoapException's constructors, passing their
 * arguments through to CcException.
 */
package com.dradaza.soap;

import com.dradaza.CcException;

public class CcSoapSendException extends CcException {

	// Constructor
	public CcSoapSendException() {
		super();
	}
	// 	Constructor
	public CcSoapSendException(
		String	astrMessage) {
		super( astrMessage ) ;
	}
	// 	Constructor
	public CcSoapSendException(
		String	astrMessage,
		Object	aobject) {
		super( astrMessage, aobject ) ;
	}
	// 	Constructor
	public CcSoapSendException(
		Exception	aparentException,
		String		astrMessage ) {
		super( aparentException, astrMessage ) ;
	}
	// 	Constructor
	public CcSoapSendException(
		Exception 	aparentException,
		Object		aobject) {
		// As in CcSoapException, a cause-and-object call gets the fixed initialization message,
		// with the object passed on as the third argument.
		super( aparentException ,"There was a problem initializing", aobject ) ;	
	}

	// 	Constructor
	public CcSoapSendException(
		Exception	aparentException,
		String		astrMessage,
		Object		aobject) {
		super( aparentException, astrMessage, aobject ) ;
	}
}
