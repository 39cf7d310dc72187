package com.dradaza.soap;

import com.dradaza.log.Log;
import com.dradaza.service.ccserver.CcServerFactory;

/**
 * Readies the server core for the SOAP services that create one.
 */
public class CcSoapServerInit {

	public CcSoapServerInit() {
		CcServerFactory.getCcServer();
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcSoapServerInit - server core ready", this);
	}
}
