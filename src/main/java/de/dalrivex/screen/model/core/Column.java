package de.dalrivex.screen.model.core;

/**
 * A column of a table; it holds the field shown in it, its label is the column header.
 */
public interface Column extends Element, HasMessage, ElementContainer {
}
