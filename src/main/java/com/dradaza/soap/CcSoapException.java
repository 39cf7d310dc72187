/*
 * Exception type for SOAP request parsing, declared by extractDradazaRequestData; DradazaRequest
 * catches it and reports an invalid-argument error instead. Its constructors pass their arguments
 * through to CcException.
 */
package com.dradaza.soap;

import com.dradaza.CcException;

public class CcSoapException extends CcException {

	// Constructor
	public CcSoapException() {
		super();
	}
	// 	Constructor
	public CcSoapException(
		String	astrMessage) {
		super( astrMessage ) ;
	}
	// 	Constructor
	public CcSoapException(
		String	astrMessage,
		Object	aobject) {
		super( astrMessage, aobject ) ;
	}
	// 	Constructor
	public CcSoapException(
		Exception	aparentException,
		String		astrMessage ) {
		super( aparentException, astrMessage ) ;
	}
	// 	Constructor
	public CcSoapException(
		Exception 	aparentException,
		Object		aobject) {
		// With no message argument, this overload supplies a fixed initialization message
		// alongside the cause and object.
		super( aparentException ,"There was a problem initializing", aobject ) ;	
	}

	// 	Constructor
	public CcSoapException(
		Exception	aparentException,
		String		astrMessage,
		Object		aobject) {
		super( aparentException, astrMessage, aobject ) ;
	}
}
