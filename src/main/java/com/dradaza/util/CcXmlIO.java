package com.dradaza.util;

import java.io.Reader;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Reads and writes JDOM documents.
 */
public class CcXmlIO {

	/**
	 * @param aReader XML text
	 * @return the parsed document
	 * @throws CcUtilException if the text is not well-formed XML or cannot be read
	 */
	public static Document readXmlJDomDocument(Reader aReader) throws CcUtilException {
		try {
			return new SAXBuilder().build(aReader);
		}
		catch (Exception e) {
			throw new CcUtilException(e, "CcXmlIO.readXmlJDomDocument() - could not read the XML document: " + e.getMessage());
		}
	}

	/**
	 * @return the document as indented XML text
	 */
	public static String fromJDomToString(Document aDocument) {
		return new XMLOutputter(Format.getPrettyFormat()).outputString(aDocument);
	}
}
