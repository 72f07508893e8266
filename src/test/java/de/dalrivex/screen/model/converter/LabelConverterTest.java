/*
 * Checks where LabelConverter finds the label of a connected element in a grid and what the given
 * visitor does with it: a TitleAdder puts the found label on the element, a KeyVisitor gives a
 * column header the field's key. The cell helper takes column, then row.
 */
package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.cell;
import static de.dalrivex.screen.model.converter.TestScreens.entry;
import static de.dalrivex.screen.model.converter.TestScreens.label;
import static de.dalrivex.screen.model.converter.TestScreens.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.dalrivex.screen.model.core.CheckBox;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ColumnGroup;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Table;
import de.dalrivex.screen.model.screen.Screen;

import org.junit.jupiter.api.Test;

class LabelConverterTest {

	private final ConverterFactory factory = new ConverterFactory();
	private final LabelConverter converter = new LabelConverter();
	private final Screen screen = TestScreens.screen();
	private final GridLayout grid = TestScreens.grid(screen);

	private ConnectedMessageElement input() {
		return (ConnectedMessageElement) factory.convert(variable(screen, "code", "GL"), null, null, -1, false, false);
	}

	/**
	 * Runs the conversion with a TitleAdder and reads back the element's label text, null when
	 * none was set.
	 */
	private String titleOf(ConnectedMessageElement element) {
		converter.convertConnectedElement(element, screen, new TitleAdder());
		return element.getLabel() == null ? null : element.getLabel().getLabelValue();
	}

	@Test
	void labelOnTheLeftOrAbove() {
		ConnectedMessageElement left = input();
		ConnectedMessageElement below = input();
		// The nearest label to the left wins, so left at column 3 takes Left from column 1 over
		// Far at column 0; below in row 1 takes Above from row 0.
		cell(grid, 0, 0, label("f", "Far"));
		cell(grid, 1, 0, label("l", "Left"));
		cell(grid, 3, 0, left);
		cell(grid, 5, 0, label("a", "Above"));
		cell(grid, 5, 1, below);
		assertEquals("Left", titleOf(left));
		assertEquals("Above", titleOf(below));
	}

	@Test
	void labelInTheSameCell() {
		ConnectedMessageElement second = input();
		// A label earlier in the same cell serves the element after it.
		cell(grid, 1, 0, label("s", "Same"), second);
		assertEquals("Same", titleOf(second));

		ConnectedMessageElement first = input();
		ConnectedMessageElement third = input();
		cell(grid, 0, 1, label("l", "Left"));
		// Within a cell only a preceding label counts: third takes Middle, while first, at the
		// start of its cell, falls back to Left in the cell beside it.
		cell(grid, 1, 1, first, label("m", "Middle"), third);
		assertEquals("Middle", titleOf(third));
		assertEquals("Left", titleOf(first));
	}

	@Test
	void columnHeaderTakesTheFieldKeyAndTheFieldLabelIsCleared() {
		ConnectedMessageElement field = input();
		field.setLabel(entry("own", "Own"));
		Column column = CoreFactory.eINSTANCE.createColumn();
		column.setLabel(entry("header", "Header"));
		column.getElements().add(field);
		ColumnGroup group = CoreFactory.eINSTANCE.createColumnGroup();
		group.getElements().add(column);
		Table table = CoreFactory.eINSTANCE.createTable();
		table.getElements().add(group);
		cell(grid, 0, 0, table);
		// For a field in a table column the header receives the field's key and the field's own
		// label is removed.
		converter.convertConnectedElement(field, screen, new KeyVisitor(factory));
		assertEquals("customer_head_fhead_code", column.getLabel().getKey());
		assertNull(field.getLabel());
	}

	@Test
	void checkBoxKeepsItsOwnLabel() {
		CheckBox checkBox = (CheckBox) factory.convert(variable(screen, "active", "B"), entry("own", "Own"), null, -1, false, false);
		cell(grid, 0, 0, label("l", "Left"));
		cell(grid, 1, 0, checkBox);
		// A check box keeps its own label and only looks to neighbours once it has none.
		assertEquals("Own", titleOf(checkBox));
		checkBox.setLabel(null);
		assertEquals("Left", titleOf(checkBox));
	}
}
