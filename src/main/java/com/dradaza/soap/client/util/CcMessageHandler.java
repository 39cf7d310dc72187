package com.dradaza.soap.client.util;

import com.dradaza.soap.CcSoapException;
import com.dradaza.soap.CcSoapSendException;
import com.dradaza.util.CcFileIO;
import com.dradaza.util.CcUtil;
import com.dradaza.util.CcUtilMalformedURLException;
import com.dradaza.util.CcXmlIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.SOAPException;
import org.apache.soap.messaging.Message;
import org.apache.soap.transport.SOAPTransport;
import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Wraps up calls to the Dradaza Server via SOAP.
 */
public class CcMessageHandler {

    /**
     * The header and footer always surround the payload together. Changing one without the other
     * leaves the wrapped document unparseable.
     */
    public static String cstrSoapHeader = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
    public static String cstrSoapFooter = "</soap:Body></soap:Envelope>";
    public static String cstrResponse1 = "<DradazaResponse";
    public static String cstrResponse2 = "</DradazaResponse";
 
    /**
     * Sends Server an Input XML Data and receives result XML Data based on the execution.
     *
     * @param astrURL URL to reach SOAP Web Server
     * @param astrXmlData Data Document to be processed in the form:
     * <DATA xmlns="..."> ... </DATA>
     * @return the result of the Server execution
     * @throws CcUtilMalformedURLException if input URL is not valid
     * @throws CcSoapException if there is a problem with the xml execution data provided or results if received
     * @throws CcSoapSendException if there is a problem threw by transmit the xml data through SOAP or receiving
     * results if received
     */
    public static String execute(String astrURL, String astrXmlData)
            throws CcSoapException, CcSoapSendException, CcUtilMalformedURLException  {
        // This overload always wraps the data in SOAP tags.
        return execute(astrURL, astrXmlData, "true");
    }
    /**
     * Sends Server an Input XML Data and receives result XML Data based on the execution.
     *
     * @param astrURL URL to reach SOAP Web Server
     * @param astrXmlData Data Document to be processed in the form:
     * <DATA xmlns="..."> ... </DATA>
     * @param astrWrapWithSoapTags True (default) if an XML Data Document payload used as input to the execute needs
     * to be wrapped in SOAP message or false if no wrapping is needed.
     * @return the result of the Server execution
     * @throws CcUtilMalformedURLException if input URL is not valid
     * @throws CcSoapException if there is a problem with the xml execution data provided or results if received
     * @throws CcSoapSendException if there is a problem threw by transmit the xml data through SOAP or receiving
     * results if received
     */
    public static String execute(String astrURL, String astrXmlData, String astrWrapWithSoapTags)
            throws CcSoapException, CcSoapSendException, CcUtilMalformedURLException  {
        // URL problems raise CcUtilMalformedURLException and data problems raise CcSoapException,
        // so callers can tell the two apart by exception type.
        if (astrURL == null) {
            throw new CcUtilMalformedURLException("CcServerMsgClient.execute() A null URL String was passed into the service!");
        }
        if (astrURL.length() < 1) {
            throw new CcUtilMalformedURLException("CcServerMsgClient.execute() An empty URL String was passed into the service!");
        }
        if (astrXmlData == null)  {
            throw new CcSoapException("CcServerMsgClient.execute() A null XML Data Document was passed into the service!");
        }
        if (astrXmlData.length() < 1) {
            throw new CcSoapException("CcServerMsgClient.execute() An empty XML Data Document was passed into the service!");
        }

        URL lURL = null;

        // The URL is parsed before the XML, so a bad URL fails without any parsing work.
        try {
            lURL = new URL(astrURL);
        } catch (MalformedURLException mue) {
            throw new CcUtilMalformedURLException(mue,"CcServerMsgClient.execute() The SOAP URL passed into the service is malformed!");
        }

        Envelope lEnvelope = buildEnvelope(astrXmlData, astrWrapWithSoapTags);
        if (lEnvelope == null) {
            throw new CcSoapException("CcServerMsgClient.execute() lEnvelope == null!");
        }

        Message lMessage = new Message();
        try {
             lMessage.send(lURL, "urn:this-is-the-action-uri", lEnvelope);
        } catch (SOAPException se)  {
            throw new CcSoapSendException(se,"CcServerMsgClient.execute() Exception thrown while trying to pass Data Document to service!");
        }

        // The response is read from the transport that send() just used, so this call must come
        // after send().
        String lstrData = extractResponseData(lMessage);
        if (lstrData == null) {
            throw new CcSoapException("CcServerMsgClient.execute() Return document from service is null!");
        }
        if (lstrData.length() < 1)  {
            throw new CcSoapException("CcServerMsgClient.execute() Return document from service is empty!");
        }

        return lstrData;
    }


