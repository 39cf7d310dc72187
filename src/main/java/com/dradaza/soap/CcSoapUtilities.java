package com.dradaza.soap;

import com.dradaza.init.CcProperties;
import com.dradaza.log.Log;
import com.dradaza.service.ccserver.exception.CcServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.xml.parsers.DocumentBuilder;

import org.apache.soap.Envelope;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.mime.ByteArrayDataSource;
import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers that read a SOAP request body as text, cut out the DradazaRequest element and
 * build the response envelope.
 */
public class CcSoapUtilities {
	public static String cstrEnvelope = "Envelope";
	public static String cstrBody = "Body";
	public static String cstrDradazaRequest = "DradazaRequest";
	public static String cstrDradazaListActivePools = "DradazaListActivePools";
	public static String cstrDradazaResponse = "DradazaResponse";
	public static String cstrTask = "Task";
	public static String cstrAttributeTask = "task";
	public static String cstrWorkDocument = "WorkDocuments";
	public static String cstrMimeType = "text/xml; charset=utf-8";
	public static String cstrUrnDradaza = "urn:Dradaza";
	public static String cstrStartHeader = "<?xml ";
	public static String cstrEndHeader = "?>";
	/**
	 * This is matched literally. Only default declarations written as xmlns= with nothing before
	 * the '=' are found, and prefixed ones such as xmlns:ns= never match.
	 */
	public static String cstrStartDefaultNS = "xmlns=";
	public static String cstrEntityReference = "entityReference";
	public static String cstrOctothorpe = "#";
	public static String cstrHref = "href";
	public static String cstrServerPoolName = "name";
	public static String cstrServerPools = "ServerPools";
	public static String cstrSoapServiceDisplayNameSep = " -> ";

/**
 * <p>Retrieves the XML body data of a SOAP request.  Only one Body is allowed per SOAP with the Dradaza SOAP Server design so it is returned as the StringRepresentation of that Body.  Because of the multi-part mime capabilities of SOAP, the encoding of the request is determined prior to a simple unmarshalling process. </p>
 * @param aSOAPContextRequest SOAPContext The MimeBodyPart root part of the SOAP document can be retrieved from the SOAPContext.
 * @return String Body of the SOAP document as a String representation of the XML.
 * @throws MessagingException 
 * @throws CcServerException 
 */
public static String getMainBodyOutOfSoapRequest( SOAPContext aSOAPContextRequest ) throws MessagingException, CcServerException {

	String lstrCleanBodyPart = extractInputDataFromSoapRequest( aSOAPContextRequest );

	Log.logDebug( "getMainBodyOutOfSoapRequest() AFTER  lstrCleanBodyPart: " + lstrCleanBodyPart , "CcSoapUtilities");
	return lstrCleanBodyPart;
}
/**
 * <p>Reads the MimeBodyPart root part from the referenced SoapContext and decodes it as a String.</p>
 * @param aSOAPContextRequest SOAPContext The MimeBodyPart root part of the SOAP document can be retrieved from the SOAPContext.
 * @return String content of the MimeBodyPart root part from the referenced SoapContext.
 * @throws CcServerException 
 * @throws MessagingException 
 */
public static String extractInputDataFromSoapRequest( SOAPContext aSOAPContextRequest ) throws MessagingException, CcServerException {
	ByteArrayDataSource lByteArrayDataSource = null;

    MimeBodyPart lMimeBodyPart = aSOAPContextRequest.getRootPart();
	try {
		InputStream  lInputStream  = lMimeBodyPart.getInputStream();
		lByteArrayDataSource = new ByteArrayDataSource(
													   lInputStream,
													   lMimeBodyPart.getContentType()
													  );
	}
	catch ( IOException ioe ) {
		throw new CcServerException(ioe, "CcSoapUtilities.extractInputDataFromSoapRequest() - Failed to get the appropriate InputStream from SoapContext");
	}
	byte[] lbArrBodyPart = lByteArrayDataSource.toByteArray();
	String lstrBodyPart = null;
	try {
		// Bytes are always decoded with ENCODING_STUDIO_STANDARD. The part's content type is
		// stored on the data source, but its charset is not consulted here.
		lstrBodyPart = new String( lbArrBodyPart, CcProperties.ENCODING_STUDIO_STANDARD);
	}
	catch ( UnsupportedEncodingException uee ) {
		throw new CcServerException(uee, "CcSoapUtilities.extractInputDataFromSoapRequest() -  Failed to encode properly: " + CcProperties.ENCODING_STUDIO_STANDARD );
	}

     return lstrBodyPart;
}
/**
 * <p>Remove Default Namespaces from a XML String</p>
 * @param abArrBodyPart byte[]
 * @return String
 */
public static String removeDefaultNamespace( byte[] abArrBodyPart ) {

	String lstrReturn = null;
    String lstrBodyPart = null;

	try {
		lstrBodyPart = new String( abArrBodyPart, CcProperties.ENCODING_STUDIO_STANDARD);
 		lstrReturn = removeDefaultNamespace( lstrBodyPart );
	}
	catch ( UnsupportedEncodingException uee ) {
		// An unsupported encoding is only logged, and the method then returns null.
		Log.logException(uee,"CcSoapUtilities.extractInputDataFromSoapRequest() - Failed to encode properly: " + CcProperties.ENCODING_STUDIO_STANDARD, "com.dradaza.soap.CcSoapUtilities");
    }

    return lstrReturn;
}
/**
 * <p>Remove Default Namespaces from a XML String</p>
 * @param astrBodyPart String
 * @return String
 */
public static String removeDefaultNamespace( String astrBodyPart ) {

	String lstrReturn = null;

	Log.logDebug("removeDefaultNameSpaces()....astrBodyPart: " + astrBodyPart, "CcSoapUtileisits");

	// Null or empty input yields null, not an empty string.
	if ( (astrBodyPart == null) || ( astrBodyPart.length() == 0 ) ) {
	   return null;
	}

	// Put it in the return and get working with it
	lstrReturn = astrBodyPart;

	int liNamespaceStart = 0;
	String lstrBefore = null;
	String lstrFromNamespace = null;
	String lstrAfter = null;

	int liTagEnd,liSpace,liEmptyTagEnd;
	liTagEnd=liSpace=liEmptyTagEnd=0;
	int liUse = 0;

	// Each pass cuts from xmlns= up to, but not including, the first '>', ' ' or "/>" after it (or
	// to the end of the text when no '>' follows), and repeats until none remain. Example: <a
	// xmlns="urn:x" b="1"> becomes <a  b="1">, and <a xmlns="http://x/y"> becomes <a >.
	while(lstrReturn.indexOf(cstrStartDefaultNS) > -1){
	    liNamespaceStart = lstrReturn.indexOf(cstrStartDefaultNS);
	    lstrBefore = lstrReturn.substring(0,liNamespaceStart);
	    lstrFromNamespace = lstrReturn.substring(liNamespaceStart);

	    if (lstrFromNamespace != null) {
		liTagEnd = lstrFromNamespace.indexOf(">");
		liSpace = lstrFromNamespace.indexOf(" ");
		liEmptyTagEnd = lstrFromNamespace.indexOf("/>");
		liUse = (liTagEnd > -1) ? liTagEnd : lstrFromNamespace.length();

		// A space or "/>" replaces '>' as the cut point only when it comes before the '>'.
		if ( (liSpace > 0) && (liSpace < liUse)){
			liUse = liSpace;
		}

		if ( (liEmptyTagEnd > 0) && (liEmptyTagEnd < liUse)){
			liUse = liEmptyTagEnd;
		}

		if (liUse > -1){
			lstrAfter = lstrFromNamespace.substring(liUse);

			if (lstrAfter != null){
			    lstrReturn = lstrBefore + lstrAfter;
			}
		}
	    }
	}

    return lstrReturn;
}
/**
 * <p>Set the results of a SOAP request.</p>
 * @param aEnvelope Envelope
 * @param aSOAPContextResponse SOAPContext
 * @param astrOut String
 * @throws CcServerException 
 */
public static void sendResponse(Envelope aEnvelope, SOAPContext aSOAPContextResponse, String astrOut)  throws CcServerException {

	Document lDocument = null;
	DocumentBuilder lDocumentBuilder = XMLParserUtils.getXMLDocBuilder();


	try {
		// A null response string fails in the StringReader constructor with NullPointerException
		// rather than as CcServerException.
		StringReader lStringReader = new StringReader (astrOut);
		InputSource lInputSource = new InputSource (lStringReader);
		lDocument = lDocumentBuilder.parse ( lInputSource );
	}
	catch (SAXException se) {
		throw new CcServerException(se, "CcServerMessaging.sendResponse() lDocumentBuilder.parse (new InputSource(new StringReader(lstrOut))) ERROR");
	}
	catch (IOException ioe) {
		throw new CcServerException(ioe, "CcServerMessaging.sendResponse() lDocumentBuilder.parse (new InputSource(new StringReader(lstrOut))) ERROR");
	}

	if ( lDocument == null ) {
		throw new CcServerException( "CcServerMessaging.sendResponse() lDocumentBuilder == null" );
	}

	StringWriter lStringWriter = new StringWriter();

	Element lElemRoot = lDocument.getDocumentElement();
	Vector lBodyEntries = aEnvelope.getBody().getBodyEntries();
	// The envelope's existing body entries are dropped, so the response body holds exactly one
	// entry, the parsed root element.
	lBodyEntries.clear();
	lBodyEntries.add( lElemRoot );
	try {
		aEnvelope.marshall (lStringWriter, null, aSOAPContextResponse );
	}
	catch (IOException ioe) {
		throw new CcServerException(ioe, "CcServerMessaging.sendResponse() aEnvelope.marshall(lStringWriter, null, aSOAPContextResponse) ERROR");
	}
	//TODO: Assign real MimeType

	try {
		// The marshalled envelope text becomes the response root part, labelled text/xml in UTF-8.
		aSOAPContextResponse.setRootPart( lStringWriter.toString(), cstrMimeType );
	}
	catch ( MessagingException me ) {
		throw new CcServerException(me,"CcServerMessaging.sendResponse() aSOAPContextResponse.setRootPart() FAILED");
	}
	catch (IOException ioe) {
		throw new CcServerException(ioe,"CcServerMessaging.sendResponse() aSOAPContextResponse.setRootPart() FAILED");
	}
}
/**
 * <p>Searches for the task in an Element</p>
 * @param aElemDradaza Element
 * @return String task
 */
public static String getTask( org.jdom.Element aElemDradaza ) {

   if (aElemDradaza == null) {
	  Log.logWarning("getTask(): Element is null", "CcSoapUtilities");
	  return null;
   }

   // JDOM getName gives the local name, so a prefixed DradazaRequest still matches. A missing
   // task attribute yields null.
   if (aElemDradaza.getName().equals( cstrDradazaRequest )){
	  aElemDradaza.getAttributes();
	  String lstrTaskValue = aElemDradaza.getAttributeValue( cstrAttributeTask );
	  Log.logDebug("CcSoapUtilties.getTask() -> 'task' attribute found ++++ value = " + lstrTaskValue, "CcSoapUtilities");
	  return lstrTaskValue;
   }
   else {
	  Log.logWarning("CcSoapUtilities.getTask() - " + cstrDradazaRequest + " does not match " + aElemDradaza.getName(), "CcSoapUtilities");
	  return null;
   }
}

/**
 * <p>Searches a String for the embedded XML Request document as specified by the instance of the tag DradazaRequest.</p>
 * 
 * <p>The tag may carry a namespace prefix (for example <code>ns2:DradazaRequest</code>); the prefix is detected
 * and used to locate the matching opening and closing tags.  The text from the opening tag through the closing tag is returned.
 * If there is no such tag, or the request is empty, the string 'DradazaRequest/>' is returned.</p>
 * @param astrXml String XML document request possibly with an embedded DradazaRequest tag
 * @return String extracted DradazaRequest element.
 * @throws CcSoapException 
 */
public static String extractDradazaRequestData(String astrXml) throws CcSoapException{
	// This is the fallback result. It has no leading '<'.
	String lstrEmptyRequest = cstrDradazaRequest + "/>";
	// The first occurrence anywhere is taken, which may fall inside text or a closing tag. A null
	// argument would throw NullPointerException, and the caller rejects null first.
	int liDradazaRequestLocator = astrXml.indexOf(cstrDradazaRequest);
	
	if (liDradazaRequestLocator < 0 ) return lstrEmptyRequest;
	
	// get the part of the string before the DradazaRequest tag
	String lstrBefore = astrXml.substring(0,liDradazaRequestLocator);
	String lstrPrefix = "";
	
	// the locator must be directly after the colon and there must be a colon to begin with
	int liLastCOLON = lstrBefore.lastIndexOf(":");
	// determine if the inline namespace scheme is in use 
	if (liLastCOLON > -1 && (liLastCOLON +1 == liDradazaRequestLocator)){		
		char[] lcArr = lstrBefore.toCharArray();
		// search backward for the precursor
		for (int li = lcArr.length -1; li >= 0; li--){
			if (lcArr[li] == '<'){
				lstrPrefix = lstrBefore.substring(li+1);
				break;
			}
		}
	}
	
	String lstrHead = "<" + lstrPrefix + cstrDradazaRequest;
	String lstrTail = "</" + lstrPrefix + cstrDradazaRequest;
	
	int liStart = astrXml.indexOf(lstrHead);
	int liEnd = astrXml.indexOf(lstrTail);
	// The pattern starts at the name, so this finds a self-closing element with or without a
	// prefix.
	int liEmpty = astrXml.indexOf(lstrEmptyRequest);
	
	// A self-closing element, or a missing opening or closing tag, returns the fallback instead of
	// throwing.
	if((liEmpty > 0) || (liStart < 0) || (liEnd < 0)) return lstrEmptyRequest;
	
	// The extra 1 takes in the '>' of the closing tag, so that '>' must follow the name directly.
	// For "</ns2:DradazaRequest>" the tail is 21 characters, and the cut ends just after the '>'.
	String lstrReturn = astrXml.substring(liStart, liEnd+lstrTail.length()+1);
	return lstrReturn;
}	
}
