/*
 * Checks that compressKeys moves labels whose keys share the text and the prefix before the $ onto
 * one key.
 */
package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.entry;
import static de.dalrivex.screen.model.converter.TestScreens.label;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.screen.Screen;

import org.junit.jupiter.api.Test;

class MessageKeysCompressorTest {

	@Test
	void keysOfTheSameTextAndPrefixCollapseToTheFirst() {
		Screen screen = TestScreens.screen();
		// s$10 and s$2 share Total and end on s$2, so the lower number wins, not the earlier
		// entry; t$1 has another prefix and s$3 another text, so both keep their keys.
		String[][] table = { { "s$10", "Total" }, { "s$2", "Total" }, { "t$1", "Total" }, { "s$3", "Other" } };
		Label[] labels = new Label[table.length];
		for (int i = 0; i < table.length; i++) {
			screen.getMessages().getMessages().put(table[i][0], entry(table[i][0], table[i][1]));
			labels[i] = label(table[i][0], table[i][1]);
		}
		TestScreens.cell(TestScreens.grid(screen), 0, 0, labels);

		new MessageKeysCompressor().compressKeys(screen, "en");
		assertEquals("s$2", labels[0].getLabel().getKey());
		assertEquals("s$2", labels[1].getLabel().getKey());
		assertEquals("t$1", labels[2].getLabel().getKey());
		assertEquals("s$3", labels[3].getLabel().getKey());
	}
}
