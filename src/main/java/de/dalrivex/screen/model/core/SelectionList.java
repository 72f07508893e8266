package de.dalrivex.screen.model.core;

/**
 * A list to select from.
 */
public interface SelectionList extends Element, HasMessage {
}
