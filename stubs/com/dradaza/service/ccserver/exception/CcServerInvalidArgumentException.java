/*
 * STAND-IN: part of a plain stand-in for the decision-service server core, which this project
 * does not hold (see README). Raised for an argument the server core cannot use: an unknown
 * decision service or version, a missing rulebase, a request it cannot read.
 */
package com.dradaza.service.ccserver.exception;

public class CcServerInvalidArgumentException extends CcServerException {

	public CcServerInvalidArgumentException(String astrMessage) {
		super( astrMessage ) ;
	}

	public CcServerInvalidArgumentException(String astrMessage, Object aobject) {
		super( astrMessage, aobject ) ;
	}

	public CcServerInvalidArgumentException(Exception aparentException, String astrMessage) {
		super( aparentException, astrMessage ) ;
	}

	public CcServerInvalidArgumentException(Exception aparentException, String astrMessage, Object aobject) {
		super( aparentException, astrMessage, aobject ) ;
	}
}
