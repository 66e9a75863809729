/*
 * Turns an RFC3339 date string into a Date, or null when it is not one. parseDateString first
 * requires the whole string to match the regex, then tryToParse rewrites it into a form
 * SimpleDateFormat accepts: it drops the offset colon, turns a trailing Z into +0000 and pads
 * fractions to three digits. It then tries each pattern in DATE_FORMATS in order until one parses.
 */
package com.rentavik.lib.util.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Parser for RFC3339 date strings
 */
class Rfc3339Parser
{

    /**
     * Date, then T or a space, then HH:mm, optional seconds with an optional one to three fraction
     * digits, then a ±hh:mm offset or Z.
     */
    private static final Pattern RFC3339_PATTERN = Pattern.compile(
            "\\d{4}-\\d{2}-\\d{2}"
                    + "(T|\\s)"
                    + "\\d{2}:\\d{2}"
                    + "(:\\d{2}(\\.\\d{1,3}|)|)"
                    + "([\\+-]\\d{2}:\\d{2}|Z)");
    /**
     * Each precision comes in a T form and a space form, so any string that passes the regex has a
     * pattern of the same shape.
     */
    private static final String DATE_FORMATS[] = new String[10];
    static
    {
        DATE_FORMATS[0] = "yyyy-MM-dd'T'HH:mmZ";
        DATE_FORMATS[1] = "yyyy-MM-dd' 'HH:mmZ";
        DATE_FORMATS[2] = "yyyy-MM-dd'T'HH:mm:ssZ";
        DATE_FORMATS[3] = "yyyy-MM-dd' 'HH:mm:ssZ";
        DATE_FORMATS[4] = "yyyy-MM-dd'T'HH:mm:ss.SZ";
        DATE_FORMATS[5] = "yyyy-MM-dd' 'HH:mm:ss.SZ";
        DATE_FORMATS[6] = "yyyy-MM-dd'T'HH:mm:ss.SSZ";
        DATE_FORMATS[7] = "yyyy-MM-dd' 'HH:mm:ss.SSZ";
        DATE_FORMATS[8] = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        DATE_FORMATS[9] = "yyyy-MM-dd' 'HH:mm:ss.SSSZ";
    }

    private Rfc3339Parser()
    {
    }

    static Date parseDateString(final String stringToParse)
    {
        return RFC3339_PATTERN.matcher(stringToParse).matches() ? tryToParse(stringToParse) : null;
    }

    private static Date tryToParse(final String stringToParse)
    {
        final StringBuilder builder = new StringBuilder(stringToParse);
        /**
         * The colon separating the hours and minutes of the zone offset must be removed.
         */
        final int columnIndex = builder.length() - 3;
        // In "…+05:30" the colon sits three from the end; removing it gives "+0530", which pattern
        // letter Z accepts.
        if (builder.lastIndexOf(":") == columnIndex)
        {
            builder.deleteCharAt(columnIndex);
        }
        // Instructs to use the UTC+0 zone if stringToParse ends with Z
        final int zIndex = builder.length() - 1;
        if (builder.lastIndexOf("Z") == zIndex)
        {
            builder.replace(zIndex, builder.length(), "+0000");
        }

        // Fraction digits are pattern letter S (milliseconds), so ".5" becomes ".500".
        final int dotIndex = builder.indexOf(".");
        if (dotIndex >= 0)
        {
            int endIndex = dotIndex + 1;
            // The regex ensures an offset follows the fraction, so this stops before running off
            // the end.
            while (Character.isDigit(builder.charAt(endIndex)))
            {
                endIndex++;
            }
            // Without padding, S reads ".5" as 5 ms; one digit found inserts two zeros.
            for (int i = endIndex - dotIndex - 1; i < 3; i++)
            {
                builder.insert(endIndex, '0');
            }
        }

        final String dateToParse = builder.toString();
        Date result = null;
        final SimpleDateFormat parser = new SimpleDateFormat();

        for (final String pattern : DATE_FORMATS)
        {
            try
            {
                parser.applyPattern(pattern);
                // A pattern that fails throws ParseException and the loop moves on; if none
                // parses, result stays null.
                result = parser.parse(dateToParse);
                // Immediately break from loop if date was parsed
                break;
            }
            catch (final ParseException e)
            {
                // To search possible further format
            }
        }
        return result;
    }

}
