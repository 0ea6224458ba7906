/*
 * The constructor builds the whole tree from a pull parser: each start tag becomes an Element with
 * its attributes in document order, a stack of open elements gives each new element its parent,
 * and each end tag pops that stack.
 */
package app.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A whole XML document read into memory: its elements, their attributes and the elements nested in
 * them.
 */
public class XmlLayout {
    public static class Element {
        public final String name;
        public final Map<String, String> attributes = new LinkedHashMap<String, String>();
        public final List<Element> children = new ArrayList<Element>();

        public Element(String name) {
            this.name = name;
        }
    }

    /**
     * Only stored; parsing does not use it.
     */
    public final String fileName;
    /** Kept as the caller gives it; Settings.loadXml passes false and nothing reads it. */
    public final boolean flag;
    public Element root;

    /**
     * Reads the stream to its end and closes it. A malformed document throws
     * XmlPullParserException.
     */
    public XmlLayout(XmlPullParser parser, InputStream stream, String fileName, boolean flag)
            throws XmlPullParserException, IOException {
        this.fileName = fileName;
        this.flag = flag;
        try {
            // A null encoding lets the parser detect it from the document itself.
            parser.setInput(stream, null);
            Deque<Element> open = new ArrayDeque<Element>();
            // Text, comments and other events are skipped; only tags shape the tree.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Element element = new Element(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    // The stack is empty only before the first tag, which becomes root. Example:
                    // in <r><a><c/></a><b/></r>, c goes under a and is popped by its end tag (an
                    // empty tag also reports one), so b goes under r.
                    if (open.isEmpty()) {
                        root = element;
                    } else {
                        open.peek().children.add(element);
                    }
                    open.push(element);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } finally {
            // Runs even when parsing throws, so the stream is closed on malformed input too.
            stream.close();
        }
    }
}
