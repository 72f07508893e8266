package de.dalrivex.screen.model.core;

/**
 * A group of columns in a table.
 */
public interface ColumnGroup extends Element, HasMessage, ElementContainer {
}
