package de.dalrivex.screen.model.core;

/**
 * A line that groups the elements below it.
 */
public interface Groupline extends Element, HasMessage {
}
