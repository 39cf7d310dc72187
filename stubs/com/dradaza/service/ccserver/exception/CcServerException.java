/*
 * STAND-IN: part of a plain stand-in for the decision-service server core, which this project
 * does not hold (see README). Error raised by the server core.
 */
package com.dradaza.service.ccserver.exception;

import com.dradaza.CcException;

public class CcServerException extends CcException {

	public CcServerException(String astrMessage) {
		super( astrMessage ) ;
	}

	public CcServerException(String astrMessage, Object aobject) {
		super( astrMessage, aobject ) ;
	}

	public CcServerException(Exception aparentException, String astrMessage) {
		super( aparentException, astrMessage ) ;
	}

	public CcServerException(Exception aparentException, String astrMessage, Object aobject) {
		super( aparentException, astrMessage, aobject ) ;
	}
}
