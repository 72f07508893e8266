package de.dalrivex.screen.model.core;

/**
 * A cell of a grid layout, at its position.
 */
public interface Cell extends ElementContainer, Position {

	/**
	 * Returns -1 when the element is not in this cell.
	 */
	default int indexOf(Element element) {
		return getElements().indexOf(element);
	}
}
