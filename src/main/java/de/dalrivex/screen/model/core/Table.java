package de.dalrivex.screen.model.core;

/**
 * A table; it holds column groups.
 */
public interface Table extends Element, ElementContainer {
}
