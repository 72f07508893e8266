/*
 * Lists the GUI element types as an EMF enumerator whose value is the ordinal and whose name and
 * literal are the constant name, so DATE has value 10.
 */
package de.dalrivex.screen.model.schema;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The GUI element type of a variable.
 */
public enum GuiType implements Enumerator {

	INPUT, TEXTAREA, CHECKBOX, COMBOBOX, BUTTON, IMAGE, CHART, BROWSER, REFERENCE, INTEGER, DATE, REAL, FREETEXT, FILEREFERENCE,
	IMAGEREFERENCE;

	@Override
	public int getValue() {
		// Inserting or reordering constants changes these values.
		return ordinal();
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public String getLiteral() {
		return name();
	}
}
