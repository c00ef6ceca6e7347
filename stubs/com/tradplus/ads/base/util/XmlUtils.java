// Stand-in for TradPlus's com.tradplus.ads.base.util.XmlUtils: child lookups, text and attributes
// of DOM element nodes, as the VAST readers call them.
package com.tradplus.ads.base.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

public class XmlUtils {
    /** The first direct child element named {@code name}, or null. */
    public static Node getFirstMatchingChildNode(Node node, String name) {
        List<Node> nodes = getMatchingChildNodes(node, name);
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    /** Every direct child element named {@code name}, in document order; empty when none. */
    public static List<Node> getMatchingChildNodes(Node node, String name) {
        List<Node> result = new ArrayList<>();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                result.add(child);
            }
        }
        return result;
    }

    /** The element's text (CDATA included), trimmed. */
    public static String getNodeValue(Node node) {
        return node.getTextContent().trim();
    }

    /** The value of the element's attribute {@code name}, or null when absent. */
    public static String getAttributeValue(Node node, String name) {
        Node attr = node.getAttributes().getNamedItem(name);
        return attr == null ? null : attr.getNodeValue();
    }
}
