/*
 * Parses a small fixed VAST 3.0 document with the JDK DOM parser and builds a VastAdWrapper from
 * its first Ad element. It then checks what the wrapper and its InLine part expose. The document
 * holds two non-blank impressions and one blank one, an error URL, one linear creative, and two
 * companions, one of them without a resource.
 */
package e.q.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tp.vast.VastTracker;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

@RunWith(AppTestRunner.class)
public class VastAdWrapperTest {
    /**
     * The impression holding a single space is expected to be dropped, and the CDATA one to be
     * read like plain text.
     */
    private static final String VAST = "<VAST version=\"3.0\"><Ad id=\"a1\" sequence=\"2\"><InLine>"
            + "<Impression><![CDATA[https://t.example/imp1]]></Impression><Impression> </Impression>"
            + "<Impression>https://t.example/imp2</Impression><Error>https://t.example/err</Error>"
            + "<Creatives>"
            + "<Creative><Linear><Duration>00:00:15</Duration><MediaFiles>"
            + "<MediaFile type=\"video/mp4\">https://v.example/a.mp4</MediaFile></MediaFiles></Linear></Creative>"
            + "<Creative><CompanionAds><Companion width=\"300\" height=\"250\">"
            + "<StaticResource>https://i.example/c.png</StaticResource></Companion>"
            + "<Companion width=\"320\" height=\"50\"/></CompanionAds></Creative>"
            + "</Creatives></InLine></Ad></VAST>";

    @Test
    public void inlineAdYieldsTrackersLinearCreativesAndCompanions() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(VAST.getBytes(StandardCharsets.UTF_8)));
        Node adNode = doc.getElementsByTagName("Ad").item(0);
        VastAdWrapper ad = new VastAdWrapper(adNode);
        // The sequence attribute comes back as the string "2". An ad with an InLine part has no
        // Wrapper part.
        assertEquals("2", ad.getSequence());
        assertNull(ad.getWrapper());

        VastInLine inLine = ad.getInLine();
        List<String> impressions = new ArrayList<>();
        for (VastTracker t : inLine.getImpressionTrackers()) {
            impressions.add(t.getContent());
        }
        assertEquals(List.of("https://t.example/imp1", "https://t.example/imp2"), impressions);
        // The single Error URL becomes the first error tracker, marked repeatable.
        assertTrue(inLine.getErrorTrackers().get(0).isRepeatable());

        assertEquals(1, inLine.getLinearCreatives().size());
        // Both companions count, including the 320 x 50 one that has no resource.
        assertEquals(2, inLine.getCompanionAds().size());
        // The ad has no Extensions element, which must give null rather than an empty list.
        assertNull(inLine.getExtensions());
    }
}
