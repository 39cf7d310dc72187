/*
 * STAND-IN: part of a plain stand-in for the decision-service server core, which this project
 * does not hold (see README). Hands out the one server core of the JVM.
 */
package com.dradaza.service.ccserver;

public class CcServerFactory {

	private static ICcServer cCcServer = null;

	public static synchronized ICcServer getCcServer() {
		if (cCcServer == null) cCcServer = new CcServer();
		return cCcServer;
	}
}
