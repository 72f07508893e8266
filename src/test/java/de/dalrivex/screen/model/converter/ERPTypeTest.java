/*
 * Checks ERPType's mapping of type strings to GUI types, its menu-item test for button types and
 * its rejection of a null type.
 */
package de.dalrivex.screen.model.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ERPTypeTest {

	@Test
	void mapsTypesInTheOrderOfTheChecks() {
		// Pairs pin down which check wins: TN40 is free text but T40 a text area, DVZ a button but
		// DVZ1 an image, DV0, DV1 and DVMR2 three file kinds, and the empty string falls through
		// to INPUT.
		Map<String, ERPType> expected = Map.ofEntries(Map.entry("TN40", ERPType.FREETEXT), Map.entry("T40", ERPType.TEXTAREA),
				Map.entry("TX", ERPType.INPUT), Map.entry("B", ERPType.CHECKBOX), Map.entry("A12", ERPType.COMBOBOX),
				Map.entry("TAZ", ERPType.COMBOBOX), Map.entry("ARTR", ERPType.REAL), Map.entry("ARTD", ERPType.DATE),
				Map.entry("ARTF", ERPType.FREETEXT), Map.entry("BU7", ERPType.BUTTON), Map.entry("DVZ", ERPType.BUTTON),
				Map.entry("DVZ1", ERPType.IMAGE), Map.entry("CH", ERPType.CHART), Map.entry("URL2", ERPType.BROWSER),
				Map.entry("ID3", ERPType.REFERENCE), Map.entry("I5", ERPType.INTEGER), Map.entry("GD19", ERPType.DATE),
				Map.entry("DX", ERPType.INPUT), Map.entry("DV0", ERPType.FILEREFERENCE), Map.entry("DV1", ERPType.IMAGEREFERENCE),
				Map.entry("DVMR2", ERPType.FILECONTENT), Map.entry("", ERPType.INPUT));
		// The type string is the failure message, so a wrong entry names itself.
		expected.forEach((type, guiType) -> assertEquals(guiType, ERPType.getGUIType(type), type));
	}

	@Test
	void menuItemButtons() {
		// BU3 counts as a menu item even with a null flag, BU4 follows the flag, and BU7 is not
		// one.
		assertTrue(ERPType.checkMenuItem(null, "BU3"));
		assertTrue(ERPType.checkMenuItem(true, "BU4"));
		assertFalse(ERPType.checkMenuItem(false, "BU4"));
		assertFalse(ERPType.checkMenuItem(null, "BU7"));
	}

	@Test
	void nullTypeThrows() {
		assertThrows(IllegalArgumentException.class, () -> ERPType.getGUIType(null));
	}
}
