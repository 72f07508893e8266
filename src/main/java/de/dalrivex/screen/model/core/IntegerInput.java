package de.dalrivex.screen.model.core;

/**
 * An input of whole numbers.
 */
public interface IntegerInput extends Input {
}
