package de.dalrivex.screen.model.core;

/**
 * An input that refers to another record.
 */
public interface ReferenceInput extends Input {
}
