package com.dradaza.util;

import com.dradaza.init.CcProperties;

import java.io.File;
import java.nio.file.Files;

/**
 * Reads and writes text files in ENCODING_STUDIO_STANDARD, and converts path separators.
 */
public class CcFileIO {

	/**
	 * @return the whole text of the file
	 * @throws CcUtilException if the file cannot be read
	 */
	public static String read(String astrPath) throws CcUtilException {
		try {
			return new String(Files.readAllBytes(new File(astrPath).toPath()), CcProperties.ENCODING_STUDIO_STANDARD);
		}
		catch (Exception e) {
			throw new CcUtilException(e, "CcFileIO.read() - could not read the file", astrPath);
		}
	}

	/**
	 * Replaces the file's content with the text, creating the file if missing.
	 * @throws CcUtilException if the file cannot be written
	 */
	public static void overwrite(String astrPath, String astrContents) throws CcUtilException {
		try {
			Files.write(new File(astrPath).toPath(), astrContents.getBytes(CcProperties.ENCODING_STUDIO_STANDARD));
		}
		catch (Exception e) {
			throw new CcUtilException(e, "CcFileIO.overwrite() - could not write the file", astrPath);
		}
	}

	/**
	 * @return the path with every '\' turned into '/'; null stays null
	 */
	public static String saveConvertSlashes(String astrPath) {
		return (astrPath == null) ? null : astrPath.replace('\\', '/');
	}

	/**
	 * @return the path with every '/' turned into the platform's separator; null stays null
	 */
	public static String switchSlash(String astrPath) {
		return (astrPath == null) ? null : astrPath.replace('/', File.separatorChar);
	}

	/**
	 * @return the last element of the path
	 */
	public static String getFileName(String astrPath) {
		return new File(saveConvertSlashes(astrPath)).getName();
	}
}
