package com.galtador.hv.common.tools;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides method to convert Date, GregorianCalendar, XMLGregorianCalendar and ISO8601 format.
 */
public final class DateUtils {

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DateUtils.class);

    /**
     * Internal {@link DatatypeFactory}.
     */
    private static DatatypeFactory datatypeFactory_;
    
    // Static block to initialize data.
    static {
        try {
            // If this fails the factory stays null. Every method that uses it then throws
            // NullPointerException.
            datatypeFactory_ = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            LOGGER.error("UTI - Error when getting a datatype factory", e);
        }
    }
    
    /**
     * Private constructor.
     */
    private DateUtils() {
        // Nothing to do
    }

    /**
     * @param calendar The date to convert.
     * @return The converted date from a {@link XMLGregorianCalendar} format to a {@link Date} format.
     */
    public static Date convertToDate(final XMLGregorianCalendar calendar) {
        Date result = null;
        if (calendar != null) {
            // The result is the same instant, taking the calendar's own time zone offset into
            // account. A null input gives null.
            result = calendar.toGregorianCalendar().getTime();
        } else {
            LOGGER.info("UTI - XML Gregorian calendar to convert is null");
        }
        return result;
    }
    
    /**
     * @param date The date to convert.
     * @return The converted date from a {@link Date} format to a {@link XMLGregorianCalendar} format.
     */
    public static XMLGregorianCalendar convertToXMLGregorianCalendar(final Date date) {
        XMLGregorianCalendar result = null;
        if (date != null) {
            // The calendar uses the default time zone and locale, and that offset appears in the
            // XML form.
            final GregorianCalendar gCalendar = new GregorianCalendar();
            gCalendar.setTime(date);
            result = convertToXMLGregorianCalendar(gCalendar);
        }else {
            LOGGER.debug("UTI - Date to convert is null");
        }
        return result;
    }

    /**
     * @param gCalendar The date to convert.
     * @return The converted date from a {@link GregorianCalendar} format to a {@link XMLGregorianCalendar} format.
     */
    public static XMLGregorianCalendar convertToXMLGregorianCalendar(final GregorianCalendar gCalendar) {
        return datatypeFactory_.newXMLGregorianCalendar(gCalendar);
    }

    /**
     * @param date The date to convert in {@link XMLGregorianCalendar}.
     * @return The converted date from a String format to a {@link XMLGregorianCalendar} format.
     */
    public static XMLGregorianCalendar convertToXMLGregorianCalendar(final String date) {
        // Expects an XML Schema lexical value such as a dateTime with a T separator. The factory
        // throws IllegalArgumentException for text it cannot parse.
        return datatypeFactory_.newXMLGregorianCalendar(date);
    }

    /**
     * @param date The date to convert in {@link GregorianCalendar}.
     * @return The converted date from a String format to a {@link GregorianCalendar} format.
     */
    public static GregorianCalendar convertToGregorianCalendar(final String date) {
        return convertToXMLGregorianCalendar(date).toGregorianCalendar(); 
    }
    
    /**
     * @param gCalendar The date to convert.
     * @return The converted date from a {@link GregorianCalendar} format to a ISO8601  String format.
     */
    public static String convertToISO8601(final GregorianCalendar gCalendar) {
        // Unlike most of this class, a null calendar gives an empty string rather than null.
        String result = "";
        if (gCalendar != null) {            
            result = datatypeFactory_.newXMLGregorianCalendar(gCalendar).toXMLFormat();
        } else {
            LOGGER.debug("UTI - Calendar to convert is null");
        }
        return result;
    }

    /**
     * @param gCalendar The date to convert.
     * @return The converted date from a {@link XMLGregorianCalendar} format to a ISO8601 String format.
     */
    public static String convertToISO8601(final XMLGregorianCalendar gCalendar) {
        // No null check here, unlike the GregorianCalendar overload.
        return gCalendar.toXMLFormat();
    }

    /**
     * @return The current {@link XMLGregorianCalendar}.
     */
    public static XMLGregorianCalendar getCurrentXMLGregorianCalendar() {
        return convertToXMLGregorianCalendar(new Date());
    }

    /**
     * @return The current timestamp.
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * @param durationInMilliSeconds duration in milliSeconds.
     * @return a {@link Duration}.
     */
    public static Duration createDuration(final long durationInMilliSeconds) {
        // For example, 90000 gives a duration of 1 minute 30 seconds. A negative value gives a
        // negative duration.
        return datatypeFactory_.newDuration(durationInMilliSeconds);
    }

}
