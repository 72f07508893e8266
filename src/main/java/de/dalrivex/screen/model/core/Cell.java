package de.dalrivex.screen.model.core;

/**
 * A cell of a grid layout, at a column and a row.
 */
public interface Cell extends ElementContainer {

	default int getColumn() {
		return (Integer) eGet(eClass().getEStructuralFeature("column"));
	}

	default void setColumn(int value) {
		eSet(eClass().getEStructuralFeature("column"), value);
	}

	default int getRow() {
		return (Integer) eGet(eClass().getEStructuralFeature("row"));
	}

	default void setRow(int value) {
		eSet(eClass().getEStructuralFeature("row"), value);
	}

	default int indexOf(Element element) {
		return getElements().indexOf(element);
	}
}
