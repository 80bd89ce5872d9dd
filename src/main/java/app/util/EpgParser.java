/*
 * Turns an XML programme guide stream into a list of EpgProgram objects. parse walks the pull
 * parser's events and hands each programme start tag to parseProgramme. That method reads the
 * channel, start and stop attributes, converts both times to epoch seconds, and then scans the
 * element's children, using readText for title and desc. A programme missing an attribute or with
 * an unreadable time is dropped, and any XML or I/O error empties the whole list.
 */
package app.util;

import android.util.Xml;

import com.britetro.falconprotv.data.model.epg.EpgProgram;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class EpgParser {
    /**
     * Expects fourteen digits from year down to second, a space, then a numeric zone offset such
     * as +0100. The offset is applied, so parsed times are absolute instants.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ENGLISH);

    public static ArrayList parse(InputStream inputStream) {
        ArrayList programs = new ArrayList();
        // A null stream yields an empty list rather than an error.
        if (inputStream != null) {
            try {
                XmlPullParser parser = Xml.newPullParser();
                // With namespaces off, getName returns the raw tag name, and attribute lookups
                // with a null namespace match plain attribute names.
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                // A null encoding lets the parser detect the encoding from the stream itself.
                parser.setInput(inputStream, null);
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG && "programme".equals(parser.getName())) {
                        EpgProgram program = parseProgramme(parser);
                        if (program != null) {
                            programs.add(program);
                        }
                    }
                    // parseProgramme returns with the parser on the programme's own end tag, so
                    // this call moves past it and does not re-enter the element.
                    eventType = parser.next();
                }
            } catch (XmlPullParserException | IOException e) {
                // A broken or cut-off guide counts as no guide, so a part is never stored as the whole.
                programs.clear();
            }
        }
        return programs;
    }

    public static EpgProgram parseProgramme(XmlPullParser parser) throws IOException, XmlPullParserException {
        DateFormat dateFormat = DATE_FORMAT;
        String channel = parser.getAttributeValue(null, "channel");
        String start = parser.getAttributeValue(null, "start");
        String stop = parser.getAttributeValue(null, "stop");
        if (channel == null || start == null || stop == null) {
            return null;
        }
        // Zero is used as the marker for a failed parse, so a time that lands exactly on epoch
        // zero is also rejected.
        long startTime = 0;
        try {
            Date date = dateFormat.parse(start.trim());
            // Milliseconds are divided by 1000, so EpgProgram receives times in seconds.
            startTime = date != null ? date.getTime() / 1000 : 0;
        } catch (ParseException ignored) {
        }
        long stopTime = 0;
        try {
            Date date = dateFormat.parse(stop.trim());
            stopTime = date != null ? date.getTime() / 1000 : 0;
        } catch (ParseException ignored) {
        }
        if (startTime == 0 || stopTime == 0) {
            return null;
        }
        String title = "";
        String description = "";
        // Depth counts the programme element itself as 1, and the loop ends on its matching end
        // tag. For example, title is read flat, then a rating tag goes to 2, a value tag inside it
        // goes to 3, and the closing tags step back down through 2 and 1 to 0.
        int depth = 1;
        while (depth > 0) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                // readText consumes the element's closing tag, so depth is left unchanged for these
                if ("title".equals(tag)) {
                    title = readText(parser);
                } else if ("desc".equals(tag)) {
                    description = readText(parser);
                } else {
                    depth++;
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                depth--;
            }
        }
        return new EpgProgram(channel, title, description, startTime, stopTime);
    }

    /**
     * Collects text events up to the first end tag. That tag is the element's own when its content
     * is text only, so the parser is left on the closing title or desc tag.
     */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder sb = new StringBuilder();
        int eventType = parser.next();
        while (eventType != XmlPullParser.END_TAG) {
            if (eventType == XmlPullParser.TEXT) {
                sb.append(parser.getText());
            }
            eventType = parser.next();
        }
        // Returns an empty string for an element with no text, which matches the defaults set in
        // parseProgramme.
        return sb.toString().trim();
    }
}
