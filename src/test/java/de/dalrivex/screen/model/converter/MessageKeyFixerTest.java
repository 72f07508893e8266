package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.cell;
import static de.dalrivex.screen.model.converter.TestScreens.entry;
import static de.dalrivex.screen.model.converter.TestScreens.label;
import static de.dalrivex.screen.model.converter.TestScreens.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.dalrivex.screen.model.converter.MessageKeyFixer.FixingKind;
import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.screen.Screen;

import org.junit.jupiter.api.Test;

class MessageKeyFixerTest {

	/**
	 * The key convert gives the head variable code of the TestScreens screen.
	 */
	private static final String KEY = "customer_head_fhead_code";

	private final ConverterFactory factory = new ConverterFactory();

	@Test
	void fixMessagesKeysFieldLabelsAndWordsSymbolsNumbersAndRanges() {
		Screen screen = TestScreens.screen();
		GridLayout grid = TestScreens.grid(screen);
		Label codeLabel = label("old", "Code:");
		// A label left of the code input takes the input's key.
		cell(grid, 0, 0, codeLabel);
		cell(grid, 1, 0, factory.convert(variable(screen, "code", "GL"), null, null, -1, false, false));
		// Labels beside no field get keys from their text under the schema namespace: "-" gives
		// $dash, "42" $number42, "1-10" $number1dash10, while the unkeyed "Text" and "-5-7" both
		// get $0.
		Label[] labels = { label("a", "-"), label("b", "42"), label("c", "1-10"), label(null, "Text"), label("e", "-5-7") };
		for (int row = 0; row < labels.length; row++) {
			cell(grid, 0, row + 1, labels[row]);
		}
		Input empty = (Input) factory.convert(variable(screen, "note", "GL"), null, null, -1, false, false);
		// An input whose label text is empty ends with no label at all.
		empty.setLabel(entry("empty", ""));
		cell(grid, 0, 10, empty);

		// Even the NOOP kind rekeys the labels here.
		new MessageKeyFixer(factory).fixMessages(screen, FixingKind.NOOP);
		assertEquals(KEY, codeLabel.getLabel().getKey());
		String[] expected = { "$dash", "$number42", "$number1dash10", "$0", "$0" };
		for (int i = 0; i < labels.length; i++) {
			assertEquals(TestScreens.NAMESPACE + expected[i], labels[i].getLabel().getKey(), labels[i].getLabel().getLabelValue());
		}
		assertNull(empty.getLabel());
	}

	@Test
	void fixMessageOnAKeyOfTheMessageTable() {
		// USE_OLD takes the table's Old text only when KEY is in the table; USE_NEW_LABEL writes
		// New text under KEY into the stale label; MAKE_UNIQUE appends $0 only when KEY is taken;
		// NOOP gives the input KEY with its own text and leaves the stale label alone.
		assertEquals("Old text", fix(FixingKind.USE_OLD, true)[0].getLabelValue());
		assertEquals("New text", fix(FixingKind.USE_OLD, false)[0].getLabelValue());
		MessageEntry[] newLabel = fix(FixingKind.USE_NEW_LABEL, true);
		assertEquals("New text", newLabel[1].getLabelValue());
		assertEquals(KEY, newLabel[1].getKey());
		assertEquals(KEY + "$0", fix(FixingKind.MAKE_UNIQUE, true)[0].getKey());
		assertEquals(KEY, fix(FixingKind.MAKE_UNIQUE, false)[0].getKey());
		MessageEntry[] noop = fix(FixingKind.NOOP, true);
		assertEquals(KEY, noop[0].getKey());
		assertEquals("New text", noop[0].getLabelValue());
		assertEquals("Stale", noop[1].getLabelValue());
	}

	@Test
	void useNewLabelOnAColumnWithoutHeaderBesideALabelWithoutKey() {
		Screen screen = TestScreens.screen();
		screen.getMessages().getMessages().put(KEY, entry(KEY, "Old text"));
		Column column = CoreFactory.eINSTANCE.createColumn();
		Input input = (Input) factory.convert(variable(screen, "code", "GL"), null, null, -1, false, false);
		column.getElements().add(input);
		Label stale = label(KEY, "Stale");
		cell(TestScreens.grid(screen), 0, 0, column, label(null, "Unkeyed"), stale);
		// With no column header there is no new text, so the stale label stays; once the column
		// has a header, its text reaches the stale label, so an input in a column takes its new
		// text from the header.
		new MessageKeyFixer(factory).fixMessage(screen, input, FixingKind.USE_NEW_LABEL);
		assertNull(column.getLabel());
		assertEquals("Stale", stale.getLabel().getLabelValue());
		column.setLabel(entry("own", "New text"));
		new MessageKeyFixer(factory).fixMessage(screen, input, FixingKind.USE_NEW_LABEL);
		assertEquals("New text", stale.getLabel().getLabelValue());
	}

	/**
	 * Fixes the key of a code input labelled "New text" beside a "Stale" label of the code's key.
	 *
	 * @return the labels of the input and of the stale label afterwards
	 */
	private MessageEntry[] fix(FixingKind fixingKind, boolean keyInTable) {
		Screen screen = TestScreens.screen();
		// Only in this case does the table hold KEY, with Old text.
		if (keyInTable) {
			screen.getMessages().getMessages().put(KEY, entry(KEY, "Old text"));
		}
		Input input = (Input) factory.convert(variable(screen, "code", "GL"), null, null, -1, false, false);
		input.setLabel(entry("own", "New text"));
		Cell cell = cell(TestScreens.grid(screen), 0, 0, input, label(KEY, "Stale"));
		new MessageKeyFixer(factory).fixMessage(screen, input, fixingKind);
		return new MessageEntry[] { ((HasMessage) cell.getElements().get(0)).getLabel(), ((HasMessage) cell.getElements().get(1)).getLabel() };
	}
}
