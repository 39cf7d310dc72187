package com.dradaza.soap;

import com.dradaza.log.Log;
import com.dradaza.service.ccserver.CcServerFactory;
import com.dradaza.service.ccserver.ICcServer;
import com.dradaza.service.ccserver.exception.CcServerException;
import com.dradaza.service.ccserver.exception.CcServerInvalidArgumentException;

import javax.mail.MessagingException;

import org.apache.soap.Envelope;
import org.apache.soap.rpc.SOAPContext;

/**
 * Serves the DradazaRequest SOAP call. It reads the root body part, cuts out the DradazaRequest
 * element, runs that element on the server and writes the result back.
 */
public class CcServerMessaging {

	private CcSoapServerInit iCcSoapServerInit = new CcSoapServerInit();

	public CcServerMessaging() {
		super();
	}

	/**
	 * Method DradazaRequest
	 * @param aEnvelope Envelope
	 * @param aSOAPContextRequest SOAPContext
	 * @param aSOAPContextResponse SOAPContext
	 */
	public void DradazaRequest ( Envelope aEnvelope, SOAPContext aSOAPContextRequest, SOAPContext aSOAPContextResponse )
	throws MessagingException, CcServerException {

		ICcServer lServer = CcServerFactory.getCcServer();

		String lstrBodyPart = CcSoapUtilities.getMainBodyOutOfSoapRequest( aSOAPContextRequest );

		// Rejecting null here also keeps extractDradazaRequestData from being handed null.
		if ( ( lstrBodyPart==null ) || ( lstrBodyPart.length() < 1 ) ) {
			throw new CcServerInvalidArgumentException("CcServerMessaging -- DradazaRequest.  " +
						"Input message data is null or empty");
		}

		String lstrRequestDocument = null;
		try {
			lstrRequestDocument = CcSoapUtilities.extractDradazaRequestData(lstrBodyPart);
		} catch (CcSoapException se){
			throw new CcServerInvalidArgumentException("CcServerMessaging -- DradazaRequest.  " +
						"Could not locate the DradazaRequest Element in the incoming document");
		}
		
		// If no usable element was found, the server receives the literal "DradazaRequest/>".
		String lstrResponseDocument = lServer.execute( lstrRequestDocument );

		Log.logDebug("Result Document leaving Soap ------------------------\n" + lstrResponseDocument, this);
		
		// sendResponse parses the result as XML, so a response that is not well-formed fails
		// there.
		CcSoapUtilities.sendResponse ( aEnvelope, aSOAPContextResponse, lstrResponseDocument);
	}
}
