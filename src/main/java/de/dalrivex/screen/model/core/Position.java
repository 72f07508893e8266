package de.dalrivex.screen.model.core;

import org.eclipse.emf.ecore.EObject;

/**
 * A place in a grid layout, by which its cells are looked up.
 */
public interface Position extends EObject {

	/**
	 * Cell extends Position, so a cell's own column and row are what findCell matches.
	 */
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
}
