package com.galtador.hv.sdk.connector.utils;

import com.galtador.hv.common.HypervisorException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File utilities.
 */
public class FileUtils
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FileUtils.class);

    /**
     * Check a file against an XSD.
     * 
     * @param fileName
     *     The file name (e.g. "C:/connectorConfiguration.xml")
     * @param schemaFile
     *     The XSD (e.g. "config/connectorConfiguration.xsd")
     * @throws HypervisorException
     *     Exception thrown if the validation fails or if the file/schema could not be found
     */
    public static void checkFile(final String fileName, final String schemaFile) throws HypervisorException
    {
        try
        {
            // A classpath resource takes precedence over a file on disk with the same name.
            InputStream xmlInputStream = null;
            
            // Look first in resource files. If not found use the absolute (real) fileName
            xmlInputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
            if (xmlInputStream == null)
            {
                try
                {
                    xmlInputStream =  new FileInputStream(fileName);
                }
                catch (FileNotFoundException fne)
                {
                    // This is thrown inside the outer try, so the outer catch wraps its message a
                    // second time.
                    throw new HypervisorException("Error when validating file [" + fileName + "] against its schema [" + schemaFile + "]: " + fne.getMessage());
                }
            }
            Source xmlSource = new StreamSource(xmlInputStream);
            InputStream xsdInputStream = null;
            try
            {
            // The schema is looked up only on the classpath. If it is absent, the stream is null,
            // newSchema fails, and the outer catch reports it.
            xsdInputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(schemaFile);

            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Schema schema = schemaFactory.newSchema(new StreamSource(xsdInputStream));
            Validator xsdValidator = schema.newValidator();
            // Do not resolve external DTDs or entities from the validated file
            xsdValidator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            // Any validation error throws here, so the trace below runs only for a valid file.
            xsdValidator.validate(xmlSource);
            }
            finally
            {
            // Close input streams, ignoring any error on close
            try { xmlInputStream.close(); } catch (Exception e) { }
            try { xsdInputStream.close(); } catch (Exception e) { }
            }
            
            LOGGER.trace("SDK - Xml file [{}] is valid", fileName);
        }
        catch (Exception e)
        {
            // Every failure ends here, including schema loading and validation. Only the message
            // text of the original exception is kept.
            throw new HypervisorException("Error when validating file [" + fileName + "] against its schema [" + schemaFile + "]: " + e.getMessage());
        }
    }
}
