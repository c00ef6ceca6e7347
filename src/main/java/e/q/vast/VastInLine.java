/*
 * Gives InLine nodes all VastAdData parsing, adding no behavior.
 */
package e.q.vast;

import org.w3c.dom.Node;

public class VastInLine extends VastAdData {

    public VastInLine(final Node inLineNode) {
        super(inLineNode);
    }
}
