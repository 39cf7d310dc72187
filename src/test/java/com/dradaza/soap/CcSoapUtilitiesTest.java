/*
 * Calls three CcSoapUtilities helpers directly, with no server running: cutting the request
 * element out of a SOAP body, stripping default namespace declarations, and reading the task
 * attribute. Each test compares exact output, so the spacing a removal leaves behind is part of
 * what is checked.
 */
package com.dradaza.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.jdom.Element;
import org.jdom.Namespace;
import org.junit.Test;

/**
 * The rules the message-style route rests on: cutting the DradazaRequest out of a body, dropping
 * default namespaces and reading the task.
 */
public class CcSoapUtilitiesTest {

	@Test
	public void extractDradazaRequestDataKeepsThePrefixedElementWhole() throws Exception {
		// The expected value is the request text itself, so the ns2 prefix, its declaration and
		// the attribute must come back unchanged.
		String lstrRequest = "<ns2:DradazaRequest xmlns:ns2=\"urn:Dradaza\" decisionServiceName=\"A\"><ns2:WorkDocuments/></ns2:DradazaRequest>";
		String lstrBody = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + lstrRequest + "</s:Body></s:Envelope>";

		assertEquals(lstrRequest, CcSoapUtilities.extractDradazaRequestData(lstrBody));
	}

	@Test
	public void extractDradazaRequestDataFallsBackWithoutAUsableElement() throws Exception {
		// A body with no request element, one with a self-closed request and one with an unclosed
		// request all give the same fallback text. DradazaWebAppTest expects this text, escaped,
		// inside the message router's fault.
		assertEquals("DradazaRequest/>", CcSoapUtilities.extractDradazaRequestData("<Body><Other/></Body>"));
		assertEquals("DradazaRequest/>", CcSoapUtilities.extractDradazaRequestData("<Body><DradazaRequest/></Body>"));
		assertEquals("DradazaRequest/>", CcSoapUtilities.extractDradazaRequestData("<Body><DradazaRequest a=\"1\"></Body>"));
	}

	/**
	 * The timeout fails the test if a call does not return within ten seconds.
	 */
	@Test(timeout = 10000)
	public void removeDefaultNamespaceDropsEachDefaultDeclaration() throws Exception {
		// Only the xmlns="..." text is removed, not the space before it. So <a xmlns="urn:x"
		// b="1"> becomes <a  b="1"> with two spaces, and <d xmlns="urn:z"/> becomes <d />.
		assertEquals("<a  b=\"1\"><c >t</c><d /></a>",
				CcSoapUtilities.removeDefaultNamespace("<a xmlns=\"urn:x\" b=\"1\"><c xmlns=\"urn:y\">t</c><d xmlns=\"urn:z\"/></a>"));
		// The byte-array overload gives the same result as the String one, and a prefixed xmlns:p
		// declaration is kept.
		assertEquals("<p:a xmlns:p=\"urn:x\"><b /></p:a>", CcSoapUtilities.removeDefaultNamespace("<p:a xmlns:p=\"urn:x\"><b xmlns=\"urn:y\"/></p:a>".getBytes("UTF-8")));
		assertEquals("<a ><b/></a>", CcSoapUtilities.removeDefaultNamespace("<a xmlns=\"http://x.org/y\"><b/></a>"));
		assertEquals("<a ", CcSoapUtilities.removeDefaultNamespace("<a xmlns=\"urn:x\""));
		// Empty input gives null, not an empty string.
		assertNull(CcSoapUtilities.removeDefaultNamespace(""));
	}

	@Test
	public void getTaskReadsTheTaskOfADradazaRequestOnly() {
		Element lElemRequest = new Element("DradazaRequest", Namespace.getNamespace("ns", "urn:Dradaza"));
		lElemRequest.setAttribute("task", "allocate");

		// The task is read whatever the element's namespace. A missing attribute, another element
		// name or a null element each give null.
		assertEquals("allocate", CcSoapUtilities.getTask(lElemRequest));
		assertNull(CcSoapUtilities.getTask(new Element("DradazaRequest")));
		assertNull(CcSoapUtilities.getTask(new Element("Other").setAttribute("task", "allocate")));
		assertNull(CcSoapUtilities.getTask(null));
	}
}