    /**
     * The payload for communication within SOAP is the Envelope object.  These
     * are defined by our SOAP libraries.  This method transforms a String XML Document
     * into an Envelope object ready for communication with the server.
     *
     * @param astrXmlData String XML Data Document to be processed in the form:
     * <DATA xmlns="..."> ... </DATA>
     * @param astrWrapWithSoapTags True (default) if an XML Data Document payload used as input to the execute needs
     * to be wrapped in SOAP message or false if no wrapping is needed.
     * @return Envelope to pass to Server
     * @throws CcSoapException if there is a problem with the xml data provided
     */
    private static Envelope buildEnvelope(String astrXmlData, String astrWrapWithSoapTags) throws CcSoapException {
        if (astrXmlData == null){
            throw new CcSoapException("CcServerMsgClient.buildEnvelope() Cannot create Envelope with with a null Data Document!");
        }
        if (astrXmlData.length() < 1){
            throw new CcSoapException("CcServerMsgClient.buildEnvelope() Cannot create Envelope with with an empty Data Document!");
        }
        // Wrapping is skipped only when the flag equals "false", ignoring case. Null, "true", "no"
        // or any other value wraps the payload, so "<DATA/>" is sent as the header, then
        // "<DATA/>", then the footer.
        if (astrWrapWithSoapTags == null || !astrWrapWithSoapTags.equalsIgnoreCase("false")) {
            astrXmlData = cstrSoapHeader + astrXmlData + cstrSoapFooter;
        }
        DocumentBuilder lDocumentBuilder = org.apache.soap.util.xml.XMLParserUtils.getXMLDocBuilder();
        if (lDocumentBuilder == null) {
            throw new CcSoapException("CcServerMsgClient.buildEnvelope() Unable to get XML Doc Builder (org.apache.soap.util.xml.*)!");
        }
        // external entities are never resolved
        lDocumentBuilder.setEntityResolver(new EntityResolver() {
            // Every external entity and DTD reference resolves to empty input, so parsing never
            // reads anything outside the given string.
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        try {
            Document lDocument = lDocumentBuilder.parse(new InputSource(new StringReader(astrXmlData)));
            if (lDocument == null) {
                throw new CcSoapException(Constants.FAULT_CODE_CLIENT, "CcServerMsgClient.buildMessage() Could not parse Xml Data Input.  New Document is null!");
            }
            Element lElemRoot = lDocument.getDocumentElement();
            if (lElemRoot == null) {
                throw new CcSoapException("CcServerMsgClient.buildEnvelope() Root Element of new Document is null!");
            }
            // The document root is unmarshalled as the SOAP envelope. When wrapping is turned off,
            // the input must therefore already be a complete soap:Envelope rather than a bare data
            // document.
            return Envelope.unmarshall(lElemRoot);
        } catch (IOException ioe)  {
            throw new CcSoapException(ioe,"CcServerMsgClient.buildMessage() Could not parse Xml Data Input");
        } catch (SAXException se) {
            throw new CcSoapException(se,"CcServerMsgClient.buildMessage() Could not parse Xml Data Input");
        }
    }

    /**
     * Reads the whole HTTP response body from the message's transport and returns it as text. It
     * throws CcSoapException if the message, transport or reader is missing, or if reading fails.
     */
    private static String extractResponseData(Message aMessage) throws CcSoapException {
        if (aMessage == null) {
            throw new CcSoapException("CcServerMsgClient.extractResponseData() Cannot extract result data " +
                    "because Soap result Message object is null!");
        }
        SOAPTransport lSOAPTransport = aMessage.getSOAPTransport();
        if (lSOAPTransport == null) {
            throw new CcSoapException("CcServerMsgClient.extractResponseData() Unable to get SoapTransport " +
                    "object from Soap Message object!");
        }
        BufferedReader lBufferedReader = lSOAPTransport.receive();
        if (lBufferedReader == null) {
            throw new CcSoapException("CcServerMsgClient.extractResponseData() Unable to obtain a BufferedReader " +
                    "from the SoapTransport so that result data can be extracted and parsed!");
        }
        StringBuffer lSB = new StringBuffer();
        String lstrLine = null;
        try  {
            // Each line gets "\n" appended, including the last one. Line endings are therefore
            // normalised to "\n", and a non-empty result always ends with a newline.
            while ((lstrLine = lBufferedReader.readLine()) != null)  {
                lSB.append(lstrLine + "\n");
            }
        } catch (IOException ioe) {
            throw new CcSoapException(ioe,"CcServerMsgClient.extractResponseData() Could not extract Xml Data from Message");
        }
        return lSB.toString();
    }

    /**
     * Executes the provided method name on the server with the provided
     * arguments and returns the response.
     *
     * @param astrURL URL to reach SOAP Web Server
     * @param astrMethodName Method name to execute.
     * @param aobjRPCVariables Array of objects that are the arguments
     * for the method of execution.
     * @return the result of the Server execution
     * @throws CcSoapException with a very clear message of failure
     */
    public static String executeRPC(String astrURL, String astrMethodName, Object[] aobjRPCVariables)
             throws CcSoapException  {
        if (astrURL == null) {
            throw new CcSoapException("CcServerMsgClient.executeRPC() A null URL String was passed into the service!");
        }
        if (astrURL.length() < 1) {
            throw new CcSoapException("CcServerMsgClient.executeRPC() An empty URL String was passed into the service!");
        }
        if (astrMethodName == null) {
            throw new CcSoapException("CcServerMsgClient.executeRPC() A null method name was passed into the service!");
        }
        if (astrMethodName.length() < 1) {
            throw new CcSoapException("CcServerMsgClient.executeRPC() An empty method name was passed into the service!");
        }
        // An empty array is accepted and invokes the operation with no arguments. Only null is
        // rejected.
        if (aobjRPCVariables == null)  {
            throw new CcSoapException("CcServerMsgClient.executeRPC() A null object array was passed into the service!");
        }
        
        // Every failure in this block surfaces as CcSoapException. That includes a malformed URL
        // and a ClassCastException from a non-String return value.
        try {        
            URL lURL = new URL(astrURL);
            Call call = (Call) new Service().createCall();

            call.setTargetEndpointAddress(lURL);
            call.setOperationName(new QName(astrMethodName));
            // The invocation result is cast to String, so operations returning other types fail
            // here.
            return (String)call.invoke(aobjRPCVariables);
            
       } catch (Exception e) {
           throw new CcSoapException(e, "CcServerMsgClient.executeRPC() Unexpected error!");
       }
    }

    public static void main(String[] args) throws Exception {

        /*
         * Usage:
         *   EXECUTE <url> <input file> [wrapWithSoapTags]
         *   EXECUTEADMIN <url> <method name> [arguments...]
         */

        String lstrActionType = null;

        if (args.length > 0) {
            lstrActionType = args[0];
        }

        // The action is matched ignoring case. Anything else prints a message and returns normally
        // instead of throwing.
        if (lstrActionType == null || !(lstrActionType.equalsIgnoreCase("EXECUTE") || lstrActionType.equalsIgnoreCase("EXECUTEADMIN")) ) {
            System.out.println("Invalid ActionType passed in: " + lstrActionType + ".  (expected EXECUTE or EXECUTEADMIN)");
            return;
        }

        String lstrUrl = null;
        String lstrFilePath = null;
        // The command line wraps by default, like the two-argument execute().
        String lstrWrapWithSoapTags = "true";
        String lstrMethodName = null;
        Object[] lobjVariables = new Object[0];

        if (lstrActionType.equalsIgnoreCase("EXECUTE")) {

            if (args.length > 1)  {
                // A missing URL argument leaves lstrUrl null, which execute() rejects with
                // CcUtilMalformedURLException.
                lstrUrl = args[1];
            }
            if (args.length > 2)  {
                lstrFilePath = args[2];
            }
            if (args.length > 3)  {
                lstrWrapWithSoapTags = args[3];
            }

            String lstrInputData =  CcFileIO.read(lstrFilePath);
            String lstrOutputData = execute(lstrUrl, lstrInputData, lstrWrapWithSoapTags);
            System.out.println("RESPONSE:");
            System.out.println("--------");

            org.jdom.Document lDocJDOM = null;

            // Pretty-printing is best effort. If the response cannot be converted through JDOM,
            // the raw response text is printed instead.
            try {
                lDocJDOM = CcXmlIO.readXmlJDomDocument(new StringReader(lstrOutputData));
                lstrOutputData = CcXmlIO.fromJDomToString(lDocJDOM);
            } catch (Exception e) {
                System.out.println("Failed to convert results to JDOM");
                e.printStackTrace();
            }
            System.out.println(lstrOutputData);
        }

        if (lstrActionType.equalsIgnoreCase("EXECUTEADMIN")) {

            if (args.length > 1)  {
                lstrUrl = args[1];
            }
            if (args.length > 2)  {
                lstrMethodName = args[2];
            }
            if (args.length > 3)  {
                // Arguments are typed in this order: integer first, then boolean, then string. For
                // example, "42" becomes Integer 42, "TRUE" becomes Boolean true, and "abc" stays a
                // String.
                int liObjectArrayIndex = 0;
                lobjVariables = new Object[args.length - 3];
                for (int liIndex = 3; liIndex < args.length; liIndex++) {
                    String lstrValue = args[liIndex];
                    if (CcUtil.isInteger(lstrValue)) {
                        lobjVariables[liObjectArrayIndex] = new Integer(lstrValue);
                    }
                    else if (lstrValue.equalsIgnoreCase("true") || lstrValue.equalsIgnoreCase("false")) {
                        lobjVariables[liObjectArrayIndex] = new Boolean(lstrValue);
                    }
                    else {
                        lobjVariables[liObjectArrayIndex] = lstrValue;
                    }
                    liObjectArrayIndex++;
                }
            }


            // With no arguments after the method name, lobjVariables stays empty, and the method
            // is called without arguments.
            String lstrReturn = executeRPC(lstrUrl, lstrMethodName, lobjVariables);
            System.out.println("Return Value = " + lstrReturn);
        }
    }
}
